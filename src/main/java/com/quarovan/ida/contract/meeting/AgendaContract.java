/*
 * Pairs a presenter that requests agenda, meeting and live-agenda data by integer id with a view
 * that receives AgendaInfo or GetMeetingConfig through its success callbacks.
 */
package com.quarovan.ida.contract.meeting;

import com.quarovan.ida.base.BasePresenter;
import com.quarovan.ida.base.BaseView;
import com.quarovan.ida.core.bean.meeting.GetMeetingConfig;
import com.quarovan.ida.core.bean.meeting.agenda.AgendaInfo;

public interface AgendaContract {

    interface Presenter extends BasePresenter<View> {
        void getAgenda(int id);//获取会议日程

        /**
         * The result arrives in the view's getMeetingSuccess.
         */
        void getMeeting(int meetingId);

        void getLiveAgenda(int id);
    }

    interface View extends BaseView {
        //获取会议日程
        void getAgendaSuccess(AgendaInfo agendaInfo);
        void getMeetingSuccess(GetMeetingConfig meetingConfig);

    }

}
