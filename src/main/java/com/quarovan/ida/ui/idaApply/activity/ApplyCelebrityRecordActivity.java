/*
 * Shows and edits a member's honor record: afterContentViewSet reads the user model from the
 * launching intent, binds the views and asks the presenter for the saved record.
 * getIdaHonorDataSuccess then splits each multi-entry server string on the nbsp separator and
 * reveals as many extra rows as there are parts. Button clicks reveal more rows, fill licence
 * names from a picker or open a year list. editUser checks the deadline and field rules, joins the
 * rows back with the same separator and sends them through updateIdaHonor; on success the flow
 * continues to PayActivity. A year chosen in YearListActivity is turned into years of work and
 * saved separately as firstDayWorking.
 */
package com.quarovan.ida.ui.idaApply.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.quarovan.ida.Model.UserModle;
import com.quarovan.ida.R;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.ui.idaApply.model.IdaHonor;
import com.quarovan.ida.ui.meeting.fragment.ErrorDialogFragment;
import com.quarovan.ida.util.ActivityManagerApplication;
import com.quarovan.ida.util.DataUtil;
import com.quarovan.ida.util.IntentUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.apache.commons.lang3.StringUtils;

/**
 * @Description: 名人纪录
 */
public class ApplyCelebrityRecordActivity extends ApplyBaseActivity {


    @BindView(R.id.tv_title_ida)
    TextView mTvcentenTitle;
    @BindView(R.id.progress_tv2)
    TextView progressTv2;
    @BindView(R.id.progress_iv3)
    ImageView progressIv3;
    @BindView(R.id.progress_tv3)
    TextView progressTv3;
    @BindView(R.id.progress_view2)
    View progressView2;
    @BindView(R.id.progress_iv4)
    ImageView progressIv4;
    @BindView(R.id.progress_tv4)
    TextView progressTv5;
    @BindView(R.id.progress_view3)
    View progressView3;
    @BindView(R.id.toolbar_right_iv_ida)
    ImageView toolbar_right_iv;
    @BindView(R.id.rl_into_year)
    RelativeLayout rlIntoYear;
    /**
     * Shows the seniority value from the server record only; editUser never reads it. The bound
     * intoYearEt below is the one sent as workSeniority.
     */
    private EditText idaYearEt;
    @BindView(R.id.into_year_et)
    TextView intoYearEt;
    private LinearLayout linearLayout2;
    private LinearLayout linearLayout3;
    private LinearLayout linearLayout4;
    private EditText professionalCertifiEt1;
    private EditText professionalCertifiEt2;
    private EditText professionalCertifiEt3;
    private EditText professionalCertifiEt4;
    private LinearLayout linearLayout6;
    private TextView markTv6;
    private EditText publicWelfareActivitisEt1;
    private EditText publicWelfareActivitisEt2;
    private LinearLayout linearLayout8;
    private TextView markTv8;
    private LinearLayout linearLayout9;
    private TextView markTv9;
    private LinearLayout linearLayout10;
    private TextView markTv10;
    private EditText honorEt1;
    private EditText honorEt2;
    private EditText honorEt3;
    private EditText honorEt4;
    private LinearLayout linearLayout12;
    private TextView markTv12;
    private EditText joinTeamEt1;
    private EditText joinTeamEt2;
    private ScrollView scrollView;
    /**
     * userModle comes from the intent extra "param1" and supplies userInfoId and the eligibility
     * flags; mCacheUserModel is the UserModle singleton, read for intoYear on load and updated
     * with firstDayWorking after a year is picked.
     */
    private UserModle userModle;
    private UserModle mCacheUserModel;
    private int applyIntent;
    @BindView(R.id.ll_recollection)
    RelativeLayout llRecollection;
    @BindView(R.id.et_recollection)
    EditText etRecollection;
    @BindView(R.id.ll_life_memeber)
    RelativeLayout mLinearLifeMember;
    @BindView(R.id.et_life_memeber)
    EditText mEditTextLifeMember;
    @BindView(R.id.tv_saying)
    TextView mTvsaying;
    @BindView(R.id.ll_motto)
    RelativeLayout mLinearMotto;
    @BindView(R.id.et_motto)
    EditText mEditTextMotto;
    @BindView(R.id.ll_encourage)
    RelativeLayout mLinearEncourage;
    @BindView(R.id.et_encourage)
    EditText mEditTextEncourage;

