/*
 * Home screen of the college section: it loads the home content, an introduction with a background
 * picture and HTML text plus a horizontal list of divisions. mIdentityMoudle is cleared and
 * fetched again on each resume, and it is also read back from the result of
 * WordUniversitiesActivity, which a division tap or the verify button opens for result. Verify
 * opens the first division directly when any identity flag is positive; otherwise a dialog asks
 * for a name and a check-in request runs first. The questionnaire result picks the URL for the
 * user's area, or lets a guest choose one.
 */
package com.quarovan.ida.activity.worldAcademy;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.Model.CiaHomeMaudie;
import com.quarovan.ida.Model.DivisionListBean;
import com.quarovan.ida.Model.EncryptRequest;
import com.quarovan.ida.Model.IdentityMoudle;
import com.quarovan.ida.Model.QuestionnaireQuery;
import com.quarovan.ida.Model.ShareModel;
import com.quarovan.ida.Model.TokenError;
import com.quarovan.ida.MyApplication;
import com.quarovan.ida.R;
import com.quarovan.ida.activity.StudentRecordActivity;
import com.quarovan.ida.activity.Webview2Activity;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.clound.CommonCallBack;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.core.bean.meeting.GetMeetingConfig;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.ida.ui.meeting.fragment.ErrorDialogFragment;
import com.quarovan.ida.util.DataUtil;
import com.quarovan.ida.util.DialogUtil;
import com.quarovan.ida.util.IntentUtil;
import com.quarovan.ida.util.StatusBarUtil;
import com.quarovan.ida.util.StringUtils;
import com.quarovan.ida.util.UmengUtil;
import com.quarovan.ida.widget.ClearEditText;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

import timber.log.Timber;

public class WordUniversitiesHomeActivity extends WorldAcademyBaseActivity {

    @BindView(R.id.rl_top)
    RelativeLayout mRlTop;
    @BindView(R.id.word_home_recyclerview)
    RecyclerView mWordHomeRecyclerview;

    /**
     * Set only by a successful home request; the verify button and verifyMember read its college
     * list, and until it is set, verify shows the http_error toast.
     */
    private CiaHomeMaudie mCiaHomeMoudle;
    /**
     * Null until getIdentity succeeds, and set back to null at the start of each getIdentity call;
     * a null value sends the verify button to the name dialog.
     */
    private IdentityMoudle mIdentityMoudle;
    @BindView(R.id.ll_word_home)
    LinearLayout mLlWordHome;
    @BindView(R.id.tv_word_intro)
    TextView mTvWordIntro;

    private GetMeetingConfig getMeetingConfig;

    @Override
    protected void afterContentViewSet() {
        // The launch intent must carry a GetMeetingConfig under "param1"; onCreate and
        // verifyMember dereference it without a null check.
        getMeetingConfig = (GetMeetingConfig) getIntent().getSerializableExtra("param1");
        initWorldAcademyPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        // The event label joins meetingName and source with no separator, e.g. "Forum" and "app"
        // give "Forumapp".
        UmengUtil.onEvents("meeting_click_event", getMeetingConfig.meetingName + getMeetingConfig.source);
    }

    @Override
    protected void setStatusBarColor() {
        // The FF alpha byte makes the status bar colour fully opaque.
        StatusBarUtil.StatusBarColor(this, true, false, Color.parseColor("#FF02023E"));
    }

