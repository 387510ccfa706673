/*
 * Fetches the app configuration with the common Base64-encoded parameters and forwards it to the
 * view. Only the success path is overridden, and the view is handed to the callback constructor.
 */
package com.quarovan.ida.presenter.main;

import com.quarovan.ida.base.RxBasePresenter;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.clound.CommonCallBack;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.contract.meeting.HomeModuleContract;
import com.quarovan.ida.core.bean.main.home.GetConfig;

import retrofit2.Response;

public class HomeConfigPresenter extends RxBasePresenter<HomeModuleContract.View> implements HomeModuleContract.Presenter {

    @Override
    public void getConfig() {
        ServiceGenerager.createService().getConfig(IdaParams.commonParamsBase64()).enqueue(new CommonCallBack<ApiResponse<GetConfig>>(view) {
            @Override
            public void onSuc(String code, String msg, Response<ApiResponse<GetConfig>> response) {
                // Missing data is ignored, so the view keeps whatever configuration it
                // had.
                if (response.body() == null || response.body().data == null) {
                    return;
                }
                // Reached only when both the body and its data are present.
                view.getConfigSuccess(response.body().data);
            }
        });
    }
}
