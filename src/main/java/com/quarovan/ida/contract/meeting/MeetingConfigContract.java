/*
 * Lets a presenter load all meeting configurations with no arguments; the view receives them as
 * one ArrayList through a method that shares the presenter's request name.
 */
package com.quarovan.ida.contract.meeting;

import com.quarovan.ida.base.BasePresenter;
import com.quarovan.ida.base.BaseView;
import com.quarovan.ida.core.bean.meeting.GetMeetingConfig;

import java.util.ArrayList;

public interface MeetingConfigContract {

    interface Presenter extends BasePresenter<View> {
        void getMeetingConfig();//获取全部会议信息
    }

    interface View extends BaseView {
        void getMeetingConfig(ArrayList<GetMeetingConfig> getMeetingConfig);
    }

}
