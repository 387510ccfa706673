/*
 * Shows one lecturer's detail page: a tall header image, that lecturer's students drawn as a list
 * or a grid, and a button for choosing the lecturer. onCreate reads the meeting config from Hawk
 * and the lecturer and identity from the intent, sizes the layout, then fetches the student list,
 * whose response fills the list the adapter draws from. Choosing runs in this order: a confirm
 * dialog, then selectLecturer's login, quota and area checks, then getIndentity's flag checks.
 * Those checks show a message, ask for an access code through verifyMember (which feeds its result
 * back into getIndentity), or call select to register the choice and open the record screen.
 */
package com.quarovan.ida.activity.worldAcademy;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.quarovan.ida.Model.IdentityMoudle;
import com.quarovan.ida.Model.LecturerListBean;
import com.quarovan.ida.Model.LoginResponse;
import com.quarovan.ida.Model.ShareModel;
import com.quarovan.ida.Model.StudentListBean;
import com.quarovan.ida.Model.TokenError;
import com.quarovan.ida.R;
import com.quarovan.ida.activity.StudentRecordActivity;
import com.quarovan.ida.activity.Webview2Activity;
import com.quarovan.ida.adapter.StudentAdapter;
import com.quarovan.ida.base.BaseActivity;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.clound.CommonCallBack;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.constants.Constants;
import com.quarovan.ida.core.bean.meeting.GetMeetingConfig;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.ida.ui.meeting.fragment.ErrorDialogFragment;
import com.quarovan.ida.util.DialogUtil;
import com.quarovan.ida.util.DisplayUtil;
import com.quarovan.ida.util.GlideUtil;
import com.quarovan.ida.util.IntentUtil;
import com.quarovan.ida.util.ShareActionPicUtil;
import com.quarovan.ida.util.SimpleUtils;
import com.quarovan.ida.util.StatusBarUtil;
import com.quarovan.ida.util.StringUtils;
import com.quarovan.ida.widget.ClearEditText;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import timber.log.Timber;

public class WordLeturerDetailActivity extends BaseActivity {

    @BindView(R.id.iv_detail_back)
    ImageView mIvDetailBack;
    @BindView(R.id.iv_detail_share)
    ImageView mIvDetailShare;
    @BindView(R.id.student_recyclerview)
    RecyclerView mStudentRecyclerview;
    @BindView(R.id.btn_choice_lecturer)
    Button mbtnChoiceLecturer;
    @BindView(R.id.word_lecturer_scrollview)
    ScrollView mWordLecturerScrollview;
    @BindView(R.id.ll_word_lecturer_detail)
    LinearLayout mLlWordLecturerDetail;
    @BindView(R.id.iv_lecturer)
    ImageView mIvLecturer;
    @BindView(R.id.tv_student_number)
    TextView mTvStudentNumber;

    /**
     * Lecturer passed in the intent; its id, division id and type drive every request and the
     * layout choice.
     */
    private LecturerListBean mLecturerListBean;

    /**
     * Lecturer as returned by the student-list request; it stays null until that request succeeds,
     * so selectLecturer's quota and area checks only apply after a successful load.
     */
    private LecturerListBean lecturerListBean;
    private StudentAdapter mStudentAdapter;
    /**
     * The adapter holds this same list, so it is only ever changed in place and followed by
     * notifyDataSetChanged.
     */
    private List<StudentListBean> mStudentListBeanList;
    /**
     * Null when the intent carries no identity, until verifyMember stores the one the server
     * returns.
     */
    private IdentityMoudle mIdentityMoudle;
    /**
     * Read once in onCreate; verifyMember takes its divisionId for the check-in request.
     */
    private GetMeetingConfig getMeetingConfig;

    @Override
    protected void setStatusBarColor() {
        StatusBarUtil.StatusBarColor(this, true, false, Color.parseColor("#050a2a"));
    }

