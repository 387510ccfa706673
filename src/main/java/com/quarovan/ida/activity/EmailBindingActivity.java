/*
 * Lets the user sign in with an email and a mailed verification code or, when a third-party uuid
 * arrives in param1, bind that email instead. Both buttons read the trimmed email. The code
 * request and the submit are passed to SendEmailPresenter, whose results come back through the
 * success methods here. Requesting a code disables the button and starts a once-per-second
 * countdown on it. The presenter is attached in afterContentViewSet and detached in onDestroy.
 */
package com.quarovan.ida.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.quarovan.ida.Model.LoginResponse;
import com.quarovan.ida.R;
import com.quarovan.ida.base.BaseActivity;
import com.quarovan.ida.contract.main.EmailContract;
import com.quarovan.ida.presenter.main.SendEmailPresenter;
import com.quarovan.ida.util.DataUtil;
import com.quarovan.ida.util.IntentUtil;
import com.quarovan.ida.util.JsonResolutionUtils;
import com.quarovan.ida.util.ShapeUtil;

import timber.log.Timber;

public class EmailBindingActivity extends BaseActivity implements EmailContract.View {

    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.code_et)
    EditText codeEt;
    @BindView(R.id.btn_getcode)
    Button btnGetcode;
    @BindView(R.id.login_btn)
    Button loginBtn;
    private String email;
    private boolean isRunning = false;

    private String mUuid;
    /**
     * True when param1 is non-empty. It selects code type 5 instead of 1, and bindingEmail instead
     * of emailCodeLogin.
     */
    private boolean isThirdPart=false;
    /**
     * Countdown value shown on the code button, reset to 59 when the countdown ends.
     */
    private int time = 59;
    SendEmailPresenter sendEmailPresenter;
    @Override
    protected void afterContentViewSet() {
        mUuid = getIntent().getStringExtra("param1");
        if (!TextUtils.isEmpty(mUuid)){
            isThirdPart = true;
        }
        initViews();
        sendEmailPresenter = new SendEmailPresenter();
        sendEmailPresenter.attachView(this);
    }

    public void initViews() {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbar.setTitle(getString(R.string.password_login));
        ShapeUtil.modifyShape(loginBtn, JsonResolutionUtils.getThemeColor());
    }

    @OnClick({R.id.btn_getcode, R.id.login_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_getcode:
                email = etEmail.getText().toString().trim();
                if (TextUtils.isEmpty(email)) {
                    ToastUtils.showLong(R.string.email_not_empty);
                    return;
                }
                // This check blocks a second request during a countdown, since the button stays
                // disabled until the countdown finishes.
                if (btnGetcode.isEnabled()) {
                    btnGetcode.setEnabled(false);
                    isRunning = true;
                    if (isThirdPart){
                        sendEmailPresenter.getEmailCode(email,5);
                    }else {
                        sendEmailPresenter.getEmailCode(email,1);
                    }
                    timeChange();
                }
                break;
            case R.id.login_btn:
                email = etEmail.getText().toString().trim();
                String code = codeEt.getText().toString().trim();
                // Both fields must be non-empty after trimming. The code's format is not checked
                // here.
                if (TextUtils.isEmpty(email) || TextUtils.isEmpty(code)) {
                    ToastUtils.showLong(R.string.email_verifycation_not_empty);
                    return;
                }
                if (!isThirdPart){
                    sendEmailPresenter.emailCodeLogin(email,code);

                }else {
                    sendEmailPresenter.bindingEmail(mUuid,email,code);

                }
                break;
        }
    }

    private void timeChange() {
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Traced from 59: the button shows "59s" one second after the tap and counts down
                // to "1s". One second later, with time at 0, it is re-enabled and relabelled,
                // about 60 seconds in all.
                if (time <= 0) {
                    isRunning = false;
                    btnGetcode.setEnabled(true);
                    time = 59;
                    btnGetcode.setText(getString(R.string.getCode));
                } else {
                    btnGetcode.setText(time + "s");
                    time--;
                    getHandler().postDelayed(this, 1000);
                }
            }
        }, 1000);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isRunning = false;
        if (sendEmailPresenter!=null){
            // The null check covers a destroy that happens before afterContentViewSet has created
            // the presenter.
            sendEmailPresenter.detavh();
            sendEmailPresenter=null;
        }
    }

    @Override
    public int getContentViewID() {
        return R.layout.activity_email_binding;
    }

    @Override
    public void getEmailCodeSuccess() {
        Timber.e("发送验证码成功");
    }

    @Override
    public void bindingEmailSuccess(LoginResponse response) {
        // The new login response is stored first. A complete profile then opens the menu,
        // otherwise the settings screen where the user can complete it. This screen itself is not
        // finished.
        DataUtil.updateLoginResponse(response);
        if (DataUtil.isUserInfoImprovement(response.appUser)){
            IntentUtil.startActivity(MenuActivity.class);
        }else {
            IntentUtil.startActivity(UserSettingActivity.class);
        }
    }

    @Override
    public void emailCodeLoginSuccess(LoginResponse response) {
        // Handled the same way as bindingEmailSuccess: store the response, then open the menu or
        // user settings depending on whether the profile is complete.
        DataUtil.updateLoginResponse(response);
        if (DataUtil.isUserInfoImprovement(response.appUser)){
            IntentUtil.startActivity(MenuActivity.class);
        }else {
            IntentUtil.startActivity(UserSettingActivity.class);
        }
    }
}
