/*
 * Drives SMS-code login for a phone number in three steps: requesting the code, signing in with
 * it, and binding a phone to an account identified by uuid through the bindingOauth endpoint.
 * Sign-in removes any token stored in Hawk before it shows the loading indicator. Both sign-in and
 * binding hide loading in either callback and pass the LoginResponse data to the view on success.
 * Their onFail overrides only hide the loading indicator.
 */
package com.quarovan.ida.presenter.main;

import com.quarovan.ida.Model.LoginResponse;
import com.quarovan.ida.base.RxBasePresenter;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.clound.CommonCallBack;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.contract.main.MobileLoginContract;
import com.orhanobut.hawk.Hawk;

import retrofit2.Response;

import timber.log.Timber;

public class MobileLoginPresenter extends RxBasePresenter<MobileLoginContract.View> implements MobileLoginContract.Presenter {

    @Override
    public void sendSms(String mobile,String telephoneCode, int type) {
        ServiceGenerager.createService().
                sendSms(IdaParams.sendSmsParams(mobile, telephoneCode,type))
                .enqueue(new CommonCallBack<ApiResponse<Object>>(view) {
                    @Override
                    public void onSuc(String code, String message, Response<ApiResponse<Object>> response) {

                    }

                    @Override
                    public void onFail(String code, String message, Response<ApiResponse<Object>> response) {
                        Timber.e("发送验证码失败");
                        view.sendSmsFail();
                    }
                });
    }

    @Override
    public void code(String mobile, String code, String telephoneCode) {
        // Any saved token is deleted before sign-in starts, so a failed attempt leaves no earlier
        // token stored under "token".
        if (Hawk.contains("token")) {
            Hawk.delete("token");
        }
        view.showLoading();
        ServiceGenerager.createService().
                code(IdaParams.mobileCodeParams(mobile, code, telephoneCode))
                .enqueue(new CommonCallBack<ApiResponse<LoginResponse>>(view) {
                    @Override
                    public void onSuc(String resultCode, String message, Response<ApiResponse<LoginResponse>> response) {
                        view.hideLoading();
                        // The body is not null-checked; CommonCallBack sends an empty body to
                        // onFail.
                        view.codeSuccess(response.body().data);
                    }

                    @Override
                    public void onFail(String resultCode, String message, Response<ApiResponse<LoginResponse>> response) {
                        // Failure only hides the loading indicator; the view is not told the code
                        // or message.
                        view.hideLoading();
                    }
                });
    }

    @Override
    public void bindingMobile(String uuid, String mobile, String code, String telephoneCode) {
        // Binds the phone number, its country code and the SMS code to the given uuid; the
        // result is a LoginResponse, the same type as code sign-in.
        view.showLoading();
        // bindingPhoneParams combines uuid, mobile, code and telephoneCode. Unlike code(), this
        // path does not clear the stored token first.
        ServiceGenerager.createService().
                bindingOauth(IdaParams.bindingPhoneParams(uuid, mobile, code, telephoneCode))
                .enqueue(new CommonCallBack<ApiResponse<LoginResponse>>(view) {
                    @Override
                    public void onSuc(String resultCode, String message, Response<ApiResponse<LoginResponse>> response) {
                        view.hideLoading();
                        view.bindingMobileSuccess(response.body().data);
                    }

                    @Override
                    public void onFail(String resultCode, String message, Response<ApiResponse<LoginResponse>> response) {
                        // As with sign-in, a failed binding only hides the loading indicator and
                        // reports nothing else to the view.
                        view.hideLoading();
                    }
                });
    }
}
