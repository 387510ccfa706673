/*
 * Runs the email step of binding a member: requesting a verification code for an address, then
 * submitting that code. Submission logs an analytics event with the meeting, email, code and a
 * fixed label, then shows loading. It routes to ciaCode when the stored meeting configuration has
 * divisionId 3, and to idaCode otherwise. The submission callbacks here are created without the
 * view, and a failed send only writes an error log.
 */
package com.quarovan.ida.presenter.main;

import com.quarovan.ida.base.RxBasePresenter;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.clound.CommonCallBack;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.constants.Constants;
import com.quarovan.ida.contract.main.IDAEmailBindingContract;
import com.quarovan.ida.core.bean.meeting.GetMeetingConfig;
import com.quarovan.ida.util.UmengUtil;
import com.orhanobut.hawk.Hawk;

import java.util.HashMap;

import retrofit2.Response;

import timber.log.Timber;

public class IDAEmailBindingPresenter extends RxBasePresenter<IDAEmailBindingContract.View> implements IDAEmailBindingContract.Presenter {

    @Override
    public void getEmailCode(String email, int type) {
        // The type argument travels with the email in sendEmailParams; success tells the view the
        // code was sent.
        ServiceGenerager.createService().sendEmail(IdaParams.sendEmailParams(email, type)).enqueue(new CommonCallBack<ApiResponse<Object>>(view) {
            @Override
            public void onSuc(String code, String msg, Response<ApiResponse<Object>> response) {
                view.getEmailCodeSuccess();
            }

            @Override
            public void onFail(String code, String msg, Response<ApiResponse<Object>> response) {
                Timber.e("发送验证码失败");
            }
        });
    }

    @Override
    public void emailCodeLogin(String email, String code) {
        // Read from Hawk under Constants.MEETING_CONFIG; it has to be present because its toString
        // and divisionId are used directly.
        GetMeetingConfig getMeetingConfig = Hawk.get(Constants.MEETING_CONFIG);
        HashMap<String, Object> params = new HashMap<>();
        params.put("meeting", getMeetingConfig.toString());
        params.put("email", email);
        params.put("code", code);
        params.put("w_type", "email验证");
        UmengUtil.onEventObject("verify_member", params);
        view.showLoading();
        if (getMeetingConfig.divisionId == 3) {
            // passwordCodeParams builds the request from the email and code, and the same
            // parameters go to either endpoint, so only the service method differs between the
            // branches.
            ServiceGenerager.createService().ciaCode(IdaParams.passwordCodeParams(email, code)).enqueue(new CommonCallBack<ApiResponse<Object>>() {
                @Override
                public void onSuc(String code, String msg, Response<ApiResponse<Object>> response) {
                    view.hideLoading();
                    view.emailCodeLoginSuccess();
                }

                @Override
                public void onFail(String code, String msg, Response<ApiResponse<Object>> response) {
                    // Failure only hides the loading indicator; no failure method of the view is
                    // called.
                    view.hideLoading();
                }
            });
        } else {
            ServiceGenerager.createService().idaCode(IdaParams.passwordCodeParams(email, code)).enqueue(new CommonCallBack<ApiResponse<Object>>() {
                @Override
                public void onSuc(String code, String msg, Response<ApiResponse<Object>> response) {
                    view.hideLoading();
                    view.emailCodeLoginSuccess();
                }

                @Override
                public void onFail(String code, String msg, Response<ApiResponse<Object>> response) {
                    view.hideLoading();
                }
            });
        }

    }

}