    @Override
    public int getContentViewID() {
        return R.layout.activity_apply_celebrity_record;
    }

    /**
     * initViews must run before the request, because getIdaHonorData needs userModle.userInfoId
     * read from the intent there, and the success callback writes into the views it looks up.
     */
    @Override
    protected void afterContentViewSet() {
        ActivityManagerApplication.addActivity(this);
        initViews();
        initApplyUserDataPresenter();
        mUserDataPresenter.getIdaHonorData(userModle.userInfoId);
    }

    private void initViews() {
        // The extra must be present, since the flag checks below dereference userModle directly.
        userModle = (UserModle) getIntent().getSerializableExtra("param1");
        mCacheUserModel = UserModle.getInstance();
        mTvcentenTitle.setText(getString(R.string.halloffame));
        applyIntent = getIntent().getIntExtra("apply_intent", 0);
        initChangeStateCenter();
        scrollView = findViewById(R.id.sv);
        idaYearEt = findViewById(R.id.ida_year_et);
        linearLayout2 = findViewById(R.id.ll2);
        linearLayout3 = findViewById(R.id.ll3);
        linearLayout4 = findViewById(R.id.ll4);
        professionalCertifiEt1 = findViewById(R.id.et1);
        professionalCertifiEt2 = findViewById(R.id.et2);
        professionalCertifiEt3 = findViewById(R.id.et3);
        professionalCertifiEt4 = findViewById(R.id.et4);
        linearLayout6 = findViewById(R.id.ll6);
        markTv6 = findViewById(R.id.mark_tv6);
        publicWelfareActivitisEt1 = findViewById(R.id.et5);
        publicWelfareActivitisEt2 = findViewById(R.id.et6);
        linearLayout8 = findViewById(R.id.ll8);
        linearLayout9 = findViewById(R.id.ll9);
        linearLayout10 = findViewById(R.id.ll10);
        markTv8 = findViewById(R.id.mark_tv8);
        markTv9 = findViewById(R.id.mark_tv9);
        markTv10 = findViewById(R.id.mark_tv10);
        honorEt1 = findViewById(R.id.et7);
        honorEt2 = findViewById(R.id.et8);
        honorEt3 = findViewById(R.id.et9);
        honorEt4 = findViewById(R.id.et10);
        linearLayout12 = findViewById(R.id.ll12);
        markTv12 = findViewById(R.id.mark_tv12);
        joinTeamEt1 = findViewById(R.id.et11);
        joinTeamEt2 = findViewById(R.id.et12);
        // The recollection section appears when the salesman standard is 2 or the manager standard
        // is 1. The same test repeats on load, and editUser checks the field only while it is
        // visible.
        if (userModle.idaSalesmanStandard == 2 || userModle.idaManagerStandard == 1) {
            llRecollection.setVisibility(View.VISIBLE);
        } else {
            llRecollection.setVisibility(View.GONE);
        }
        //当前状态下会员信息字段不可编辑
        if (DataUtil.hasDoubleApply(userModle)) {
            rlIntoYear.setEnabled(false);
            honorEt1.setEnabled(false);
            honorEt2.setEnabled(false);
            honorEt3.setEnabled(false);
            honorEt4.setEnabled(false);
            professionalCertifiEt1.setEnabled(false);
            professionalCertifiEt2.setEnabled(false);
            professionalCertifiEt3.setEnabled(false);
            professionalCertifiEt4.setEnabled(false);
            publicWelfareActivitisEt1.setEnabled(false);
            publicWelfareActivitisEt2.setEnabled(false);
            joinTeamEt1.setEnabled(false);
            joinTeamEt2.setEnabled(false);
        }
    }

