/*
 * Each method starts one request and hands it, with one of four UniqueLiveData fields, to
 * BaseViewModel.observeResult, returning what that gives. Requests of one kind share a field. Both
 * send-code calls and sendDeleteCode use codeResult; the two reset verifications and deleteAccount
 * use verifyResult; unbindOauth and both binds use bindResult. Calls that share a field report
 * into the same live data. Some calls go through the shared repository and others straight to
 * ApiService.
 */
package com.quarovan.instory.mine.account;

import com.quarovan.instory.app.core.BaseViewModel;
import com.quarovan.instory.app.core.UniqueLiveData;
import com.quarovan.instory.app.network.api.ApiService;

import static com.quarovan.instory.app.network.api.RequestBuilder2.newParams;

/**
 * View model of the logged-in account screens (bindings page, bind phone/email, reset the
 * password by code, delete the account). Sends with no argument go to the account's own bound
 * phone or email, so the server picks the address.
 */
public class AccountRepository extends BaseViewModel {

    /**
     * Used only by getAccountInfo.
     */
    private UniqueLiveData accountResult = new UniqueLiveData<>();
    /**
     * Shared by the three send-code calls.
     */
    private UniqueLiveData codeResult = new UniqueLiveData<>();
    /**
     * Shared by the reset verifications and account deletion.
     */
    private UniqueLiveData verifyResult = new UniqueLiveData<>();
    /**
     * Shared by unbinding and both binds.
     */
    private UniqueLiveData bindResult = new UniqueLiveData<>();

    public UniqueLiveData getAccountInfo() {
        return observeResult(repository.getAccountInfo(), accountResult);
    }

    /** account/sendCode/email: code to the bound email (reset password). */
    public UniqueLiveData sendEmailCode() {
        return observeResult(ApiService.getDefault().sendEmailCode(newParams()), codeResult);
    }

    /** account/sendCode/mobile: code to the bound phone (reset password). */
    public UniqueLiveData sendMobileCode() {
        return observeResult(ApiService.getDefault().sendMobileCode(newParams()), codeResult);
    }

    /** account/sendDeleteCode: answers the account and the code uuid (DeleteModel). */
    public UniqueLiveData sendDeleteCode() {
        return observeResult(ApiService.getDefault().sendDeleteCode(), codeResult);
    }

    /** account/unbind/oauth for the platform app id. */
    public UniqueLiveData unbindOauth(String appId) {
        java.util.HashMap<String, Object> params = newParams();
        // appId names the platform to unbind, and its result lands in bindResult with the bind
        // calls.
        params.put("appId", appId);
        return observeResult((io.reactivex.Observable) ApiService.getDefault().unbindOauth(params), bindResult);
    }

    public UniqueLiveData verifyResetPasswdByEmail(String uuid, String email, String code) {
        return observeResult(repository.verifyResetPasswdByEmail(uuid, email, code), verifyResult);
    }

    public UniqueLiveData verifyResetPasswdByMobile(String uuid, String areaCode, String mobile, String code) {
        return observeResult(repository.verifyResetPasswdByMobile(uuid, areaCode, mobile, code), verifyResult);
    }

    /** Deletes the account with the code sent by sendDeleteCode. */
    public UniqueLiveData deleteAccount(String account, String uuid, int code) {
        return observeResult(repository.deleteAccount(account, uuid, code), verifyResult);
    }

    /** Binds the email (the name is the callers'). */
    public UniqueLiveData bindEmail(String uuid, String email, String code) {
        return observeResult(repository.bindEmail(uuid, email, code), bindResult);
    }

    /** Binds the phone (the name is the callers'). */
    public UniqueLiveData bindMobile(String uuid, String areaCode, String mobile, String code) {
        return observeResult(repository.bindMobile(uuid, areaCode, mobile, code), bindResult);
    }
}
