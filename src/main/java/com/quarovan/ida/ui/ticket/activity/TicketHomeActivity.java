/*
 * Shows the ticket sale home page for one meeting, where the user can read the agreement, buy a
 * ticket, or open their tickets and orders. The meeting id is read once when the content view is
 * set. Each resume runs the auth check and, if it passes, asks the user-data presenter for that
 * meeting's ticket data, which comes back through getUserDataSuccess and is kept in
 * mTicketUserModel. That model drives the banner image, the announcement web view and the
 * agreement link. It also drives the buy check, which compares the current time with the sale
 * window before opening the ticket information screen.
 */
package com.quarovan.ida.ui.ticket.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.quarovan.ida.Model.ShareModel;
import com.quarovan.ida.Model.TicketUserModel;
import com.quarovan.ida.R;
import com.quarovan.ida.activity.Webview2Activity;
import com.quarovan.ida.ui.meeting.fragment.ErrorDialogFragment;
import com.quarovan.ida.util.IntentUtil;
import com.quarovan.ida.util.StatusBarUtil;
import com.quarovan.ida.util.StringUtils;
import com.quarovan.ida.util.WebviewUtil;
import com.orhanobut.hawk.Hawk;

import java.util.Calendar;

public class TicketHomeActivity extends TicketBaseActivity {
    @BindView(R.id.iv_metting_picture)
    ImageView mIvMettingPicture;
    @BindView(R.id.webview_announcements)
    WebView mWebviewAnnouncements;
    @BindView(R.id.check_agressment)
    CheckBox mCheckAgressment;
    @BindView(R.id.scrollview)
    NestedScrollView mNestedScrollView;
    @BindView(R.id.tv_agreement)
    TextView mTvagreement;
    @BindView(R.id.btn_buy)
    Button mBtnBuy;
    /**
     * The meeting whose ticket data is requested. It is never 0 after afterContentViewSet, because
     * 0 is replaced by 1.
     */
    private int mMeetingId;
    /**
     * The latest ticket data from the presenter. It stays null until the first successful load,
     * and the click handlers fall back to other behaviour while it is null.
     */
    private TicketUserModel mTicketUserModel;

    @Override
    protected void afterContentViewSet() {
        StatusBarUtil.setStatusToolbar(this, getString(R.string.ticket_service), toolbar);
        // An intent without param1 gives 0, which is handled the same as an explicit 0.
        mMeetingId = getIntent().getIntExtra("param1", 0);
        if (mMeetingId == 0) {
            mMeetingId = 1;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Data is reloaded on every resume, so changes made on other screens show when the user
        // returns.
        if (checkAuth()) {
            initApplyUserDataPresenter();
            mUserDataPresenter.getUserData(mMeetingId);
        } else {
            // INVISIBLE rather than GONE hides the purchase content but keeps its space in the
            // layout.
            mBtnBuy.setVisibility(View.INVISIBLE);
            mNestedScrollView.setVisibility(View.INVISIBLE);
        }
    }

    @OnClick({R.id.tv_agreement, R.id.btn_buy, R.id.ll_my_ticket, R.id.ll_my_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_agreement:
                ShareModel shareModel = new ShareModel();
                // When no data has loaded, a fixed title and address are used so the agreement can
                // still be opened.
                if (mTicketUserModel != null) {
                    shareModel.setTitle(mTicketUserModel.getAgreementHighlightTitle());
                    shareModel.setUrl(mTicketUserModel.getAgreementUrl());
                } else {
                    shareModel.setTitle(getString(R.string.service_agreement_and_privacy_policy));
                    shareModel.setUrl("https://app.portal.example/#/info/agreement?id=30&i18=1");
                }
                IntentUtil.startActivitySerialable(Webview2Activity.class, shareModel);
                break;
            case R.id.btn_buy:
                // Posted so the scroll to the bottom runs after the current click is handled. The
                // buy check below runs at once and does not wait for it.
                mNestedScrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        mNestedScrollView.fullScroll(View.FOCUS_DOWN);
                    }
                });
                checkBuy();
                break;
            case R.id.ll_my_ticket:
                IntentUtil.startActivity(MyTicketActivity.class);
                break;
            case R.id.ll_my_order:
                IntentUtil.startActivity(TicketOrderActivity.class);
                break;
        }
    }

    /**
     * Blocks the purchase unless the agreement box is ticked and ticket data is loaded, then
     * applies the sale window.
     */
    private void checkBuy() {
        if (!mCheckAgressment.isChecked()) {
            ToastUtils.showShort(getString(R.string.agreement_hint3));
            return;
        }
        if (mTicketUserModel != null) {
            long curTimestamp = Calendar.getInstance().getTimeInMillis();
            long startTime = mTicketUserModel.getSaleStartTime();
            long endTime = mTicketUserModel.getSaleEndTime();
            String msg = null;
            if (startTime > curTimestamp) {
                msg = getString(R.string.ticket_hint2);
            }
            // Both tests run in turn. Take start 1000 and end 2000: a time of 500 sets the
            // not-started message, 2500 sets the ended message, and 1500 sets neither and lets the
            // purchase through. If both tests hold, the ended message replaces the other.
            if (curTimestamp > endTime) {
                msg = getString(R.string.ticket_hint);
            }
            if (StringUtils.isNotEmpty(msg)) {
                showWarningDialog(getString(R.string.confirm), msg, true, false, new ErrorDialogFragment.OnErrorClickListener() {
                    @Override
                    public void onClick(ErrorDialogFragment dialog) {
                        dialog.dismiss();
                    }
                });
            } else {
                // The meeting id is copied into the model before the model is passed to the next
                // screen.
                mTicketUserModel.setMeetingId(mMeetingId);
                IntentUtil.startActivitySerialable(TicketInformationActivity.class, 0, mTicketUserModel);
            }
        } else {
            ToastUtils.showShort(getString(R.string.server_exception));
        }
    }

    @Override
    public int getContentViewID() {
        return R.layout.activity_ticket_home;
    }

    @Override
    public void getUserDataSuccess(TicketUserModel ticketUserModel) {
        mTicketUserModel = ticketUserModel;
        /*******存入缓存的票详情*********/
        if (ticketUserModel != null) {
            // Cached under the key ticket, replacing any earlier entry.
            Hawk.put("ticket", ticketUserModel);
        }
        Glide.with(this).load(ticketUserModel.getTickPicture()).into(mIvMettingPicture);
        // The announcement is loaded only when there is content; otherwise the web view is left as
        // it was.
        if (StringUtils.isNotEmpty(ticketUserModel.getTickContent())) {
            WebviewUtil.setWebViewAndLoad(mWebviewAnnouncements, ticketUserModel.getTickContent(), this);
        }
        // The layout's default agreement text stays in place when the model has no title.
        if (StringUtils.isNotEmpty(ticketUserModel.getAgreementHighlightTitle())) {
            mTvagreement.setText(mTicketUserModel.getAgreementHighlightTitle());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The web view is released after the base teardown, and only if it is still bound.
        if (mWebviewAnnouncements != null) {
            WebviewUtil.destroy(mWebviewAnnouncements);
        }
    }
}