    @Override
    public int getContentViewID() {
        return R.layout.activity_word_leturer_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMeetingConfig = (GetMeetingConfig) Hawk.get(Constants.MEETING_CONFIG);
        mLecturerListBean = (LecturerListBean) getIntent().getSerializableExtra("param1");
        mIdentityMoudle = (IdentityMoudle) getIntent().getSerializableExtra("param2");
        // initView must run before initData, because the request callback fills
        // mStudentListBeanList and calls mStudentAdapter, both created in initView.
        initView(mLecturerListBean);
        initData();
    }

    @Override
    protected void afterContentViewSet() {

    }

    private void initView(LecturerListBean lecturerListBean) {
        // The header is one and a half screen widths tall, using integer arithmetic with the
        // multiply done first: a 1080 px wide screen gives 1620, and 1081 gives 1621.
        int sc_width = DisplayUtil.getScreenWidth(this) * 3 / 2;
        ViewGroup.LayoutParams layoutParams = mIvLecturer.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = sc_width;
        mIvLecturer.setLayoutParams(layoutParams);
        // The cast holds only while the detail block's parent is a RelativeLayout.
        RelativeLayout.LayoutParams llp = (RelativeLayout.LayoutParams) mLlWordLecturerDetail.getLayoutParams();
        // The top margin is 10 dp less than the image height, so the detail block overlaps the
        // bottom of the image by 10 dp; the 40 dp bottom margin leaves space below it.
        llp.setMargins(0, sc_width - DisplayUtil.dp2px(this, 10), 0, DisplayUtil.dp2px(this, 40));
        mStudentListBeanList = new ArrayList<>();
        // A type above zero hides the choose button and lays students out in one column; zero or
        // below gives a four-column grid. The adapter receives the same type.
        if (mLecturerListBean.getType() > 0) {
            mbtnChoiceLecturer.setVisibility(View.GONE);
            mStudentRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        } else {
            mStudentRecyclerview.setLayoutManager(new GridLayoutManager(this, 4));
        }
        mStudentAdapter = new StudentAdapter(mStudentListBeanList, mLecturerListBean.getType());
        mStudentRecyclerview.setAdapter(mStudentAdapter);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        showLoading();
        // The request is keyed by the intent lecturer's id and division id.
        ServiceGenerager.createService().getStudentlist(IdaParams.getStudent(mLecturerListBean.getLecturerId(), mLecturerListBean.getDisvisionid())).enqueue(new CommonCallBack<ApiResponse<LecturerListBean>>() {
            @Override
            public void onSuc(String code, String message, Response<ApiResponse<LecturerListBean>> response) {
                hideLoading();
                // With no body or no data, only the loading indicator is cleared and the page
                // stays empty.
                if (response.body() != null && response.body().data != null) {
                    lecturerListBean = response.body().data;
                    // The image load is skipped once the activity is finishing. word_background4
                    // is passed along with the picture URL.
                    if (!isFinishing()) {
                        GlideUtil.glide(mIvLecturer, lecturerListBean.getCollegeLecturerPicture(), R.drawable.word_background4);
                    }
                    // A non-empty server list replaces the current items, and the count shows how
                    // many students came back.
                    if (lecturerListBean.getStudentList() != null && lecturerListBean.getStudentList().size() > 0) {
                        mStudentListBeanList.clear();
                        mStudentListBeanList.addAll(lecturerListBean.getStudentList());
                        mStudentAdapter.setdivisonId(mLecturerListBean.getDisvisionid());
                        mStudentAdapter.notifyDataSetChanged();
                        mTvStudentNumber.setText(String.valueOf(lecturerListBean.getStudentList().size()));
                    } else {
                        // With no students, the count shows the quota instead, and a quota of
                        // exactly 4 hides the choose button.
                        mTvStudentNumber.setText(String.valueOf(lecturerListBean.getQuota()));
                        mStudentAdapter.setdivisonId(mLecturerListBean.getDisvisionid());
                        if (lecturerListBean.getQuota() == 4) {
                            mbtnChoiceLecturer.setVisibility(View.GONE);
                        }
                        StudentListBean studentListBean = new StudentListBean();
                        // Placeholder count is 4 minus remaining, with null read as 0: remaining 1
                        // gives 3 placeholders, and remaining null gives 4.
                        int number = 4 - (lecturerListBean.getRemaining() == null ? 0 : lecturerListBean.getRemaining());  //人为给每个学院添加四个缺省图
                        for (int i = 0; i < number; i++) {
                            // The same empty StudentListBean instance is added once per
                            // placeholder.
                            mStudentListBeanList.add(studentListBean);
                        }
                        mStudentAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFail(String code, String message, Response<ApiResponse<LecturerListBean>> response) {
                hideLoading();
                // A toast appears only for a non-empty message; the base callback's own failure
                // handling runs afterwards in every case.
                if (StringUtils.isNotEmpty(message)) {
                    ToastUtils.showShort(message);
                }
                super.onFail(code, message, response);
            }
        });
    }

    @OnClick({R.id.iv_detail_back, R.id.iv_detail_share, R.id.btn_choice_lecturer})
    public void onViewClicked(View view) {
        // One handler serves the back, share and choose views, told apart by view id.
        switch (view.getId()) {
            case R.id.iv_detail_back:
                finish();
                break;
            case R.id.iv_detail_share:
                // The share image is a capture of the whole scroll view. A null capture shows a
                // toast instead of the share sheet.
                Bitmap shotScrollView = SimpleUtils.shotScrollView(mWordLecturerScrollview, null);
                if (shotScrollView != null) {
                    ShareActionPicUtil.initShareAction(this, shotScrollView, shotScrollView);
                } else {
                    Toast.makeText(this, getString(R.string.share_error1), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.btn_choice_lecturer:
                // Selection starts only from the confirm action; the dialog is dismissed first.
                DialogUtil.showConfirmDialog(this, getString(R.string.friend_hint), getString(R.string.word_hint6), new DialogUtil.DialogListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                        dialog.dismiss();
                        selectLecturer();
                    }
                });

                break;
        }
    }

    /**
     * Checks run in order: login, then a full quota, then the same area, then identity. The first
     * check that fails shows its message and stops.
     */
    private void selectLecturer() {
        if (PreferenceConfig.isLogin()) {
            LoginResponse loginResponse = Hawk.get(Constants.LOGIN_RESPONSE);
            LoginResponse.AppUser appUser = loginResponse.appUser;
            // Remaining is treated as full only when it is present and exactly 0; null lets
            // selection continue.
            if (lecturerListBean != null && lecturerListBean.getRemaining() != null && lecturerListBean.getRemaining() == 0) {
                showDialogMessage(getString(R.string.student_full));
                return;
            }
            // Selection is refused when the user's areaId equals the lecturer's areaId.
            if (lecturerListBean != null && lecturerListBean.getLecturer() != null && (appUser.areaId == lecturerListBean.getLecturer().getAreaId())) {
                showDialogMessage(getString(R.string.word_hint1));
                return;
            }
            // A known identity goes straight to the flag checks; without one, the user is first
            // asked for an access code.
            if (null != mIdentityMoudle) {
                getIndentity(mIdentityMoudle);
            } else {
                showDialogVerify();
            }
        } else {
            // When the user is not logged in, a TokenError event is posted on the default EventBus
            // and nothing else happens here.
            EventBus.getDefault().post(new TokenError());
        }
    }

    /**
     * 获取身份信息
     * flag >0 显示弹框
     */
    private void getIndentity(IdentityMoudle identityMoudle) {

        // The first matching flag wins, checked as lecturer, then prize, then selected. For
        // example, a lecturer flag of 1 with a prize flag of 1 shows only word_hint2.
        if (identityMoudle.getLecturerFlag() > 0) {
            showDialogMessage(getString(R.string.word_hint2));
        } else if (identityMoudle.getPrizeFlag() > 0) {    //已中奖
            showDialogMessage(getString(R.string.word_hint3));
        } else if (identityMoudle.getSelectedFlag() > 0) {   //已选课已确认
            showDialogMessage(getString(R.string.word_hint4));
        } else if ((identityMoudle).getSelectedFlag() <= 0 && (identityMoudle.getCheckInFlag() <= 0) && (identityMoudle.getPrizeFlag() <= 0) && (identityMoudle.getLecturerFlag() <= 0)
                && ((identityMoudle.getTicketFlag() <= 0))) {
            showDialogVerify();
        } else {
            // Reached only when the check-in flag or the ticket flag is above zero.
            select();
        }
    }

    private void select() {
        showLoading();
        // This request sends only the lecturer id. After success the user goes to the record
        // screen carrying the identity from the intent or from access-code verification.
        ServiceGenerager.createService().selectLecturer(IdaParams.id(mLecturerListBean.getLecturerId())).enqueue(new CommonCallBack<ApiResponse<String>>() {
            @Override
            public void onSuc(String code, String message, Response<ApiResponse<String>> response) {
                hideLoading();
                // Sends mIdentityMoudle, which may be the identity stored by verifyMember rather
                // than the one from the intent.
                IntentUtil.startActivitySerialable(StudentRecordActivity.class, mIdentityMoudle);
            }

            @Override
            public void onFail(String code, String message, Response<ApiResponse<String>> response) {
                // The loading indicator is cleared here whether or not a message is shown.
                hideLoading();
                if (StringUtils.isNotEmpty(message))
                    showDialogMessage(message);
                super.onFail(code, message, response);
            }
        });
    }


    /**
     * 提示框
     *
     * @param message
     */
    private void showDialogMessage(String message) {
        DialogUtil.showDialog(this, message, null, new DialogUtil.DialogListener() {
            @Override
            public void onClick(Dialog dialog) {
                dialog.dismiss();
            }
        });
        // The loading indicator is also cleared here, so callers that stop with a message leave no
        // spinner showing.
        hideLoading();
    }

    /**
     * 验证弹窗
     */
    private void showDialogVerify() {
        DialogUtil.showDialogVerify(this, new DialogUtil.DialogVerifyListener() {
            @Override
            public void onClickConfirm(ClearEditText clearEditText, Dialog dialog) {
                // An empty code keeps the dialog open and shows a toast; a non-empty code
                // dismisses it before the request starts.
                String accessCode = clearEditText.getText().toString();
                if (StringUtils.isNotEmpty(accessCode)) {
                    dialog.dismiss();
                    verifyMember(accessCode);
                } else {
                    ToastUtils.showShort(getString(R.string.no_empty));
                }
            }

            @Override
            public void onClickClose(Dialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onClickStipulation() {
                // The stipulation link opens a web page titled privacyPolicy2, with sharing turned
                // off.
                ShareModel shareModel1 = new ShareModel();
                shareModel1.setUrl("https://app.portal.example/#/information/cia500?id=16&i18=1");
                shareModel1.setTitle(getString(R.string.privacyPolicy2));
                shareModel1.setShare(false);
                IntentUtil.startActivity(Webview2Activity.class, shareModel1);
            }
        });


    }

    /**
     * 验证会员身份
     */
    private void verifyMember(String accessCode) {
        showLoading();
        // The check-in sends the entered access code together with the division id from the stored
        // meeting config.
        ServiceGenerager.createService().cia500CheckIn(IdaParams.cia500CheckIn(accessCode, getMeetingConfig.divisionId)).enqueue(new CommonCallBack<ApiResponse<IdentityMoudle>>() {
            @Override
            public void onSuc(String code, String message, Response<ApiResponse<IdentityMoudle>> response) {
                hideLoadingDialog();
                if (response.body() != null && response.body().data != null) {
                    // The returned identity is stored and goes through the same identity checks.
                    IdentityMoudle identityMoudle = response.body().data;
                    mIdentityMoudle = identityMoudle;
                    getIndentity(identityMoudle);
                }
            }

            @Override
            public void onFail(String code, String message, Response<ApiResponse<IdentityMoudle>> response) {
                hideLoading();
                // A failure shows the server message in a warning dialog; its confirm action only
                // writes a log line.
                showWarningDialog(getString(R.string.confirm), message, true, false, new ErrorDialogFragment.OnErrorClickListener() {
                    @Override
                    public void onClick(ErrorDialogFragment dialog) {
                        Timber.e("点击确认");
                    }
                });
            }
        });
    }

}
