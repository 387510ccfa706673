/*
 * Shows the course-selection guide page and routes the user onward from its single button. On
 * every resume it checks authentication again. When the user is logged in, it asks the presenter
 * for the course record and for the introduction text. The base class caches the course, a failure
 * leaves its code in the code field, and the introduction is rendered into the WebView. A button
 * tap then uses the cached course's start and end times to choose one of three dialogs: a plain
 * date notice, a notice that leads into course selection, or a prompt that points to the agenda.
 */
package com.quarovan.ida.ui.meeting.activity.selectCourse;

import android.graphics.Color;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarovan.ida.Model.IntroductionVoBean;
import com.quarovan.ida.MyApplication;
import com.quarovan.ida.R;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.contract.meeting.AllCourseContract;
import com.quarovan.ida.core.bean.meeting.selectCourse.AllCourse;
import com.quarovan.ida.core.bean.meeting.selectCourse.SelectingListModle;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.ida.ui.meeting.activity.ConventionAgendaActivity;
import com.quarovan.ida.ui.meeting.activity.MyCourseActivity;
import com.quarovan.ida.ui.meeting.activity.SelectingCourseActivity;
import com.quarovan.ida.ui.meeting.activity.VerifyIdentifyActivity;
import com.quarovan.ida.ui.meeting.fragment.ErrorDialogFragment;
import com.quarovan.ida.util.DataString;
import com.quarovan.ida.util.IntentUtil;
import com.quarovan.ida.util.JsonHelper;
import com.quarovan.ida.util.SelectCourseUtil;
import com.quarovan.ida.util.ShapeUtil;
import com.quarovan.ida.util.StringUtils;
import com.quarovan.ida.util.TimeUtil;
import com.quarovan.ida.util.WebviewUtil;

import java.util.ArrayList;

import retrofit2.Response;

import timber.log.Timber;

