/*
 * Runs the SMS step of binding a member: sending a verification code to a phone number, then
 * submitting the code the user entered. Submission first records an analytics event with the
 * meeting, phone number, code and a fixed label. It then picks the endpoint from the stored
 * meeting configuration: division 3 uses ciaCode and all other divisions use idaCode, with the
 * same parameters and view methods. A successful send makes no view call; only a failed send calls
 * sendSmsFail.
 */
package com.quarovan.ida.presenter.main;

import com.quarovan.ida.base.RxBasePresenter;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.clound.CommonCallBack;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.constants.Constants;
import com.quarovan.ida.contract.main.IDABindingMemberContract;
import com.quarovan.ida.core.bean.meeting.GetMeetingConfig;
import com.quarovan.ida.util.UmengUtil;
import com.orhanobut.hawk.Hawk;

import java.util.HashMap;

import retrofit2.Response;

import timber.log.Timber;

public class IDABindingMemberPresenter extends RxBasePresenter<IDABindingMemberContract.View> implements IDABindingMemberContract.Presenter {

    @Override
    public void sendSms(String mobile, String telephoneCode, int type) {
        ServiceGenerager.createService().sendSms(IdaParams.sendSmsParams(mobile, telephoneCode, type)).enqueue(new CommonCallBack<ApiResponse<Object>>(view) {
            @Override
            public void onSuc(String code, String msg, Response<ApiResponse<Object>> response) {

            }

            @Override
            public void onFail(String code, String msg, Response<ApiResponse<Object>> response) {
                Timber.e("发送验证码失败");
                view.sendSmsFail();
            }
        });
    }

    @Override
    public void code(String mobile, String code,String telephoneCode) {
        // The configuration is read from Hawk under Constants.MEETING_CONFIG and must already be
        // stored, since its toString and divisionId are used directly.
        GetMeetingConfig meetingConfig = Hawk.get(Constants.MEETING_CONFIG);
        // This map feeds only the analytics event; the request parameters are built separately by
        // mobileCodeParams.
        HashMap<String, Object> params = new HashMap<>();
        params.put("meeting", meetingConfig.toString());
        params.put("mobile", mobile);
        params.put("code", code);
        params.put("telephoneCode", telephoneCode);
        params.put("w_type", "短信验证");
        UmengUtil.onEventObject("verify_member", params);
        // Loading is shown after the event is logged; each branch's callbacks hide it on success
        // and failure alike.
        view.showLoading();
        // Example: a configuration with divisionId 3 submits the code to ciaCode, while divisionId
        // 1, or any other value, submits it to idaCode.
        if (meetingConfig.divisionId == 3) {
            ServiceGenerager.createService().ciaCode(IdaParams.mobileCodeParams(mobile, code, telephoneCode)).enqueue(new CommonCallBack<ApiResponse<Object>>(view) {
                @Override
                public void onSuc(String code, String msg, Response<ApiResponse<Object>> response) {
                    view.hideLoading();
                    view.codeSuccess();
                }

                @Override
                public void onFail(String code, String msg, Response<ApiResponse<Object>> response) {
                    view.hideLoading();
                }
            });
        } else {
            ServiceGenerager.createService().idaCode(IdaParams.mobileCodeParams(mobile, code, telephoneCode)).enqueue(new CommonCallBack<ApiResponse<Object>>(view) {
                @Override
                public void onSuc(String code, String msg, Response<ApiResponse<Object>> response) {
                    view.hideLoading();
                    view.codeSuccess();
                }

                @Override
                public void onFail(String code, String msg, Response<ApiResponse<Object>> response) {
                    view.hideLoading();
                }
            });
        }
    }
}
