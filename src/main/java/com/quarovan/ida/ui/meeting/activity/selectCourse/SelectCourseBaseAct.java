/*
 * Shared base for course-selection screens that holds the course presenter and the latest course
 * data. getCourse creates and attaches the presenter on first use and then requests the course. A
 * successful reply stores the course and copies its selected flag, and onDestroy detaches and
 * drops the presenter. The failure and introduction callbacks do nothing here, so subclasses
 * override them.
 */
package com.quarovan.ida.ui.meeting.activity.selectCourse;

import com.quarovan.ida.Model.IntroductionVoBean;
import com.quarovan.ida.base.BaseActivity;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.contract.meeting.AllCourseContract;
import com.quarovan.ida.core.bean.meeting.selectCourse.AllCourse;
import com.quarovan.ida.presenter.meeting.AllCoursePresenter;

import retrofit2.Response;

public abstract class SelectCourseBaseAct extends BaseActivity implements AllCourseContract.View {


    protected AllCoursePresenter allCoursePresenter;

    protected AllCourse allCourse;

    protected boolean selected;

    /**
     * allCoursePresenter stays null until this first runs, so subclasses must call it before using
     * the presenter directly.
     */
    public void getCourse(){
        if (allCoursePresenter==null){
            allCoursePresenter = new AllCoursePresenter();
            allCoursePresenter.attachView(this);
        }
        allCoursePresenter.getCourse();

    }

    @Override
    public void getCourseSuccess(AllCourse allCourse) {
        this.allCourse = allCourse;
        this.selected = allCourse.selected;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (allCoursePresenter!=null){
            allCoursePresenter.detavh();
            allCoursePresenter = null;
        }
    }

    @Override
    public void getCourseFail(String code, String msg, Response<ApiResponse<AllCourse>> response) {

    }

    @Override
    public void introductionQuerySuccess(IntroductionVoBean IntroductionVoBean) {

    }
}