    /**
     * Loads the home content once, in onCreate. The success branch needs a body, data and a
     * still-bound recycler view; otherwise it only hides the loading indicator.
     */
    private void initData() {
        showLoading();
        Call<ApiResponse<CiaHomeMaudie>> request =
                ServiceGenerager.createService().getCollegeHome(IdaParams.commonParamsBase64());
        request.enqueue(new CommonCallBack<ApiResponse<CiaHomeMaudie>>() {
            @Override
            public void onSuc(String code, String msg, Response<ApiResponse<CiaHomeMaudie>> response) {
                hideLoading();
                if (response.body() != null && response.body().data != null && mWordHomeRecyclerview != null) {
                    mCiaHomeMoudle = response.body().data;
                    // Glide is given the activity here, so the load is skipped once the activity
                    // is finishing. The picture goes into a SimpleTarget so it becomes the
                    // background of mRlTop, and the placeholder doubles as the error image.
                    if (mCiaHomeMoudle.getIntroduction() != null && !isFinishing()) {
                        Glide.with(WordUniversitiesHomeActivity.this)
                                .load(mCiaHomeMoudle.getIntroduction().getPicture())
                                .placeholder(R.drawable.word_background4).error(R.drawable.word_background4)
                                .into(new SimpleTarget<Drawable>() {
                                    @Override
                                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                        mRlTop.setBackground(resource);
                                    }
                                });
                        String text = mCiaHomeMoudle.getIntroduction().getContent();
                        mTvWordIntro.setText(Html.fromHtml(text));

                    }
                    // A null or empty college list leaves the recycler view without an adapter,
                    // and the verify button then falls to the http_error toast.
                    if (mCiaHomeMoudle.getCollegeList() != null && mCiaHomeMoudle.getCollegeList().size() > 0) {
                        List<DivisionListBean> collegeList = mCiaHomeMoudle.getCollegeList();
                        initRecycleView(collegeList);
                    }
                }
            }

            @Override
            public void onFail(String code, String msg, Response<ApiResponse<CiaHomeMaudie>> response) {
                hideLoading();
                super.onFail(code, msg, response);
            }
        });
    }

    /**
     * Lays out the divisions horizontally. Each image is sized from the screen: width is the
     * screen width minus 60dp and height is half of that, e.g. a 1080px screen at density 3 gives
     * 1080 - 180 = 900 by 450 pixels. Tapping an image opens WordUniversitiesActivity for that
     * division with the current identity, using request code 100.
     */
    private void initRecycleView(List<DivisionListBean> list) {
        mWordHomeRecyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        BaseQuickAdapter<DivisionListBean, BaseViewHolder> adapter = new BaseQuickAdapter<DivisionListBean, BaseViewHolder>(R.layout.item_word_home, list) {
            @Override
            protected void convert(BaseViewHolder helper, final DivisionListBean item) {
                ImageView view = helper.getView(R.id.iv_word_home_divison);
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                int width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60);
                layoutParams.width = width;
                layoutParams.height = width / 2;
                view.setLayoutParams(layoutParams);
                // The application context is used, so this load is not tied to the activity's
                // lifecycle.
                Glide//显示图片
                        .with(MyApplication.getContext())
                        .asBitmap()
                        .load(item.getPicture())
                        .fitCenter()
                        .into(view);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(WordUniversitiesHomeActivity.this, WordUniversitiesActivity.class);
                        intent.putExtra("param1", item);
                        intent.putExtra("param2", mIdentityMoudle);
                        startActivityForResult(intent, 100);
                    }
                });
            }
        };
        mWordHomeRecyclerview.setAdapter(adapter);

    }

    @OnClick({R.id.iv_word_back, R.id.iv_word_record, R.id.ll_word_verify, R.id.ll_questionnaire})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_word_back:
                finish();
                break;
            case R.id.iv_word_record:
                // The record screen needs a login; without one a TokenError event is posted on the
                // default EventBus instead.
                if (PreferenceConfig.isLogin()) {
                    IntentUtil.startActivitySerialable(StudentRecordActivity.class, mIdentityMoudle);
                } else {
                    EventBus.getDefault().post(new TokenError());
                }
                break;
            case R.id.ll_questionnaire:
                // The answer arrives in questionnaireQuerySuccess.
                mWorldAcademyPresenter.questionnaireQuery("CIA500");
                break;
            case R.id.ll_word_verify:
                // Verify needs the home content loaded with at least one college, because every
                // branch below uses the first college.
                if (mCiaHomeMoudle != null && mCiaHomeMoudle.getCollegeList() != null
                        && !mCiaHomeMoudle.getCollegeList().isEmpty()) {
                    if (PreferenceConfig.isLogin()) {
                        if (mIdentityMoudle == null) {
                            //跳确认弹框
                            if (!isFinishing()) {
                                showDialogVerify();
                            }

                        } else {
                            // Any one of the five flags above zero opens the list directly, e.g.
                            // selectedFlag 0 and ticketFlag 1 is enough; all five at zero or below
                            // leads to the name dialog instead.
                            if (mIdentityMoudle != null
                                    && (mIdentityMoudle.getSelectedFlag() > 0
                                    || mIdentityMoudle.getCheckInFlag() > 0
                                    || mIdentityMoudle.getPrizeFlag() > 0
                                    || mIdentityMoudle.getLecturerFlag() > 0
                                    || mIdentityMoudle.getTicketFlag() > 0)) {
                                Intent intent = new Intent(WordUniversitiesHomeActivity.this, WordUniversitiesActivity.class);
                                // The college list was checked to be non-empty above.
                                DivisionListBean divisionListBean = mCiaHomeMoudle.getCollegeList().get(0);
                                intent.putExtra("param1", divisionListBean);
                                intent.putExtra("param2", mIdentityMoudle);
                                startActivityForResult(intent, 100);
                            } else {
                                if (!isFinishing()) {
                                    showDialogVerify();
                                }
                            }

                        }

                    } else {
                        EventBus.getDefault().post(new TokenError());
                    }


                } else {
                    ToastUtils.showShort(getString(R.string.http_error));
                }

                break;

        }
    }

    /**
     * Confirm with an empty name toasts no_empty and keeps the dialog open; a non-empty name
     * closes the dialog and starts verifyMember. The stipulation link opens a web page titled with
     * privacyPolicy2.
     */
    private void showDialogVerify() {
        DialogUtil.showDialogVerify(WordUniversitiesHomeActivity.this, new DialogUtil.DialogVerifyListener() {
            @Override
            public void onClickConfirm(ClearEditText text, Dialog dialog) {
                String inputName = text.getText().toString();
                if (StringUtils.isNotEmpty(inputName)) {
                    dialog.dismiss();
                    verifyMember(inputName);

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
                ShareModel shareModel = new ShareModel();
                shareModel.setUrl("https://app.portal.example/#/information/cia500?id=16&i18=1");
                shareModel.setTitle(getString(R.string.privacyPolicy2));
                shareModel.setShare(false);//隐藏分享按钮
                IntentUtil.startActivity(Webview2Activity.class, shareModel);
            }
        });
    }

    /**
     * Sends the entered name with the division id from getMeetingConfig. It is only reached
     * through the verify dialog, which requires mCiaHomeMoudle to be set, so onSuc reads it
     * without a null check. On success the first college is opened with the identity returned by
     * the check-in, not with mIdentityMoudle, and through IntentUtil rather than
     * startActivityForResult here.
     */
    private void verifyMember(String name) {
        showLoading();
        EncryptRequest idaParamsNew = IdaParams.cia500CheckIn(name, getMeetingConfig.divisionId);
        Call<ApiResponse<IdentityMoudle>> request =
                ServiceGenerager.createService().cia500CheckIn(idaParamsNew);
        request.enqueue(new CommonCallBack<ApiResponse<IdentityMoudle>>() {
            @Override
            public void onSuc(String code, String msg, Response<ApiResponse<IdentityMoudle>> response) {
                hideLoadingDialog();
                if (response.body() != null && response.body().data != null
                        && mCiaHomeMoudle.getCollegeList() != null && !mCiaHomeMoudle.getCollegeList().isEmpty()) {
                    IdentityMoudle data = response.body().data;
                    DivisionListBean divisionListBean = mCiaHomeMoudle.getCollegeList().get(0);
                    IntentUtil.startActivitySerialable(WordUniversitiesActivity.class, divisionListBean, data);
                }
            }

            @Override
            public void onFail(String code, String msg, Response<ApiResponse<IdentityMoudle>> response) {
                hideLoading();
                // A failed check-in shows the server message in a warning dialog; confirming it
                // only writes a log line.
                showWarningDialog(getString(R.string.confirm), msg, true, false, new ErrorDialogFragment.OnErrorClickListener() {
                    @Override
                    public void onClick(ErrorDialogFragment dialogFragment) {
                        Timber.e("点击确认");
                    }
                });
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The returned intent's identity is taken whatever the request and result codes are.
        // Android calls onActivityResult before onResume, so getIdentity then clears this value
        // and replaces it with the server's answer.
        mIdentityMoudle = (IdentityMoudle) data.getSerializableExtra("param2");
    }

    @Override
    public int getContentViewID() {
        return R.layout.activity_word_universities_home;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one and each return from
        // WordUniversitiesActivity.
        getIdentity();
    }

    /**
     * Same request as in WordUniversitiesActivity, but the result is only stored in
     * mIdentityMoudle. A success without data leaves the field null, and failure codes "501" and
     * "502" are not toasted.
     */
    private void getIdentity() {
        showLoading();
        mIdentityMoudle = new IdentityMoudle();
        mIdentityMoudle = null;

        Call<ApiResponse<IdentityMoudle>> request =
                ServiceGenerager.createService().getIdentity(IdaParams.commonParamsBase64());
        request.enqueue(new CommonCallBack<ApiResponse<IdentityMoudle>>(true) {
            @Override
            public void onSuc(String code, String msg, Response<ApiResponse<IdentityMoudle>> response) {
                hideLoading();
                if (response.body() != null && response.body().data != null) {
                    IdentityMoudle data = response.body().data;
                    mIdentityMoudle = data;
                }
            }

            @Override
            public void onFail(String code, String msg, Response<ApiResponse<IdentityMoudle>> response) {
                hideLoading();
                if (StringUtils.isNotEmpty(code) && (code.equals("501") || code.equals("502"))) {

                    return;
                }
                if (StringUtils.isNotEmpty(msg)) {
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    /**
     * The query is kept in mQuestionnaireQuery because toWebview and areaDialog read its title. A
     * null query or an empty URL list does nothing.
     */
    @Override
    public void questionnaireQuerySuccess(QuestionnaireQuery questionnaireQuery) {
        this.mQuestionnaireQuery = questionnaireQuery;
        if (this.mQuestionnaireQuery != null && this.mQuestionnaireQuery.urlList != null && this.mQuestionnaireQuery.urlList.size() > 0) {
            int areaId = DataUtil.getareaId();
            List<QuestionnaireQuery.UrlListEntity> urlList = questionnaireQuery.urlList;
            if (PreferenceConfig.isLogin()) {
                QuestionnaireQuery.UrlListEntity originUrl = null;
                // Linear search for the first entry whose areaId equals the user's area id; if
                // several entries share an area id, the first one wins.
                for (int i = 0; i < urlList.size(); i++) {
                    QuestionnaireQuery.UrlListEntity entity = urlList.get(i);
                    if (entity.areaId == areaId) {
                        originUrl = entity;
                        break;

                    }
                }
                if (originUrl != null) {
                    toWebview(originUrl);
                } else {
                    // No entry for the user's area shows an error naming the stored user's area.
                    showErrorMsg(getString(R.string.cannot_find_questionnaire, PreferenceConfig.getAppUser().areaName));
                }
            } else {
                areaDialog(urlList);
            }

        }
    }

    private void toWebview(QuestionnaireQuery.UrlListEntity originUrl) {
        ShareModel shareModel = new ShareModel();
        shareModel.setTitle(mQuestionnaireQuery.title);
        shareModel.setUrl(originUrl.url);
        IntentUtil.startActivity(Webview2Activity.class, shareModel);
    }

    /**
     * The labels are built in the same order as urlList, so the tapped index "which" maps straight
     * back to its entry.
     */
    private void areaDialog(final List<QuestionnaireQuery.UrlListEntity> urlList) {
        String[] area = new String[urlList.size()];
        for (int i = 0; i < urlList.size(); i++) {
            area[i] = urlList.get(i).areaName;
        }
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle(mQuestionnaireQuery.title);
        alertDialog.setItems(area, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                QuestionnaireQuery.UrlListEntity originUrl2 = urlList.get(which);
                toWebview(originUrl2);
            }
        });
        AlertDialog dailog = alertDialog.create();
        dailog.show();
    }
}
