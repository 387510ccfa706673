/*
 * Contract for three lookups: a meeting's list, a user's honor list for a meeting, and a member
 * picture by id. Each request has its own View callback, which delivers IDAWhoBook entries,
 * ChallengeModule list entries and a MemberPictureMoudel respectively.
 */
package com.quarovan.ida.contract.main;

import com.quarovan.ida.Model.ChallengeModule;
import com.quarovan.ida.Model.MemberPictureMoudel;
import com.quarovan.ida.base.BasePresenter;
import com.quarovan.ida.base.BaseView;
import com.quarovan.ida.core.bean.main.home.IDAWhoBook;

import java.util.List;

public interface IDAWhoContract {

    interface Presenter extends BasePresenter<IDAWhoContract.View> {
        /**
         * meetingId is the meeting whose list the presenter requests.
         */
        void idaWho(int meetingId);
        void getUserHonorList(int meetingId);
        void getMemberPicture(int id);
    }
    interface View extends BaseView {
        void idaSuccess(List<IDAWhoBook> data);
        void getUserHonorListSuccess(List<ChallengeModule.ListEntity> list);
        void getMemberSuccess(MemberPictureMoudel data);
    }
}
