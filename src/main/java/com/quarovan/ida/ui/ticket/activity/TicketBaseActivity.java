/*
 * Shared base for the ticket screens. It holds the user-data presenter, the latest UserData the
 * presenter reported, and an optional keyboard watcher that clears focus from one EditText when
 * the soft keyboard closes. Subclasses call initApplyUserDataPresenter before any presenter use,
 * and registerKeyboard if they want the focus behaviour. Of the TicketContract.View callbacks,
 * five store a user into mUserData and the rest, apart from setBackgroundAlpha, are empty, so a
 * subclass overrides only what it needs. onDestroy detaches the presenter and removes the layout
 * listener.
 */
package com.quarovan.ida.ui.ticket.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.quarovan.ida.Model.AreaCode;
import com.quarovan.ida.Model.IntroductionVoBean;
import com.quarovan.ida.Model.TicketUserModel;
import com.quarovan.ida.MyApplication;
import com.quarovan.ida.R;
import com.quarovan.ida.base.BaseActivity;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.contract.TicketContract;
import com.quarovan.ida.presenter.TicketUserDataPresenter;
import com.quarovan.ida.ui.idaApply.activity.QuestionnaireActivity;
import com.quarovan.ida.ui.idaApply.model.AliPayModel;
import com.quarovan.ida.ui.idaApply.model.HundredPersonTeam;
import com.quarovan.ida.ui.idaApply.model.IdaHonor;
import com.quarovan.ida.ui.idaApply.model.InvoiceModel;
import com.quarovan.ida.ui.idaApply.model.LoseFocusEvent;
import com.quarovan.ida.ui.idaApply.model.PictureModel;
import com.quarovan.ida.ui.idaApply.model.ProductData;
import com.quarovan.ida.ui.idaApply.model.ProvinceModel;
import com.quarovan.ida.ui.idaApply.model.SendFileData;
import com.quarovan.ida.ui.idaApply.model.TWPayData;
import com.quarovan.ida.ui.idaApply.model.UserData;
import com.quarovan.ida.ui.idaApply.model.WechatPayData;
import com.quarovan.ida.ui.idaApply.model.applyHome.ApplyHomeModel;
import com.quarovan.ida.ui.idaApply.model.applyStandard.UserAndPrizeInfo;
import com.quarovan.ida.ui.idaApply.model.orderIinfo.OrderInfoModel;
import com.quarovan.ida.ui.ticket.model.AddressModel;
import com.quarovan.ida.ui.ticket.model.DivisonBean;
import com.quarovan.ida.ui.ticket.model.OrderDetailModel;
import com.quarovan.ida.ui.ticket.model.PayDataModel;
import com.quarovan.ida.ui.ticket.model.PaymentModel;
import com.quarovan.ida.ui.ticket.model.TicketDetailModel;
import com.quarovan.ida.ui.ticket.model.TicketModel;
import com.quarovan.ida.ui.ticket.model.TicketOrderModel;
import com.quarovan.ida.ui.ticket.model.TransferModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public abstract class TicketBaseActivity extends BaseActivity implements TicketContract.View {

    /**
     * Replaced by whichever presenter callback last delivered a user, and null until one does.
     */
    protected UserData mUserData;
    protected TicketUserDataPresenter mUserDataPresenter;
    /**
     * Kept so that onDestroy can remove this same listener from the decor view.
     */
    private View.OnLayoutChangeListener onLayoutChangeListener;
    /**
     * Starts true, so layout changes are ignored until the first pass where the visible frame's
     * bottom differs from the decor view's bottom. After that it stays false, because nothing sets
     * it back to true.
     */
    private boolean block = true;
    /**
     * A subclass sets this to the field that should lose focus when the keyboard closes; while it
     * is null, focus events do nothing.
     */
    protected EditText etLosefocus;
    /**
     * Must run before showAlertDialog or any other presenter call, because mUserDataPresenter is
     * null until then.
     */
    protected void initApplyUserDataPresenter(){
        mUserDataPresenter = new TicketUserDataPresenter();
        mUserDataPresenter.attachView(this);
    }
    protected void registerKeyboard(){
        //监听根布局变化 键盘收起后发送失去焦点事件
        onLayoutChangeListener = new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {

                // rect receives the window's visible area. While the keyboard is open, its bottom
                // sits above the decor view's bottom.
                Rect rect = new Rect();
                getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                if (rect.bottom != bottom) block = false;
                if (block) { return; }
                // A post needs both layouts measured (non-zero bottoms) and the visible bottom at
                // or below the view's bottom, meaning no keyboard covers it. For example, bottom
                // 1920 with rect.bottom 1920 posts, while rect.bottom 1100 gives 820 and does not.
                if (bottom != 0 && oldBottom != 0 && bottom - rect.bottom <= 0) {
                    EventBus.getDefault().post(new LoseFocusEvent(0));
                }

            }
        };
        // Listens on the decor view, whose bottom is compared with the visible frame on every
        // layout pass.
        getWindow().getDecorView().addOnLayoutChangeListener(onLayoutChangeListener);
    }

    /**
     * POSTING runs this on the thread that posted. For registerKeyboard's events that is the UI
     * thread, so it may touch the EditText directly.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onLoseFocusEvent(LoseFocusEvent event) {
        // Acts only on height 0 events and only when etLosefocus is focused, so a field the user
        // has already left is not touched.
        if (event.height == 0 && null != etLosefocus && etLosefocus.isFocused()) {
            etLosefocus.clearFocus();
            Timber.e(getClass().getSimpleName() + "接收到事件" + event.height);
        }
    }
    /**
     * Requests the order info first, and getOrderInfoSuccess later refreshes mUserData from it.
     * Because the dialog cannot be cancelled, the only way out is its button, which opens
     * QuestionnaireActivity with 'paysuccess' true and finishes this screen.
     */
    protected void showAlertDialog() {
        mUserDataPresenter.getOrderInfo();

        // setup the alert builder

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(MyApplication.getContext().getString(R.string.pay_success2));
        builder.setCancelable(false);
        // add the buttons
        builder.setPositiveButton(MyApplication.getContext().getString(R.string.birth_done), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(TicketBaseActivity.this, QuestionnaireActivity.class);

                intent.putExtra("paysuccess", true);
                // finish() follows startActivity, so leaving the questionnaire does not come back
                // to this paid screen.
                startActivity(intent);
                finish();
            }
        });

        // create and show the alert dialog
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Dims or restores the whole window by setting its alpha, which runs from 0 (transparent) to 1
     * (opaque).
     */
    @Override
    public void setBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);

    }

    @Override
    public void getUserDataSuccess(TicketUserModel data) {
        // A response without a temp user keeps the previous mUserData instead of clearing it.
        if (data.getAppUserInfoTemp() != null)
            mUserData = data.getAppUserInfoTemp();
    }

    @Override
    public void saveUserDataSuccess(UserData userData) {
        mUserData = userData;
    }

    /**
     * Empty bodies like this one let a subclass override only the results it requests; all other
     * results are ignored here.
     */
    @Override
    public void getApplyStandardSuccess(ProductData productData) {

    }

    @Override
    public void getSendDataSuccess(SendFileData sendFileData) {

    }

    @Override
    public void getCountrySuccess(List<AreaCode> areaCodes) {

    }

    @Override
    public void applyStandardUpdateSuccess() {

    }

    @Override
    public void createOrderSuccess(TicketOrderModel ticketOrderModel) {

    }

    @Override
    public void stripePaySucces(String orderTrNo) {

    }

    @Override
    public void eghlPaySucces(Object object) {

    }

    @Override
    public void getMalasiaPaySucces(Object object) {

    }

    @Override
    public void wechatPaySuccess(WechatPayData wechatPayData) {

    }

    @Override
    public void aliPaySucces(AliPayModel object) {

    }

    @Override
    public void getOrderPlaySuccess(PayDataModel result) {

    }

    @Override
    public void getIdaHonorDataSuccess(IdaHonor idaHonor) {

    }

    @Override
    public void updateSubmitPictureSuccess() {

    }

    @Override
    public void updateIdaHonorSuccess(IdaHonor mIdaHonor) {

    }

    @Override
    public void getInvoiceSuccess(InvoiceModel invoiceModel) {

    }

    @Override
    public void base64ImageSuccess(String base64) {

    }

    @Override
    public void getPrivinceCityListSuccess(List<ProvinceModel> storeDatas) {

    }

    @Override
    public void savePictureSuccess(PictureModel pictureModel) {

    }

    @Override
    public void zhiFuTongPaySucces(TWPayData twPayData) {

    }

    @Override
    public void getAgreementSuccess(IntroductionVoBean json) {

    }

    /**
     * The null checks cover subclasses that never created the presenter or never called
     * registerKeyboard, and nulling each field afterwards stops a repeat pass from acting twice.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mUserDataPresenter != null) {
            mUserDataPresenter.detavh();
            mUserDataPresenter = null;
        }

        if (null != onLayoutChangeListener) {
            getWindow().getDecorView().removeOnLayoutChangeListener(onLayoutChangeListener);
            onLayoutChangeListener = null;
        }
    }

    /**
     * Replaces mUserData with data.getUser() even when that is null, unlike getUserDataSuccess.
     */
    @Override
    public void saveApplyStandardSuccess(UserAndPrizeInfo data) {
        mUserData = data.getUser();
    }

    @Override
    public void updateInvoiceSuccess(InvoiceModel invoiceModel) {

    }

    @Override
    public void getHundredPersonTeamsSuccess(List<HundredPersonTeam> hundredPersonTeam) {

    }

    @Override
    public void uploadDocumentPicSuccess() {

    }

    @Override
    public void applyHomeDadaSuccess(ApplyHomeModel applyHomeModel) {
        mUserData = applyHomeModel.user;
    }

    /**
     * Answers showAlertDialog's getOrderInfo request and takes the user straight from the model's
     * field, null included.
     */
    @Override
    public void getOrderInfoSuccess(OrderInfoModel orderInfoModel) {
        mUserData = orderInfoModel.user;
    }

    @Override
    public void getUserDataByTypeSuccess(UserData userData) {

    }

    @Override
    public void getTicketDetailSuccsess(TicketDetailModel model) {

    }

    @Override
    public void getAddressSuccess(AddressModel addressModel) {

    }

    @Override
    public void queryTicketInfoSuccsess(OrderDetailModel data) {

    }

    @Override
    public void queryTicketAllListSuccess(List<TransferModel> data) {

    }

    @Override
    public void insertOrUpdateAddressSuccess(ApiResponse apiResponse) {

    }

    @Override
    public void getAllTicketet(List<TicketModel> ticketModels) {

    }

    @Override
    public void getOrderQuerySuccess(List<TicketOrderModel> ticketModels) {

    }

    @Override
    public void getTicketetAgreementSuccess(final DivisonBean json) {

    }

    @Override
    public void getAllPaySuccess(PaymentModel paymentModel) {

    }

    @Override
    public void queryTransferTicketSuccess(TransferModel result) {

    }

    @Override
    public void queryTransferTicketFail(String s) {

    }

    @Override
    public void getTranferFailed(String errorSms) {

    }

    @Override
    public void updateTransferredSuccsess(Object object) {

    }

    @Override
    public void updateOrSaveSuccess(TransferModel result) {

    }


}
