/*
 * Sends registration, login, OAuth binding and verification-code requests for a screen. Each
 * method passes one repository request, along with one of six result holders, to observeResult and
 * returns the UniqueLiveData it gives back. Which observers see which result depends only on the
 * field each method passes, not on the field names.
 */
package com.quarovan.instory.login;

import com.quarovan.instory.app.core.BaseViewModel;
import com.quarovan.instory.app.core.UniqueLiveData;

public class RegisterViewModel extends BaseViewModel {

    /**
     * Pairing of methods to holders: emailCodeLogin to registerResult, passwordLoginByEmail to
     * checkResult, passwordLoginByMobile to verifyResult, both bind methods to resetResult, both
     * send-code methods to userResult, and smsCodeLogin to infoResult.
     */
    private UniqueLiveData registerResult = new UniqueLiveData<>();
    private UniqueLiveData resetResult = new UniqueLiveData<>();
    private UniqueLiveData verifyResult = new UniqueLiveData<>();
    private UniqueLiveData checkResult = new UniqueLiveData<>();
    private UniqueLiveData userResult = new UniqueLiveData<>();
    private UniqueLiveData infoResult = new UniqueLiveData<>();

    public UniqueLiveData emailCodeLogin(String uuid, String email, String code) {
        return observeResult(repository.emailCodeLogin(uuid, email, code), registerResult);
    }

    /**
     * passwordLoginByEmail reports through checkResult, which is separate from registerResult, the
     * holder of the other email login.
     */
    public UniqueLiveData passwordLoginByEmail(String email, String password) {
        return observeResult(repository.passwordLoginByEmail(email, password), checkResult);
    }

    public UniqueLiveData bindOauthEmail(String oauthUuid, String codeUuid, String email, String code) {
        return observeResult(repository.bindOauthEmail(oauthUuid, codeUuid, email, code), resetResult);
    }

    public UniqueLiveData bindOauthMobile(String oauthUuid, String codeUuid, String mobile, String areaCode, String code) {
        // bindOauthMobile shares resetResult with bindOauthEmail, so their observers see each
        // other's results.
        return observeResult(repository.bindOauthMobile(oauthUuid, codeUuid, areaCode, mobile, code), resetResult);
    }

    public UniqueLiveData passwordLoginByMobile(String areaCode, String mobile, String password) {
        // The mobile password login has its own holder, verifyResult, kept apart from the
        // checkResult of the email password login.
        return observeResult(repository.passwordLoginByMobile(areaCode, mobile, password), verifyResult);
    }

    public UniqueLiveData sendEmailVerifyCode(String email) {
        // sendEmailVerifyCode and sendSmsVerifyCode share userResult.
        return observeResult(repository.sendEmailVerifyCode(email), userResult);
    }

    public UniqueLiveData sendSmsVerifyCode(String areaCode, String mobile) {
        return observeResult(repository.sendSmsVerifyCode(areaCode, mobile), userResult);
    }

    /**
     * smsCodeLogin uses infoResult, apart from the registerResult of emailCodeLogin, so a screen
     * that offers both code logins observes two separate holders.
     */
    public UniqueLiveData smsCodeLogin(String uuid, String areaCode, String mobile, String code) {
        return observeResult(repository.smsCodeLogin(uuid, areaCode, mobile, code), infoResult);
    }
}
