/*
 * Shows the award-submission summary screen and fills it in through the show* callbacks, which the
 * delegate calls once it has loaded user, invoice, award and price data. Clicks all arrive in
 * onViewClicked. The two edit actions and the pay action are passed to the IdaMemberView methods
 * that the delegate implements, and the invoice-type picker is handled here. Back navigation, from
 * the toolbar or the system button, asks for confirmation and, when confirmed, finishes every
 * activity tracked by ActivityHelper and opens the IDA application center. The invoice rows appear
 * only when the session area counts as an organization role.
 */
package com.quarovan.instory.mine.ida;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import butterknife.OnClick;

import com.quarovan.ida.R;
import com.quarovan.instory.app.repository.model.AwardsCriteriaModel;
import com.quarovan.instory.app.repository.model.IDAUserDataModel;
import com.quarovan.instory.app.repository.model.InvoiceModel;
import com.quarovan.instory.common.data.store.UserDataStore;
import com.quarovan.instory.helper.SessionHelper;
import com.quarovan.instory.factory.ActivityNavigator;
import com.quarovan.instory.databinding.ActivityIdaSubmitBinding;
import com.quarovan.instory.mine.ida.dialog.BottomListDialog;
import com.quarovan.library.imui.dialog.MessageDialogFragment;
import com.quarovan.library.util.ActivityHelper;
import com.quarovan.library.webp.ImageLoader;

import java.text.DecimalFormat;
import java.util.List;

public class IDASubmitActivity extends IDASubmitDelegate<ActivityIdaSubmitBinding> {
    private BottomListDialog invoiceTypePicker;
    private MessageDialogFragment backConfirmDialog;

    /**
     * When the criteria model is null, the existing name and price text is left alone. Any
     * positive payFlag hides both rows, while 0 shows them. For example, symbol "$" and
     * description "500" display as "$ 500".
     */
    @Override
    public void showBusinessAward(AwardsCriteriaModel criteriaModel, int payFlag) {
        binding.idaAwards.getRoot().setVisibility(View.VISIBLE);
        if(criteriaModel!=null){
            String awardName = SessionHelper.chooseByRegion(criteriaModel.getAwardNameSim(),criteriaModel.getAwardNameTra());
            binding.idaAwards.tvAwardName.setText(awardName);
            String awardMoney = criteriaModel.getPriceSymbol() + " " +criteriaModel.getPriceDesc();
            binding.idaAwards.tvAwardMoney.setText(awardMoney);
        }
        binding.idaAwards.tvAwardName.setVisibility(payFlag>0?View.GONE:View.VISIBLE);
        binding.idaAwards.tvAwardMoney.setVisibility(payFlag>0?View.GONE:View.VISIBLE);
    }
    /**
     * This hides the step header at the top and gives the next button a different label. showTotal
     * calls it when either award has a positive pay flag.
     */
    public void hideTopInfo(){
        binding.llIdaTop.getRoot().setVisibility(View.GONE);
        binding.btnIdaNext.setText(getString(R.string.app_apply_ida186));
    }
    /**
     * The flag checks form two separate branches. If either flag is positive, the user section is
     * hidden and the invoice chooser stops taking clicks. If both are 0, the verify status is
     * hidden and the edit link is shown. A negative flag matches neither branch, so nothing is
     * changed.
     */
    @Override
    public void showTotal(int businessFlag, int managerFlag, double price, String symbol) {
        if(businessFlag>0 || managerFlag>0){
            //隐藏个人信息部分
            binding.idaUser.getRoot().setVisibility(View.GONE);
            binding.idaAwards.llChooseInvoice.setClickable(false);
            hideTopInfo();
        }
        if(businessFlag==0 && managerFlag==0){
            binding.idaUser.tvUserVerifyStatus.setVisibility(View.GONE);
            binding.idaUser.tvEditorUser2.setVisibility(View.VISIBLE);
        }
        // Prices above 1 are rounded to at most one decimal place by "#.#" before PriceFormatter
        // runs, so 1234.56 becomes "1234.6" and 1200.0 becomes "1200". Prices of 1 or less are
        // shown as the raw double, for example "$ 0.0", and a null symbol shows as "null".
        if(price>1){
            DecimalFormat df = new DecimalFormat("#.#");
            binding.idaAwards.tvTotal.setText(symbol + " " + PriceFormatter.formatPrice(df.format(price)));
        }else{
            binding.idaAwards.tvTotal.setText(symbol + " " + price);
        }
    }

