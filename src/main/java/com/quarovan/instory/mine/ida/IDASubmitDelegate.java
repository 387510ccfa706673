/*
 * Loads the data behind the submit screen and turns it into payment information. loadData reads
 * the area id, shows the user data, fetches the invoice for area 15 and makes sure the fee
 * criteria list is filled before loading the applied awards. That order matters because
 * bindAwardsInfo looks up each award's price in the criteria list. bindAwardsInfo works out the
 * ids, pay flags and prices and sends them to the show* callbacks. startPayment may first submit
 * the invoice, and then submitPayment builds a PayInfoBean and opens the pay screen. The edit
 * methods send the user back to earlier steps.
 */
package com.quarovan.instory.mine.ida;

import android.text.TextUtils;

import com.quarovan.ida.R;
import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.app.core.ResultObserver;
import com.quarovan.instory.app.repository.model.AwardsCriteriaModel;
import com.quarovan.instory.app.repository.model.IDAAwardModel;
import com.quarovan.instory.app.repository.model.IDAAwardsInfoModel;
import com.quarovan.instory.app.repository.model.IDAUserDataModel;
import com.quarovan.instory.app.repository.model.InvoiceModel;
import com.quarovan.instory.app.view.ToastHelper;
import com.quarovan.instory.common.data.store.UserDataStore;
import com.quarovan.instory.helper.SessionHelper;
import com.quarovan.instory.factory.ActivityNavigator;
import com.quarovan.library.imui.dialog.LoadingDialog;
import com.quarovan.library.util.ActivityHelper;

import java.util.ArrayList;
import java.util.List;

import androidx.viewbinding.ViewBinding;

public abstract class IDASubmitDelegate<T extends ViewBinding> extends BaseActivity<T> implements CriteriaActionListener, IdaMemberView {
    private IdaAwardsViewModel viewModel = null;
    /**
     * The show* calls go to this activity's own CriteriaActionListener methods, which the concrete
     * subclass implements.
     */
    private CriteriaActionListener view = this;
    private List<AwardsCriteriaModel> criteriaList = new ArrayList<>();
    private String requestTag = "IDASubmit";
    private IDAAwardModel businessAward;
    private IDAAwardModel managerAward;
    /**
     * A positive pay flag keeps an award's price out of the total and sets its id to 0 when
     * payment is submitted. A flag of 0 counts the award.
     */
    private int businessPayFlag;
    private int managerPayFlag;
    private long businessAwardId;
    private long managerAwardId;
    private double businessPrice;
    private double managerPrice;
    private double totalPrice;
    private String priceSymbol;
    private int appType;
    private int invoiceType;
    private String invoiceCode;
    private IDAAwardsInfoModel awardsInfo;

