/*
 * Pairs a presenter that, with no arguments, loads all courses and queries an introduction with a
 * view that gets each result, plus a failure callback for the course load.
 */
package com.quarovan.ida.contract.meeting;

import com.quarovan.ida.Model.IntroductionVoBean;
import com.quarovan.ida.base.BasePresenter;
import com.quarovan.ida.base.BaseView;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.core.bean.meeting.selectCourse.AllCourse;

import retrofit2.Response;

public interface AllCourseContract {

    interface Presenter extends BasePresenter<View> {
        void getCourse();
        void introductionQuery();

    }

    interface View extends BaseView {

        /**
         * Gets the raw Retrofit Response along with the code and message.
         */
        void getCourseFail(String code, String message, Response<ApiResponse<AllCourse>> response);

        void getCourseSuccess(AllCourse  allcourseList);
        void introductionQuerySuccess(IntroductionVoBean introductionVoBean);

    }

}
