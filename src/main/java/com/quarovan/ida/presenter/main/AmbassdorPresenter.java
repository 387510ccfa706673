/*
 * Requests one page of ambassador entries for a given id and delivers the paged result to the
 * view. The page number, page size and id are merged into the common parameter map, which
 * IdaParams.paramsToBase64Salt encodes before sending. The view is given to the callback
 * constructor, and only the success path is overridden here.
 */
package com.quarovan.ida.presenter.main;

import com.quarovan.ida.base.RxBasePresenter;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.clound.CommonCallBack;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.contract.main.AmbassadorContract;
import com.quarovan.ida.core.bean.main.home.publicWelfare.AmbassadorListBean;
import com.quarovan.ida.core.bean.main.home.publicWelfare.RefreshOrMoreBean;

import java.util.HashMap;

import retrofit2.Response;

public class AmbassdorPresenter extends RxBasePresenter<AmbassadorContract.View> implements AmbassadorContract.Presenter {
    @Override
    public void getAmbassador(int pageNum, int pageSize,final int id) {
        // The map starts from commonParams so shared fields travel with the request; the three
        // puts that follow overwrite any common key with the same name.
        HashMap<String, Object> params = IdaParams.commonParams();
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        params.put("id", id);
        ServiceGenerager.createService().ambassadorList(IdaParams.paramsToBase64Salt(params)).enqueue(
                new CommonCallBack<ApiResponse<RefreshOrMoreBean<AmbassadorListBean>>>(view) {
                    @Override
                    public void onSuc(String code, String msg, Response<ApiResponse<RefreshOrMoreBean<AmbassadorListBean>>> response) {
                        view.getAmbassadorSuccess(response.body().data);
                    }
                });
    }
}
