/*
 * Fetches the area code list using only the common parameters and gives it to the view. Loading is
 * shown before the request. Once a reply arrives, loading is hidden on either outcome as long as
 * the view is still present.
 */
package com.quarovan.ida.presenter.main;

import com.quarovan.ida.Model.AreaCode;
import com.quarovan.ida.base.RxBasePresenter;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.clound.CommonCallBack;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.contract.main.RegionCodeContract;

import java.util.ArrayList;

import retrofit2.Response;

/**
 * des:区号pre实现类
 */
public class RegionCodePresenter extends RxBasePresenter<RegionCodeContract.View> implements RegionCodeContract.Presenter {

    @Override
    public void getAreaCodeList() {
        view.showLoading();
        ServiceGenerager.createService().regionCodeListByQuery(IdaParams.commonParams()).enqueue(new CommonCallBack<ApiResponse<ArrayList<AreaCode>>>(view) {
            @Override
            public void onSuc(String code, String msg, Response<ApiResponse<ArrayList<AreaCode>>> result) {
                // The body is read before the view check. getAreaCodeSuccess is called only for a
                // non-null list, so a null list just ends the loading state.
                ArrayList<AreaCode> list=result.body().data;
                if(view!=null){
                    view.hideLoading();
                    if(list!=null){
                        view.getAreaCodeSuccess(list);
                    }
                }
            }

            // A failure only hides loading; no message or error callback reaches the view.
            @Override
            public void onFail(String code, String msg, Response<ApiResponse<ArrayList<AreaCode>>> result) {
                if(view==null){
                    return;
                }
                view.hideLoading();
            }
        });
    }
}
