/*
 * Wraps the password-reset and token-refresh requests of the login flow. Each public method hands
 * one repository request, together with one of the three result holders made in the constructor,
 * to observeResult and returns the UniqueLiveData it gives back. A method reaches only the
 * observers of the holder it passes, so two methods that pass the same field report to the same
 * observers.
 */
package com.quarovan.instory.login;

import com.quarovan.instory.app.core.BaseViewModel;
import com.quarovan.instory.app.core.UniqueLiveData;

public class LoginViewModel extends BaseViewModel {

    private UniqueLiveData codeResult;
    private UniqueLiveData regionResult;
    private UniqueLiveData loginResult;

    /**
     * Each holder is created once here and is not reassigned in this class, so every call that
     * passes a given field reuses the same instance for the life of the ViewModel.
     */
    public LoginViewModel() {
        new UniqueLiveData<>();
        codeResult = new UniqueLiveData<>();
        regionResult = new UniqueLiveData<>();
        loginResult = new UniqueLiveData<>();
    }

    public UniqueLiveData refreshToken() {
        return observeResult(repository.refreshToken(), regionResult);
    }

    /**
     * resetPasswd is the only method here that passes loginResult, so only its results reach that
     * holder's observers.
     */
    public UniqueLiveData resetPasswd(String token, String password) {
        return observeResult(repository.resetPasswd(token, password), loginResult);
    }

    public UniqueLiveData verifyResetPasswdInLoginByEmail(String uuid, String email, String code) {
        // verifyResetPasswdInLoginByEmail and verifyResetPasswdInLoginByMobile share codeResult, so
        // an observer of either sees both results.
        return observeResult(repository.verifyResetPasswdInLoginByEmail(uuid, email, code), codeResult);
    }

    public UniqueLiveData verifyResetPasswdInLoginByMobile(String uuid, String areaCode, String mobile, String code) {
        return observeResult(repository.verifyResetPasswdInLoginByMobile(uuid, areaCode, mobile, code), codeResult);
    }
}
