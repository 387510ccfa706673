/*
 * Backs the member identity-binding screen with three independent network calls: fetching the
 * current bind status, binding by username plus document number, and binding by document number
 * alone. Each call shows the view's loading indicator and builds its request from IdaParams common
 * parameters. It then enqueues the request on a fresh service from ServiceGenerager, and the
 * callback hides the indicator and reports to the view. Every callback returns early when the
 * inherited view field is null, so a reply that arrives with no view does nothing.
 */
package com.quarovan.ida.presenter.meeting;

import com.blankj.utilcode.util.ToastUtils;
import com.quarovan.ida.MyApplication;
import com.quarovan.ida.R;
import com.quarovan.ida.base.RxBasePresenter;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.clound.CommonCallBack;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.contract.meeting.MemberAuthenticationContract;
import com.quarovan.ida.ui.meeting.model.MemberBindStatusModel;

import java.util.HashMap;

import retrofit2.Response;

public class MemberAuthenticationPresenter extends RxBasePresenter<MemberAuthenticationContract.View>
        implements MemberAuthenticationContract.Presenter {

    @Override
    public void getMemberBindStatus() {
        // Shown before the request; both callbacks hide it, except on the null-view early return.
        view.showLoading();
        ServiceGenerager.createService().memberBindStatus(IdaParams.commonParamsBase64())
                .enqueue(new CommonCallBack<ApiResponse<MemberBindStatusModel>>(view) {
                    @Override
                    public void onSuc(String tag, String msg, Response<ApiResponse<MemberBindStatusModel>> response) {
                        if (view == null) {
                            return;
                        }
                        view.hideLoading();
                        // Assumes a non-null body on success.
                        MemberBindStatusModel model = response.body().data;
                        // The model is passed on as received, so the view gets null when the body
                        // carries no data.
                        view.getMemberBindStatusSuccess(model);
                    }

                    @Override
                    public void onFail(String tag, String msg, Response<ApiResponse<MemberBindStatusModel>> response) {
                        // The base failure handling runs before, and regardless of, the null-view
                        // check below.
                        super.onFail(tag, msg, response);
                        if (view == null) {
                            return;
                        }
                        view.hideLoading();
                    }
                });
    }

    @Override
    public void memberBindManual(String username, String documentNumber) {
        view.showLoading();
        // The user's fields go into the common parameter map before the whole map is encoded by
        // paramsToBase64Salt, so they travel in the same encoded payload.
        HashMap<String, Object> params = IdaParams.commonParams();
        params.put("username",username);
        params.put("documentNumber",documentNumber);

        ServiceGenerager.createService().memberBindManual(IdaParams.paramsToBase64Salt(params))
                .enqueue(new CommonCallBack<ApiResponse<Object>>(view) {
                    @Override
                    public void onSuc(String tag, String msg, Response<ApiResponse<Object>> response) {
                        if (view == null) {
                            return;
                        }
                        view.hideLoading();
                        view.memberBindManualSuccess();
                    }

                    @Override
                    public void onFail(String tag, String msg, Response<ApiResponse<Object>> response) {
                        super.onFail(tag, msg, response);
                        if (view == null) {
                            return;
                        }
                        view.hideLoading();
                    }
                });
    }

    @Override
    public void memberBindDocumentNumber(String documentNumber) {
        view.showLoading();
        HashMap<String, Object> params = IdaParams.commonParams();
        params.put("documentNumber",documentNumber);
        ServiceGenerager.createService().memberBindDocumentNumber(IdaParams.paramsToBase64Salt(params))
                .enqueue(new CommonCallBack<ApiResponse<Object>>() {
                    @Override
                    public void onSuc(String tag, String msg, Response<ApiResponse<Object>> response) {
                        if (view == null) {
                            return;
                        }
                        view.hideLoading();
                        view.memberBindDocumentNumberSuccess();
                    }

                    @Override
                    public void onFail(String tag, String msg, Response<ApiResponse<Object>> response) {
                        super.onFail(tag, msg, response);
                        if (view == null) {
                            return;
                        }
                        // Shown after the base failure handling and asks the user to check name
                        // and ID number; the text comes from the app context's string resources.
                        ToastUtils.showLong(MyApplication.getContext().getString(R.string.check_name_and_id_number));
                        view.hideLoading();
                    }
                });
    }
}
