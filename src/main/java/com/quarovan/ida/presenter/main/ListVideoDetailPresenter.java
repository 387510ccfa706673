/*
 * Loads paged video records for the video-detail view, either by column through getListvideoDetail
 * or by division through getListvideoDetailByMeeting. Both paths show the loading indicator before
 * enqueuing. In either callback they then hide it and report the VideoDetailMoudle or the failure
 * message, provided the view is still attached. The boolean overloads turn a flag into the sort
 * key, so callers choose between update order and read-count order without naming fields.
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

import retrofit2.Response;

public class ListVideoDetailPresenter extends RxBasePresenter<HomeVideoDetailModuleContract.View> implements HomeVideoDetailModuleContract.Presenter {


    @Override
    public void getHomeVideoDetailModule(int columnId, int currentPage, int pageSize, String sort) {
        // There is no null check here, so a view must be attached when the request starts.
        view.showLoading();
        Log.d("test", "--------" + columnId);
        ServiceGenerager.createService().getListvideoDetail(IdaParams.getVideoDetailMoreRecordParams(columnId, currentPage, pageSize, sort))
                .enqueue(new CommonCallBack<ApiResponse<VideoDetailMoudle>>(view) {
                    @Override
                    public void onSuc(String code, String message, Response<ApiResponse<VideoDetailMoudle>> response) {
                        if (view == null) return;
                        view.hideLoading();
                        // The data field is forwarded without a null check, so
                        // getHomeVideoDetailModuleSuccess may receive null.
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
     * true maps to "update_time" and false to "read_number". For example, isUpData false with
     * currentPage 2 asks for page 2 ordered by read count.
     */
    public void getHomeVideoDetailModule(int columnId, int currentPage, int pageSize, boolean isUpData) {
        String sort = "read_number";
        if (isUpData) {
            sort = "update_time";
        }
        getHomeVideoDetailModule(columnId, currentPage, pageSize, sort);
    }

    /**
     * Same sort mapping, but it calls getListvideoDetailByMeeting with the second params builder; the view
     * callbacks are the same as the first endpoint's.
     */
    public void getHomeVideoDetailModuleByMeeting(int divisionId, int currentPage, int pageSize, boolean isUpData) {
        String sort = "read_number";
        if (isUpData) {
            sort = "update_time";
        }
        final String finalSort = sort;
        view.showLoading();
        Log.d("test", "--------" + divisionId);
        // The division id goes through getVideoDetailMoreRecordParamsByMeeting rather than the
        // column builder, so the two endpoints receive differently built parameters for the same
        // page, size and sort.
        ServiceGenerager.createService().getListvideoDetailByMeeting(IdaParams.getVideoDetailMoreRecordParamsByMeeting(divisionId, currentPage, pageSize, finalSort))
                .enqueue(new CommonCallBack<ApiResponse<VideoDetailMoudle>>(view) {
                    @Override
                    public void onSuc(String code, String message, Response<ApiResponse<VideoDetailMoudle>> response) {
                        if (view == null) return;
                        view.hideLoading();
                        // As on the column path, the data field reaches the view without a null
                        // check.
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
