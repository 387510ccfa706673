/*
 * Shows one student's EVPL record for a college: the student's header, the assigned lecturer,
 * three qualification flags, and statistics for the direct team and for the whole team.
 * afterContentViewSet reads the StudentRecordBean and IdentityMoudle passed as "param1" and
 * "param2", hides the detail block and, for a logged-in user, loads the avatar. Each onResume then
 * requests the student detail for the record's division and user ids. A response with data is
 * stored in studentDetailBean, shows the block and is rendered by displayData. onClick uses both
 * beans, both to gate editing and to open the lecturer page.
 */
package com.quarovan.ida.activity.worldAcademy;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.quarovan.ida.Model.CollegeFromQuery;
import com.quarovan.ida.Model.IdentityMoudle;
import com.quarovan.ida.Model.LecturerListBean;
import com.quarovan.ida.Model.LoginResponse;
import com.quarovan.ida.Model.StudentDetailBean;
import com.quarovan.ida.Model.StudentRecordBean;
import com.quarovan.ida.R;
import com.quarovan.ida.base.BaseActivity;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.clound.CommonCallBack;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.constants.Constants;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.ida.util.GlideUtil;
import com.quarovan.ida.util.IntentUtil;
import com.quarovan.ida.util.StatusBarUtil;
import com.quarovan.ida.util.StringUtils;
import com.quarovan.ida.util.ThousandSeparator;
import com.quarovan.ida.widget.DrawableTextView;
import com.orhanobut.hawk.Hawk;

import java.text.DecimalFormat;

import retrofit2.Response;

/**
 * @describe EVPL第二页
 */
