/*
 * Changes a signed-in user's password from the old password and a new one typed twice. Watchers
 * mark any field whose trimmed text is under six characters, and also mark the confirmation field
 * when it differs from the new password. On submit, an error still shown on any field blocks the
 * request and is toasted. Otherwise empty fields are reported one at a time, and only matching new
 * passwords reach the presenter's resetPassword. The success callback toasts and closes the
 * screen.
 */
package com.quarovan.ida.activity.login;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.quarovan.ida.R;
import com.quarovan.ida.activity.BaseBindActivity;
import com.quarovan.ida.util.StringUtils;
import com.quarovan.ida.widget.MyTextWatcher;

public class PasswordResetOldPasswordActivity extends BaseBindActivity {

    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.et_old_password)
    EditText etOldPassword;
    @BindView(R.id.et_new_password)
    EditText etNewPassword;
    @BindView(R.id.et_new_password_confirm)
    EditText etNewPasswordConfirm;

    @Override
    protected void afterContentViewSet() {
        initListener();
        initUserBind();
    }


    @Override
    public int getContentViewID() {
        return R.layout.activity_password_reset_old_password;
    }

    private void initListener() {
        // The old and new fields share passwordLengthNotLessSix, so they only ever get the length
        // error.
        etOldPassword.addTextChangedListener(new MyTextWatcher(){
            @Override
            public void afterTextChanged(Editable editable) {
                passwordLengthNotLessSix(etOldPassword);
            }
        });
        etNewPassword.addTextChangedListener(new MyTextWatcher(){
            @Override
            public void afterTextChanged(Editable editable) {
                passwordLengthNotLessSix(etNewPassword);
            }
        });
        etNewPasswordConfirm.addTextChangedListener(new MyTextWatcher(){
            @Override
            public void afterTextChanged(Editable editable) {
                // The mismatch check runs second, so when both apply its message replaces the
                // length one; e.g. new "abcdef" and confirm "abc" ends with the mismatch text.
                // Editing the new password afterwards does not rerun this comparison.
                String newPassword = etNewPassword.getText().toString().trim();
                String confirmPassword = etNewPasswordConfirm.getText().toString().trim();
                if(StringUtils.isNotEmpty(confirmPassword)&&confirmPassword.length()<6){
                    etNewPasswordConfirm.setError(getString(R.string.password_length_not_less_six));
                }
                if(!TextUtils.equals(newPassword,confirmPassword)){
                    etNewPasswordConfirm.setError("再次输入的密码不一致");
                }
            }
        });
    }

    @OnClick({R.id.tv_cancel, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_submit:
                // Reads errors already set by the watchers, so any field still showing one stops
                // the submit before the emptiness checks.
                String errormsg = errorInfo(etOldPassword, etNewPassword, etNewPasswordConfirm);
                if (StringUtils.isNotEmpty(errormsg)) {
                    ToastUtils.showLong(errormsg);
                    return;
                }
                String old_password = etOldPassword.getText().toString().trim();
                String new_password = etNewPassword.getText().toString().trim();
                String confirm_new_password = etNewPasswordConfirm.getText().toString().trim();
                if (TextUtils.isEmpty(old_password)) {
                    showErrorMsg(getString(R.string.old_password) + getString(R.string.is_required));
                    return;
                }
                if (TextUtils.isEmpty(new_password)) {
                    showErrorMsg(getString(R.string.new_password) + getString(R.string.is_required));
                    return;
                }
                if (TextUtils.isEmpty(confirm_new_password)) {
                    showErrorMsg(getString(R.string.confirm_new_password) + getString(R.string.is_required));
                    return;
                }
                // Only matching passwords are sent, and both values go out trimmed.
                if (TextUtils.equals(new_password,confirm_new_password)) {
                    mMobileEmailLoginPresenter.resetPassword(old_password, new_password);
                }
                break;
        }
    }


    @Override
    public void resetPasswordSuccess(String message) {
        // The message argument is not shown; a fixed success string is used instead.
        ToastUtils.showShort(R.string.reset_password_success);
        finish();
    }

    /**
     * Every field is walked and msg is overwritten each time, so the result is the error of the
     * last field that has one, or an empty string when none do.
     */
    private String errorInfo(EditText... e) {
        String msg = "";
        for (int i = 0; i < e.length; i++) {
            EditText editText = e[i];
            if (!TextUtils.isEmpty(editText.getError())) {
                msg = editText.getError().toString();
            }
        }
        return msg;
    }

    /**
     * 密码长度不能少于6个
     */
    private void passwordLengthNotLessSix(EditText passwordEditText){
        // Text is trimmed first, so "  abc  " counts as three characters, while an empty box is
        // left unmarked.
        String password = passwordEditText.getText().toString().trim();
        if(StringUtils.isNotEmpty(password)&&password.length()<6){
            passwordEditText.setError(getString(R.string.password_length_not_less_six));
        }
    }
}
