/*
 * Shows the signed-in user's mobile, email and password status and opens a separate screen to
 * change each one. After the layout is set, the user stored in preferences fills the three labels.
 * Tapping a row starts a child screen for a result under one of three request codes, and
 * onActivityResult writes what comes back into the matching label. The password label also acts as
 * state, because its text decides whether the reset screen or the first-time-set screen opens.
 * Back navigation may go to the menu screen first, depending on the extra the screen was launched
 * with.
 */
package com.quarovan.ida.activity.login;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarovan.ida.Model.LoginResponse;
import com.quarovan.ida.R;
import com.quarovan.ida.activity.EmailCodeBindActivity;
import com.quarovan.ida.activity.MenuActivity;
import com.quarovan.ida.base.BaseActivity;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.ida.util.IntentUtil;
import com.quarovan.ida.util.StringUtils;

public class AccountSecurityActivity extends BaseActivity {

    @BindView(R.id.tv_moblie)
    TextView mTvMoblie;
    @BindView(R.id.tv_email)
    TextView mTvEmail;
    @BindView(R.id.tv_password)
    TextView mTvPassword;
    @BindView(R.id.rl_moblie)
    RelativeLayout rlMoblie;
    @BindView(R.id.rl_password)
    RelativeLayout rlPassword;
    @BindView(R.id.rl_email)
    RelativeLayout rlEmail;


    /**
     * Request codes link each child screen to the label its result updates, so all three must stay
     * distinct.
     */
    public static final int MOBILE_CODE = 666;
    public static final int PASSWORD_CODE = 999;
    public static final int EMAIL_CODE = 888;

    LoginResponse.AppUser user;
    private LoginResponse mLoginResponse;
    /**
     * Holds the "param1" extra, or 0 when it is absent; a value of 1 makes back navigation open
     * MenuActivity first.
     */
    private int type_intent;


    @Override
    public int getContentViewID() {
        return R.layout.activity_account_security;
    }

    @Override
    protected void afterContentViewSet() {
        type_intent = getIntent().getIntExtra("param1", 0);
        // The user is read only once here, so later changes reach the labels only through
        // onActivityResult.
        user = PreferenceConfig.getAppUser();
        initView();
        toolbar.setTitle(getString(R.string.account_security));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {//点击事件监听
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /*
     * description:初始化
     */
    private void initView() {
        // With no stored user, the labels keep their layout text, and the password row then
        // compares that layout text with the "set" string.
        if (user == null) {
            return;
        }
        if (StringUtils.isNotEmpty(user.mobile)) {
            mTvMoblie.setText(user.mobile);
        }
        if (StringUtils.isNotEmpty(user.email)) {
            mTvEmail.setText(user.email);
        }
        // A passwdFlag of 1 means a password exists, so the label reads the "set" string that
        // onViewClicked checks later.
        if (user.passwdFlag == 1) {
            mTvPassword.setText(getString(R.string.set));
        } else {
            mTvPassword.setText(getString(R.string.set_password));

        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data are ignored; the result code is not checked, so any returned Intent
        // updates its label.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case MOBILE_CODE:
                String mobile = data.getStringExtra("mobile");
                mTvMoblie.setText(mobile);
                break;
            case EMAIL_CODE:
                String email = data.getStringExtra("email");
                mTvEmail.setText(email);
                break;
            case PASSWORD_CODE:
                String password = data.getStringExtra("password");
                // Any password result marks the label as set, so the next tap goes to the reset
                // flow.
                mTvPassword.setText(getString(R.string.set));
                break;
        }
    }

    @OnClick({R.id.rl_moblie, R.id.rl_password, R.id.rl_email})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_moblie:
                startActivityForResult(new Intent(AccountSecurityActivity.this, MobileBindActivity.class), MOBILE_CODE);

                break;
            case R.id.rl_password:
                String password = getPassword();
                // Compares the trimmed label with the "set" string. For example, after a password
                // result the two match and PasswordResetWayActivity opens; otherwise
                // PasswordBindActivity opens. Both use PASSWORD_CODE, so the label updates the
                // same way.
                if (TextUtils.equals(password, getString(R.string.set))) {
                    startActivityForResult(new Intent(AccountSecurityActivity.this, PasswordResetWayActivity.class), PASSWORD_CODE);
                } else {
                    //用户没有设置过密码
                    startActivityForResult(new Intent(AccountSecurityActivity.this, PasswordBindActivity.class), PASSWORD_CODE);
                }
                break;
            case R.id.rl_email:
                startActivityForResult(new Intent(AccountSecurityActivity.this, EmailCodeBindActivity.class), EMAIL_CODE);
                break;
        }

    }

    private String getPassword() {
        return mTvPassword.getText().toString().trim();
    }

    @Override
    public void onBackPressed() {
        // When param1 is 1, MenuActivity is started with argument 3 before this screen finishes;
        // otherwise the screen just finishes.
        if (type_intent == 1) {
            IntentUtil.startActivity(MenuActivity.class, 3);
        }
        finish();
    }
}