    /**
     * On each return to the screen the whole loadData sequence runs again, so edits made on later
     * screens show up in the summary.
     */
    @Override
    protected void reloadOnResume() {
        loadData();
    }

    @Override
    protected void onAfterCreate() {
        super.onAfterCreate();
        ActivityHelper.addActivity(this);
        binding.llIdaTop.topAwardsInfo.setActivated(true);
        binding.llIdaTop.tvSubcomit2.setEnabled(true);
        binding.llIdaTop.tvSubcomit.setBackground(getResources().getDrawable(R.drawable.primary_button_bg3));
        // The area id decides which of the two hints appears and whether the invoice section is
        // shown. Organization roles get the invoice rows and the hint inside the awards section.
        boolean isOrganization = IdaFormValidator.isUnitRole(SessionHelper.getAreaId());
        binding.idaAwards.llInvoice.setVisibility(isOrganization?View.VISIBLE:View.GONE);
        binding.tvHint.setVisibility(isOrganization?View.GONE:View.VISIBLE);
        binding.idaAwards.tvHint.setVisibility(isOrganization?View.VISIBLE:View.GONE);
        // The toolbar arrow goes through onBackPressed as well, so it shows the same confirmation
        // dialog.
        binding.toolBar.setNavigationOnClickListener(v -> onBackPressed());
    }

    @Override
    public void showManagerAward(AwardsCriteriaModel criteriaModel, int payFlag) {
        binding.idaAwards.getRoot().setVisibility(View.VISIBLE);
        if(criteriaModel!=null){
            String awardName = SessionHelper.chooseByRegion(criteriaModel.getAwardNameSim(),criteriaModel.getAwardNameTra());
            binding.idaAwards.tvAwardName2.setText(awardName);
            String managerMoney = criteriaModel.getPriceSymbol() + " " +criteriaModel.getPriceDesc();
            binding.idaAwards.tvAwardMoney2.setText(managerMoney);
        }
        binding.idaAwards.tvAwardName2.setVisibility(payFlag>0?View.GONE:View.VISIBLE);
        binding.idaAwards.tvAwardMoney2.setVisibility(payFlag>0?View.GONE:View.VISIBLE);
    }

    /**
     * super is never called, so back never closes this screen directly. The dialog is built on
     * first use and then reused. Only the positive button leaves the screen, by finishing all
     * tracked activities and opening the application center.
     */
    @Override
    public void onBackPressed() {
        if(backConfirmDialog==null){
            MessageDialogFragment dialogFragment = new MessageDialogFragment();
            dialogFragment.setContent(getString(R.string.app_apply_ida190));
            dialogFragment.setPositiveButton(getString(R.string.app_apply_ida191), v->{
                ActivityHelper.finishAllActivities();
                ActivityNavigator.openIdaApplicationCenter();
            });
            dialogFragment.setNegativeButton(getString(R.string.app_apply_ida192),null);
            backConfirmDialog = dialogFragment;
        }
        backConfirmDialog.showDialog(getSupportFragmentManager());
    }

    /**
     * Both getters return trimmed text. The invoice type is the label on display, not a code, and
     * startPayment turns it into a number by matching strings.
     */
    private String getInvoiceNumber() {
        return binding.idaAwards.etInvoiceNumber.getText().toString().trim();
    }

