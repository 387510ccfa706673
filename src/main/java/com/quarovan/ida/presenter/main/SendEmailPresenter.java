/*
 * Handles three email flows against the shared service: asking for an email code, binding an email
 * to an account uuid, and logging in with an email code. Binding and code login both store the
 * returned data through DataUtil.updateLoginResponse before the view hears of success. Sending a
 * code shows no loading indicator and only logs on failure. The other two flows show loading first
 * and hide it on either outcome.
 */
package com.quarovan.ida.presenter.main;

import com.quarovan.ida.Model.LoginResponse;
import com.quarovan.ida.base.RxBasePresenter;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.clound.CommonCallBack;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.contract.main.EmailContract;
import com.quarovan.ida.util.DataUtil;
import com.orhanobut.hawk.Hawk;

import retrofit2.Response;

import timber.log.Timber;

/**
 * des:邮箱绑定pre实现类
 */
public class SendEmailPresenter extends RxBasePresenter<EmailContract.View> implements EmailContract.Presenter {
    /**
     * Requests an email code; the email and type values are passed straight to sendEmailParams.
     */
    @Override
    public void getEmailCode(String email,int type) {
        ServiceGenerager.createService().sendEmail(IdaParams.sendEmailParams(email,type)).enqueue(new CommonCallBack<ApiResponse<Object>>(view) {
            @Override
            public void onSuc(String code, String msg, Response<ApiResponse<Object>> result) {
                // As in the other callbacks here, the view is checked for null before this call.
                if(view==null){
                    return;
                }
                view.getEmailCodeSuccess();
            }

            @Override
            public void onFail(String code, String msg, Response<ApiResponse<Object>> result) {
                // A failed send only writes a log line; the view gets no callback, so it keeps
                // whatever state it had before the request.
                Timber.e("发送验证码失败");
            }
        });
    }

    /**
     * Binds an email to the given uuid and saves the returned login data before notifying the
     * view.
     */
    @Override
    public void bindingEmail(String uuid,String email, String emailCode) {
        view.showLoading();
        ServiceGenerager.createService().bindingOauth(IdaParams.bindingParams(uuid,email,emailCode)).enqueue(new CommonCallBack<ApiResponse<LoginResponse>>(view) {
            @Override
            public void onSuc(String code, String msg, Response<ApiResponse<LoginResponse>> result) {
                // Loading is hidden only if the view exists, but the returned data is stored
                // before the second view check. The binding is therefore saved even when the
                // screen has already gone.
                if(view!=null){
                    view.hideLoading();
                }
                DataUtil.updateLoginResponse(result.body().data);
                if(view==null){
                    return;
                }
                view.bindingEmailSuccess(result.body().data);
            }

            @Override
            public void onFail(String code, String msg, Response<ApiResponse<LoginResponse>> result) {
                if(view==null){
                    return;
                }
                view.hideLoading();
            }
        });
    }

    @Override
    public void emailCodeLogin(String emailAddress,String emailCode) {
        // Any stored token is removed before the code login starts, so a failed login leaves no
        // earlier token in Hawk. A successful one does not write a new "token" key here either;
        // the data only goes to DataUtil.updateLoginResponse.
        if (Hawk.contains("token")){
            Hawk.delete("token");
        }
        view.showLoading();
        ServiceGenerager.createService().code(IdaParams.passwordCodeParams(emailAddress,emailCode)).enqueue(new CommonCallBack<ApiResponse<LoginResponse>>(view) {
            @Override
            public void onSuc(String code, String msg, Response<ApiResponse<LoginResponse>> result) {
                if(view==null){
                    return;
                }
                view.hideLoading();
                // Unlike in bindingEmail, the data is saved only while the view is still present,
                // because the null check returns first.
                DataUtil.updateLoginResponse(result.body().data);
                view.emailCodeLoginSuccess(result.body().data);
            }

            @Override
            public void onFail(String code, String msg, Response<ApiResponse<LoginResponse>> result) {
                if(view==null){
                    return;
                }
                // A failure only hides loading; the server message is not passed on.
                view.hideLoading();
            }
        });
    }


}