    /**
     * 初始化UI状态
     */
    private void initChangeStateCenter() {
        // Colors the step labels and connecting lines of the progress header and activates the
        // third and fourth step icons.
        progressTv2.setTextColor(getResources().getColor(R.color.drawerNoSelectedColor));
        progressIv3.setActivated(true);
        progressTv3.setTextColor(getResources().getColor(R.color.drawerNoSelectedColor));
        progressView2.setBackgroundColor(getResources().getColor(R.color.drawerNoSelectedColor));
        progressIv4.setActivated(true);
        progressTv5.setTextColor(getResources().getColor(R.color.drawerNoSelectedColor));
        progressView3.setBackgroundColor(getResources().getColor(R.color.drawerNoSelectedColor));
    }

    /**
     * Kept so editUser can test getAssociateMember after loading; it stays null if the user
     * submits before the record arrives, which editUser checks for.
     */
    private IdaHonor mIdaHonor;
    /**
     * Separator that packs several entries into one server field. Loading splits on it and saving
     * joins with it, so both sides must use the same text. split() treats it as a regex, but none
     * of its characters are special. For example "A&nbsp;B" becomes ["A", "B"].
     */
    private String nbsp = "&nbsp;";

    /**
     * Each multi-entry field is rebuilt from one server string. The professional field takes up to
     * four parts, activities and team two, and honors four. A string without the separator goes
     * whole into the first field.
     */
    @Override
    public void getIdaHonorDataSuccess(IdaHonor idaHonor) {
        mIdaHonor = idaHonor;
        idaYearEt.setText(idaHonor.getIdaSeniority());
        intoYearEt.setText(mCacheUserModel.getIntoYear());

        String professional = idaHonor.getProfessional();
        if (professional.contains(nbsp)) {
            // String.split drops trailing empty parts, so "A&nbsp;B&nbsp;", as produced by
            // getStringBuilder, gives ["A", "B"] and falls into case 2. More than four parts match
            // no case, and then no field is filled.
            String[] split = professional.split(nbsp);
            switch (split.length) {
                case 1:
                    professionalCertifiEt1.setText(split[0]);
                    break;
                case 2:
                    linearLayout2.setVisibility(View.VISIBLE);
                    professionalCertifiEt1.setText(split[0]);
                    professionalCertifiEt2.setText(split[1]);
                    break;
                case 3:
                    linearLayout2.setVisibility(View.VISIBLE);
                    linearLayout3.setVisibility(View.VISIBLE);
                    professionalCertifiEt1.setText(split[0]);
                    professionalCertifiEt2.setText(split[1]);
                    professionalCertifiEt3.setText(split[2]);
                    break;
                case 4:
                    linearLayout2.setVisibility(View.VISIBLE);
                    linearLayout3.setVisibility(View.VISIBLE);
                    linearLayout4.setVisibility(View.VISIBLE);
                    professionalCertifiEt1.setText(split[0]);
                    professionalCertifiEt2.setText(split[1]);
                    professionalCertifiEt3.setText(split[2]);
                    professionalCertifiEt4.setText(split[3]);
                    break;
            }
        } else {
            professionalCertifiEt1.setText(professional);
        }

        String activities = idaHonor.getActivities();
        if (activities.contains(nbsp)) {
            String[] split = activities.split(nbsp);
            switch (split.length) {
                case 1:
                    publicWelfareActivitisEt1.setText(split[0]);
                    break;
                // The second activity row is made visible and numbered before both parts are
                // filled, matching what the add_tv2 button does.
                case 2:
                    linearLayout6.setVisibility(View.VISIBLE);
                    markTv6.setText("2.");

                    publicWelfareActivitisEt1.setText(split[0]);
                    publicWelfareActivitisEt2.setText(split[1]);
                    break;
            }
        } else {
            publicWelfareActivitisEt1.setText(activities);
        }

        String strHonor = idaHonor.getHonor();
        // The emptiness test sends null or empty honors to the else branch. For example
        // "x&nbsp;y&nbsp;z" splits into three parts and reveals rows 8 and 9, numbered "2." and
        // "3.".
        if (!TextUtils.isEmpty(strHonor) && strHonor.contains(nbsp)) {
            String[] split = strHonor.split(nbsp);
            switch (split.length) {
                case 0:
                    honorEt1.setText(strHonor);
                case 1:
                    honorEt1.setText(split[0]);
                    break;
                case 2:
                    linearLayout8.setVisibility(View.VISIBLE);
                    markTv8.setText("2.");

                    honorEt1.setText(split[0]);
                    honorEt2.setText(split[1]);
                    break;
                case 3:
                    linearLayout8.setVisibility(View.VISIBLE);
                    markTv8.setText("2.");
                    linearLayout9.setVisibility(View.VISIBLE);
                    markTv9.setText("3.");

                    honorEt1.setText(split[0]);
                    honorEt2.setText(split[1]);
                    honorEt3.setText(split[2]);
                    break;
                case 4:
                    linearLayout8.setVisibility(View.VISIBLE);
                    markTv8.setText("2.");
                    linearLayout9.setVisibility(View.VISIBLE);
                    markTv9.setText("3.");
                    linearLayout10.setVisibility(View.VISIBLE);
                    markTv10.setText("4.");

                    honorEt1.setText(split[0]);
                    honorEt2.setText(split[1]);
                    honorEt3.setText(split[2]);
                    honorEt4.setText(split[3]);
                    break;
            }
        } else {
            honorEt1.setText(strHonor);
        }

        String team = idaHonor.getTeam();
        // Team works like activities: "X&nbsp;Y" reveals row 12 and fills both fields.
        if (team.contains(nbsp)) {
            String[] split = team.split(nbsp);
            switch (split.length) {
                case 1:
                    joinTeamEt1.setText(split[0]);
                    break;
                case 2:
                    linearLayout12.setVisibility(View.VISIBLE);
                    markTv12.setText("2.");
                    joinTeamEt1.setText(split[0]);
                    joinTeamEt2.setText(split[1]);
                    break;
            }
        } else {
            joinTeamEt1.setText(team);
        }
        // The saved speech is shown only under the same standard test used in initViews.
        if (userModle.idaSalesmanStandard == 2 || userModle.idaManagerStandard == 1) {
            llRecollection.setVisibility(View.VISIBLE);
            etRecollection.setText(idaHonor.getSpeech());
        }
        //如果 之前是终身会员 三个文本框 必填
        if (idaHonor.getAssociateMember() > 0
                || (userModle.userData != null && userModle.userData.getStaffFlag() > 0)) {
            mLinearLifeMember.setVisibility(View.VISIBLE);
            mLinearMotto.setVisibility(View.VISIBLE);
            mLinearEncourage.setVisibility(View.VISIBLE);
            mEditTextLifeMember.setText(idaHonor.getLifeMemberSpeech());
            mEditTextMotto.setText(idaHonor.getMotto());
            mEditTextEncourage.setText(idaHonor.getEncourage());
        }

    }