    private String getInvoiceType() {
        return binding.idaAwards.tvInvoiceType.getText().toString().trim();
    }
    //选择发票类型
    private void showInvoiceTypePicker(){
        // The picker dialog is created once and reused. Each time it opens, it highlights the
        // label currently shown.
        List<String> options = IdaFormValidator.getGenderOptions();
        if(invoiceTypePicker==null){
            invoiceTypePicker = new BottomListDialog();
        }
        BottomListDialog picker = invoiceTypePicker;
        picker.setTitle(getString(R.string.app_apply_ida211));
        picker.setSelectedItem(getInvoiceType());
        picker.setItems(options, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                binding.idaAwards.tvInvoiceType.setText(options.get(position));
                // The invoice number row appears only for options that contain the
                // app_apply_ida213a string, which is the same test startPayment uses to pick
                // invoice type 2 and require a number.
                if(options.get(position).contains(getString(R.string.app_apply_ida213a))){
                    binding.idaAwards.llInvoiceNumber.setVisibility(View.VISIBLE);
                }else
                    binding.idaAwards.llInvoiceNumber.setVisibility(View.GONE);
            }
        });
        picker.showDialog(getSupportFragmentManager());
    }
    /**
     * Clicks reach the delegate's edit and payment logic through the IdaMemberView interface,
     * which this activity inherits from its delegate.
     */
    private IdaMemberView activityPresenter = this;
    /**
     * This handler receives all six ids listed here. Each edit link and its matching step header
     * run the same action.
     */
    @OnClick({R.id.ll_choose_invoice,R.id.btn_ida_next,R.id.tv_editor_user2,R.id.tv_editor_awards,R.id.top_user_info,R.id.top_awards_info})
    public void onViewClicked(View view) {
        switch(view.getId()){
            case R.id.tv_editor_user2://修改
            case R.id.top_user_info:
                activityPresenter.editPersonalInfo();
                break;
            case R.id.tv_editor_awards://修改
            case R.id.top_awards_info:
                activityPresenter.editAwards();
                break;
            case R.id.ll_choose_invoice:
                //选择发票类型
                showInvoiceTypePicker();
                break;
            case R.id.btn_ida_next:
                // The typed invoice label and number are read at click time and passed unchecked.
                // startPayment decides whether they are required.
                activityPresenter.startPayment(getInvoiceType(),getInvoiceNumber());
                break;
            default:break;
        }
    }

    /**
     * An invoice type of 1 shows the app_apply_ida212 label, any other positive value shows
     * app_apply_ida213, and 0 or less leaves the label unchanged.
     */
    @Override
    public void showInvoice(InvoiceModel invoiceInfo) {
        if(invoiceInfo.getInvoiceType()>0){
            if(invoiceInfo.getInvoiceType()==1){
                binding.idaAwards.tvInvoiceType.setText(getString(R.string.app_apply_ida212));
            }else{
                binding.idaAwards.tvInvoiceType.setText(getString(R.string.app_apply_ida213));
            }
        }
        // An empty code leaves whatever is already typed in the number field.
        if(!TextUtils.isEmpty(invoiceInfo.getInvoiceUniformCode())){
            binding.idaAwards.etInvoiceNumber.setText(invoiceInfo.getInvoiceUniformCode());
        }
    }

    /**
     * The email row is made visible only when an email exists, and otherwise its visibility is
     * left as it was.
     */
    @Override
    public void showUserInfo(IDAUserDataModel userInfo) {
        //个人信息
        binding.idaUser.getRoot().setVisibility(View.VISIBLE);
        ImageLoader.loadImage(this, userInfo.getProfileImg(),R.drawable.icon_16_to_9,binding.idaUser.ivIdaUserPic);

        binding.idaUser.tvName.setText(userInfo.getChineseName());// 中文名
        String mobile = userInfo.getTelCodeWithPlus() + " " + userInfo.getMobile();// 手机号码
        binding.idaUser.tvMobile.setText(mobile);
        if(!TextUtils.isEmpty(userInfo.getEmail())){
            binding.idaUser.tvEmail.setText(userInfo.getEmail());
            binding.idaUser.tv3.setVisibility(View.VISIBLE);
            binding.idaUser.tvEmail.setVisibility(View.VISIBLE);
        }
        binding.idaUser.tvCompany.setText(userInfo.getCompanyName());// 机构名称

        String zipCodeStr = "";
        if(!TextUtils.isEmpty(userInfo.getContactZipCode())){
            zipCodeStr = getString(R.string.app_apply_ida322,userInfo.getContactZipCode());
        }
        String conatctPhoneCode = userInfo.getContactTelCodeWithPlus();
        List list = UserDataStore.getRegionList();
        String contactPerson = userInfo.getContactUsername();
        // The contact line joins the name, two spaces, the phone code, a space and the mobile
        // number. The address line below it is made of the region name looked up in the stored
        // region list, the street address and an optional postcode string.
        String conactName = contactPerson + "  " + conatctPhoneCode + " " + userInfo.getContactMobile();
        String userAddress = userInfo.getContactprovinceCityName(list) + userInfo.getContactAddress() + zipCodeStr;
        binding.idaUser.tvInfo.setText(conactName + "\n" + userAddress);

        // Only statuses 2, 4 and 6 show the edit link here. Any other status leaves its visibility
        // as set elsewhere, for example by showTotal.
        int userVerifyStatus = userInfo.getUserinfoVerifyStatus();
        if(userVerifyStatus ==2 ||userVerifyStatus ==4 ||userVerifyStatus ==6 ){
            binding.idaUser.tvEditorUser2.setVisibility(View.VISIBLE);
        }
    }

}
