/*
 * Retrofit callback that judges each reply by the code field in the body, not only by HTTP status.
 * Codes "200" and "1" go to the abstract onSuc. Any other code, a non-2xx status, an empty body or
 * a network error goes to the overridable onFail, with "4444" standing for the local failures.
 * Codes "501" and "502" on non-login calls set a stored token-error flag and post a TokenError
 * event. An optional view shows the error text.
 */
package com.quarovan.ida.clound;

import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.quarovan.ida.Model.TokenError;
import com.quarovan.ida.MyApplication;
import com.quarovan.ida.R;
import com.quarovan.ida.base.BaseView;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.ida.util.JsonHelper;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

import timber.log.Timber;

/**
 * T is bound to ApiResponse so that code and message can be read straight from the body.
 */
public abstract class CommonCallBack<T extends ApiResponse> implements Callback<T> {


    /**
     * Set only by the view constructor; when it is null, server errors reach only onFail, while
     * network errors are toasted.
     */
    private BaseView mView;
    /**
     * Set only by the boolean constructor; true skips the 501/502 token-error handling.
     */
    private boolean isLogin = false;

    public CommonCallBack(boolean isLogin) {
        this.isLogin = isLogin;
    }

    public CommonCallBack(BaseView view) {
        this.mView = view;
    }

    public CommonCallBack() {

    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        Timber.e("CommonCallBack请求接口:" + call.request().url());
        // Only a 2xx HTTP status with a non-empty body reaches this branch.
        if (response.isSuccessful() && response.body() != null) {
            Timber.e("CommonCallBack请求成功:" + JsonHelper.getGson().toJson(response.body()));

            String code = response.body().code;

            // Calling equals on the literal means a null code does not throw and goes to the
            // failure branch.
            if ("200".equals(code) || "1".equals(code)) {//请求成功,回调成功
                onSuc(code, response.body().message, response);

            } else {

                // token 失效（非登录请求）时标记并通知
                if (!isLogin && ("501".equals(code) || "502".equals(code))) {
                    PreferenceConfig.setTokenError(true);
                    EventBus.getDefault().post(new TokenError());
                }

                if (mView != null) {
                    mView.showErrorMsg(response.body().message);
                }
                onFail(code, response.body().message, response);

            }
            Log.d("result", "onResponse: >>>>>>>>"+code);
        } else {
            Timber.e("CommonCallBack请求失败:" + "http状态码:" + response.code()
                    + ";data:" + JsonHelper.getGson().toJson(response.body()));
            if (mView != null) {
                mView.showErrorMsg("服务器异常");
            }
            // "4444" is the local code for a non-2xx HTTP status or an empty body; response is still passed so
            // callers can read response.code().
            onFail("4444", "服务器异常", response);

        }


    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        Timber.e("CommonCallBack请求接口:" + call.request().url());
        Timber.e("CommonCallBack请求网络失败:" + t.getMessage());
        String message = "";
        if (t instanceof SocketTimeoutException) {
            Timber.e("onFailure: SocketTimeoutException" + "网络连接超时");
            message = "网络连接超时";
        } else if (t instanceof ConnectException) {
            Log.d("result", "onFailure: ConnectException" + "请确认网络是否连接");
            message = "请确认网络是否连接";
        } else if (t instanceof HttpException) {
            message = MyApplication.getContext().getString(R.string.http_error);
        } else {
            // The fallback shows the exception's class name and message to the user.
            message = t.toString();

        }
        // onFail runs once on every network failure, with the readable text.

        if (mView == null) {
            // Without a view the message is toasted, so every network failure is shown one way or
            // the other.
            ToastUtils.showShort(message);
            onFail("4444", message, null);
        } else {
            mView.showErrorMsg(message);
            onFail("4444", message, null);


        }


    }

    public abstract void onSuc(String code, String message, Response<T> response);

    /**
     * Does nothing by default; response is null on network failures and non-null on the server
     * paths.
     */
    public void onFail(String code, String message, Response<T> response) {

    }
}
