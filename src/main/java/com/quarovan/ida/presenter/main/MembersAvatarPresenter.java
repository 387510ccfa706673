/*
 * Fetches a list of honor pictures for a meeting id and type and passes either the list or the
 * failure code and message to the view. Each call sends exactly one request, and both callbacks
 * skip the view when none is attached.
 */
package com.quarovan.ida.presenter.main;

import com.quarovan.ida.Model.IdaHonorPicModel;
import com.quarovan.ida.base.RxBasePresenter;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.clound.CommonCallBack;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.contract.main.MembersAvatarContract;

import java.util.List;

import retrofit2.Response;

public class MembersAvatarPresenter extends RxBasePresenter<MembersAvatarContract.View> implements MembersAvatarContract.Presenter {
    @Override
    public void getIdaModuleList(int meetingId, int type) {
        ServiceGenerager.createService().
                getIdaModuleList(IdaParams.meetingIdTypeParams(meetingId, type))
                .enqueue(new CommonCallBack<ApiResponse<List<IdaHonorPicModel>>>() {
                    @Override
                    public void onSuc(String code, String message, Response<ApiResponse<List<IdaHonorPicModel>>> response) {
                        // The data is read before the view check.
                        List<IdaHonorPicModel> data = response.body().data;
                        // The list may be null and is forwarded unchanged; the view decides how to
                        // show an empty result.
                        if (view != null)
                            view.getIdaModuleListSuccess(data);
                    }

                    @Override
                    public void onFail(String code, String message, Response<ApiResponse<List<IdaHonorPicModel>>> response) {
                        // The raw failure code is passed along with the message, so the view can
                        // tell kinds of failure apart.
                        if (view != null)
                            view.getIdaModuleListFailed(code, message);
                    }
                });
    }

}
