/*
 * Mobile login form. It fills in the mobile and area code from the cached login, and lets the user
 * pick another area code from a server list in a drop-down. It sends an SMS code behind a
 * countdown of about 60 seconds, then submits mobile, code and area code as a code login, or, when
 * isThirdPart is set, as a mobile binding for mUuid. Requests leave from the click handlers and
 * return through the presenter callbacks, and both success paths end in
 * toMenuActivityOrImproveUserInfo. areaCode and the form setup are shared with subclasses, which
 * replace onLoginClicked.
 */
package com.quarovan.ida.frament;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.quarovan.ida.Model.AreaCode;
import com.quarovan.ida.Model.LoginResponse;
import com.quarovan.ida.Model.login.LoginCacheModel;
import com.quarovan.ida.R;
import com.quarovan.ida.adapter.AreaCodeAdapter;
import com.quarovan.ida.util.JsonResolutionUtils;
import com.quarovan.ida.util.ShapeUtil;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import org.apache.commons.lang3.StringUtils;

import java.util.concurrent.TimeUnit;

//手机验证码登陆 (mobile + SMS code; with a third-party uuid the same form binds the mobile).
// MobilePasswordFragment reuses this mobile form (area code, cached mobile) with a password field.
public class MobileLoginFragment extends BaseLoginFragment {

    private TextView tvAreaCode;
    private EditText phoneEt;
    private EditText codeEt;
    private Button btnGetcode;
    protected CheckBox mCheckBox;

    /**
     * Kept without the plus sign, which is added only for display; a cached "+852" is stored as
     * "852" and shown as "+852". Defaults to 86 when nothing is cached.
     */
    protected String areaCode = "86";
    private ArrayList<AreaCode> regionLists;
    private Disposable timer;
    /**
     * Seconds left on the resend countdown; resetGetCode sets it back to 59.
     */
    private int time = 59;

    public static MobileLoginFragment getInstance() {
        return new MobileLoginFragment();
    }

    @Override
    protected int contentViewID() {
        return R.layout.fragment_mobile_login;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvAreaCode = view.findViewById(R.id.tv_area_code);
        phoneEt = view.findViewById(R.id.phone_et);
        codeEt = view.findViewById(R.id.code_et);
        btnGetcode = view.findViewById(R.id.btn_getcode);
        mCheckBox = view.findViewById(R.id.check_login);
        // Tints the login button's shape with the configured theme colour.
        ShapeUtil.modifyShape(loginBtn, JsonResolutionUtils.getThemeColor());
        // Pre-fills the last cached mobile and its area code.
        if (Hawk.contains("loginCacheModel")) {
            LoginCacheModel loginCacheModel = (LoginCacheModel) Hawk.get("loginCacheModel");
            if (loginCacheModel.loginResponse != null && loginCacheModel.loginResponse.appUser != null) {
                LoginResponse.AppUser appUser = loginCacheModel.loginResponse.appUser;
                if (StringUtils.isNotEmpty(appUser.mobile)) {
                    phoneEt.setText(appUser.mobile);
                }
                if (StringUtils.isNotEmpty(appUser.telephoneCode)) {
                    areaCode = appUser.telephoneCode.replace("+", "");
                }
            }
        }
        // Runs after the cache check, so the label shows either the cached code or the default 86.
        tvAreaCode.setText("+" + areaCode);
        // The list arrives later in getAreaCodeSuccess, which opens the drop-down, so every tap
        // fetches the list again.
        tvAreaCode.setOnClickListener(v -> mRegionCodePresenter.getAreaCodeList());
        // Null-checked because the layout from contentViewID may not contain this button.
        if (btnGetcode != null) {
            btnGetcode.setOnClickListener(v -> onGetCodeClicked());
        }
        loginBtn.setOnClickListener(v -> onLoginClicked());
    }

