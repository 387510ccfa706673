/*
 * Loads video columns for the home screen through getListvideo and shows a loading indicator
 * around the request, using the same contract as the audio presenter. A reply with no body or no
 * data shows a server-error toast instead of updating the list. A failure that carries a non-empty
 * code shows the same toast.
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
import com.quarovan.ida.util.StringUtils;

import java.util.List;

import retrofit2.Response;

public class HomeVideoPresenter extends RxBasePresenter<HomeVideoModuleContract.View> implements HomeVideoModuleContract.Presenter {

    @Override
    public void getHomeVideoModule() {
        view.showLoading();
        ServiceGenerager.createService().getListvideo(IdaParams.commonParamsBase64()).enqueue(new CommonCallBack<ApiResponse<VideoResponse<List<VideoModule>>>>() {
            @Override
            public void onSuc(String code, String msg, Response<ApiResponse<VideoResponse<List<VideoModule>>>> response) {
                // Returning early when the view has detached also skips the toast, so nothing is
                // shown for a screen that is gone.
                if (view == null) return;
                view.hideLoading();
                if (response.body() != null && response.body().data != null) {
                    view.getHomeVideoModuleSuccess(response.body().data.columnList);
                }else {
                    ToastUtils.showShort(R.string.error_server);
                }
            }

            @Override
            public void onFail(String code, String msg, Response<ApiResponse<VideoResponse<List<VideoModule>>>> response) {
                if (view == null) return;
                view.hideLoading();
                // A failure with an empty code only hides the loading indicator.
                if(StringUtils.isNotEmpty(code)){
                    ToastUtils.showShort(R.string.error_server);
                }
            }
        });
    }

}
