/*
 * Requests the ChallengeModule for a meeting id and hands it to the view. A success reply is
 * delivered directly, after loading is hidden. A failure reply is delivered through the same
 * getUserInfoSuccess callback only when its code matches exactly. Every other failure just hides
 * loading and reports nothing more.
 */
package com.quarovan.ida.presenter.main;

import com.quarovan.ida.Model.ChallengeModule;
import com.quarovan.ida.base.RxBasePresenter;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.clound.CommonCallBack;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.contract.main.UserInfoContract;

import org.apache.commons.lang3.StringUtils;

import retrofit2.Response;

public class UserInfoPresenter extends RxBasePresenter<UserInfoContract.View> implements UserInfoContract.Presenter {
    /**
     * Fetches user info for a meeting id; hideLoading is called in both outcomes, though this method
     * never calls showLoading.
     */
    @Override
    public void getUserInfo(int meetingId) {
        ServiceGenerager.createService().getUserInfo(IdaParams.inputMeetingIdParams(meetingId)).enqueue(new CommonCallBack<ApiResponse<ChallengeModule>>(view) {
            @Override
            public void onSuc(String code, String msg, Response<ApiResponse<ChallengeModule>> result) {
                // The data is read from the body before the view check, so it is taken even when
                // the reply is then dropped.
                ChallengeModule userInfo = result.body().data;
                if(view==null){
                    return;
                }
                view.hideLoading();
                view.getUserInfoSuccess(userInfo);
            }

            @Override
            public void onFail(String code, String msg, Response<ApiResponse<ChallengeModule>> result) {
                if(view == null){
                    return;
                }
                view.hideLoading();

                // code 201 still delivers the returned data
                if (StringUtils.equals(code, "201")){
                    // StringUtils.equals handles null without throwing, so a null code simply
                    // skips this branch instead of failing.
                    view.getUserInfoSuccess(result.body().data);
                }
            }
        });
    }
}