    @OnClick({R.id.toolbar_right_iv_ida, R.id.toolbar_tv_left_ida, R.id.next_tv, R.id.rl_into_year, R.id.add_tv1,
            R.id.add_tv2, R.id.add_tv3, R.id.add_tv4})
    public void onClick(View view) {
        // Dispatches every view listed in @OnClick: the add buttons, back, home, the year row and
        // next.
        switch (view.getId()) {
            case R.id.add_tv1:
                // Reveals the first still-hidden row among 2, 3 and 4, then opens the licence
                // picker for the first field whose trimmed text is empty. For example, with row 2
                // hidden and field 1 filled, one click shows row 2 and opens the picker for field
                // 2.
                if (linearLayout2.getVisibility() == View.GONE) {
                    linearLayout2.setVisibility(View.VISIBLE);
                } else if (linearLayout3.getVisibility() == View.GONE) {
                    linearLayout3.setVisibility(View.VISIBLE);
                } else if (linearLayout4.getVisibility() == View.GONE) {
                    linearLayout4.setVisibility(View.VISIBLE);
                }
                if (TextUtils.isEmpty(professionalCertifiEt1.getText().toString().trim())) {
                    professionalLicense(professionalCertifiEt1);
                } else if (TextUtils.isEmpty(professionalCertifiEt2.getText().toString().trim())) {
                    professionalLicense(professionalCertifiEt2);
                } else if (TextUtils.isEmpty(professionalCertifiEt3.getText().toString().trim())) {
                    professionalLicense(professionalCertifiEt3);
                } else if (TextUtils.isEmpty(professionalCertifiEt4.getText().toString().trim())) {
                    professionalLicense(
                            professionalCertifiEt4);
                }
                break;
            case R.id.add_tv2:
                // The second activity row opens only when the first field has text, untrimmed, so
                // a field holding only spaces also counts as filled.
                if (!TextUtils.isEmpty(publicWelfareActivitisEt1.getText().toString())) {
                    linearLayout6.setVisibility(View.VISIBLE);
                    markTv6.setText("2.");
                }
                break;
            case R.id.add_tv3:
                addHonor();
                break;
            case R.id.add_tv4:
                if (!TextUtils.isEmpty(joinTeamEt1.getText().toString())) {
                    linearLayout12.setVisibility(View.VISIBLE);
                    markTv12.setText("2.");
                }
                break;
            case R.id.toolbar_tv_left_ida:
                finish();
                break;
            // Opens the apply home screen, finishes this activity and then calls
            // ActivityManagerApplication.finishActivity, where this activity was registered in
            // afterContentViewSet.
            case R.id.toolbar_right_iv_ida:
                IntentUtil.startActivity(ApplyHomeActivity.class);
                finish();
                ActivityManagerApplication.finishActivity();
                break;
            case R.id.rl_into_year:
                // Request code 1; onActivityResult checks only the result code, so any OK result
                // is read as a year.
                Intent itYear3 = new Intent(this, YearListActivity.class);
                startActivityForResult(itYear3, 1);
                break;
            case R.id.next_tv:
                editUser();
                break;
        }
    }

