/*
 * Contract for IdaHonorPicModel lists keyed by meeting id and type, like HonorPicContract. Unlike
 * it, this View also declares a failure callback with a code and a message.
 */
package com.quarovan.ida.contract.main;

import com.quarovan.ida.Model.IdaHonorPicModel;
import com.quarovan.ida.base.BasePresenter;
import com.quarovan.ida.base.BaseView;

import java.util.List;

public interface MembersAvatarContract {

    interface Presenter extends BasePresenter<MembersAvatarContract.View> {
        void getIdaModuleList(int meetingId, int type);
    }
    interface View extends BaseView {
        void getIdaModuleListSuccess(List<IdaHonorPicModel> result);
        void getIdaModuleListFailed(String code,String msg);
    }
}
