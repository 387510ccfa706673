/*
 * Shows the IDA application home screen: a profile card, up to two prize applications with their
 * review status and remarks, up to two payment orders, and a row of questionnaire banners. On each
 * resume (when checkAuth passes) and on each pull-to-refresh, mUserDataPresenter.applyHomeData()
 * is requested. Its result arrives in applyHomeDadaSuccess, which hides every section through
 * noVisiable, copies user data onto userModle, stores the application and order lists, and then
 * calls applyPrizeAndStatus to show and fill the sections that have data. The same success also
 * requests the questionnaire list, which getQuestionListSuccess and initRecyclerview handle. The
 * click handler and apply() read the applicationList and userModle left by the last load to decide
 * which screen opens next.
 */
package com.quarovan.ida.ui.idaApply.activity;

import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.feedback.impl.FeedbackAPI;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quarovan.ida.Model.ShareModel;
import com.quarovan.ida.Model.UserModle;
import com.quarovan.ida.R;
import com.quarovan.ida.activity.Webview2Activity;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.ida.ui.idaApply.model.IdaHonor;
import com.quarovan.ida.ui.idaApply.model.QuestionnaireListModel2;
import com.quarovan.ida.ui.idaApply.model.applyHome.ApplyHomeModel;
import com.quarovan.ida.ui.idaApply.model.applyHome.IdaOrderModel;
import com.quarovan.ida.ui.idaApply.model.applyStandard.ListBean;
import com.quarovan.ida.util.ActivityManagerApplication;
import com.quarovan.ida.util.ConvertConstantsUtil;
import com.quarovan.ida.util.DataString;
import com.quarovan.ida.util.DataUtil;
import com.quarovan.ida.util.GlideUtil;
import com.quarovan.ida.util.IntentUtil;
import com.quarovan.ida.util.RecyclerviewHelpterUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * IDA home page
 */
