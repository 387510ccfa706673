/*
 * For a given id, fetches either the standard agenda, the live agenda or the meeting
 * configuration, and forwards each non-null result to the view. The two agenda requests report
 * through the same getAgendaSuccess callback, so the view cannot tell which endpoint answered.
 * None of the three shows or hides a loading indicator or overrides onFail here. When the data
 * field is null, no view method is called at all.
 */
package com.quarovan.ida.presenter.meeting;

import com.quarovan.ida.base.RxBasePresenter;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.clound.CommonCallBack;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.contract.meeting.AgendaContract;
import com.quarovan.ida.core.bean.meeting.GetMeetingConfig;
import com.quarovan.ida.core.bean.meeting.agenda.AgendaInfo;

import retrofit2.Response;

public class AgendaPresenter extends RxBasePresenter<AgendaContract.View> implements AgendaContract.Presenter {
    @Override
    public void getAgenda(int id) {
        ServiceGenerager.createService().getAgenda(IdaParams.inputMeetingIdParams(id)).enqueue(new CommonCallBack<ApiResponse<AgendaInfo>>(view) {
            @Override
            public void onSuc(String code, String msg, Response<ApiResponse<AgendaInfo>> result) {
                AgendaInfo meeting = result.body().data;
                // Null data produces no callback, so for an empty reply the view sees neither
                // success nor failure.
                if (null != meeting) {
                    view.getAgendaSuccess(meeting);
                }
            }
        });
    }

    @Override
    public void getLiveAgenda(int id) {
        // Differs from getAgenda only in calling the getLiveAgenda endpoint; the result still goes
        // to getAgendaSuccess.
        ServiceGenerager.createService().getLiveAgenda(IdaParams.inputMeetingIdParams(id)).enqueue(new CommonCallBack<ApiResponse<AgendaInfo>>(view) {
            @Override
            public void onSuc(String code, String msg, Response<ApiResponse<AgendaInfo>> result) {
                AgendaInfo meeting = result.body().data;
                if (null != meeting) {
                    view.getAgendaSuccess(meeting);
                }
            }
        });
    }

    // 获取会议
    @Override
    public void getMeeting(int id) {
        ServiceGenerager.createService().getMeeting(IdaParams.inputMeetingIdParams(id)).enqueue(new CommonCallBack<ApiResponse<GetMeetingConfig>>(view) {
            @Override
            public void onSuc(String code, String msg, Response<ApiResponse<GetMeetingConfig>> result) {
                // The configuration is only forwarded to the view, not stored here.
                GetMeetingConfig meeting = result.body().data;
                if (null != meeting) {
                    view.getMeetingSuccess(meeting);
                }
            }
        });
    }
}
