/*
 * Loads audio columns for the home screen and shows a loading indicator while the request runs. It
 * implements the same contract as the video presenter, so the audio columns reach the view through
 * getHomeVideoModuleSuccess. showLoading is called before the request is queued, and both
 * callbacks call hideLoading while the view is attached.
 */
package com.quarovan.ida.presenter.main;

import com.blankj.utilcode.util.ToastUtils;
import com.quarovan.ida.R;
import com.quarovan.ida.base.RxBasePresenter;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.clound.CommonCallBack;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.clound.VideoResponse;
import com.quarovan.ida.contract.main.HomeVideoModuleContract;
import com.quarovan.ida.core.bean.main.home.VideoModule;

import java.util.List;

import retrofit2.Response;

public class HomeAudioPresenter extends RxBasePresenter<HomeVideoModuleContract.View> implements HomeVideoModuleContract.Presenter {

    @Override
    public void getHomeVideoModule() {
        view.showLoading();
        ServiceGenerager.createService().getAudio(IdaParams.commonParamsBase64()).enqueue(new CommonCallBack<ApiResponse<VideoResponse<List<VideoModule>>>>() {
            @Override
            public void onSuc(String code, String msg, Response<ApiResponse<VideoResponse<List<VideoModule>>>> response) {
                VideoResponse<List<VideoModule>> apiResponse = response.body().data;
                // When the data is null only the loading indicator is hidden.
                if (view != null) {
                    view.hideLoading();
                    if (apiResponse != null) {
                        // Only the columnList field of the wrapper is passed on; no other wrapper
                        // field reaches the view.
                        view.getHomeVideoModuleSuccess(response.body().data.columnList);
                    }
                }
            }

            @Override
            public void onFail(String code, String msg, Response<ApiResponse<VideoResponse<List<VideoModule>>>> response) {
                // As in onSuc, the view is null-checked before hiding loading.
                if (view != null) {
                    view.hideLoading();
                }
                // A server-error toast is shown only for codes "400" and "4444"; any other failure
                // code just hides loading. The toast does not depend on the view, so it still
                // appears after the view has detached.
                if (code.equals("400") || code.equals("4444")) {
                    ToastUtils.showShort(R.string.error_server);
                }
            }
        });
    }

}
