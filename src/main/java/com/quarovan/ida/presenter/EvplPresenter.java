/*
 * Loads and saves a college form tied to a questionnaire. collegeFromQuery adds the
 * questionnaire's divisionId to the common parameters and fetches the form. collegeFromUpdate
 * builds parameters from an existing form, refuses locally once the form's end time has passed,
 * adds the questionnaire id and posts the update. Both encode the map with paramsToBase64Salt and
 * pass the view to CommonCallBack. Each callback checks the view again before using it.
 */
package com.quarovan.ida.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.quarovan.ida.Model.CollegeFromQuery;
import com.quarovan.ida.Model.QuestionnaireListModel;
import com.quarovan.ida.R;
import com.quarovan.ida.base.RxBasePresenter;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.clound.CommonCallBack;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.contract.EvplContract;

import java.util.HashMap;

import retrofit2.Response;

public class EvplPresenter extends RxBasePresenter<EvplContract.View> implements EvplContract.Presenter {
    @Override
    public void collegeFromQuery(QuestionnaireListModel questionnaire) {
        HashMap<String, Object> params = IdaParams.commonParams();
        // A null questionnaire sends the query with the common parameters only.
        if (questionnaire != null) {
            params.put("divisionId", questionnaire.divisionId);
        }
        view.showLoading();
        ServiceGenerager.createService().collegeFromQuery(IdaParams.paramsToBase64Salt(params)).enqueue(new CommonCallBack<ApiResponse<CollegeFromQuery>>(view) {
            @Override
            public void onSuc(String code, String message, Response<ApiResponse<CollegeFromQuery>> response) {
                if (view == null)
                    return;
                view.hideLoading();
                CollegeFromQuery collegeFromQuery = response.body().data;
                // Null data ends the call after loading has been hidden, so the view gets no
                // success callback.
                if (collegeFromQuery == null)
                    return;
                view.collegeFromQuerySucces(collegeFromQuery);
            }

            @Override
            public void onFail(String code, String message, Response<ApiResponse<CollegeFromQuery>> response) {
                if (view == null)
                    return;
                view.hideLoading();
            }
        });
    }

    @Override
    public void collegeFromUpdate(CollegeFromQuery collegeFrom, QuestionnaireListModel questionnaire) {
        // Without a form, only the common parameters are used, so the update carries just those
        // plus the questionnaire id.
        HashMap<String, Object> params = collegeFrom != null ? IdaParams.collegeFromUpdate(collegeFrom) : IdaParams.commonParams();
        // The form can no longer be changed once its end time has passed
        if(collegeFrom != null && System.currentTimeMillis()>collegeFrom.getFormEndTime()){
            // This return comes before showLoading, so there is no loading state to undo.
            ToastUtils.showLong(R.string.current_time_cannot_updata);
            return;
        }
        if (questionnaire != null) {
            // The id is put last, so it replaces any "id" entry that the form's parameters already
            // held.
            params.put("id", questionnaire.id);
        }
        view.showLoading();
        ServiceGenerager.createService().collegeFromUpdate(IdaParams.paramsToBase64Salt(params)).enqueue(new CommonCallBack<ApiResponse<Object>>(view) {
            @Override
            public void onSuc(String code, String message, Response<ApiResponse<Object>> response) {
                if (view == null)
                    return;
                view.hideLoading();
                view.collegeFromUpdateSucces();
            }

            @Override
            public void onFail(String code, String message, Response<ApiResponse<Object>> response) {
                if (view == null)
                    return;
                view.hideLoading();
            }
        });
    }
}
