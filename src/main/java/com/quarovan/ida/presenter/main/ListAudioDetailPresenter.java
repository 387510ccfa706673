/*
 * Fetches one page of audio records for a column and reports either the record list or an error
 * message to the view. The string-sort method shows the loading indicator, enqueues the paged
 * request, and both callbacks hide it again before reporting. The boolean overload only maps a
 * flag to a sort key and delegates to the string version.
 */
package com.quarovan.ida.presenter.main;

import android.util.Log;

import com.quarovan.ida.base.RxBasePresenter;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.clound.CommonCallBack;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.contract.main.HomeAudioDetailModuleContract;
import com.quarovan.ida.core.bean.main.home.VideoModule;
import com.quarovan.ida.core.bean.main.home.publicWelfare.RefreshOrMoreBean;

import retrofit2.Response;

public class ListAudioDetailPresenter extends RxBasePresenter<HomeAudioDetailModuleContract.View> implements HomeAudioDetailModuleContract.Presenter {


    @Override
    public void getHomeAudioDetailModule(int columnId, int currentPage, int pageSize, String sort) {
        // The loading indicator is hidden whenever the call returns; a success with an empty
        // body or no data is reported to the view as a failure.
        view.showLoading();
        Log.d("test", "--------" + columnId);
        // Column, page, size and sort are bundled by getVideoDetailMoreRecordParams. On success
        // only getRecords() of the RefreshOrMoreBean page wrapper reaches the view, so any paging
        // fields in that wrapper stay here.
        ServiceGenerager.createService().getAudioListPage(IdaParams.getVideoDetailMoreRecordParams(columnId, currentPage, pageSize, sort))
                .enqueue(new CommonCallBack<ApiResponse<RefreshOrMoreBean<VideoModule.RecordsBean>>>(view) {
                    @Override
                    public void onSuc(String code, String message, Response<ApiResponse<RefreshOrMoreBean<VideoModule.RecordsBean>>> response) {
                        if (view == null) return;
                        view.hideLoading();
                        if (response.body() == null || response.body().data == null) {
                            view.getHomeAudioDetailModuleFail(message);
                            return;
                        }
                        view.getHomeAudioDetailModuleSuccess(response.body().data.getRecords());
                    }

                    @Override
                    public void onFail(String code, String message, Response<ApiResponse<RefreshOrMoreBean<VideoModule.RecordsBean>>> response) {
                        if (view == null) return;
                        view.hideLoading();
                        view.getHomeAudioDetailModuleFail(message);
                    }
                });
    }

    /**
     * Maps the flag to a sort field: true selects "update_time" and false selects "read_number".
     * For example, (5, 1, 20, true) requests page 1 of column 5, twenty per page, sorted by
     * update_time.
     */
    public void getHomeAudioDetailModule(int columnId, int currentPage, int pageSize, boolean isUpData) {
        String sort = "read_number";
        if (isUpData) {
            sort = "update_time";
        }
        getHomeAudioDetailModule(columnId, currentPage, pageSize, sort);
    }


}