public class CourseSelectionInstructionNewActivity extends SelectCourseBaseAct implements AllCourseContract.View {
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.btn_course)
    Button btnCourse;

    /**
     * Holds the last failure code from getCourseFail. It starts empty so equals can run before any
     * request answers. It is not reset on success, but onClick only reads it when no course is
     * cached.
     */
    private String code = "";
    private ArrayList<SelectingListModle> mListModles;

    @Override
    protected void afterContentViewSet() {
        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        checkAuth();
        if (PreferenceConfig.isLogin()) {
            // getCourse must run before introductionQuery, because getCourse creates
            // allCoursePresenter on first use; reversing them would dereference a null presenter
            // on the first resume. When not logged in, nothing is requested, so a later tap falls
            // through to the server exception dialog.
            getCourse();
            allCoursePresenter.introductionQuery();
        }
    }

    public void initViews() {
        Bundle arguments = getIntent().getExtras();
        if (arguments != null) {
            // The two extras are only logged and are not kept.
            String course1 = arguments.getString("course1");
            String course2 = arguments.getString("course2");
            Timber.e("course1:"+course1+",course2:"+course2);

        }

        toolbar.setNavigationOnClickListener(v -> finish());
        toolbar.setTitle(getResources().getString(R.string.choose_course_guidelines));
        // The theme color string must be parseable by Color.parseColor, which throws
        // IllegalArgumentException otherwise; the same color also tints the button below.
        toolbar.setBackgroundColor(Color.parseColor(MyApplication.getInstance().getThemeColor()));

        ShapeUtil.modifyShape(btnCourse,Color.parseColor(MyApplication.getInstance().getThemeColor()));

    }

    @OnClick(R.id.btn_course)
    public void onClick() {
        if(allCourse != null) {
            Timber.e("获取课程" + JsonHelper.getGson().toJson(allCourse));

            // The result of getTimeOrder picks the dialog. A 1 shows the date notice with no
            // follow-up. A 2 shows the same notice, but confirming it continues into next. A 3
            // shows the agenda prompt. Any other value only logs.
            switch (DataString.getTimeOrder(allCourse.getStartTime(), allCourse.getEndTime())) {
                case 1:
                    before(false);
                    break;
                case 2:
                    before(true);
                    break;
                case 3:
                    after();
                    break;
                default:
                    Timber.e("出错了");
                    break;
            }
        } else {
            Timber.e("获取课程失败");
            // With no cached course, failure code "903" sends the user to identity verification.
            // Any other code, including the initial empty one, gets a generic server error dialog.
            if (code.equals("903")){
                Timber.e(" 获取失败，用户未绑定门票：");
                startActivity(IntentUtil.getIntent(VerifyIdentifyActivity.class));
            }else {
                showWarningDialog(getString(R.string.confirm), getString(R.string.server_exception), true, false, new ErrorDialogFragment.OnErrorClickListener() {
                    @Override
                    public void onClick(ErrorDialogFragment fragment) {
                        Timber.e("点击确认");
                    }
                });
            }
        }
    }

    /**
     * Returns true after showing a blocking dialog when the course's type grade is 3; confirming
     * that dialog opens the agenda screen. next stops when this returns true.
     */
    private boolean showTypeGradeDialog() {
        int typeGrade = SelectCourseUtil.getTypeGrade(allCourse);
        if (typeGrade == 3) {
            String typeGradeDescription = SelectCourseUtil.getTypeGradeDescription(allCourse);
            showWarningDialogCancelText(getString(R.string.select_course_hint), getString(R.string.without_take_part, typeGradeDescription), true, true, new ErrorDialogFragment.OnErrorClickListener() {
                @Override
                public void onClick(ErrorDialogFragment fragment) {
                    IntentUtil.startActivity(ConventionAgendaActivity.class);
                }
            }, getString(R.string.cancel));
            return true;
        }
        return false;
    }

    /**
     * Both dates are formatted by TimeUtil.YearMonDay into the notice text; select decides whether
     * confirming proceeds to next or just closes the dialog.
     */
    private void before(boolean select) {
        String startTime = TimeUtil.YearMonDay(allCourse.getStartTime());
        String endTime = TimeUtil.YearMonDay(allCourse.getEndTime());
        showWarningDialog(getString(R.string.update_btn), getString(R.string.before_select_course, startTime, endTime), true, false, new ErrorDialogFragment.OnErrorClickListener() {
            @Override
            public void onClick(ErrorDialogFragment fragment) {
                if (select) {
                    next(allCourse);
                }
                Timber.e("点击确认");
            }
        });
    }

    /**
     * The parameter shadows the field, and callers pass the cached course. A selected course opens
     * MyCourseActivity with a preview list built from its selecting list; otherwise
     * SelectingCourseActivity receives the course itself.
     */
    private void next(AllCourse allCourse) {

        if (showTypeGradeDialog()){
            return;
        }

        if (allCourse.selected) {
            //已选课
            mListModles = SelectCourseUtil.getSelectingListModles(allCourse);
            Timber.e("跳转到我的课程页面");
            startActivity(IntentUtil.getIntentPrev(MyCourseActivity.class, SelectCourseUtil.getPreViewList(mListModles), allCourse));
        } else {
            startActivity(IntentUtil.getIntent(SelectingCourseActivity.class, allCourse));
        }

    }

    private void after() {

        String startTime = TimeUtil.YearMonDay(allCourse.getStartTime());
        String endTime = TimeUtil.YearMonDay(allCourse.getEndTime());
        // An empty holding time is shown as "--" in the message.
        String holdingTime = StringUtils.isNotEmpty(allCourse.getHoldingTime()) ? allCourse.getHoldingTime() : "--";
        showWarningDialog(getString(R.string.confirm), getString(R.string.after_select_course2, endTime, holdingTime), true, true, new ErrorDialogFragment.OnErrorClickListener() {
            @Override
            public void onClick(ErrorDialogFragment fragment) {
                Timber.e("点击确认：查看大会议程");
                IntentUtil.startActivity(ConventionAgendaActivity.class);

            }
        });
    }


    @Override
    public void getCourseSuccess(AllCourse allCourse) {
        // Only the base behaviour runs: the course and its selected flag are cached for onClick.
        super.getCourseSuccess(allCourse);
    }

    @Override
    public void getCourseFail(String code, String msg, Response<ApiResponse<AllCourse>> response) {
        // Only the code is kept; msg and response are ignored, and allCourse keeps whatever an
        // earlier success stored.
        this.code = code;
    }

    @Override
    public void introductionQuerySuccess(IntroductionVoBean IntroductionVoBean) {
        // The returned content is loaded into the WebView through WebviewUtil, with this activity
        // as the context.
        WebviewUtil.setWebViewAndLoad(webView, IntroductionVoBean.getContent(),this);
    }

    @Override
    public int getContentViewID() {
        return R.layout.activity_course_selection_instruction_new;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // super.onDestroy detaches and drops the presenter before the WebView is released here.
        WebviewUtil.destroy(webView);
    }
}
