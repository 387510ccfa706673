/*
 * Handles account credentials for the mobile and email screens: setting and resetting a password,
 * resetting by SMS or email code, binding an email or phone number, and requesting verification
 * codes. Every action except the two code requests shows the loading indicator first, enqueues one
 * request, and hides the indicator in both callbacks before reporting. On failure, those loading
 * actions first run CommonCallBack's own onFail through super. They then show the message as a
 * toast, through showErrorMsg, or through a view failure callback. None of the callbacks check the
 * view for null, so the view must stay attached until each response arrives.
 */
package com.quarovan.ida.presenter.main;

import com.blankj.utilcode.util.ToastUtils;
import com.quarovan.ida.base.RxBasePresenter;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.clound.CommonCallBack;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.contract.main.MobileEmailBindContract;

import java.util.HashMap;

import retrofit2.Response;

import timber.log.Timber;

public class MobileEmailLoginPresenter extends RxBasePresenter<MobileEmailBindContract.View> implements MobileEmailBindContract.Presenter {

    @Override
    public void setPassword(String pass) {
        view.showLoading();
        ServiceGenerager.createService().
                setPassword(IdaParams.setPassword(pass))
                .enqueue(new CommonCallBack<ApiResponse<Object>>() {
                    @Override
                    public void onSuc(String code, String message, Response<ApiResponse<Object>> response) {
                        // Success ignores the returned code and message and only signals that the
                        // password was set.
                        view.hideLoading();
                        view.setPasswordSuccess();
                    }

                    @Override
                    public void onFail(String code, String message, Response<ApiResponse<Object>> response) {
                        // Base failure handling runs first; the message then goes to showErrorMsg
                        // on the view rather than to a toast, unlike the other password actions
                        // here.
                        super.onFail(code, message, response);
                        view.hideLoading();
                        view.showErrorMsg(message);
                    }
                });
    }

    @Override
    public void resetPassword(String oldPassword, String newPassword) {
        view.showLoading();
        ServiceGenerager.createService().
                resetPassword(IdaParams.resetPassword(oldPassword, newPassword))
                .enqueue(new CommonCallBack<ApiResponse<Object>>() {
                    @Override
                    public void onSuc(String code, String message, Response<ApiResponse<Object>> response) {
                        view.hideLoading();
                        // The server's result code is passed through to the view, so the view can
                        // react to specific codes even on success.
                        view.resetPasswordSuccess(code);
                    }

                    @Override
                    public void onFail(String code, String message, Response<ApiResponse<Object>> response) {
                        super.onFail(code, message, response);
                        view.hideLoading();
                        ToastUtils.showShort(message);
                    }
                });
    }

    @Override
    public void resetPasswordByCode(String mobile, String telephoneCode, String code, String newPassword) {//手机验证码
        view.showLoading();
        // The phone variant starts from commonParams and adds mobile, telephoneCode, code and
        // newPassword. paramsToBase64Salt then encodes the whole map, shared fields included, as
        // one request argument.
        HashMap<String, Object> params = IdaParams.commonParams();
        params.put("mobile", mobile);
        params.put("telephoneCode", telephoneCode);
        params.put("code", code);
        params.put("newPassword", newPassword);
        ServiceGenerager.createService().
                resetPasswordByCode(IdaParams.paramsToBase64Salt(params))
                .enqueue(new CommonCallBack<ApiResponse<Object>>() {
                    @Override
                    public void onSuc(String resultCode, String message, Response<ApiResponse<Object>> response) {
                        view.hideLoading();
                        view.resetPasswordByCodeSuccess();
                    }

                    @Override
                    public void onFail(String resultCode, String message, Response<ApiResponse<Object>> response) {
                        super.onFail(resultCode, message, response);
                        view.hideLoading();
                        ToastUtils.showShort(message);
                    }
                });
    }

