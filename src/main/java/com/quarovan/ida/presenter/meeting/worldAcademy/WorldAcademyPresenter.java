/*
 * Loads questionnaire data for the world academy screen: questionnaireQuery fetches a
 * QuestionnaireQuery for a given type, and formList fetches a list of QuestionnaireListModel using
 * only the common parameters. Both show the loading indicator and enqueue a request on a fresh
 * service. Their callbacks return early on a null view, hide the indicator, and on success pass
 * the body's data to the view. The failure handlers do not call super.onFail, so they only hide
 * the indicator.
 */
package com.quarovan.ida.presenter.meeting.worldAcademy;

import com.quarovan.ida.Model.QuestionnaireListModel;
import com.quarovan.ida.Model.QuestionnaireQuery;
import com.quarovan.ida.base.RxBasePresenter;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.clound.CommonCallBack;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.contract.meeting.WorldAcademyContract;

import java.util.HashMap;
import java.util.List;

import retrofit2.Response;

public class WorldAcademyPresenter extends RxBasePresenter<WorldAcademyContract.View> implements WorldAcademyContract.Presenter {

    @Override
    public void questionnaireQuery(String type) {
        view.showLoading();
        HashMap<String, Object> params = IdaParams.commonParams();
        // The type goes into the common map before encoding, so it is sent inside the payload
        // built by paramsToBase64Salt.
        params.put("type",type);
        ServiceGenerager.createService().questionnaireQuery(IdaParams.paramsToBase64Salt(params))
                .enqueue(new CommonCallBack<ApiResponse<QuestionnaireQuery>>(view) {
                    @Override
                    public void onSuc(String tag, String msg, Response<ApiResponse<QuestionnaireQuery>> response) {
                        if (view == null) {
                            return;
                        }
                        view.hideLoading();
                         ((WorldAcademyContract.View)view).questionnaireQuerySuccess(response.body().data);
                    }

                    @Override
                    public void onFail(String tag, String msg, Response<ApiResponse<QuestionnaireQuery>> response) {
                        if (view == null) {
                            return;
                        }
                        view.hideLoading();
                    }
                });
    }

    @Override
    public void formList() {
        view.showLoading();
        ServiceGenerager.createService().formList(IdaParams.commonParamsBase64())
                .enqueue(new CommonCallBack<ApiResponse<List<QuestionnaireListModel>>>() {

                    @Override
                    public void onSuc(String tag, String msg, Response<ApiResponse<List<QuestionnaireListModel>>> response) {
                        if (view == null) {
                            return;
                        }
                        // The list reaches formListSuccess as received, including null when the
                        // body has no data.
                        view.hideLoading();
                        ((WorldAcademyContract.View)view).formListSuccess(response.body().data);
                    }

                    @Override
                    public void onFail(String tag, String msg, Response<ApiResponse<List<QuestionnaireListModel>>> response) {
                        if (view == null) {
                            return;
                        }
                        view.hideLoading();
                    }
                });
    }

}
