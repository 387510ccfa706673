/*
 * Contract for loading a user's info for a given meeting id, which is returned to the View as a
 * ChallengeModule.
 */
package com.quarovan.ida.contract.main;

import com.quarovan.ida.Model.ChallengeModule;
import com.quarovan.ida.base.BasePresenter;
import com.quarovan.ida.base.BaseView;

public interface UserInfoContract {
    interface View extends BaseView {
        void getUserInfoSuccess(ChallengeModule data);
    }

    interface Presenter extends BasePresenter<UserInfoContract.View> {
        void getUserInfo(int meetingId);
    }
}
