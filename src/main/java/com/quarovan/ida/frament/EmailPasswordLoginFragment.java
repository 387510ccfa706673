/*
 * Logs in with an email address and password through the password presenter created by the base
 * class, after prefilling the address from the cached login model and styling the login button
 * with the theme color.
 */
package com.quarovan.ida.frament;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.quarovan.ida.Model.LoginResponse;
import com.quarovan.ida.Model.login.LoginCacheModel;
import com.quarovan.ida.R;
import com.quarovan.ida.util.JsonResolutionUtils;
import com.quarovan.ida.util.ShapeUtil;
import com.orhanobut.hawk.Hawk;

import org.apache.commons.lang3.StringUtils;

//邮箱密码登陆
public class EmailPasswordLoginFragment extends BaseLoginFragment {

    @BindView(R.id.email_et)
    AutoCompleteTextView emailEt;
    @BindView(R.id.setpassword_et)
    EditText setpasswordEt;
    /**
     * Hides the base loginBtn; the bindings set both fields to the same view, so base and subclass
     * code change one button.
     */
    @BindView(R.id.login_btn)
    Button loginBtn;
    @BindView(R.id.check_login)
    CheckBox mCheckBox;

    @Override
    protected int contentViewID() {
        return R.layout.fragment_email_login;
    }

    public static EmailPasswordLoginFragment getInstance() {
        return new EmailPasswordLoginFragment();
    }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            ShapeUtil.modifyShape(loginBtn, JsonResolutionUtils.getThemeColor());
            if (Hawk.contains("loginCacheModel")) {
                LoginCacheModel loginCacheModel = (LoginCacheModel) Hawk.get("loginCacheModel");
                if (loginCacheModel.loginResponse != null && loginCacheModel.loginResponse.appUser != null) {
                    if (StringUtils.isNotEmpty(loginCacheModel.loginResponse.appUser.email)) {
                        emailEt.setText(loginCacheModel.loginResponse.appUser.email);
                    }
                }
            }
        }

        @OnClick({R.id.login_btn})
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.login_btn:
                    // The check box must be ticked before the fields are read.
                    if(!mCheckBox.isChecked()){
                        showErrorMsg(getString(R.string.login_hint1));
                        return;
                    }
                    String email = emailEt.getText().toString().trim();
                    // Both values are trimmed, so whitespace-only input counts as empty.
                    if (TextUtils.isEmpty(email) || TextUtils.isEmpty(getPassword())) {
                        ToastUtils.showShort(getString(R.string.email_password_not_empty));
                        return;
                    }
                    // This path always sends a password login; unlike the code fragment it does
                    // not check isThirdPart.
                    mPasswordLoginPresenter.passwordLogin(email,getPassword());
                    break;
            }
        }
    @Override
    public void passwordLoginSuccess(LoginResponse response) {
        // Setting the type creates the cache model, so the base routing persists it with this
        // login type.
        getLoginCacheModel().type = LoginCacheModel.TYPE_EMAIL_PASSWORD;
        toMenuActivityOrImproveUserInfo(response);
    }

    @Override
    public void passwordLoginFail(String reason) {
        ToastUtils.showShort(reason);
    }

    private String getPassword() {
        return setpasswordEt.getText().toString().trim();
    }

}