    private void loadAwardsInfo(){
        LoadingDialog.showLoading(this);
        // Null data is ignored here, so the previous display and totals are kept.
        viewModel.getApplyAward().observe(this, new ResultObserver<IDAAwardsInfoModel>(){
            @Override
            public void onEmpty() {
                LoadingDialog.dismiss();
            }
            @Override
            public void onSuccess( IDAAwardsInfoModel data, String msg) {
                if(data!=null){
                    bindAwardsInfo(data);
                }
            }
        });
    }
    private void submitPayment() {
        // Without the loaded awards info or a filled criteria list, nothing is sent and an error
        // toast is shown instead.
        if(awardsInfo==null || criteriaList.size()==0){
            ToastHelper.showErrorText(getString(R.string.tip_request_error2));
            return;
        }
        // For example, with the business flag at 1 and the manager flag at 0, only the manager id
        // is sent. The business price is already 0 because bindAwardsInfo priced only unpaid
        // awards.
        if(businessPayFlag>0){
            businessAwardId = 0;
        }
        if(managerPayFlag>0){
            managerAwardId = 0;
        }
        PayInfoBean info = new PayInfoBean();
        info.setBussinessAwardId(businessAwardId);
        info.setManagerAwardId(managerAwardId);
        info.setBussinessPrice(businessPrice);
        info.setManagerPrice(managerPrice);
        info.setPriceSymbol(priceSymbol);
        info.setTotalPrice(totalPrice);
        ActivityNavigator.openIdaSelectPay(info);
    }
    private void bindAwardsInfo(IDAAwardsInfoModel infoModel){
        awardsInfo = infoModel;
        priceSymbol = null;
        // Totals and ids are reset on every bind, so a reload after returning to the screen does
        // not add to old prices.
        totalPrice = 0;businessPrice = 0;managerPrice = 0;businessAwardId = 0;managerAwardId =0;
        //获取已申请的奖项
        businessAward = infoModel.getBusinessAward();
        if(businessAward!=null){
            businessAwardId = businessAward.getId();
            businessPayFlag = businessAward.getPayFlag();
            // If no criterion matches the award id, the price stays 0, but the award is still
            // shown, with null criteria.
            AwardsCriteriaModel awardsCriteria = IdaAwardUtils.findAwardById(criteriaList,businessAward.getAwardId());
            if(awardsCriteria!=null){
                if(businessPayFlag==0){
                    totalPrice = awardsCriteria.getPrice();
                    businessPrice = awardsCriteria.getPrice();
                    priceSymbol = awardsCriteria.getPriceSymbol();
                }
            }
            view.showBusinessAward(awardsCriteria,businessPayFlag);
        }
        //获取已申请的奖项
        managerAward = infoModel.getManagerAward();
        if(managerAward!=null){
            managerAwardId = managerAward.getId();
            managerPayFlag = managerAward.getPayFlag();
            AwardsCriteriaModel awardsCriteria = IdaAwardUtils.findAwardById(criteriaList,managerAward.getAwardId());
            if(awardsCriteria!=null){
                if(managerPayFlag==0){
                    // The manager price is added to the business price. Its currency symbol is
                    // used only when the business award supplied none. For example, an unpaid
                    // business award of 300 and a manager award of 200 give a total of 500 with
                    // the business symbol. If the business award is paid, the total is 200 with
                    // the manager symbol.
                    totalPrice += awardsCriteria.getPrice();
                    managerPrice = awardsCriteria.getPrice();
                    if(TextUtils.isEmpty(priceSymbol)){
                        priceSymbol = awardsCriteria.getPriceSymbol();
                    }
                }
            }
            view.showManagerAward(awardsCriteria,managerPayFlag);
        }
        view.showTotal(businessPayFlag,managerPayFlag,totalPrice,priceSymbol);//分别是businessFlagShow,managerflagShow,总价格,货币单位
    }

    @Override
    public void startPayment(String type, String number) {
        if(appType==15){
            if(TextUtils.isEmpty(type)){
                ToastHelper.showErrorText(getString(R.string.app_apply_ida211));
                return;
            }else{
                // The invoice type is taken from the label text: a label containing the
                // app_apply_ida213a string gives 2, and any other non-empty label gives 1.
                invoiceType = type.contains(getString(R.string.app_apply_ida213a))?2:1;
            }
            // Only type 2 requires an invoice number, and the number is not trimmed here.
            if(invoiceType ==2 && TextUtils.isEmpty(number)){
                ToastHelper.showErrorText(getString(R.string.app_apply_ida115));
                return;
            }
            this.invoiceCode = number;
            LoadingDialog.showLoading(this);
            // The pay screen opens only after the invoice request succeeds. Areas other than 15
            // skip the invoice step and go straight to submitPayment.
            viewModel.requestInvoice(invoiceType, this.invoiceCode).observeUnique(this, requestTag, new ResultObserver<Object>(){
                @Override
                public void onEmpty() {
                    LoadingDialog.dismiss();
                }
                @Override
                public void onSuccess( Object data, String msg) {
                    submitPayment();
                }});
        }else{
            submitPayment();
        }
    }

