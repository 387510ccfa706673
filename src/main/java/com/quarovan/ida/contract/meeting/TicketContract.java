/*
 * Lets a presenter bind a ticket to a meeting, either directly or through a password path, and
 * look up ticket details by phone, optionally with a meeting id. Results reach the view through
 * separate success and failure callbacks, and details arrive as TicketDetail objects.
 */
package com.quarovan.ida.contract.meeting;

import com.quarovan.ida.base.BasePresenter;
import com.quarovan.ida.base.BaseView;
import com.quarovan.ida.core.bean.meeting.selectCourse.TicketDetail;

public interface TicketContract {

    interface Presenter extends BasePresenter<View> {
        void ticketBind(String ticketCode, String name, int meetingId, String phone);
        void ticketBindByPassword(String ticketCode, String name, int meetingId, String phone);
       //获取票务信息
        void detailByPassword(String phone, int meetingId);
       //获取票务信息
        void ticketIdaQuery(String phone);
        void ticketIdaBind(String phone);
    }

    interface View extends BaseView {

        void ticketBindSuccess();

        /**
         * errorData is an untyped Object, so the view must check its type before using it.
         */
        void ticketBindFail(String errorCode, Object errorData);

        void detailByPasswordSuccess(TicketDetail id);

        //获取票务信息
        void detailSuccess(TicketDetail detailInfoBean);

        void detailFail(String errorCode, Object errorData);


        //获取票务信息
        void  getTicketInfoSuccess(TicketDetail detailInfoBean);



    }

}