public class ApplyHomeActivity extends ApplyBaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * The views below are injected by ButterKnife from the layout named in getContentViewID, so
     * they can be used only after binding.
     */
    @BindView(R.id.toolbar_tv_right)
    TextView mTextViewRight;
    @BindView(R.id.swipeLayout_listview)
    SwipeRefreshLayout mSwipeLayout;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_job)
    TextView tvJob;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.ll_bussiness)
    LinearLayout llBussiness;
    @BindView(R.id.tv_reviewTime1)
    TextView tvReviewTime1;
    @BindView(R.id.tv_reviewTime2)
    TextView tvReviewTime2;
    @BindView(R.id.tv_reviewTime3)
    TextView tvReviewTime3;
    @BindView(R.id.tv_reviewTime4)
    TextView tvReviewTime4;
    @BindView(R.id.ll_manager)
    LinearLayout llManager;
    @BindView(R.id.tv_pay_way)
    TextView tvPayWay;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.ll_pay)
    LinearLayout llPay;
    @BindView(R.id.tv_pay_info)
    TextView tvPayInfo;
    @BindView(R.id.rl_person_info)
    RelativeLayout rlPersonInfo;
    @BindView(R.id.floatbtn)
    FloatingActionButton mFloatingActionButton;
    @BindView(R.id.tv_pay_way2)
    TextView tvPayWay2;
    @BindView(R.id.tv_pay_time2)
    TextView tvPayTime2;
    @BindView(R.id.tv_total_money2)
    TextView tvTotalMoney2;
    @BindView(R.id.ll_pay2)
    LinearLayout llPay2;
    @BindView(R.id.tv_pay_info2)
    TextView tvPayInfo2;
    @BindView(R.id.tv_pay_status)
    TextView tvPayStatus;
    @BindView(R.id.tv_pay_status2)
    TextView tvPayStatus2;
    @BindView(R.id.tv_leave_words1)
    TextView mTvLeaveWords1;
    /**
     * Despite its name, this field is bound to tv_leave_words3 and is shown or hidden by the
     * manager prize remark.
     */
    @BindView(R.id.tv_leave_words3)
    TextView mTvLeaveWords2;
    @BindView(R.id.ll_questionnaire)
    LinearLayout mLiQuestionnaire;
    @BindView(R.id.recycler_questionnaire)
    RecyclerView mRecyclerViewQuestionnaire;
    @BindView(R.id.tv_questionnaire_title)
    TextView mTvquestionnaireTitle;
    @BindView(R.id.tv_finance_leave_words)
    TextView tvFinanceLeaveWords;
    @BindView(R.id.tv_finance_leave_words2)
    TextView tvFinanceLeaveWords2;
    @BindView(R.id.tv_finance_leave_words3)
    TextView tvFinanceLeaveWords3;
    @BindView(R.id.tv_finance_leave_words4)
    TextView tvFinanceLeaveWords4;
    /**
     * These views are looked up by hand in findById rather than injected, so they stay null until
     * afterContentViewSet has run.
     */
    private TextView businessAwardTypeTv;
    private TextView managerAwardTypeTv;
    private TextView businessStatusTv;
    private TextView tvLeaveWords;
    private TextView managerStatusTv;
    private TextView tvLeaveWords2;
    private ScrollView scrollView;
    private RelativeLayout messageRl;
    private IdaHonor idaHonor;
    /**
     * Applications from the last user data that was loaded. The field is null until the first
     * successful load, and both apply() and applyPrizeAndStatus() read it.
     */
    List<ListBean> applicationList;
    /**
     * Request object handed to the next screens. noVisiable fetches it again, and then
     * applyHomeDadaSuccess and applyPrizeAndStatus fill it from mUserData, the prize applications
     * and the division.
     */
    private UserModle userModle;
    /**
     * Orders from the last home data. Only the first two entries are ever displayed.
     */
    List<IdaOrderModel> orderlList;

    @Override
    protected void afterContentViewSet() {
        ActivityManagerApplication.addActivity(this);
        toolbar.setTitle(getString(R.string.idaapply));
        mTextViewRight.setVisibility(View.GONE);
        mTextViewRight.setText(getString(R.string.suit_title));
        toolbar.setNavigationOnClickListener(v->finish());
        // findById has to run before any load result arrives, because applyHomeDadaSuccess and
        // noVisiable use the views it looks up.
        findById();
        initApplyUserDataPresenter();
        setSwipelayout(mSwipeLayout);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume means the status shown is fresh after returning from an apply
        // or user-data screen. The request is skipped when checkAuth() fails.
        if (checkAuth()) {
            mUserDataPresenter.applyHomeData();
        }
    }

    /**
     * findViewById
     */
    private void findById() {
        messageRl = findViewById(R.id.message_rl);
        scrollView = findViewById(R.id.sv);
        businessAwardTypeTv = findViewById(R.id.award_type1_tv);
        businessStatusTv = findViewById(R.id.status1_tv);
        tvLeaveWords = findViewById(R.id.tv_leave_words);
        managerAwardTypeTv = findViewById(R.id.award_type2_tv);
        managerStatusTv = findViewById(R.id.status2_tv);
        tvLeaveWords2 = findViewById(R.id.tv_leave_words2);
        // Every data-driven section starts hidden until the first load decides which ones apply.
        noVisiable();
    }

    /**
     * No visible
     */
    private void noVisiable() {
        // userModle is fetched again on every call, including each successful load, so the fields
        // written later in applyHomeDadaSuccess land on the instance returned here.
        userModle = UserModle.getInstance(true);
        // Only the sections listed here are reset. The questionnaire block and the text contents
        // keep their last state across reloads.
        rlPersonInfo.setVisibility(View.GONE);
        llBussiness.setVisibility(View.GONE);
        llManager.setVisibility(View.GONE);
        tvReviewTime1.setVisibility(View.GONE);
        tvReviewTime2.setVisibility(View.GONE);
        tvReviewTime3.setVisibility(View.GONE);
        tvReviewTime4.setVisibility(View.GONE);
        llPay.setVisibility(View.GONE);
        llPay2.setVisibility(View.GONE);
        messageRl.setVisibility(View.GONE);
    }

    @OnClick({R.id.floatbtn, R.id.ll_bussiness, R.id.ll_manager, R.id.rl_person_info,
            R.id.toolbar_tv_right, R.id.iv_feed_back})
    public void onInjectClick(View view) {
        switch (view.getId()) {
            case R.id.floatbtn:
                if (userModle == null) {
                    return;
                }
                // The two canApply() flags pick the route. If the second flag is set, the
                // user-data screen opens. Otherwise, if the first flag is clear,
                // CommingSoonActivity opens. apply() runs only when the first flag is set and the
                // second is clear.
                boolean[] arr = userModle.canApply();
                if (arr[1]) {
                    IntentUtil.startActivitySerialable(ApplyUserDataActivity.class, userModle);
                } else if (!arr[0]) {
                    IntentUtil.startActivity(CommingSoonActivity.class);
                } else {
                    apply();
                }
                break;
            case R.id.ll_bussiness:

                // Both prize rows first require complete user data (DataUtil.isComplete on
                // mUserData). Without it the user is sent to fill in that data and the prize
                // screen does not open.
                if (!DataUtil.isComplete(mUserData)) {
                    IntentUtil.startActivitySerialable(ApplyUserDataActivity.class, userModle);
                    return;
                }
                // type tells IDAApplyActivity which prize to work on. It is written onto the
                // shared userModle, so it stays set until another click or apply() overwrites it.
                userModle.type = UserModle.TYPE_SALEMAN;
                IntentUtil.startActivitySerialable(IDAApplyActivity.class, userModle);
                break;
            case R.id.ll_manager:
                if (!DataUtil.isComplete(mUserData)) {
                    IntentUtil.startActivitySerialable(ApplyUserDataActivity.class, userModle);
                    return;
                }
                // When DataUtil.isCanNextFyc(userModle) is true, the manager prize is blocked with
                // a tips dialog instead of opening the form.
                if (DataUtil.isCanNextFyc(userModle)) {
                    showCommonDialog(getString(R.string.warmtips), getString(R.string.know),
                            getString(R.string.awards_hint4), true, false, null, "");
                    return;
                }
                userModle.type = UserModle.TYPE_MANAGER;
                IntentUtil.startActivitySerialable(IDAApplyActivity.class, userModle);
                break;
            case R.id.rl_person_info:
                IntentUtil.startActivitySerialable(ApplyUserDataActivity.class, userModle);
                break;
            case R.id.toolbar_tv_right:
                if (!DataUtil.isComplete(mUserData)) {
                    IntentUtil.startActivitySerialable(ApplyUserDataActivity.class, userModle);
                    return;
                }
                // Unlike the other routes, this one passes mUserData itself rather than userModle.
                IntentUtil.startActivitySerialable(IDASuitActivity.class, mUserData);
                break;
            case R.id.iv_feed_back:
                DataUtil.setFeedBackInfo("IDA申请->app反馈");
                FeedbackAPI.openFeedbackActivity();
                break;
            default:
                break;
        }
    }

    /**
     * Checks the gates of the apply flow in order: the agreement must be accepted, then the user
     * data must be complete, then the number of existing applications decides the target. A null
     * applicationList counts as zero.
     */
    private void apply() {
        if (!PreferenceConfig.isAgreeAgreement()) {
            IntentUtil.startActivitySerialable(AgreementActivity.class, userModle);
            return;
        }
        if (!DataUtil.isComplete(mUserData)) {
            IntentUtil.startActivitySerialable(ApplyUserDataActivity.class, userModle);
            return;
        }
        int size = applicationList == null ? 0 : applicationList.size();
        // default is listed first but catches every size other than 1 or 2. So 0, and also 3 or
        // more, open the user-data screen with the extra argument 3 and close this page.
        switch (size) {
            default://没申请过
                IntentUtil.startActivitySerialableApply(ApplyUserDataActivity.class, userModle, 3);
                finish();
                break;
            case 1://申请过一个
                // With exactly one application, this loop runs once and opens the form for the
                // other prize. An existing type 1 entry starts TYPE_MANAGER, a type 2 entry starts
                // TYPE_SALEMAN, and any other prizeType opens nothing.
                for (int i = 0; i < applicationList.size(); i++) {
                    ListBean bean = applicationList.get(i);
                    if (bean.prizeType == 1) {

                        userModle.type = UserModle.TYPE_MANAGER;
                        IntentUtil.startActivitySerialable(IDAApplyActivity.class, userModle);
                    } else if (bean.prizeType == 2) {

                        userModle.type = UserModle.TYPE_SALEMAN;
                        IntentUtil.startActivitySerialable(IDAApplyActivity.class, userModle);
                    }
                }
                break;
            case 2://申请过两个
                // Both prizes have already been applied for, so only a toast is shown.
                ToastUtils.showShort(R.string.double_apply_hint);
                break;
        }

    }

    /**
     * Configures the pull-to-refresh colours, size and listener.
     *
     * @param swipeLayout
     */
    private void setSwipelayout(SwipeRefreshLayout swipeLayout) {
        swipeLayout.setColorSchemeColors(Color.BLUE);
        // SwipeRefreshLayout takes this trigger distance of 200 in pixels, not dp.
        swipeLayout.setDistanceToTriggerSync(200);
        swipeLayout.setProgressBackgroundColorSchemeColor(Color.WHITE);
        swipeLayout.setSize(SwipeRefreshLayout.LARGE);
        swipeLayout.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh() {
        mUserDataPresenter.applyHomeData();
        // The spinner is cleared right after the request is issued, not when the response comes
        // back. The response is handled later by applyHomeDadaSuccess.
        mSwipeLayout.setRefreshing(false);
    }

    @Override
    public void applyHomeDadaSuccess(ApplyHomeModel model) {
        // The base class processes the model first, and mUserData is read only after this call.
        super.applyHomeDadaSuccess(model);
        // A null model hides the whole scroll view and leaves all stored lists as they were.
        if (model == null) {
            scrollView.setVisibility(View.GONE);
            return;
        }
        scrollView.setVisibility(View.VISIBLE);
        // Questionnaires are requested on every successful load, and the result comes back through
        // getQuestionListSuccess.
        mUserDataPresenter.getQuestionList();
        // Every section is hidden before being refilled, so a reload that returns fewer
        // applications or orders does not leave old rows visible.
        noVisiable();
        if (mUserData != null) {
            applicationList = mUserData.applicationList;
            userModle.applicationList = applicationList;
            // The profile card appears only when at least one application exists.
            if (applicationList != null && applicationList.size() > 0) {
                rlPersonInfo.setVisibility(View.VISIBLE);
            }
            tvName.setText(getString(R.string.apply_name, mUserData == null ? "" : mUserData.getChineseName()));
            tvJob.setText(getString(R.string.apply_job, mUserData == null ? "" : mUserData.getMobile()));
            tvCompany.setText(getString(R.string.apply_company, mUserData == null ? "" : mUserData.getCompanyName()));
            if (!StringUtils.isEmpty(mUserData.halfLengthPhoto)) {
                GlideUtil.glide(ivPhoto, mUserData.halfLengthPhoto);
            }
            // Identity and company fields are copied from the loaded user data so that the next
            // screens receive them inside userModle.
            userModle.userId = mUserData.userId;
            userModle.userInfoId = mUserData.userInfoId;
            userModle.areaId = mUserData.getAreaId();
            userModle.companyId = mUserData.companyId;
            userModle.firstDayWorking = mUserData.firstDayWorking;
            userModle.userData = mUserData;
        }
        // If mUserData was null, applicationList keeps its value from a previous load, while the
        // orders and idaHonor are replaced.
        orderlList = model.getIdaOrder();
        idaHonor = model.idaHonor;
        userModle.divisionModel = model.division;

        // This call must come after applicationList and orderlList are set above, because it reads
        // both fields.
        applyPrizeAndStatus();
    }

    @Override
    public void getQuestionListSuccess(List<QuestionnaireListModel2> list) {

        // Keeps only questionnaires whose link object exists and has a non-empty URL, because each
        // card opens that URL when tapped. The incoming list itself must not be null.
        List<QuestionnaireListModel2> validList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getUrl() != null && com.quarovan.ida.util.StringUtils.isNotEmpty(list.get(i).getUrl().getUrl())) {
                validList.add(list.get(i));
            }
        }
        // With no valid entry, the block is not shown. This method never hides the block either,
        // so it keeps any earlier visible state.
        if (validList.size() > 0) {
            mLiQuestionnaire.setVisibility(View.VISIBLE);
            initRecyclerview(validList);
        }
    }

    private void initRecyclerview(List<QuestionnaireListModel2> data) {
        // The section title comes from the first entry. The caller guarantees there is at least
        // one.
        mTvquestionnaireTitle.setText(data.get(0).getSubtitle());
        // Two or more entries use the two-column spacing helper, while a single entry gets a plain
        // vertical list.
        if (data.size() >= 2) {
            RecyclerviewHelpterUtil.twoItemSpace(mRecyclerViewQuestionnaire, 0f, 15f);
        } else {
            mRecyclerViewQuestionnaire.setLayoutManager(new LinearLayoutManager(this));
        }
        BaseQuickAdapter adapter = new BaseQuickAdapter<QuestionnaireListModel2, BaseViewHolder>(
                R.layout.item_honor_ida_sub, data) {

            @Override
            protected void convert(BaseViewHolder helper, QuestionnaireListModel2 item) {

                ImageView imageView = helper.getView(R.id.iv_sub);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
                int w;
                // The width follows the same split. On a 1080-pixel screen with density 3, two
                // items give (1080 - 135) / 2 = 472 px each, and one item gives 1080 - 90 = 990
                // px.
                if (data.size() >= 2) {
                    w = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(45)) / 2;
                } else {
                    w = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30);
                }
                params.width = w;
                // The height keeps roughly a 16:7 ratio, but the division happens first and
                // truncates. So 472 gives 29 * 7 = 203 px, and 990 gives 61 * 7 = 427 px.
                params.height = (w / 16) * 7;
                // The same placeholder image is used while loading and when loading fails.
                Glide.with(getContext())
                        .load(item.getUrl().getPicture())
                        .placeholder(R.drawable.icon_1_to_1)
                        .error(R.drawable.icon_1_to_1)
                        .into(imageView);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A tap opens the questionnaire URL in Webview2Activity, wrapped in a
                        // ShareModel.
                        ShareModel shareModel = new ShareModel(item.getUrl().getUrl());
                        IntentUtil.startActivity(Webview2Activity.class, shareModel);
                    }
                });
            }
        };
        mRecyclerViewQuestionnaire.setAdapter(adapter);
    }

    /**
     * Confirm status
     */
    private void applyPrizeAndStatus() {
        // The status preferences are cleared first, so a prize missing from this load is stored as
        // 0 instead of keeping an earlier value.
        PreferenceConfig.setUserStatus(0);
        PreferenceConfig.setUserStatus2(0);
        PreferenceConfig.setSubmissionStatus(0);
        PreferenceConfig.setSubmissionStatus2(0);

        // Determine the award type based on the number of applications (0 means nothing applied yet)
        if (applicationList == null) {
            // A null list is treated like having no applications: the empty-state message and the
            // apply button are shown, and the early return skips the order display.
            messageRl.setVisibility(View.VISIBLE);
            mFloatingActionButton.setVisibility(View.VISIBLE);
            return;
        }
        // Sizes other than 0, 1 or 2 match no case. The prize rows then stay hidden, but the
        // orders below are still shown.
        switch (applicationList.size()) {


            case 0://未申请过任何奖项
                messageRl.setVisibility(View.VISIBLE);

                mFloatingActionButton.setVisibility(View.VISIBLE);
                break;

            case 1:
            case 2:
                for (int i = 0; i < applicationList.size(); i++) {
                    ListBean bean = applicationList.get(i);
                    if (bean.prizeType == 1) {//业务奖

                        llBussiness.setVisibility(bean.prizeId == 0 ? View.GONE : View.VISIBLE);
                        tvReviewTime1.setVisibility(TextUtils.isEmpty(bean.getReviewTime()) ? View.GONE : View.VISIBLE);
                        businessAwardTypeTv.setText(bean.prizeName);
                        PreferenceConfig.setSubmissionStatus(bean.getSubmissionStatus());
                        // The status text comes from the applicationStatus code, except when
                        // submissionStatus is 0, in which case the status1 string replaces it. The
                        // stored user status is updated only when submissionStatus is 1; otherwise
                        // it stays at the 0 written above.
                        String statusDesc = ConvertConstantsUtil.getStatusDescribe(bean.getApplicationStatus());
                        if (bean.getSubmissionStatus() == 0) {
                            statusDesc = getString(R.string.status1);
                        }
                        if (bean.getSubmissionStatus() == 1) {
                            PreferenceConfig.setUserStatus(bean.getApplicationStatus());
                        }
                        businessStatusTv.setText(Html.fromHtml(getString(R.string.statusDesc, statusDesc)));
                        tvLeaveWords.setText(bean.getRemark());
                        mTvLeaveWords1.setVisibility(TextUtils.isEmpty(bean.getRemark()) ? View.GONE : View.VISIBLE);
                        // The prize id and application id are copied onto userModle, which is the
                        // object the ll_bussiness click passes to IDAApplyActivity.
                        userModle.idaSalesmanStandard = bean.prizeId;
                        userModle.id = bean.id;
                    } else if (bean.prizeType == 2) {//经理奖

                        // Follows the same steps as the business branch, but writes the second set
                        // of preferences and managerId. Here the review-time text is formatted
                        // with DataString.getReviewTime.
                        llManager.setVisibility(bean.prizeId == 0 ? View.GONE : View.VISIBLE);
                        tvReviewTime2.setText(DataString.getReviewTime(bean.getReviewTime()));
                        managerAwardTypeTv.setText(bean.prizeName);
                        PreferenceConfig.setSubmissionStatus2(bean.getSubmissionStatus());
                        String statusDesc = ConvertConstantsUtil.getStatusDescribe(bean.getApplicationStatus());
                        if (bean.getSubmissionStatus() == 0) {
                            statusDesc = getString(R.string.status1);
                        }
                        if (bean.getSubmissionStatus() == 1) {
                            PreferenceConfig.setUserStatus2(bean.getApplicationStatus());
                        }
                        managerStatusTv.setText(Html.fromHtml(getString(R.string.statusDesc, statusDesc)));
                        tvLeaveWords2.setText(bean.getRemark());
                        mTvLeaveWords2.setVisibility(TextUtils.isEmpty(bean.getRemark()) ? View.GONE : View.VISIBLE);
                        userModle.idaManagerStandard = bean.prizeId;
                        userModle.managerId = bean.id;
                    }

                }
                break;
        }


        // Orders are shown only when at least one exists. When applicationList is null, this part
        // is never reached.
        if (orderlList == null || orderlList.size() == 0) {
            return;
        }
        IdaOrderModel orderModel = orderlList.get(0);
        // The currency code of the first order is used for every amount shown, including the
        // second order's amount.
        String currencyName = orderModel.getCurrency().getCurrencyCode();//币种
        // More than two orders match no case, so none is shown even though the list is not empty.
        switch (orderlList.size()) {
            case 1:
                llPay.setVisibility(View.VISIBLE);

                tvReviewTime3.setVisibility(TextUtils.isEmpty(orderModel.getCreateTime()) ? View.GONE : View.VISIBLE);
                if (!TextUtils.isEmpty(orderModel.getCreateTime())) {
                    // createTime and payTime are held as epoch-millisecond strings. Long.parseLong
                    // throws NumberFormatException on any non-numeric text.
                    tvReviewTime3.setText(TimeUtils.millis2String(Long.parseLong(orderModel.getCreateTime())));
                }
                if (!TextUtils.isEmpty(orderModel.getPayTime())) {
                    tvPayTime.setText(TimeUtils.millis2String(Long.parseLong(orderModel.getPayTime())));
                }
                tvPayWay.setText(ConvertConstantsUtil.getPayTypeDesc(orderModel.getPayType(), this));
                tvPayStatus.setText(Html.fromHtml(getString(R.string.payDesc,
                        ConvertConstantsUtil.getPayStatusDesc(orderModel.getPayStatus()))));
                tvFinanceLeaveWords.setText(orderModel.getRemark());
                tvFinanceLeaveWords3.setVisibility(TextUtils.isEmpty(orderModel.getRemark()) ? View.GONE : View.VISIBLE);
                tvTotalMoney.setText(DataUtil.getRidOfZero(orderModel.getApplyFee()) + currencyName);
                tvPayInfo.setText(getString(R.string.pay));
                break;
            case 2:
                IdaOrderModel orderModel2 = orderlList.get(1);
                llPay.setVisibility(View.VISIBLE);
                tvReviewTime3.setVisibility(TextUtils.isEmpty(orderModel.getCreateTime()) ? View.GONE : View.VISIBLE);
                if (!TextUtils.isEmpty(orderModel.getCreateTime())) {
                    tvReviewTime3.setText(TimeUtils.millis2String(Long.parseLong(orderModel.getCreateTime())));
                }
                if (!TextUtils.isEmpty(orderModel.getPayTime())) {
                    tvPayTime.setText(TimeUtils.millis2String(Long.parseLong(orderModel.getPayTime())));
                }

                tvPayWay.setText(ConvertConstantsUtil.getPayTypeDesc(orderModel.getPayType(), this));
                tvPayStatus.setText(Html.fromHtml(getString(R.string.payDesc,
                        ConvertConstantsUtil.getPayStatusDesc(orderModel.getPayStatus()))));
                tvFinanceLeaveWords.setText(orderModel.getRemark());
                tvFinanceLeaveWords3.setVisibility(TextUtils.isEmpty(orderModel.getRemark()) ? View.GONE : View.VISIBLE);
                //两笔订单号相同时，合并显示金额
                if (StringUtils.equals(orderModel.getOrderNumber(), orderModel2.getOrderNumber())) {
                    // For example, fees of 100.0 and 50.5 on the same order number show as the
                    // getRidOfZero form of 150.5 followed by the currency code. In this branch
                    // tvPayInfo keeps its previous text and the second block stays hidden.
                    double total = orderModel.getApplyFee() + orderModel2.getApplyFee();
                    tvTotalMoney.setText(DataUtil.getRidOfZero(total) + currencyName);
                } else {
                    // When the order numbers differ, two separate blocks are shown, and the second
                    // is filled from orderModel2 using the same steps as the first.
                    tvTotalMoney.setText(DataUtil.getRidOfZero(orderModel.getApplyFee()) + currencyName);
                    tvPayInfo.setText(getString(R.string.pay));

                    llPay2.setVisibility(View.VISIBLE);
                    tvReviewTime4.setVisibility(TextUtils.isEmpty(orderModel2.getCreateTime()) ? View.GONE : View.VISIBLE);
                    if (!TextUtils.isEmpty(orderModel2.getCreateTime())) {
                        tvReviewTime4.setText(TimeUtils.millis2String(Long.parseLong(orderModel2.getCreateTime())));
                    }

                    if (!TextUtils.isEmpty(orderModel2.getPayTime())) {
                        tvPayTime2.setText(TimeUtils.millis2String(Long.parseLong(orderModel2.getPayTime())));
                    }
                    tvPayWay2.setText(ConvertConstantsUtil.getPayTypeDesc(orderModel2.getPayType(), this));
                    tvPayStatus2.setText(Html.fromHtml(getString(R.string.payDesc,
                            ConvertConstantsUtil.getPayStatusDesc(orderModel2.getPayStatus()))));
                    tvFinanceLeaveWords2.setText(orderModel2.getRemark());
                    tvFinanceLeaveWords4.setVisibility(TextUtils.isEmpty(orderModel2.getRemark()) ? View.GONE : View.VISIBLE);
                    tvTotalMoney2.setText(DataUtil.getRidOfZero(orderModel2.getApplyFee()) + currencyName);
                    tvPayInfo2.setText(getString(R.string.pay));
                }
                break;
        }
    }

    @Override
    public int getContentViewID() {
        // This is the layout whose ids the injected fields and findById refer to.
        return R.layout.activity_apply_home;
    }

}
