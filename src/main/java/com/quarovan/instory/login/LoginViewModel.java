package com.quarovan.instory.login;

import com.quarovan.instory.app.core.BaseViewModel;
import com.quarovan.instory.app.core.UniqueLiveData;

/**
 * Holds one result stream per request kind; each call routes its response into one of these
 * streams.
 */
public class LoginViewModel extends BaseViewModel {

    private UniqueLiveData codeResult;
    private UniqueLiveData regionResult;
    private UniqueLiveData loginResult;

    public LoginViewModel() {
        new UniqueLiveData<>();
        codeResult = new UniqueLiveData<>();
        regionResult = new UniqueLiveData<>();
        loginResult = new UniqueLiveData<>();
    }

    public UniqueLiveData refreshToken() {
        return observeResult(repository.refreshToken(), regionResult);
    }

    public UniqueLiveData resetPasswd(String phone, String code) {
        return observeResult(repository.resetPasswd(phone, code), loginResult);
    }

    public UniqueLiveData verifyResetPasswdInLoginByEmail(String phone, String password, String code) {
        // Registration and account binding share codeResult, so an observer of either sees both
        // results.
        return observeResult(repository.verifyResetPasswdInLoginByEmail(phone, password, code), codeResult);
    }

    public UniqueLiveData verifyResetPasswdInLoginByMobile(String phone, String password, String code, String tempToken) {
        return observeResult(repository.verifyResetPasswdInLoginByMobile(phone, password, code, tempToken), codeResult);
    }
}