    private void onGetCodeClicked() {
        String mobile = getMobile();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showShort(R.string.phone_number_not_empty);
            return;
        }
        // Same code types as the email form: 5 when binding, 1 for login.
        if (btnGetcode.isEnabled()) {
            // Disabled before sending, so taps during the countdown are ignored. It is enabled
            // again only by resetGetCode, when the countdown ends or when sendSmsFail reports an
            // error.
            btnGetcode.setEnabled(false);
            mMobileLoginPresenter.sendSms(mobile, areaCode, isThirdPart ? 5 : 1);
            startTimer();
        }
    }

    protected void onLoginClicked() {
        // The agreement checkbox must be ticked before any field is checked or sent.
        if (!mCheckBox.isChecked()) {
            showErrorMsg(getString(R.string.login_hint1));
            return;
        }
        String mobile = getMobile();
        String code = codeEt.getText().toString().trim();
        if (TextUtils.isEmpty(mobile) || TextUtils.isEmpty(code)) {
            ToastUtils.showShort(R.string.part_a_phone_code_not_empty);
            return;
        }
        // The presenters hand their arguments on in another order than they name them
        // (MobileLoginPresenter.code -> mobileCodeParams(mobile, code, area); bindingMobile ->
        // bindingPhoneParams(uuid, mobile, code, area)), so they are given in the order they arrive.
        if (!isThirdPart) {
            // Answered by codeSuccess, which records TYPE_MOBILE_CODE in the login cache before
            // moving on.
            mMobileLoginPresenter.code(mobile, code, areaCode);
        } else {
            // Answered by bindingMobileSuccess, which leaves the cached login type unchanged.
            mMobileLoginPresenter.bindingMobile(mUuid, mobile, code, areaCode);
        }
    }

    protected String getMobile() {
        return phoneEt.getText().toString().trim();
    }

    private void startTimer() {
        // Disposes any running countdown first, so two timers never decrement time together.
        stopTimer();
        // Ticks once a second on the main thread, with the first tick after one second. Starting
        // from 59 the label reads 59s, 58s … 1s, and the tick after time reaches 0 resets the
        // button, so the lock lasts about 60 seconds.
        timer = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (time <= 0) {
                        resetGetCode();
                    } else {
                        btnGetcode.setText(time + "s");
                        time--;
                    }
                });
    }

    private void stopTimer() {
        // Accepts a timer that is null or already disposed, so onDestroy and resetGetCode can both
        // call it at any time.
        if (timer != null && !timer.isDisposed()) {
            timer.dispose();
        }
    }

    private void resetGetCode() {
        stopTimer();
        // Restored here so the next countdown starts full, even if this one was cut short by
        // sendSmsFail.
        time = 59;
        btnGetcode.setEnabled(true);
        btnGetcode.setText(getString(R.string.getCode));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops further ticks from writing to btnGetcode after the fragment is destroyed.
        stopTimer();
    }

    @Override
    public void sendSmsFail() {
        resetGetCode();
    }

    @Override
    public void codeSuccess(LoginResponse response) {
        getLoginCacheModel().type = LoginCacheModel.TYPE_MOBILE_CODE;
        toMenuActivityOrImproveUserInfo(response);
    }

    @Override
    public void bindingMobileSuccess(LoginResponse response) {
        toMenuActivityOrImproveUserInfo(response);
    }

    @Override
    public void getAreaCodeSuccess(ArrayList<AreaCode> areaCode) {
        // Kept in a field because the item click listener reads the chosen entry by position
        // later.
        this.regionLists = areaCode;
        showAreaCodes();
    }

    // Same drop-down list of area codes as MobileBindActivity.
    private void showAreaCodes() {
        // Inflated with no parent, so the popup's width and height come from the PopupWindow
        // constructor below.
        View popupView = getLayoutInflater().inflate(R.layout.ida_apply_regist_popupwindow, null);
        ListView areaListView = popupView.findViewById(R.id.area_lv);
        areaListView.setAdapter(new AreaCodeAdapter(regionLists, getContext()));
        final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(null);
        // Drops down under the area-code label, at full width and the height of its content.
        popupWindow.showAsDropDown(tvAreaCode, 0, 0, Gravity.BOTTOM);
        areaListView.setOnItemClickListener((parent, view, position, id) -> {
            // The chosen entry's k value becomes the area code used by the next SMS request and
            // login.
            areaCode = regionLists.get(position).k;
            tvAreaCode.setText("+" + areaCode);
            popupWindow.dismiss();
        });
    }
}
