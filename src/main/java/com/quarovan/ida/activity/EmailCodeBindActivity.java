/*
 * Reads the email and code fields and drives two presenter calls from one click handler. One call
 * sends a code and starts a countdown on the code button; the other binds the email. When the
 * presenter reports success through EmailBindSuccess, the stored login gets the new email before
 * the result is returned. The code button's enabled state is also the guard against sending twice
 * while the countdown runs.
 */
package com.quarovan.ida.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.orhanobut.hawk.Hawk;
import com.quarovan.ida.Model.LoginResponse;
import com.quarovan.ida.R;
import com.quarovan.ida.constants.Constants;
import com.quarovan.ida.util.DataUtil;
import com.quarovan.ida.util.JsonResolutionUtils;
import com.quarovan.ida.util.ShapeUtil;

/**
 * Email twin of MobileBindActivity: sends a code to the email, binds it with the code and returns
 * the email under "email" with result 888 (AccountSecurityActivity.EMAIL_CODE).
 */
public class EmailCodeBindActivity extends BaseBindActivity {

    EditText etEmail;
    EditText codeEt;
    Button btnGetcode;
    Button loginBtn;

    /**
     * Countdown seconds; it is reset to 59 whenever the code button is made usable again.
     */
    private int time = 59;

    @Override
    public int getContentViewID() {
        return R.layout.activity_email_code_bind;
    }

    @Override
    protected void afterContentViewSet() {
        etEmail = findViewById(R.id.et_email);
        codeEt = findViewById(R.id.code_et);
        btnGetcode = findViewById(R.id.btn_getcode);
        loginBtn = findViewById(R.id.login_btn);
        if (toolbar != null) {
            toolbar.setTitle(R.string.ida_bind_email);
            toolbar.setNavigationOnClickListener(v -> finish());
        }
        initUserBind();
        ShapeUtil.modifyShape(loginBtn, JsonResolutionUtils.getThemeColor());
        // Both buttons share onClick, which tells them apart by view id.
        btnGetcode.setOnClickListener(this::onClick);
        loginBtn.setOnClickListener(this::onClick);
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_getcode) {
            if (TextUtils.isEmpty(getEmail())) {
                ToastUtils.showShort(R.string.email_not_empty);
                return;
            }
            // A disabled button means a countdown is running, so a repeated tap sends nothing.
            if (btnGetcode.isEnabled()) {
                // Disabled before timeChange starts, so the countdown owns the button until it
                // enables it again.
                btnGetcode.setEnabled(false);
                timeChange();
                // Type 5: a code for binding, as EmailBindingActivity sends it.
                mMobileEmailLoginPresenter.getEmailCode(getEmail(), 5);
            }
        } else if (id == R.id.login_btn) {
            // Both fields are needed; the presenter is called only when neither is empty after
            // trimming.
            if (TextUtils.isEmpty(getEmail()) || TextUtils.isEmpty(getCode())) {
                ToastUtils.showShort(R.string.email_verifycation_not_empty);
                return;
            }
            mMobileEmailLoginPresenter.bindEmail(getEmail(), getCode());
        }
    }

    @Override
    public void EmailBindSuccess(String message) {
        // The cached login is updated and saved through DataUtil, so screens that read it see the
        // new email.
        LoginResponse login = Hawk.get(Constants.LOGIN_RESPONSE);
        login.appUser.email = getEmail();
        DataUtil.updateLoginResponse(login);
        Intent mIntent = new Intent();
        mIntent.putExtra("email", getEmail());
        setResult(888, mIntent);
        finish();
    }

    private String getEmail() {
        return etEmail.getText().toString().trim();
    }

    private String getCode() {
        return codeEt.getText().toString().trim();
    }

    /**
     * Ticks once a second on the activity's handler. Trace: after the first second the button
     * shows 59s and time becomes 58, then 58s, and so on down to 1s with time 0. The next tick
     * enables the button, resets time to 59 and restores the label, about 60 seconds after the
     * tap.
     */
    private void timeChange() {
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Ends the chain without posting again once the screen is finishing.
                if (btnGetcode == null || isFinishing()) return;
                if (time <= 0) {
                    btnGetcode.setEnabled(true);
                    time = 59;
                    btnGetcode.setText(getString(R.string.getCode));
                    return;
                }
                btnGetcode.setText(time + "s");
                time--;
                getHandler().postDelayed(this, 1000);
            }
        }, 1000);
    }
}
