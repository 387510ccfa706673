/*
 * Password variant of the mobile login. It inherits the cached mobile, the area-code picker and
 * the agreement check from MobileLoginFragment, swaps in its own layout and replaces
 * onLoginClicked to send mobile, areaCode and password to the password login presenter. On success
 * it marks the cached login type as TYPE_MOBILE_PASSWORD before the shared navigation; on failure
 * it only shows the reason it receives.
 */
package com.quarovan.ida.frament;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.quarovan.ida.Model.LoginResponse;
import com.quarovan.ida.Model.login.LoginCacheModel;
import com.quarovan.ida.R;

//手机密码登陆: the mobile form of MobileLoginFragment with a password instead of a code
public class MobilePasswordFragment extends MobileLoginFragment {

    private EditText setpasswordEt;

    public static MobilePasswordFragment newInstance() {
        return new MobilePasswordFragment();
    }

    @Override
    protected int contentViewID() {
        // Replaces the parent's layout, so the view lookups in MobileLoginFragment.onViewCreated
        // run against this one.
        return R.layout.fragment_mobile_password;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // super runs first so the shared views and the loginBtn click are in place; that click now
        // dispatches to the onLoginClicked override below.
        super.onViewCreated(view, savedInstanceState);
        setpasswordEt = view.findViewById(R.id.setpassword_et);
    }

    @Override
    protected void onLoginClicked() {
        // Same agreement gate as the parent, repeated because this override does not call super.
        if (!mCheckBox.isChecked()) {
            showErrorMsg(getString(R.string.login_hint1));
            return;
        }
        String mobile = getMobile();
        String password = setpasswordEt.getText().toString().trim();
        if (TextUtils.isEmpty(mobile) || TextUtils.isEmpty(password)) {
            ToastUtils.showShort(R.string.part_a_phone_password_not_empty);
            return;
        }
        // Handed on as IdaParams.passwordLoginParams(mobile, telephoneCode, password).
        mPasswordLoginPresenter.passwordLogin(mobile, areaCode, password);
    }

    @Override
    public void passwordLoginSuccess(LoginResponse response) {
        getLoginCacheModel().type = LoginCacheModel.TYPE_MOBILE_PASSWORD;
        toMenuActivityOrImproveUserInfo(response);
    }

    @Override
    public void passwordLoginFail(String reason) {
        // The reason text is shown exactly as received.
        ToastUtils.showShort(reason);
    }
}