    /**
     * Lists three licence names plus a fill-it-yourself entry. Picking one of the first three
     * writes that name into the given field. The last entry matches none of the branches, so the
     * field is left empty for typing.
     */
    private void professionalLicense(EditText editText) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.profession_licence);
        final String[] choose = {getString(R.string.rfc), getString(R.string.chrp), getString(R.string.cfwp),
                getString(R.string.fill_myself)};
        builder.setItems(choose, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (choose[which].equals(getString(R.string.rfc))) {
                    editText.setText(choose[which]);
                } else if (choose[which].equals(getString(R.string.chrp))) {
                    editText.setText(choose[which]);
                } else if (choose[which].equals(getString(R.string.cfwp))) {
                    editText.setText(choose[which]);
                }
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Each filled honor field reveals the next row. The checks are independent, so with fields 1
     * and 2 filled, one click reveals both row 2 and row 3.
     */
    private void addHonor() {
        //当前状态下会员信息字段不可编辑
        if (DataUtil.hasDoubleApply(userModle)) {
            ToastUtils.showLong("当前状态不能修改信息");
            return;
        }
        String honor = honorEt1.getText().toString();
        if (!honorEt1.getText().toString().equals("")) {
            linearLayout8.setVisibility(View.VISIBLE);
            markTv8.setText("2.");
        }
        String honora = honorEt2.getText().toString();
        if (!honorEt2.getText().toString().equals("")) {
            linearLayout9.setVisibility(View.VISIBLE);
            markTv9.setText("3.");
        }
        if (honorEt3.getText().toString() != null) {
            if (!honorEt3.getText().toString().equals("")) {
                linearLayout10.setVisibility(View.VISIBLE);
                markTv10.setText("4.");
            }
        }
    }

    private void editUser() {
        // When canApply()[0] is false, nothing is saved; the dialog shows the current year with
        // the deadline text, and its button goes straight to PayActivity.
        if (!userModle.canApply()[0]) {
            showWarningDialog(getString(R.string.confirm),
                    DataUtil.getCurrentYear() + getString(R.string.apply_deadline), false, false,
                    new ErrorDialogFragment.OnErrorClickListener() {
                        @Override
                        public void onClick(ErrorDialogFragment fragment) {

                            IntentUtil.startActivitySerialable(PayActivity.class, userModle);
                        }
                    });
            return;
        }
        // For example, fields "A", "", "C", "D" give "A&nbsp;C&nbsp;D".
        String professional = getStringBuilder(professionalCertifiEt1, professionalCertifiEt2, professionalCertifiEt3,
                professionalCertifiEt4);
        // Unlike the professional field, activities keep only two slots, and a filled second field
        // is joined even if the first is empty, giving "&nbsp;Y".
        String activities = publicWelfareActivitisEt1.getText().toString().trim();
        String activities2 = publicWelfareActivitisEt2.getText().toString().trim();
        // With both entries filled, "X" and "Y" give "X&nbsp;Y". With only the first filled, it is
        // kept as is. Otherwise the result is empty.
        if (!activities2.equals("")) {
            activities += nbsp + activities2;
        } else if (activities2.equals("") && !activities.equals("")) {
        } else {
            activities = "";
        }
        // Empty middle honor fields are not skipped: "a", "", "c", "" gives "a&nbsp;&nbsp;c",
        // which splits back into three parts with an empty second on reload.
        String honor1 = honorEt1.getText().toString().trim();
        String honor2 = honorEt2.getText().toString().trim();
        String honor3 = honorEt3.getText().toString().trim();
        String honor4 = honorEt4.getText().toString().trim();
        // The highest filled field decides how many parts are joined, and all earlier fields are
        // included. For example "a", "b", "c", "" give "a&nbsp;b&nbsp;c".
        if (!honor4.equals("")) {
            honor1 += nbsp + honor2 + nbsp + honor3 + nbsp + honor4;
        } else if (!honor3.equals("")) {
            honor1 += nbsp + honor2 + nbsp + honor3;
        } else if (!honor2.equals("")) {
            honor1 += nbsp + honor2;
        } else if (honor1.equals("")) {
            honor1 = "";
        }
        // Team uses the same two-slot rule as activities: "X" and "Y" give "X&nbsp;Y", and "X"
        // with an empty second field stays "X".
        String team1 = joinTeamEt1.getText().toString().trim();
        String team2 = joinTeamEt2.getText().toString().trim();
        if (!team2.equals("")) {
            team1 += nbsp + team2;
        } else if (team2.equals("") && !team1.equals("")) {
        } else {
            team1 = "";
        }
        // This is the seniority text written by onActivityResult or the cached intoYear. An empty
        // value stops the save, but only after the deadline check has passed.
        String workYear = intoYearEt.getText().toString().trim();
        if (StringUtils.isEmpty(workYear)) {
            showErrorMsg(getString(R.string.intoyear_hint));
            return;
        }

        // Starts from the shared common parameters and adds this screen's fields under the
        // server's key names.
        HashMap<String, Object> map = IdaParams.commonParams();
        map.put("userInfoId", userModle.userInfoId);
        map.put("professional", professional);
        map.put("activities", activities);
        map.put("honor", honor1);
        map.put("team", team1);
        map.put("workSeniority", workYear);
        //心得体会
        if (llRecollection.getVisibility() == View.VISIBLE) {
            String trim = etRecollection.getText().toString().trim();
            if (TextUtils.isEmpty(trim)) {
                ToastUtils.showLong(getString(R.string.platinum_saying) + getString(R.string.no_empty2));
                return;
            }
            if (trim.length() > 50) {
                ToastUtils.showLong(getString(R.string.platinum_saying) + getString(R.string.number_wrod_hint));
                return;
            }
        }
        map.put("speech", "" + etRecollection.getText().toString().trim());
        //如果 之前是终身会员 三个文本框 必填
        if ((mIdaHonor != null && mIdaHonor.getAssociateMember() > 0)
                || (userModle.userData != null && userModle.userData.getStaffFlag() > 0)) {
            String lifeMemberSpeech = mEditTextLifeMember.getText().toString().trim();
            String motto = mEditTextMotto.getText().toString().trim();
            String encourage = mEditTextEncourage.getText().toString().trim();
            if (TextUtils.isEmpty(lifeMemberSpeech) || TextUtils.isEmpty(motto) || TextUtils.isEmpty(encourage)) {
                ToastUtils.showShort(getString(R.string.celebrity_record_hint));
                return;
            }
            //150
            if (lifeMemberSpeech.length() > 150) {
                ToastUtils.showLong(getString(R.string.life_member_testimonials_hint));
                return;
            }
            //30
            if (motto.length() > 30) {
                ToastUtils.showLong(getString(R.string.motto_hint));
                return;
            }
            //30
            if (encourage.length() > 30) {
                ToastUtils.showLong(getString(R.string.couple_encourage_hint));
                return;
            }
            map.put("lifeMemberSpeech", lifeMemberSpeech);
            map.put("motto", motto);
            map.put("encourage", encourage);
        }
        // The presenter sends the map; its success callback is updateIdaHonorSuccess below.
        mUserDataPresenter.updateIdaHonor(map);
    }

    /**
     * 用Builder 获取EditText合并后的内容
     *
     * @param args EditTexts
     * @return 获取EditText合并后的内容
     */
    private String getStringBuilder(EditText... args) {
        // Appends each non-empty trimmed text. Every non-empty text except the one in the last
        // argument is followed by the separator. For example "A", "B", "", "" gives
        // "A&nbsp;B&nbsp;"; loading still yields ["A", "B"] because split drops the trailing empty
        // part.
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < args.length; i++) {
            EditText editText = args[i];
            String trim = editText.getText().toString().trim();
            if (!StringUtils.isEmpty(trim)) {
                if (i == args.length - 1) {
                    builder.append(trim);
                } else {
                    builder.append(trim + nbsp);
                }
            }
        }
        return builder.toString();
    }


    @Override
    public void updateIdaHonorSuccess(IdaHonor idaHonor) {
        // After a successful save the flow moves on to PayActivity with the same user model.
        IntentUtil.startActivitySerialable(PayActivity.class, userModle);
    }

    /**
     * Builds a dialog-style date picker with cancel and confirm labels and opens it only if it is
     * not already showing.
     */
    protected void selectYear(String workYear) {
        Calendar nowCalendar = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months start at zero, so this is the first of January 1900; endDate keeps the
        // current moment, so the range ends at now.
        startDate.set(1900, 0, 1);
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

            }
        })
                .setType(new boolean[]{true, true, true, true, true, true})//默认全部显示
                .setCancelText(getString(R.string.cancel))
                .setSubmitText(getString(R.string.confirm))
                .setTitleSize(16)
                .setTitleText("请选择入行年份")
                .setOutSideCancelable(false)
                .isCyclic(true)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(Color.BLUE)
                .setCancelColor(Color.BLUE)
                .setTitleBgColor(0xFF666666) //标题背景颜色 Night mode
                .setBgColor(0xFF333333)//滚轮背景颜色 Night mode
                .setDate(nowCalendar)
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(true)
                .build();
        if (pvTime != null && !pvTime.isShowing()) {
            pvTime.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick leaves the shown seniority and the saved date unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        int workYear = data.getIntExtra("param1", 0);
        // The extra holds a start year Y, and the field shows the current year minus Y. If the
        // extra is missing, 0 is used and the result equals the current year.
        int age = DataUtil.getCurrentYear() - workYear;
        intoYearEt.setText("" + age);//入行时间转换工作年限
        HashMap<String, Object> param = IdaParams.commonParams();
        // The start year is saved as "Y-01-01", both in the shared singleton and through
        // saveUserData, keeping the cached model in step with what is sent.
        String firstDayWorking = workYear + "-01-01";
        param.put("firstDayWorking", firstDayWorking);
        mCacheUserModel.firstDayWorking = firstDayWorking;
        mUserDataPresenter.saveUserData(param);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        initViews();
    }
}
