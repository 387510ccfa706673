/*
 * Resets the password with a one-time code sent to the account's email or phone, as chosen by the
 * "param1" extra (2 for email, anything else for mobile). Tapping the get-code button disables it,
 * asks the presenter to send a code to the address stored on PreferenceConfig's app user, and
 * starts a one-second RxJava interval that counts down on the button and then re-enables it.
 * Submit is blocked by any field error left by the watchers. It then reports the first empty field
 * and sends the code and new password to the presenter only when both new entries match. Interval
 * subscriptions live in a CompositeDisposable that both the countdown end and onDestroy clear.
 */
package com.quarovan.ida.activity.login;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.quarovan.ida.R;
import com.quarovan.ida.activity.BaseBindActivity;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.ida.util.StringUtils;
import com.quarovan.ida.widget.MyTextWatcher;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class PasswordResetVerifycationCodeActivity extends BaseBindActivity {
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.et_verifycation_code)
    EditText etVerifycationCode;
    @BindView(R.id.btn_getcode)
    Button btnGetcode;
    @BindView(R.id.et_new_password)
    EditText etNewPassword;
    @BindView(R.id.et_new_password_confirm)
    EditText etNewPasswordConfirm;

    /**
     * Countdown value shown on the button. It ticks down from 59 and is reset to 59 when it
     * reaches zero, so the button is re-enabled on the 60th tick, about a minute after the tap.
     */
    private int time = 59;
    /**
     * Created lazily by addSubscription, so it stays null until the first code request.
     */
    private CompositeDisposable mCompositeDisposable;


    @Override
    protected void afterContentViewSet() {
        // A missing extra gives 0 and therefore the mobile path.
        type = getIntent().getIntExtra("param1", 0);
        initListener();
        initUserBind();
    }

    /**
     * 2：邮箱账号，其他：手机账号
     */
    private int type;

    @Override
    public int getContentViewID() {
        return R.layout.activity_password_reset_verifycation_code;
    }

    private void initListener() {
        etNewPassword.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                passwordLengthNotLessSix(etNewPassword);
            }
        });
        etNewPasswordConfirm.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // The mismatch check runs after the length check, so its message wins when both
                // apply; e.g. new "abcdef" with confirm "abc" shows the mismatch text.
                String newPassword = etNewPassword.getText().toString().trim();
                String confirmPassword = etNewPasswordConfirm.getText().toString().trim();
                if (StringUtils.isNotEmpty(confirmPassword) && confirmPassword.length() < 6) {
                    etNewPasswordConfirm.setError(getString(R.string.password_length_not_less_six));
                }
                if (!TextUtils.equals(newPassword, confirmPassword)) {
                    etNewPasswordConfirm.setError("再次输入的密码不一致");
                }
            }
        });
    }

    @OnClick({R.id.tv_cancel, R.id.tv_submit, R.id.btn_getcode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_getcode:
                // The button is disabled before the request and only the countdown re-enables it,
                // so repeat taps during the countdown are ignored.
                if (!btnGetcode.isEnabled()) return;
                btnGetcode.setEnabled(false);
                // The email and mobile paths read different fields of the stored user, and the
                // mobile path also sends the area code.
                if (type == 2) {
                    String email = PreferenceConfig.getAppUser().email;
                    mMobileEmailLoginPresenter.getEmailCode(email, 3);
                } else {
                    String mobile = PreferenceConfig.getAppUser().mobile;
                    String mobileAreaCode = PreferenceConfig.getAppUser().telephoneCode;
                    mMobileEmailLoginPresenter.sendSmsCode(mobile, mobileAreaCode, 3);
                }
                // The countdown starts right after the request is issued, not when it succeeds, so
                // the button stays locked for the full minute either way.
                initTimer();
                break;
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_submit:
                // Only the two new-password fields are checked for watcher errors; the code field
                // has no watcher.
                String errormsg = errorInfo(etNewPassword, etNewPasswordConfirm);
                if (StringUtils.isNotEmpty(errormsg)) {
                    ToastUtils.showLong(errormsg);
                    return;
                }
                String verifycation_code = etVerifycationCode.getText().toString().trim();
                String new_password = etNewPassword.getText().toString().trim();
                String confirm_new_password = etNewPasswordConfirm.getText().toString().trim();
                if (TextUtils.isEmpty(verifycation_code)) {
                    showErrorMsg(getString(R.string.verifycation_code) + getString(R.string.is_required));
                } else if (TextUtils.isEmpty(new_password)) {
                    showErrorMsg(getString(R.string.new_password) + getString(R.string.is_required));
                } else if (TextUtils.isEmpty(confirm_new_password)) {
                    showErrorMsg(getString(R.string.confirm_new_password) + getString(R.string.is_required));
                } else if (TextUtils.equals(new_password, confirm_new_password)) {
                    // Two overloads of the reset call are used: email with code and password, or
                    // mobile with area code, code and password.
                    if (type == 2) {
                        String email = PreferenceConfig.getAppUser().email;
                        mMobileEmailLoginPresenter.resetPasswordByCode(email, verifycation_code, new_password);
                    } else {
                        String mobile = PreferenceConfig.getAppUser().mobile;
                        String mobileAreaCode = PreferenceConfig.getAppUser().telephoneCode;
                        mMobileEmailLoginPresenter.resetPasswordByCode(mobile, mobileAreaCode, verifycation_code, new_password);
                    }
                }
                break;
        }
    }

    private void initTimer() {
        // Subscribed on the io scheduler and observed on the main thread, so the button updates
        // run on the UI thread.
        addSubscription(Observable.interval(1, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                // Trace: the first tick shows "59s" and leaves 58; tick 59 shows "1s" and leaves
                // 0; tick 60 lands here, restores the label and clears the subscription.
                if (time <= 0) {
                    btnGetcode.setEnabled(true);
                    time = 59;
                    btnGetcode.setText(getString(R.string.getCode));
                    // clear() empties the container without disposing it, so a later initTimer can
                    // add a new interval to the same CompositeDisposable.
                    clear();
                } else {
                    btnGetcode.setText(time + "s");
                    time--;
                }
            }
        }));
        // Logs the moment the countdown was started.
        Timber.e("执行时间:" + TimeUtils.date2String(new Date()));

    }

    private void addSubscription(Disposable disposable) {
        if (mCompositeDisposable == null) mCompositeDisposable = new CompositeDisposable();
        mCompositeDisposable.add(disposable);
    }

    private void clear() {
        // A container that was never created means no timer ever ran, so there is nothing to
        // cancel.
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.clear();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing on destroy stops a running countdown from touching the button after the screen
        // is gone.
        clear();
    }

    @Override
    public void resetPasswordByCodeSuccess() {
        ToastUtils.showShort(R.string.reset_password_success);
        finish();
    }

    /**
     * 密码长度不能少于6个
     */
    private void passwordLengthNotLessSix(EditText passwordEditText) {
        // Trimmed before measuring, so surrounding spaces don't count, and an empty box is left
        // unmarked.
        String password = passwordEditText.getText().toString().trim();
        if (StringUtils.isNotEmpty(password) && password.length() < 6) {
            passwordEditText.setError(getString(R.string.password_length_not_less_six));
        }
    }

    /**
     * The last field with an error wins, and an empty string means no field is currently marked.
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
}
