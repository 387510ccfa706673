/*
 * Fetches the app's update configuration and hands it to the view together with the caller's
 * isDirectDownload flag. The flag is carried unchanged through the asynchronous callback. Loading
 * is shown before the request and hidden on either outcome, provided the view is still attached.
 */
package com.quarovan.ida.presenter;

import com.quarovan.ida.Model.UpdateData;
import com.quarovan.ida.base.RxBasePresenter;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.clound.CommonCallBack;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.contract.VersionUpdateContract;

import retrofit2.Response;

public class VersionUpdatePresenter extends RxBasePresenter<VersionUpdateContract.View> implements VersionUpdateContract.Presenter {
    @Override
    public void versionGetConfig(final boolean isDirectDownload) {
        view.showLoading();
        ServiceGenerager.createService().versionGetConfig(IdaParams.commonParamsBase64()).enqueue(new CommonCallBack<ApiResponse<UpdateData>>(view) {
            @Override
            public void onSuc(String code, String message, Response<ApiResponse<UpdateData>> response) {
                if (view != null) {
                    view.hideLoading();
                    // The data is passed on even when it is null, leaving that case for the view
                    // to handle.
                    UpdateData data = response.body().data;
                    view.versionGetConfigSuccess(data, isDirectDownload);
                }
            }

            @Override
            public void onFail(String code, String message, Response<ApiResponse<UpdateData>> response) {
                if (view != null)
                    view.hideLoading();
            }
        });
    }
}
