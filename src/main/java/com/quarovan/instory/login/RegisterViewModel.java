package com.quarovan.instory.login;

import com.quarovan.instory.app.core.BaseViewModel;
import com.quarovan.instory.app.core.UniqueLiveData;

/**
 * Holds result streams for SMS, password, account and profile requests.
 */
public class RegisterViewModel extends BaseViewModel {

    private UniqueLiveData registerResult = new UniqueLiveData<>();
    private UniqueLiveData resetResult = new UniqueLiveData<>();
    private UniqueLiveData verifyResult = new UniqueLiveData<>();
    private UniqueLiveData checkResult = new UniqueLiveData<>();
    private UniqueLiveData userResult = new UniqueLiveData<>();
    private UniqueLiveData infoResult = new UniqueLiveData<>();

    public UniqueLiveData emailCodeLogin(String phone, String tempToken, String scene) {
        return observeResult(repository.emailCodeLogin(phone, tempToken, scene), registerResult);
    }

    public UniqueLiveData passwordLoginByEmail(String phone, String code) {
        return observeResult(repository.passwordLoginByEmail(phone, code), checkResult);
    }

    public UniqueLiveData bindOauthEmail(String phone, String code, String password, String token) {
        return observeResult(repository.bindOauthEmail(phone, code, password, token), resetResult);
    }

    public UniqueLiveData bindOauthMobile(String phone, String account, String code, String password, String token) {
        // Account registration shares resetResult with resetPassword, so their observers see each
        // other's results.
        return observeResult(repository.bindOauthMobile(phone, account, password, code, token), resetResult);
    }

    public UniqueLiveData passwordLoginByMobile(String phone, String code, String token) {
        return observeResult(repository.passwordLoginByMobile(phone, code, token), verifyResult);
    }

    public UniqueLiveData sendEmailVerifyCode(String phone) {
        // sendEmailVerifyCode and sendSmsVerifyCode share userResult.
        return observeResult(repository.sendEmailVerifyCode(phone), userResult);
    }

    public UniqueLiveData sendSmsVerifyCode(String account, String token) {
        return observeResult(repository.sendSmsVerifyCode(account, token), userResult);
    }

    public UniqueLiveData smsCodeLogin(String pin, String nickname, String signature, String token) {
        return observeResult(repository.smsCodeLogin(pin, nickname, signature, token), infoResult);
    }
}