public class Evpl2Activity extends BaseActivity {
    @BindView(R.id.photo_iv)
    ImageView mIVphotoIv;
    @BindView(R.id.iv_circle1)
    ImageView ivCircle1;
    @BindView(R.id.iv_circle2)
    ImageView ivCircle2;
    @BindView(R.id.iv_circle3)
    ImageView ivCircle3;
    @BindView(R.id.laurel_et1)
    TextView laurelEt1;
    @BindView(R.id.laurel_et2)
    TextView laurelEt2;
    @BindView(R.id.laurel_et4)
    TextView laurelEt4;
    @BindView(R.id.crown_et1)
    TextView crownEt1;
    @BindView(R.id.crown_et2)
    TextView crownEt2;
    @BindView(R.id.crown_et4)
    TextView crownEt4;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_rank_name)
    TextView tvRankName;
    @BindView(R.id.iv_user_setting)
    ImageView ivUserSetting;
    @BindView(R.id.iv_teacher)
    ImageView ivTeacher;
    @BindView(R.id.tv_teacher_name)
    TextView tvTeacherName;
    @BindView(R.id.rl_teacher)
    RelativeLayout rlTeacher;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.tv_circle1)
    TextView tvCircle1;
    @BindView(R.id.rl_circle1)
    RelativeLayout rlCircle1;
    @BindView(R.id.tv_circle2)
    TextView tvCircle2;
    @BindView(R.id.rl_circle2)
    RelativeLayout rlCircle2;
    @BindView(R.id.tv_circle3)
    TextView tvCircle3;
    @BindView(R.id.rl_circle3)
    RelativeLayout rlCircle3;
    @BindView(R.id.ll_horization)
    LinearLayout llHorization;
    @BindView(R.id.tv_laurel)
    TextView tvLaurel;
    @BindView(R.id.tv_crown)
    TextView tvCrown;
    @BindView(R.id.rl_layout)
    RelativeLayout rlLayout;
    @BindView(R.id.tv_horization_top)
    DrawableTextView tvHorizationTop;

    /**
     * Not read here; it is only forwarded to the lecturer detail screen.
     */
    private IdentityMoudle mIdentityMoudle;
    /**
     * Stays null until a request returns data, and it is reset to null whenever a response comes
     * back without data.
     */
    private StudentDetailBean studentDetailBean;
    private StudentRecordBean studentRecordBean;
    private LoginResponse mAppUser;

    @Override
    public int getContentViewID() {
        return R.layout.activity_evpl2;
    }

    @Override
    protected void setStatusBarColor() {
        StatusBarUtil.StatusBarColor(this, true, false, Color.parseColor("#050a2a"));
    }

    @Override
    protected void afterContentViewSet() {
        // The record supplies the division and user ids for getStudentDetail and the canUpdate
        // flag that onClick checks.
        studentRecordBean = (StudentRecordBean) getIntent().getSerializableExtra("param1");
        mIdentityMoudle = (IdentityMoudle) getIntent().getSerializableExtra("param2");
        if (studentRecordBean != null) {
            tvHorizationTop.setText(studentRecordBean.collegeName);

        }
        // Kept hidden until a response carries a detail, so the block never shows before its
        // fields are filled.
        rlLayout.setVisibility(View.GONE);
        // The avatar is loaded only when logged in and the header image is non-empty. Otherwise
        // the layout's own image stays.
        if (PreferenceConfig.isLogin()) {
            mAppUser = Hawk.get(Constants.LOGIN_RESPONSE);
            if (StringUtils.isNotEmpty(mAppUser.appUser.headerImage)) {
                Glide.with(this)
                        .load(mAppUser.appUser.headerImage)
                        .placeholder(R.drawable.icon_1_to_1)
                        .fitCenter()
                        .into(mIVphotoIv);
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Requesting on every resume means returning from EvplActivity refreshes what is shown.
        getStudentDetail();
    }

    @OnClick({R.id.iv_back, R.id.rl_user, R.id.ll_bottom, R.id.rl_teacher})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_user:
                // When canUpdate is false the tap does nothing. The user row and the bottom bar
                // both open EvplActivity without extras.
                if (!studentRecordBean.canUpdate) return;
                IntentUtil.startActivity(EvplActivity.class);
                break;
            case R.id.ll_bottom:
                if (!studentRecordBean.canUpdate) return;
                IntentUtil.startActivity(EvplActivity.class);
                break;
            case R.id.rl_teacher:
                // Taps are ignored before the first detail arrives, because the lecturer id comes
                // from the detail while the division id comes from the record.
                if (studentDetailBean == null) return;
                LecturerListBean lecturerListBean = new LecturerListBean();
                lecturerListBean.setDisvisionid(studentRecordBean.divisionId);
                lecturerListBean.setLecturerId(studentDetailBean.lecturerId);
                IntentUtil.startActivitySerialable(WordLeturerDetailActivity.class, lecturerListBean, mIdentityMoudle);
                break;

        }
    }


    /**
     * 学员信息回显----学员是否题交过EVPL申请表的查询接口
     */
    private void getStudentDetail() {
        showLoading();
        ServiceGenerager.createService().studentDetail(IdaParams.id(studentRecordBean.divisionId, studentRecordBean.appUserId))
                .enqueue(new CommonCallBack<ApiResponse<StudentDetailBean>>(Evpl2Activity.this) {
                    @Override
                    public void onSuc(String code, String message, Response<ApiResponse<StudentDetailBean>> response) {
                        // hideLoading runs on both paths, so the loading indicator closes whether
                        // the request succeeds or fails.
                        hideLoading();
                        studentDetailBean = response.body().data;
                        // With no data the fields are left as they were and the lecturer tap
                        // becomes inactive.
                        if (studentDetailBean == null)
                            return;
                        rlLayout.setVisibility(View.VISIBLE);
                        displayData();
                    }

                    @Override
                    public void onFail(String code, String message, Response<ApiResponse<StudentDetailBean>> response) {
                        hideLoading();
                    }
                });
    }

    private void displayData() {
        tvUserName.setText(studentDetailBean.chineseName);
        tvCompany.setText(studentDetailBean.companyName);
        tvRankName.setText(studentDetailBean.rankName);
        GlideUtil.glide(ivTeacher, studentDetailBean.lecturerPicture, R.drawable.icon_1_to_1);
        tvTeacherName.setText(studentDetailBean.lecturerName);
        // Header and lecturer are filled before the form check, so they still show when the
        // response has no form.
        CollegeFromQuery form = studentDetailBean.form;

        if (form == null)
            return;
        // Each circle is marked activated when its flag is non-zero, letting the image's
        // state-based drawable change.
        ivCircle1.setActivated(form.manpowerFlag != 0);
        ivCircle2.setActivated(form.excellentFlag != 0);
        ivCircle3.setActivated(form.persistencyFlag != 0);

        laurelEt1.setText(getString(R.string.et_laurel1, form.directlyMembers + ""));
        // For example, 2 IDA plus 1 MDRT direct members out of 8 direct members gives 3/8 = 0.375,
        // which shows as "37.5%".
        String laurel2String = getRate(form.directlyIdaMembers, form.directlyMdrtMembers, form.directlyMembers);
        laurelEt2.setText(getString(R.string.et_laurel2, laurel2String));
        // The persistency number is formatted by ThousandSeparator, and the "%" sign is appended
        // after the string resource has been filled.
        laurelEt4.setText(getString(R.string.et_laurel4, ThousandSeparator.formatNumber(form.getDirectlyPersistency().doubleValue())) + "%");


        // The same three rows again, for the whole team, using members, idaMembers, mdrtMembers
        // and persistency.
        crownEt1.setText(getString(R.string.et_crown1, form.members + ""));
        String crown2String = getRate(form.idaMembers, form.mdrtMembers, form.members);
        crownEt2.setText(getString(R.string.et_crown2, crown2String));
        crownEt4.setText(getString(R.string.et_crown4, ThousandSeparator.formatNumber(form.getPersistency().doubleValue())) + "%");
    }


    /**
     * Returns (num1 + num2) / num3 as a percentage. When num3 is zero it returns a plain "0%" with
     * no decimal, so division by zero is never formatted.
     */
    private String getRate(double num1, double num2, double num3) {
        if (num3 == 0) {
            return "0%";
        }
        // The "0.0%" pattern multiplies by 100 and keeps one decimal, so 0.375 becomes "37.5%".
        DecimalFormat df1 = new DecimalFormat("0.0%");
        return df1.format((num1 + num2) / num3);
    }
}
