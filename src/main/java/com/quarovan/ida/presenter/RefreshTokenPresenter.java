/*
 * Asks the server for a fresh login response using the encoded common parameters and passes its
 * data to the view's refreshTokenSuccess. No loading state is shown. Only onSuc is overridden, so
 * failure handling is whatever CommonCallBack does by default.
 */
package com.quarovan.ida.presenter;

import com.quarovan.ida.Model.LoginResponse;
import com.quarovan.ida.base.RxBasePresenter;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.clound.CommonCallBack;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.contract.RefreshTokenContract;

import retrofit2.Response;

public class RefreshTokenPresenter extends RxBasePresenter<RefreshTokenContract.View> implements RefreshTokenContract.Presenter {
    @Override
    public void refreshToken() {
        ServiceGenerager.createService().refreshToken(IdaParams.commonParamsBase64()).enqueue(new CommonCallBack<ApiResponse<LoginResponse>>() {
            @Override
            public void onSuc(String code, String message, Response<ApiResponse<LoginResponse>> response) {
                // The view is checked.
                if (view != null)
                    view.refreshTokenSuccess(response.body().data);
            }
        });
    }
}
