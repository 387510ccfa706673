/*
 * Lets a presenter request live-stream data for an integer id and delivers the resulting LiveData
 * object to the view's success callback.
 */
package com.quarovan.ida.contract.meeting;

import com.quarovan.ida.base.BasePresenter;
import com.quarovan.ida.base.BaseView;
import com.quarovan.ida.core.bean.meeting.LiveData;

public interface LiveDataContract {

    interface Presenter extends BasePresenter<View> {
        void getLiveDataModule(int id);//是否有直播
    }

    interface View extends BaseView {

        void getLiveDataSuccess(LiveData getLiveData);//是否有直播
    }

}
