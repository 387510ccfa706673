/*
 * Looks up the views of a root view by their resource ids and stores them in fields of an
 * ApplyHomeActivity, casting each one to the widget type its field expects. Six of these views
 * also get a debounced click listener, and every one of those listeners calls the same
 * target.onInjectClick method. The constructor must run after the activity's layout exists,
 * because every lookup is required and fails if a view is missing. unbind reverses the work
 * exactly once: it nulls the activity's view fields, removes the six listeners and drops the saved
 * view references.
 */
package com.quarovan.ida.ui.idaApply.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quarovan.ida.R;

public class ApplyHomeActivity_ViewBinding implements Unbinder {
    /**
     * The activity that receives the bindings. It is set to null by unbind, and that null is the
     * only sign that the bindings were already cleared.
     */
    private ApplyHomeActivity target;

    /**
     * This field and the five after it keep the six clickable views so that unbind can detach
     * their listeners later. Only the feedback image among them has no matching field in the
     * activity.
     */
    private View view7f08039c;
    private View view7f0803bc;
    private View view7f080542;
    private View view7f080255;
    private View view7f080651;
    private View view7f0802f2;

    /**
     * Uses the activity window's decor view as the root for every lookup. Call it only after the
     * content view is set, or the required lookups below will throw.
     */
    public ApplyHomeActivity_ViewBinding(ApplyHomeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The source can be any view whose subtree holds all of these ids. The target parameter is
     * final because the anonymous listeners below capture it.
     */
    public ApplyHomeActivity_ViewBinding(final ApplyHomeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType finds the view and casts it to the given class in one step. The
        // quoted text names the field in the error that is thrown when the id is absent or the
        // widget has another type.
        target.llPay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
        target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
        target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
        target.tvPayWay = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tvPayWay'", TextView.class);
        target.tvPayStatus = Utils.findRequiredViewAsType(source, R.id.tv_pay_status, "field 'tvPayStatus'", TextView.class);
        target.tvFinanceLeaveWords = Utils.findRequiredViewAsType(source, R.id.tv_finance_leave_words, "field 'tvFinanceLeaveWords'", TextView.class);
        target.tvFinanceLeaveWords3 = Utils.findRequiredViewAsType(source, R.id.tv_finance_leave_words3, "field 'tvFinanceLeaveWords3'", TextView.class);
        target.tvFinanceLeaveWords4 = Utils.findRequiredViewAsType(source, R.id.tv_finance_leave_words4, "field 'tvFinanceLeaveWords4'", TextView.class);
        target.llPay2 = Utils.findRequiredViewAsType(source, R.id.ll_pay2, "field 'llPay2'", LinearLayout.class);
        target.tvTotalMoney2 = Utils.findRequiredViewAsType(source, R.id.tv_total_money2, "field 'tvTotalMoney2'", TextView.class);
        target.tvPayTime2 = Utils.findRequiredViewAsType(source, R.id.tv_pay_time2, "field 'tvPayTime2'", TextView.class);
        target.tvPayWay2 = Utils.findRequiredViewAsType(source, R.id.tv_pay_way2, "field 'tvPayWay2'", TextView.class);
        target.tvPayStatus2 = Utils.findRequiredViewAsType(source, R.id.tv_pay_status2, "field 'tvPayStatus2'", TextView.class);
        target.tvFinanceLeaveWords2 = Utils.findRequiredViewAsType(source, R.id.tv_finance_leave_words2, "field 'tvFinanceLeaveWords2'", TextView.class);
        target.tvPayInfo = Utils.findRequiredViewAsType(source, R.id.tv_pay_info, "field 'tvPayInfo'", TextView.class);
        target.tvPayInfo2 = Utils.findRequiredViewAsType(source, R.id.tv_pay_info2, "field 'tvPayInfo2'", TextView.class);
        target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tvJob'", TextView.class);
        target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
        target.tvReviewTime1 = Utils.findRequiredViewAsType(source, R.id.tv_reviewTime1, "field 'tvReviewTime1'", TextView.class);
        target.tvReviewTime2 = Utils.findRequiredViewAsType(source, R.id.tv_reviewTime2, "field 'tvReviewTime2'", TextView.class);
        target.tvReviewTime3 = Utils.findRequiredViewAsType(source, R.id.tv_reviewTime3, "field 'tvReviewTime3'", TextView.class);
        target.tvReviewTime4 = Utils.findRequiredViewAsType(source, R.id.tv_reviewTime4, "field 'tvReviewTime4'", TextView.class);
        // Each clickable view takes four steps: find it without a type, cast it for the field,
        // save the untyped reference for unbind, then attach the listener. The description text
        // names both the field and the method, so an error shows which binding failed.
        view = Utils.findRequiredView(source, R.id.ll_bussiness, "field 'llBussiness' and method 'onInjectClick'");
        target.llBussiness = Utils.castView(view, R.id.ll_bussiness, "field 'llBussiness'", LinearLayout.class);
        view7f08039c = view;
        // A DebouncingOnClickListener ignores taps that come before it re-enables itself, so a
        // quick double tap reaches onInjectClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All six listeners pass the tapped view itself. That view is the only thing the
                // shared handler can use to tell the six sources apart.
                target.onInjectClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_manager, "field 'llManager' and method 'onInjectClick'");
        target.llManager = Utils.castView(view, R.id.ll_manager, "field 'llManager'", LinearLayout.class);
        view7f0803bc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onInjectClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_person_info, "field 'rlPersonInfo' and method 'onInjectClick'");
        target.rlPersonInfo = Utils.castView(view, R.id.rl_person_info, "field 'rlPersonInfo'", RelativeLayout.class);
        view7f080542 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onInjectClick(p0);
            }
        });
        // The swipe layout is only stored in a field here. Any refresh listener must be attached
        // by the activity.
        target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout_listview, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.floatbtn, "field 'mFloatingActionButton' and method 'onInjectClick'");
        target.mFloatingActionButton = Utils.castView(view, R.id.floatbtn, "field 'mFloatingActionButton'", FloatingActionButton.class);
        view7f080255 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onInjectClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.toolbar_tv_right, "field 'mTextViewRight' and method 'onInjectClick'");
        target.mTextViewRight = Utils.castView(view, R.id.toolbar_tv_right, "field 'mTextViewRight'", TextView.class);
        view7f080651 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onInjectClick(p0);
            }
        });
        // From here on, plain lookups fill the leave-word texts and the questionnaire section.
        // Nothing is done with their contents here, so the activity fills them after binding.
        target.mTvLeaveWords1 = Utils.findRequiredViewAsType(source, R.id.tv_leave_words1, "field 'mTvLeaveWords1'", TextView.class);
        target.mTvLeaveWords2 = Utils.findRequiredViewAsType(source, R.id.tv_leave_words3, "field 'mTvLeaveWords2'", TextView.class);
        target.mLiQuestionnaire = Utils.findRequiredViewAsType(source, R.id.ll_questionnaire, "field 'mLiQuestionnaire'", LinearLayout.class);
        target.mTvquestionnaireTitle = Utils.findRequiredViewAsType(source, R.id.tv_questionnaire_title, "field 'mTvquestionnaireTitle'", TextView.class);
        target.mRecyclerViewQuestionnaire = Utils.findRequiredViewAsType(source, R.id.recycler_questionnaire, "field 'mRecyclerViewQuestionnaire'", RecyclerView.class);
        // The feedback image gets only a click listener and no activity field. The saved reference
        // in view7f0802f2 is what unbind uses to reach it.
        view = Utils.findRequiredView(source, R.id.iv_feed_back, "method 'onInjectClick'");
        view7f0802f2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onInjectClick(p0);
            }
        });
    }

    /**
     * Clears everything the constructor set up. Call it once, typically as the activity is being
     * destroyed.
     */
    @Override
    public void unbind() {
        ApplyHomeActivity target = this.target;
        // A second call finds target already null and throws IllegalStateException, so callers
        // must not unbind twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these fields are nulled, the activity no longer holds its views, and any later use
        // of these fields in the activity sees null.
        target.llPay = null;
        target.tvTotalMoney = null;
        target.tvPayTime = null;
        target.tvPayWay = null;
        target.tvPayStatus = null;
        target.tvFinanceLeaveWords = null;
        target.tvFinanceLeaveWords3 = null;
        target.tvFinanceLeaveWords4 = null;
        target.llPay2 = null;
        target.tvTotalMoney2 = null;
        target.tvPayTime2 = null;
        target.tvPayWay2 = null;
        target.tvPayStatus2 = null;
        target.tvFinanceLeaveWords2 = null;
        target.tvPayInfo = null;
        target.tvPayInfo2 = null;
        target.ivPhoto = null;
        target.tvName = null;
        target.tvJob = null;
        target.tvCompany = null;
        target.tvReviewTime1 = null;
        target.tvReviewTime2 = null;
        target.tvReviewTime3 = null;
        target.tvReviewTime4 = null;
        target.llBussiness = null;
        target.llManager = null;
        target.rlPersonInfo = null;
        target.mSwipeLayout = null;
        target.mFloatingActionButton = null;
        target.mTextViewRight = null;
        target.mTvLeaveWords1 = null;
        target.mTvLeaveWords2 = null;
        target.mLiQuestionnaire = null;
        target.mTvquestionnaireTitle = null;
        target.mRecyclerViewQuestionnaire = null;

        // The listeners are anonymous classes that capture the activity, so detaching them breaks
        // the link from each view back to the activity. After that, the saved view references are
        // dropped too.
        view7f08039c.setOnClickListener(null);
        view7f08039c = null;
        view7f0803bc.setOnClickListener(null);
        view7f0803bc = null;
        view7f080542.setOnClickListener(null);
        view7f080542 = null;
        view7f080255.setOnClickListener(null);
        view7f080255 = null;
        view7f080651.setOnClickListener(null);
        view7f080651 = null;
        view7f0802f2.setOnClickListener(null);
        view7f0802f2 = null;
    }
}