    @Override
    protected final void onInitCompleted() {
        viewModel = obtainViewModel(this,IdaAwardsViewModel.class);
    }
    @Override
    protected void loadData() {
        // appType is read first, as startPayment and the invoice fetch both branch on it.
        appType = SessionHelper.getAreaId();

        IDAUserDataModel userDataModel = UserDataStore.getUserData();
        if (userDataModel!=null) {
            view.showUserInfo(userDataModel);
        } else {
            viewModel.getBaseInfo().observeUnique(this, requestTag, new ResultObserver<IDAUserDataModel>() {
                @Override
                public void onSuccess(IDAUserDataModel data, String msg) {
                    if (data != null) {
                        UserDataStore.saveUserData(data);
                        view.showUserInfo(data);
                    }
                }
            });
        }
        // The invoice is prefilled only for area 15, the same area in which startPayment asks for
        // an invoice.
        if(appType == 15){
            viewModel.getInvoice().observe(this, new ResultObserver<InvoiceModel>(){
                @Override
                public void onSuccess( InvoiceModel data, String msg) {
                    if(data!=null){
                        view.showInvoice(data);
                    }
                }
            });
        }
        //设置已选奖项信息
        List<AwardsCriteriaModel> mCriteriaList = UserDataStore.getAwardsCriteria();

        // Criteria found in the store are used directly. Otherwise they are fetched and saved to
        // the store, and an empty or null fetch result means the applied awards are never loaded.
        if(mCriteriaList!=null){
            criteriaList.clear();
            criteriaList.addAll(mCriteriaList);
            loadAwardsInfo();
        }else {
            viewModel.queryFeeCriteria().observeUnique(this, requestTag, new ResultObserver<List<AwardsCriteriaModel>>(){
                @Override
                public void onSuccess(List<AwardsCriteriaModel> data, String msg) {
                    if(data!=null && data.size()>0){
                        UserDataStore.saveAwardsCriteria(data);
                        criteriaList.clear();
                        criteriaList.addAll(data);
                        loadAwardsInfo();
                    }
                }
            });
        }
    }
    /**
     * All tracked activities are finished before the new page opens, and the new page starts at
     * step 3.
     */
    @Override
    public void editAwards() {
        ActivityHelper.finishAllActivities();
        PageJumpBean pageJumpBean = new PageJumpBean();
        pageJumpBean.setSteps(3);
        // With both awards present, both unpaid opens the awards page with no jump data, which
        // makes everything editable. Only business unpaid opens mode 1, and only manager unpaid
        // opens mode 2. With a single award, the business award opens mode 1 and the manager award
        // opens mode 2, whatever their pay flags.
        if(businessAward!=null && managerAward!=null){
            if(businessPayFlag==0 && managerPayFlag==0){
                //都可编辑
                ActivityNavigator.openIdaAwards(null);
            }else if(businessPayFlag==0 && managerPayFlag>0){
                pageJumpBean.setEditAwards(1);
                ActivityNavigator.openIdaAwards(pageJumpBean);
            }else if(businessPayFlag>0 && managerPayFlag==0){
                pageJumpBean.setEditAwards(2);
                ActivityNavigator.openIdaAwards(pageJumpBean);
            }
        }else if(businessAward!=null && managerAward==null){
            pageJumpBean.setEditAwards(1);
            ActivityNavigator.openIdaAwards(pageJumpBean);
        }else if(businessAward==null && managerAward!=null){
            pageJumpBean.setEditAwards(2);
            ActivityNavigator.openIdaAwards(pageJumpBean);
        }

    }

    /**
     * Both pay flags are passed along for the information page. Unlike editAwards, this keeps the
     * current activities open.
     */
    @Override
    public void editPersonalInfo() {
        PageJumpBean pageJumpBean = new PageJumpBean();
        pageJumpBean.setBusinessFayFlag(businessPayFlag);
        pageJumpBean.setManagerFayFlag(managerPayFlag);
        pageJumpBean.setSteps(3);
        ActivityNavigator.openIdaInformation(pageJumpBean);
    }
}
