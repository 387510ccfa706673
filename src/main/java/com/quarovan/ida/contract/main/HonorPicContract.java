/*
 * Contract for fetching honor pictures of a meeting. The Presenter takes a meeting id and a type,
 * and the View receives the resulting IdaHonorPicModel list; no failure callback is declared.
 */
package com.quarovan.ida.contract.main;

import com.quarovan.ida.Model.IdaHonorPicModel;
import com.quarovan.ida.base.BasePresenter;
import com.quarovan.ida.base.BaseView;

import java.util.List;

public interface HonorPicContract {
    interface View extends BaseView {
        void getIdaModuleListSuccess(List<IdaHonorPicModel> list);
    }

    interface Presenter extends BasePresenter<HonorPicContract.View> {
        /**
         * meetingId and type are passed as given to the presenter.
         */
        void getIdaModuleList(int meetingId, int type);
    }
}
