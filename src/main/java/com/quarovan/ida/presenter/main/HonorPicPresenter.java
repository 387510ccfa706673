/*
 * Fetches the honor picture modules for a meeting and type, built by
 * IdaParams.meetingIdTypeParams, and passes the list to the view. Only success is handled here;
 * failures fall to the base CommonCallBack behaviour, and no view is given to its constructor.
 */
package com.quarovan.ida.presenter.main;

import com.quarovan.ida.Model.IdaHonorPicModel;
import com.quarovan.ida.base.RxBasePresenter;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.clound.CommonCallBack;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.contract.main.HonorPicContract;

import java.util.List;

import retrofit2.Response;

public class HonorPicPresenter extends RxBasePresenter<HonorPicContract.View> implements HonorPicContract.Presenter {

    @Override
    public void getIdaModuleList(int meetingId, int type) {
        ServiceGenerager.createService().getIdaModuleList(IdaParams.meetingIdTypeParams(meetingId, type)).enqueue(new CommonCallBack<ApiResponse<List<IdaHonorPicModel>>>() {
            @Override
            public void onSuc(String code, String msg, Response<ApiResponse<List<IdaHonorPicModel>>> response) {
                // The body is dereferenced before the view check.
                List<IdaHonorPicModel> res = response.body().data;
                if(view == null) return;
                // A null data list reaches getIdaModuleListSuccess as null.
                view.getIdaModuleListSuccess(res);
            }
        });
    }
}
