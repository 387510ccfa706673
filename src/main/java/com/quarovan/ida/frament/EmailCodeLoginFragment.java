/*
 * Logs in, or binds a third-party account, with an email address and a mailed verification code.
 * On view creation it prefills the address from the cached login model. The get-code button
 * requests a code and starts a one-second countdown that keeps the button disabled. The login
 * button checks the box, email and code, then calls the presenter, whose success callbacks hand
 * the response to the base class routing.
 */
package com.quarovan.ida.frament;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.quarovan.ida.Model.LoginResponse;
import com.quarovan.ida.Model.login.LoginCacheModel;
import com.quarovan.ida.R;
import com.quarovan.ida.contract.main.EmailContract;
import com.quarovan.ida.presenter.main.SendEmailPresenter;
import com.orhanobut.hawk.Hawk;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

public class EmailCodeLoginFragment extends BaseLoginFragment implements EmailContract.View {


    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.code_et)
    EditText codeEt;
    @BindView(R.id.btn_getcode)
    Button btnGetcode;
    @BindView(R.id.check_login)
    CheckBox mCheckBox;

    private String email;
    private CompositeDisposable mCompositeDisposable;
    /**
     * Seconds left on the countdown: ticks show 59s down to 1s, and the next tick, about 60
     * seconds after the click, re-enables the button and resets this to 59.
     */
    private int time = 59;

    @Override
    protected int contentViewID() {
        return R.layout.fragment_email_code_login;
    }

    SendEmailPresenter sendEmailPresenter;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        sendEmailPresenter = new SendEmailPresenter();
        sendEmailPresenter.attachView(this);
        // Prefill only when the cached response has a user with a non-empty email.
        if (Hawk.contains("loginCacheModel")) {
            LoginCacheModel loginCacheModel = (LoginCacheModel)Hawk.get("loginCacheModel");
            if(loginCacheModel.loginResponse != null && loginCacheModel.loginResponse.appUser != null){
                if( StringUtils.isNotEmpty(loginCacheModel.loginResponse.appUser.email)){
                    etEmail.setText(loginCacheModel.loginResponse.appUser.email);
                }
            }
        }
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
                // The enabled flag blocks a second request while a countdown runs; it is cleared
                // here and restored only by the timer.
                if (btnGetcode.isEnabled()) {
                    btnGetcode.setEnabled(false);
                    // Binding mode sends 5 and normal login sends 1 as the presenter's second
                    // argument.
                    if (isThirdPart) {
                        sendEmailPresenter.getEmailCode(email, 5);
                    } else {
                        sendEmailPresenter.getEmailCode(email, 1);
                    }
                    // The countdown starts at once and does not wait for the send to succeed.
                    initTimer();
                }
                break;
            case R.id.login_btn:
                // The check box must be ticked before either field is read.
                if(!mCheckBox.isChecked()){
                    showErrorMsg(getString(R.string.login_hint1));
                    return;
                }
                email = etEmail.getText().toString().trim();
                String code = codeEt.getText().toString().trim();

                if (TextUtils.isEmpty(email) || TextUtils.isEmpty(code)) {
                    ToastUtils.showLong(R.string.email_verifycation_not_empty);
                    return;
                }
                // In binding mode the uuid from the launch intent goes along with the email and
                // code.
                if (!isThirdPart) {
                    sendEmailPresenter.emailCodeLogin(email, code);
                } else {
                    sendEmailPresenter.bindingEmail(mUuid,email, code);
                }
                break;
        }
    }

    /**
     * @功能描述 定时
     */
    private void initTimer() {
        // The interval first fires after one second on an io thread and is observed on the main
        // thread, because each tick changes the button.
        addSubscription(Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (time <= 0) {
                            btnGetcode.setEnabled(true);
                            time = 59;
                            btnGetcode.setText(getString(R.string.getCode));
                            // Clearing the composite disposes this interval so the ticking stops;
                            // clear, unlike dispose, leaves the composite usable for the next
                            // initTimer.
                            clear();
                        } else {
                            btnGetcode.setText(time + "s");
                            time--;
                        }
                    }
                })
        );
        Timber.e("执行时间:" + TimeUtils.date2String(new Date()));
    }

    /**
     * Lazily creates the composite so all timer subscriptions can be stopped together.
     */
    private void addSubscription(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    private void clear() {
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.clear();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a running countdown so ticks no longer touch the button after the fragment is
        // gone.
        clear();
        if (sendEmailPresenter != null) {
            sendEmailPresenter.detavh();
            sendEmailPresenter = null;
        }
    }

    @Override
    public void getEmailCodeSuccess() {
        Timber.e("发送验证码成功");
    }


    @Override
    public void bindingEmailSuccess(LoginResponse loginResponse) {
        // Binding does not call getLoginCacheModel, so the cache is persisted only if a model
        // already exists.
        toMenuActivityOrImproveUserInfo(loginResponse);
    }

    @Override
    public void emailCodeLoginSuccess(LoginResponse response) {
        // Setting the type creates the cache model, so the base routing persists it.
        getLoginCacheModel().type = LoginCacheModel.TYPE_EMAIL_CODE;
        toMenuActivityOrImproveUserInfo(response);
    }
}
