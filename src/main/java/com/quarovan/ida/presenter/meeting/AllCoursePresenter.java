/*
 * Loads the course list for the current meeting division, and separately loads a fixed
 * introduction record. getCourse depends on a GetMeetingConfig already stored in Hawk under
 * Constants.MEETING_CONFIG, whose divisionId becomes the request id. On a course failure the view
 * always receives getCourseFail with the raw code, message and response. It also gets showErrorMsg
 * unless the code is "901" or "903".
 */
package com.quarovan.ida.presenter.meeting;

import com.quarovan.ida.Model.IntroductionVoBean;
import com.quarovan.ida.base.RxBasePresenter;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.clound.CommonCallBack;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.constants.Constants;
import com.quarovan.ida.contract.meeting.AllCourseContract;
import com.quarovan.ida.core.bean.meeting.GetMeetingConfig;
import com.quarovan.ida.core.bean.meeting.selectCourse.AllCourse;
import com.orhanobut.hawk.Hawk;

import java.util.HashMap;

import retrofit2.Response;

/**
 * des:全部课程pre实现类
 */
public class AllCoursePresenter extends RxBasePresenter<AllCourseContract.View> implements AllCourseContract.Presenter {

    @Override
    public void getCourse() {
        // The config must already be stored under MEETING_CONFIG before this runs; its divisionId
        // is the id sent with the request.
        GetMeetingConfig meetingConfig = (GetMeetingConfig) Hawk.get(Constants.MEETING_CONFIG);
        view.showLoading();
        // Unlike the other requests in this file, this callback is built without passing the view.
        ServiceGenerager.createService().getCourse(IdaParams.inputMeetingIdParams(meetingConfig.divisionId)).enqueue(new CommonCallBack<ApiResponse<AllCourse>>() {
            @Override
            public void onSuc(String code, String msg, Response<ApiResponse<AllCourse>> result) {
                if(view==null){
                    return;
                }
                view.hideLoading();
                AllCourse courseData = result.body().data;
                view.getCourseSuccess(courseData);
            }

            @Override
            public void onFail(String code, String msg, Response<ApiResponse<AllCourse>> result) {
                if(view==null){
                    return;
                }
                view.hideLoading();
                view.getCourseFail(code, msg, result);
                // Codes "901" and "903" return before showErrorMsg, so only getCourseFail sees
                // them. For any other code, say "400", the view gets getCourseFail and then
                // showErrorMsg(msg).
                if(code.equals("901")) {
                    return ;
                }
                if(code.equals("903")) {
                    return ;
                }
                view.showErrorMsg(msg);
            }
        });
    }

    @Override
    public void introductionQuery() {
        view.showLoading();
        HashMap<String, Object> params = IdaParams.commonParams();
        // The id is fixed at 6 and does not depend on the stored meeting config or any argument.
        params.put("id", 6);
        ServiceGenerager.createService().introductionQuery(IdaParams.paramsToBase64Salt(params)).enqueue(new CommonCallBack<ApiResponse<IntroductionVoBean>>(view) {
            @Override
            public void onSuc(String code, String msg, Response<ApiResponse<IntroductionVoBean>> result) {
                if(view==null){
                    return;
                }
                view.hideLoading();
                IntroductionVoBean introductionVoBean = result.body().data;
                view.introductionQuerySuccess(introductionVoBean);
            }
        });
    }
}
