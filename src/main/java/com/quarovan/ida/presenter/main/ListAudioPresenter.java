/*
 * Requests an audio list for a column through getAudioList and delivers the whole
 * VideoDetailMoudle to a video-detail view contract. The loading indicator is shown before the
 * call and hidden in both callbacks once a view is still attached. Callers pass the sort string
 * directly, since this class has no boolean sort overload.
 */
package com.quarovan.ida.presenter.main;

import android.util.Log;

import com.quarovan.ida.base.RxBasePresenter;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.clound.CommonCallBack;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.contract.main.HomeVideoDetailModuleContract;
import com.quarovan.ida.core.bean.main.home.VideoDetailMoudle;
import com.quarovan.ida.util.JsonHelper;

import retrofit2.Response;

import timber.log.Timber;

public class ListAudioPresenter extends RxBasePresenter<HomeVideoDetailModuleContract.View> implements HomeVideoDetailModuleContract.Presenter {

    @Override
    public void getHomeVideoDetailModule(int columnId, int currentPage, int pageSize, String sort) {
        // There is no null check here, so a view must be attached when the request starts.
        view.showLoading();
        Log.d("test", "--------" + columnId);
        ServiceGenerager.createService().getAudioList(IdaParams.getVideoDetailMoreRecordParams(columnId, currentPage, pageSize, sort))
                .enqueue(new CommonCallBack<ApiResponse<VideoDetailMoudle>>(view) {
                    @Override
                    public void onSuc(String code, String message, Response<ApiResponse<VideoDetailMoudle>> response) {
                        // A success with no body or no data is reported to the view as a failure.
                        if (view == null) return;
                        view.hideLoading();
                        if (response.body() == null || response.body().data == null) {
                            view.getHomeVideoDetailModuleFail(message);
                            return;
                        }
                        view.getHomeVideoDetailModuleSuccess(response.body().data);
                        // Runs only after the view has been given non-null data; the data is
                        // serialized with the shared Gson instance purely for logging.
                        Timber.e("数据：" + JsonHelper.getGson().toJson(response.body().data));
                        Log.d("testtest", "d------" + response.body().data + "");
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
