/*
 * Sends a password login request and hands the outcome to the attached view. The request carries
 * either an email and password, or a mobile number, telephone code and password. Both overloads
 * run the same steps: show loading, enqueue the "passwd" login, and on a reply return early if the
 * view is gone, otherwise hide loading. On success the returned login data is logged as JSON and
 * its token is written to Hawk under "token". The data is then passed to
 * DataUtil.updateLoginResponse, and only after that is passwordLoginSuccess called. On failure the
 * view receives the server message.
 */
package com.quarovan.ida.presenter.main;

import com.quarovan.ida.Model.LoginResponse;
import com.quarovan.ida.base.RxBasePresenter;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.clound.CommonCallBack;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.contract.main.PasswordLoginContract;
import com.quarovan.ida.util.DataUtil;
import com.quarovan.ida.util.JsonHelper;
import com.orhanobut.hawk.Hawk;

import retrofit2.Response;

import timber.log.Timber;

/**
 * des:密码登录pre实现类
 */
public class PasswordLoginPresenter extends RxBasePresenter<PasswordLoginContract.View> implements PasswordLoginContract.Presenter {

    public static int TYPE_MOBILE=1;
    public static int TYPE_EMAIL=2;

    @Override
    public void passwordLogin(String email,String password) {
        view.showLoading();
        ServiceGenerager.createService().login("passwd", IdaParams.passwordLoginParams(email,password)).enqueue(new CommonCallBack<ApiResponse<LoginResponse>>(view) {
            @Override
            public void onSuc(String code, String msg, Response<ApiResponse<LoginResponse>> result) {
                if(view==null){
                    return;
                }
                view.hideLoading();
                Timber.e("fghghgf","----"+JsonHelper.getGson().toJson(result.body().data));
                LoginResponse model=result.body().data;
                // The token is joined to an empty string before storing, so a null token is saved
                // as the text "null" rather than leaving the key unset.
                Hawk.put("token",""+model.getToken());
                // Storage happens before the view callback, so the screen reacting to
                // passwordLoginSuccess can already read the saved token and login data.
                DataUtil.updateLoginResponse(model);
                view.passwordLoginSuccess(model);
            }

            @Override
            public void onFail(String code, String msg, Response<ApiResponse<LoginResponse>> result) {
                if(view==null){
                    return;
                }
                view.hideLoading();
                view.passwordLoginFail(msg);
            }
        });
    }

    public void passwordLogin(String mobile,String telephoneCode,String password) {
        view.showLoading();
        ServiceGenerager.createService().login("passwd", IdaParams.passwordLoginParams(mobile,telephoneCode,password)).enqueue(new CommonCallBack<ApiResponse<LoginResponse>>(view) {
            @Override
            public void onSuc(String code, String msg, Response<ApiResponse<LoginResponse>> result) {
                if(view==null){
                    return;
                }
                view.hideLoading();
                Timber.e("fghghgf","----"+JsonHelper.getGson().toJson(result.body().data));
                LoginResponse model=result.body().data;
                Hawk.put("token",""+model.getToken());
                DataUtil.updateLoginResponse(model);
                view.passwordLoginSuccess(model);
            }

            @Override
            public void onFail(String code, String msg, Response<ApiResponse<LoginResponse>> result) {
                if(view==null){
                    return;
                }
                view.hideLoading();
                view.passwordLoginFail(msg);
            }
        });
    }

}