    @Override
    public void resetPasswordByCode(String email, String code, String newPassword) {//邮箱验证码
        view.showLoading();
        // The email variant calls the same resetPasswordByCode endpoint as the phone overload. It
        // differs only in carrying email instead of mobile and telephoneCode.
        HashMap<String, Object> params = IdaParams.commonParams();
        params.put("email", email);
        params.put("code", code);
        params.put("newPassword", newPassword);
        ServiceGenerager.createService().
                resetPasswordByCode(IdaParams.paramsToBase64Salt(params))
                .enqueue(new CommonCallBack<ApiResponse<Object>>() {
                    @Override
                    public void onSuc(String resultCode, String message, Response<ApiResponse<Object>> response) {
                        view.hideLoading();
                        view.resetPasswordByCodeSuccess();
                    }

                    @Override
                    public void onFail(String resultCode, String message, Response<ApiResponse<Object>> response) {
                        super.onFail(resultCode, message, response);
                        view.hideLoading();
                        ToastUtils.showShort(message);
                    }
                });
    }

    @Override
    public void bindEmail(String email, String code) {
        view.showLoading();
        ServiceGenerager.createService().
                bindEmail(IdaParams.passwordCodeParams(email, code))
                .enqueue(new CommonCallBack<ApiResponse<Object>>() {
                    @Override
                    public void onSuc(String resultCode, String message, Response<ApiResponse<Object>> response) {
                        view.hideLoading();
                        // The result code from the server is handed to EmailBindSuccess unchanged.
                        view.EmailBindSuccess(resultCode);
                    }

                    @Override
                    public void onFail(String resultCode, String message, Response<ApiResponse<Object>> response) {
                        super.onFail(resultCode, message, response);
                        view.hideLoading();
                        // On failure the message is both toasted here and passed to EmailBindFail,
                        // so the view should not toast it a second time.
                        ToastUtils.showShort(message);
                        view.EmailBindFail(message);
                    }
                });
    }

    @Override
    public void bindMobile(String mobile, String code, String telephoneCode) {
        view.showLoading();
        ServiceGenerager.createService().
                bindMobile(IdaParams.mobileCodeParams(mobile, code, telephoneCode))
                .enqueue(new CommonCallBack<ApiResponse<Object>>() {
                    @Override
                    public void onSuc(String resultCode, String message, Response<ApiResponse<Object>> response) {
                        view.hideLoading();
                        view.MobileBindSuccess(resultCode);
                    }

                    @Override
                    public void onFail(String resultCode, String message, Response<ApiResponse<Object>> response) {
                        super.onFail(resultCode, message, response);
                        view.hideLoading();
                        // Unlike email binding, a failed phone binding is not toasted here; only
                        // MobileBindFail receives the message.
                        view.MobileBindFail(message);
                    }
                });

    }


    @Override
    public void getEmailCode(String email, int type) {
        // Code requests show no loading indicator and pass the view to the CommonCallBack
        // constructor. The type argument is forwarded to sendEmailParams unchanged.
        ServiceGenerager.createService().
                sendEmail(IdaParams.sendEmailParams(email, type))
                .enqueue(new CommonCallBack<ApiResponse<Object>>(view) {
                    @Override
                    public void onSuc(String code, String message, Response<ApiResponse<Object>> response) {
                        view.getEmailCodeSuccess();
                    }

                    @Override
                    public void onFail(String code, String message, Response<ApiResponse<Object>> response) {
                        // There is no super call here and no view callback, so the toast is the
                        // only report of a failed email code request.
                        ToastUtils.showShort(message);
                    }
                });
    }

    @Override
    public void sendSmsCode(String mobile, String telephoneCode, int type) {
        ServiceGenerager.createService().
                sendSms(IdaParams.sendSmsParams(mobile, telephoneCode, type))
                .enqueue(new CommonCallBack<ApiResponse<Object>>(view) {
                    @Override
                    public void onSuc(String code, String message, Response<ApiResponse<Object>> response) {
                        // The view receives the string form of the whole Retrofit Response, not
                        // its body data.
                        view.sendSmsCodeSuccess(response.toString());
                    }

                    @Override
                    public void onFail(String code, String message, Response<ApiResponse<Object>> response) {
                        Timber.e("发送验证码失败");
                        ToastUtils.showShort(message);
                        // A failed SMS request is both toasted and reported to sendSmsCodeFail
                        // with the same message.
                        view.sendSmsCodeFail(message);
                    }
                });
    }
}
