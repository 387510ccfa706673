/*
 * Defines two separate requests keyed by an integer id, one for a meeting's module data and one
 * for its messages; the view gets a single MeetingModule or a list of MessageModule entries
 * through matching success callbacks.
 */
package com.quarovan.ida.contract.meeting;

import com.quarovan.ida.base.BasePresenter;
import com.quarovan.ida.base.BaseView;
import com.quarovan.ida.core.bean.meeting.MeetingModule;
import com.quarovan.ida.core.bean.meeting.MessageModule;

import java.util.List;

public interface MeetingModuleContract {
 interface Presenter extends BasePresenter<View> {
       void getMeetingModule(int id);//获取会议模块
  /* 获取消息*/
       void getMessage(int id);
 }

    interface View extends BaseView {
         //获取会议模块
        void getMeetingModuleSuccess(MeetingModule meetingModule);
         //获取消息
        void getMessageSuccess(List<MessageModule> messageModule);
    }

}
