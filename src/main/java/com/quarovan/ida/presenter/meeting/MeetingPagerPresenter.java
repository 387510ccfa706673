/*
 * Loads a meeting's module data and, separately, its message list. getMeetingModule shows loading
 * before the request and hides it on both success and failure, then passes the body data straight
 * to the view. getMessage shows no indicator and unwraps the paging wrapper, handing over only its
 * records.
 */
package com.quarovan.ida.presenter.meeting;

import com.quarovan.ida.base.RxBasePresenter;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.clound.CommonCallBack;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.contract.meeting.MeetingModuleContract;
import com.quarovan.ida.core.bean.meeting.MeetingModule;
import com.quarovan.ida.core.bean.meeting.PagingMessageModule;

import retrofit2.Response;

/**
 * des:会议大厅pre实现类
 */
public class MeetingPagerPresenter extends RxBasePresenter<MeetingModuleContract.View> implements MeetingModuleContract.Presenter {
    @Override
    public void getMeetingModule(int id) {
        view.showLoading();
        ServiceGenerager.createService().getMeetingModule(IdaParams.inputMeetingIdParams(id)).enqueue(new CommonCallBack<ApiResponse<MeetingModule>>(view) {
            @Override
            public void onSuc(String code, String msg, Response<ApiResponse<MeetingModule>> result) {
                // Loading is hidden before the module data is delivered, so the view is out of the
                // loading state when getMeetingModuleSuccess runs.
                view.hideLoading();
                view.getMeetingModuleSuccess(result.body().data);
            }

            @Override
            public void onFail(String code, String msg, Response<ApiResponse<MeetingModule>> result) {
                view.hideLoading();
            }
        });
    }

    @Override
    public void getMessage(int id) {
        // Only success is handled for messages; a failed request leaves the view's list untouched.
        ServiceGenerager.createService().messageList(IdaParams.inputMeetingIdParams(id)).enqueue(new CommonCallBack<ApiResponse<PagingMessageModule>>(view) {
            @Override
            public void onSuc(String code, String msg, Response<ApiResponse<PagingMessageModule>> result) {
                PagingMessageModule pagingMessageModule = result.body().data;
                // The reply must carry non-null data here, since records is read from it directly;
                // the other paging fields are not passed on.
                view.getMessageSuccess(pagingMessageModule.records);
            }
        });
    }

}
