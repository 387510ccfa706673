package com.quarovan.ida.presenter.main;

import android.util.Log;

import com.quarovan.ida.base.RxBasePresenter;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.clound.CommonCallBack;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.contract.main.HomeVideoDetailModuleContract;
import com.quarovan.ida.core.bean.main.home.VideoDetailMoudle;

import retrofit2.Response;

/**
 * Presenter for video-detail paging, with a sort-flag overload and a second endpoint variant.
 */
public class ListVideoDetailPresenter extends RxBasePresenter<HomeVideoDetailModuleContract.View> implements HomeVideoDetailModuleContract.Presenter {


    @Override
    public void getHomeVideoDetailModule(int videoId, int currentPage, int pageSize, String i) {
        view.showLoading();
        Log.d("test", "--------" + videoId);
        ServiceGenerager.createService().getListvideoDetail(IdaParams.getVideoDetailMoreRecordParams(videoId, currentPage, pageSize, i))
                .enqueue(new CommonCallBack<ApiResponse<VideoDetailMoudle>>(view) {
                    @Override
                    public void onSuc(String code, String message, Response<ApiResponse<VideoDetailMoudle>> response) {
                        // Unlike the audio presenters, this path does not check the body before
                        // reading data.
                        if (view == null) return;
                        view.hideLoading();
                        view.getHomeVideoDetailModuleSuccess(response.body().data);
                    }

                    @Override
                    public void onFail(String code, String message, Response<ApiResponse<VideoDetailMoudle>> response) {
                        if (view == null) return;
                        view.hideLoading();
                        view.getHomeVideoDetailModuleFail(message);
                    }
                });
    }

    /**
     * true sorts by "update_time", false by "read_number"; the String overload takes the key
     * directly.
     */
    public void getHomeVideoDetailModule(int videoId, int currentPage, int pageSize, boolean isUpData) {
        String i = "read_number";
        if (isUpData) {
            i = "update_time";
        }
        getHomeVideoDetailModule(videoId, currentPage, pageSize, i);
    }

    /**
     * Same sort mapping, but it calls getListvideoDetailByMeeting with the second params builder; the view
     * callbacks are the same as the first endpoint's.
     */
    public void getHomeVideoDetailModuleByMeeting(int videoId, int currentPage, int pageSize, boolean isUpData) {
        String i = "read_number";
        if (isUpData) {
            i = "update_time";
        }
        // Copied into a final local so the value is fixed before it is passed on.
        final String finalI = i;
        view.showLoading();
        Log.d("test", "--------" + videoId);
        ServiceGenerager.createService().getListvideoDetailByMeeting(IdaParams.getVideoDetailMoreRecordParamsByMeeting(videoId, currentPage, pageSize, finalI))
                .enqueue(new CommonCallBack<ApiResponse<VideoDetailMoudle>>(view) {
                    @Override
                    public void onSuc(String code, String message, Response<ApiResponse<VideoDetailMoudle>> response) {
                        if (view == null) return;
                        view.hideLoading();
                        view.getHomeVideoDetailModuleSuccess(response.body().data);
                    }

                    @Override
                    public void onFail(String code, String message, Response<ApiResponse<VideoDetailMoudle>> response) {
                        if (view == null) return;
                        view.hideLoading();
                        view.getHomeVideoDetailModuleFail(message);
                    }
                });
    }


}
