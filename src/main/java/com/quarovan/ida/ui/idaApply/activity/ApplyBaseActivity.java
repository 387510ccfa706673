/*
 * Shared base for the application screens. It implements every callback of the user-data contract,
 * leaving most of them empty so each screen overrides only those it uses, and keeps the latest
 * user data from whichever reply carries it. Subclasses call initApplyUserDataPresenter before
 * making requests, and onDestroy detaches the presenter and removes the keyboard listener. It also
 * offers keyboard-hide detection that clears an edit text's focus through EventBus, and the
 * payment-success dialog that leads to the questionnaire.
 */
package com.quarovan.ida.ui.idaApply.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.quarovan.ida.Model.IntroductionVoBean;
import com.quarovan.ida.MyApplication;
import com.quarovan.ida.R;
import com.quarovan.ida.base.BaseActivity;
import com.quarovan.ida.contract.idaApply.ApplyUserDataContract;
import com.quarovan.ida.presenter.idaApply.ApplyUserDataPresenter;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.ida.ui.idaApply.model.AliPayModel;
import com.quarovan.ida.ui.idaApply.model.HundredPersonTeam;
import com.quarovan.ida.ui.idaApply.model.IdaFormModel;
import com.quarovan.ida.ui.idaApply.model.IdaHonor;
import com.quarovan.ida.ui.idaApply.model.InvoiceModel;
import com.quarovan.ida.ui.idaApply.model.LoseFocusEvent;
import com.quarovan.ida.ui.idaApply.model.PictureModel;
import com.quarovan.ida.ui.idaApply.model.ProductData;
import com.quarovan.ida.ui.idaApply.model.ProvinceModel;
import com.quarovan.ida.ui.idaApply.model.QuestionnaireListModel2;
import com.quarovan.ida.ui.idaApply.model.SendFileData;
import com.quarovan.ida.ui.idaApply.model.SuitModel;
import com.quarovan.ida.ui.idaApply.model.TWPayData;
import com.quarovan.ida.ui.idaApply.model.UserData;
import com.quarovan.ida.ui.idaApply.model.WechatPayData;
import com.quarovan.ida.ui.idaApply.model.applyHome.ApplyHomeModel;
import com.quarovan.ida.ui.idaApply.model.applyStandard.UserAndPrizeInfo;
import com.quarovan.ida.ui.idaApply.model.orderIinfo.OrderInfoModel;
import com.quarovan.ida.ui.ticket.model.ChoosePaymentModel;
import com.quarovan.ida.ui.ticket.model.ImmCompanyModel;
import com.quarovan.ida.ui.ticket.model.PayDataModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public abstract class ApplyBaseActivity extends BaseActivity implements ApplyUserDataContract.View {

    protected ApplyUserDataPresenter mUserDataPresenter;
    /**
     * Overwritten by the get, save, apply standard, apply home and order info replies, so it holds
     * whichever of them arrived last.
     */
    protected UserData mUserData;
    private View.OnLayoutChangeListener onLayoutChangeListener;
    //是否开始监听，第一次界面触发layout回调时标记不要计算键盘状态
    private boolean block = true;
    /**
     * Edit text that a subclass may set; it loses focus when the keyboard is hidden.
     */
    protected EditText etLosefocus;

    @Override
    public void getHundredPersonTeamsSuccess(List<HundredPersonTeam> bean) {

    }

    @Override
    public void getInvoiceSuccess(InvoiceModel bean) {

    }

    @Override
    public void updateInvoiceSuccess(InvoiceModel bean) {

    }

    /**
     * Creates and attaches the presenter only on the first call, so repeated calls reuse it; this
     * must run before mUserDataPresenter is used.
     */
    protected void initApplyUserDataPresenter() {
        if (mUserDataPresenter == null) {
            mUserDataPresenter = new ApplyUserDataPresenter();
            mUserDataPresenter.attachView(this);
        }
    }

    @Override
    public void getAreaInfoSuccess(ImmCompanyModel model) {

    }



    /**
     * 获取键盘显示状态
     */
    protected void registerKeyboard() {
        // Compares the decor view's new bottom with the visible display frame. Example: a 1920 px
        // layout with the keyboard up has a visible bottom of 1200, which differs, so block
        // becomes false; 1920 - 1200 = 720 > 0, so nothing is posted. When the keyboard goes away
        // the visible bottom returns to 1920, 0 <= 0, and a LoseFocusEvent with height 0 is
        // posted.
        onLayoutChangeListener = new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                Rect r = new Rect();
                getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                if (r.bottom != bottom) {
                    //此时代表layout改变
                    block = false;
                }
                // Every callback is ignored until the two bottoms first differ, which skips the
                // initial layout pass; block is never set back to true.
                if (block) {
                    return;
                }
                // A zero bottom or old bottom means the view has no laid-out size yet, so nothing
                // is posted.
                if (bottom != 0 && oldBottom != 0 && bottom - r.bottom <= 0) {
                    //键盘收起，通知所有监听的地方失去焦点
                    EventBus.getDefault().post(new LoseFocusEvent(0));
                }
            }
        };
        getWindow().getDecorView().addOnLayoutChangeListener(onLayoutChangeListener);
    }

    /**
     * POSTING delivers on the posting thread, here the UI thread that ran the layout callback, so
     * clearFocus runs there. Events arrive only while this object is registered with EventBus.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onLoseFocusEvent(LoseFocusEvent event) {
        // Reacts only to height 0, the value that registerKeyboard posts.
        if (event.height == 0) {
            if (etLosefocus != null && etLosefocus.isFocused()) {
                //失去焦点
                etLosefocus.clearFocus();
                Timber.e(getClass().getSimpleName() + "接收到事件" + event.height);
            }
        }
    }

    /**
     * 弹出付款成功的消息，准备跳转到调查问卷界面
     */
    protected void showAlertDialog() {
        // This asks for the order again. In AlipayActivity that reply calls getOrderInfoSuccess,
        // which does not open this dialog again (it reset the apply flag first).
        mUserDataPresenter.getOrderInfo();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(MyApplication.getContext().getString(R.string.pay_success2));
        // Not cancelable, so the button is the only way out: it clears the apply flag, opens the
        // questionnaire with paysuccess set and closes this screen.
        builder.setCancelable(false);
        builder.setPositiveButton(MyApplication.getContext().getString(R.string.birth_done), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                PreferenceConfig.setApplyIntent(0);
                Intent intent = new Intent(ApplyBaseActivity.this, QuestionnaireActivity.class);
                intent.putExtra("paysuccess", true);
                startActivity(intent);
                finish();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }


    @Override
    public void setBackgroundAlpha(float bgAlpha) {
        // The alpha applies to the whole window, for example 0.5f makes it half transparent and
        // 1.0f restores it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    @Override
    public void getUserDataSuccess(UserData data) {
        mUserData = data;
    }

    @Override
    public void getIdaPaySuccess(List<ChoosePaymentModel> bean) {

    }

    @Override
    public void saveUserDataSuccess(UserData data) {
        mUserData = data;
    }

    @Override
    public void saveUserDataFail(String errMsg) {

    }

    @Override
    public void getAgreementSuccess(IntroductionVoBean bean) {

    }

    @Override
    public void getApplyStandardSuccess(ProductData bean) {

    }

    @Override
    public void saveApplyStandardSuccess(UserAndPrizeInfo bean) {
        mUserData = bean.getUser();
    }

    @Override
    public void queryFilePictureSuccess(List<IdaFormModel> bean) {

    }

    @Override
    public void saveFilePictureSuccess() {

    }

    @Override
    public void deleteFilePictureSuccess() {

    }

    @Override
    public void getQuestionListSuccess(List<QuestionnaireListModel2> bean) {

    }

    @Override
    public void getMalasiaPaySucces(Object bean) {

    }

    @Override
    public void stripePaySucces(String bean) {

    }

    @Override
    public void eghlPaySucces(Object bean) {

    }

    @Override
    public void wechatPaySuccess(WechatPayData bean) {

    }

    @Override
    public void aliPaySucces(AliPayModel bean) {

    }

    @Override
    public void zhiFuTongPaySucces(TWPayData bean) {

    }

    @Override
    public void getSuitSuccess(SuitModel bean) {

    }

    @Override
    public void updateSuitSuccess() {

    }

    /**
     * ida变境信息主页数据成功
     */
    @Override
    public void applyHomeDadaSuccess(ApplyHomeModel bean) {
        // A null reply leaves the previous user data in place.
        if (bean != null) {
            mUserData = bean.user;
        }
    }

    /**
     * 用户申请信息数据更新成功
     */
    @Override
    public void applyStandardUpdateSuccess() {
    }

    @Override
    public void savePictureSuccess(PictureModel bean) {

    }

    @Override
    public void uploadDocumentPicSuccess() {

    }

    @Override
    public void getSendDataSuccess(SendFileData bean) {

    }

    @Override
    public void updateSubmitPictureSuccess() {

    }

    /**
     * 获取用户变境信息标准
     */
    @Override
    public void getIdaHonorDataSuccess(IdaHonor bean) {

    }

    /**
     * 更新用户的认证信息数据
     */
    @Override
    public void updateIdaHonorSuccess(IdaHonor bean) {

    }

    @Override
    public void getIdaOrderPlaySuccess(PayDataModel bean) {

    }

    @Override
    public void getPrivinceCityListSuccess(List<ProvinceModel> list) {

    }


    @Override
    public void base64ImageSuccess(String bean) {

    }

    @Override
    public void getOrderInfoSuccess(OrderInfoModel model) {
        // Subclasses that override this, such as AlipayActivity, call super first so the user data
        // is still kept.
        mUserData = model.user;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulling the presenter lets initApplyUserDataPresenter create a fresh one if it is called
        // again. Removing the layout listener stops the decor view from calling into a destroyed
        // activity.
        if (mUserDataPresenter != null) {
            mUserDataPresenter.detavh();
            mUserDataPresenter = null;
        }
        if (onLayoutChangeListener != null) {
            getWindow().getDecorView().removeOnLayoutChangeListener(onLayoutChangeListener);
            onLayoutChangeListener = null;
        }
    }
}
