/*
 * Contract for two independent requests: one loads modules by module id and type, the other loads
 * recommended copywriting and takes no arguments. Each request has its own success callback that
 * carries a result list, and its own failure callback that carries a code and a message.
 */
package com.quarovan.ida.contract.main;

import com.quarovan.ida.Model.IdaHonorPicDetailModel;
import com.quarovan.ida.Model.RecommendCopywritingModel;
import com.quarovan.ida.base.BasePresenter;
import com.quarovan.ida.base.BaseView;

import java.util.List;

public interface HonorPicDetailContract {
    interface View extends BaseView {
        void getIdaModuleSuccess(List<IdaHonorPicDetailModel> result);
        void getIdaModuleFailed(String code,String msg);

        void getRecommendCopywritingSuccess(List<RecommendCopywritingModel> result);
        void getRecommendCopywritingFailed(String code,String msg);
    }

    interface Presenter extends BasePresenter<HonorPicDetailContract.View> {
        void getIdaModule(int moduleId, int type);
        void getRecommendCopywriting();
    }
}
