/*
 * Lets the user set a password by typing it twice and submitting, or skip with cancel or back. Two
 * text watchers flag problems while typing: a trimmed password shorter than six characters, and a
 * confirmation that differs. The submit click repeats those checks in its own order before handing
 * the password to the presenter. The int extra "param1", read at startup, decides every exit: 2
 * opens MenuActivity and closes this screen, and anything else just finishes, with the success
 * path also returning result code 999.
 */
package com.quarovan.ida.activity.login;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.quarovan.ida.R;
import com.quarovan.ida.activity.BaseBindActivity;
import com.quarovan.ida.activity.MenuActivity;
import com.quarovan.ida.util.IntentUtil;
import com.quarovan.ida.util.StringUtils;

public class PasswordBindActivity extends BaseBindActivity {

    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.et_password)
    EditText mEtPassword;
    @BindView(R.id.et_password2)
    EditText mEtPassword2;
    /**
     * 2：设置完成或取消后直接进入主界面
     */
    private int type;

    @Override
    protected void afterContentViewSet() {
        // A missing extra reads as 0, so the screen then simply finishes on cancel or on success.
        type = getIntent().getIntExtra("param1", 0);
        initUserBind();
        initListener();
    }

    private void initListener() {
        // Only the too-short case is flagged here; an empty field gets no error, so clearing the
        // box never marks it.
        mEtPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String password = mEtPassword.getText().toString().trim();
                if(StringUtils.isNotEmpty(password)&&password.length()<6){
                    mEtPassword.setError("密码不能少于6个字符长度");
                }
            }
        });
        mEtPassword2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The first field is rechecked before comparing, so a mismatch is flagged only
                // once the first password is empty or at least six characters; e.g. "abc" marks
                // the first field, while "abcdef" against "abcde" marks the second.
                String password = mEtPassword.getText().toString().trim();
                String password2 = mEtPassword2.getText().toString().trim();
                if(StringUtils.isNotEmpty(password)&&password.length()<6){
                    mEtPassword.setError("密码不能少于6个字符长度");
                }else{
                    if(!password.equals(password2)){
                        mEtPassword2.setError("再次输入的密码不一致");
                    }
                }
            }
        });
    }

    @OnClick({R.id.tv_cancel, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                cancel();
                break;
            case R.id.tv_submit:
                // The submit check does not read the setError state; it checks the length itself.
                String password = mEtPassword.getText().toString().trim();
                String password2 = mEtPassword2.getText().toString().trim();
                // Checks run in order and stop at the first failure; a short password is marked on
                // the field instead of being shown as a toast.
                if (TextUtils.isEmpty(password)) {
                    ToastUtils.showLong(getString(R.string.password) + getString(R.string.is_required));
                } else if (password.length() < 6) {
                    mEtPassword.setError("密码不能少于6个字符长度");
                } else if (TextUtils.isEmpty(password2)) {
                    ToastUtils.showLong(getString(R.string.confirm_password) + getString(R.string.is_required));
                } else if (password.equals(password2)) {
                    //设置新密码
                    mMobileEmailLoginPresenter.setPassword(password);
                } else {
                    ToastUtils.showShort(getString(R.string.password_not_inconformity));
                }
                break;
        }
    }

    @Override
    public void setPasswordSuccess() {
        ToastUtils.showShort("密码设置成功");
        // Type 2 is treated like a login, so the user goes to the menu instead of back to the
        // caller.
        if (type == 2) {
            //相当于登录
            toMenuActivity();
        } else {
            Intent intent = new Intent();
            // The caller sees result code 999 only on success; cancel finishes without setting a
            // result.
            setResult(999, intent);
            finish();
        }

    }

    /**
     * Routing back through cancel keeps the back key and the cancel button on the same exit path.
     */
    @Override
    public void onBackPressed() {
        cancel();
    }

    private void cancel() {
        if (type == 2) {
            //相当于登录
            toMenuActivity();
        } else {
            finish();
        }
    }

    private void toMenuActivity() {
        // Finishing after starting the menu removes this screen from the back stack, so back from
        // the menu does not return here.
        IntentUtil.startActivity(MenuActivity.class);
        finish();
    }

    @Override
    public int getContentViewID() {
        return R.layout.activity_password_bind;
    }
}
