/*
 * Backs a honor picture detail screen with two independent requests. The first fetches module
 * entries for a module id and type; the second fetches a list of recommended copywriting. Each
 * result goes to its own success or failure method on the view, and failures pass the server code
 * and message through. Only the module request shows a loading indicator.
 */
package com.quarovan.ida.presenter.main;

import com.quarovan.ida.Model.IdaHonorPicDetailModel;
import com.quarovan.ida.Model.RecommendCopywritingModel;
import com.quarovan.ida.base.RxBasePresenter;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.clound.CommonCallBack;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.contract.main.HonorPicDetailContract;

import java.util.List;

import retrofit2.Response;

public class HonorPicDetailPresenter extends RxBasePresenter<HonorPicDetailContract.View> implements HonorPicDetailContract.Presenter {
    @Override
    public void getIdaModule(int moduleId, int type) {
        // The view is checked here because this runs synchronously before the request; the
        // callbacks check it again because it may detach while the request is pending.
        if(view != null){
            view.showLoading();
        }
        ServiceGenerager.createService().getIdaModule(IdaParams.moduleIdTypeParams(moduleId, type)).enqueue(new CommonCallBack<ApiResponse<List<IdaHonorPicDetailModel>>>() {
            @Override
            public void onSuc(String code, String msg, Response<ApiResponse<List<IdaHonorPicDetailModel>>> response) {
                // Read before the view check.
                List<IdaHonorPicDetailModel> res = response.body().data;
                if(view == null) return;
                // The list is forwarded as read, with no null check on it.
                view.getIdaModuleSuccess(res);
            }

            @Override
            public void onFail(String code, String msg, Response<ApiResponse<List<IdaHonorPicDetailModel>>> response) {
                if(view == null) return;
                // Loading is hidden before the failure code and message are handed to the view.
                view.hideLoading();
                view.getIdaModuleFailed(code, msg);
            }
        });
    }

    @Override
    public void getRecommendCopywriting() {
        // This request sends only the common Base64-encoded parameters and shows no loading
        // indicator.
        ServiceGenerager.createService().getRecommendCopywriting(IdaParams.commonParamsBase64()).enqueue(new CommonCallBack<ApiResponse<List<RecommendCopywritingModel>>>() {
            @Override
            public void onSuc(String code, String msg, Response<ApiResponse<List<RecommendCopywritingModel>>> response) {
                List<RecommendCopywritingModel> res = response.body().data;
                if (view != null) {
                    view.getRecommendCopywritingSuccess(res);
                }
            }

            @Override
            public void onFail(String code, String msg, Response<ApiResponse<List<RecommendCopywritingModel>>> response) {
                if(view == null) return;
                view.getRecommendCopywritingFailed(code, msg);
            }
        });
    }



}
