/*
 * Connects TicketTransferResultActivity's view fields to the views in a layout, and later clears
 * them. A constructor finds each view by resource id under a root view and stores it straight into
 * the matching activity field, so those fields must be reachable from this package. unbind then
 * nulls the same fields and drops the activity reference. Construction must come first, and unbind
 * may run only once per instance.
 */
package com.quarovan.ida.ui.ticket.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class TicketTransferResultActivity_ViewBinding implements Unbinder {

    /**
     * The activity whose fields get filled. It is set in the constructor and nulled by unbind,
     * which is how a second unbind call is detected.
     */
    private TicketTransferResultActivity target;

    /**
     * Uses the activity window's decor view as the search root, so the activity's content view
     * must already be set or the required lookups fail.
     */
    public TicketTransferResultActivity_ViewBinding(TicketTransferResultActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Looks up every view under source, in order. findRequiredView throws if an id is missing and
     * names the field in its message. The AsType variants also cast to the given class and fail on
     * a type mismatch. One missing or wrongly typed view stops all later bindings.
     */
    public TicketTransferResultActivity_ViewBinding(TicketTransferResultActivity target, View source) {
        this.target = target;

        // The two progress views are bound with no type, so they are held as plain View.
        target.mProgressView2 = Utils.findRequiredView(source, R.id.progress_view2, "field 'mProgressView2'");
        // mProgressIv3 and mProgressIv4 are cast to TextView, so the layout items at these ids
        // must be TextViews whatever their names suggest.
        target.mProgressIv3 = Utils.findRequiredViewAsType(source, R.id.progress_iv3, "field 'mProgressIv3'", TextView.class);
        target.mProtext2 = Utils.findRequiredViewAsType(source, R.id.progress_tv2, "field 'mProtext2'", TextView.class);
        target.mProgressView3 = Utils.findRequiredView(source, R.id.progress_view3, "field 'mProgressView3'");
        target.mProgressIv4 = Utils.findRequiredViewAsType(source, R.id.progress_iv4, "field 'mProgressIv4'", TextView.class);
        target.mProtext3 = Utils.findRequiredViewAsType(source, R.id.progress_tv3, "field 'mProtext3'", TextView.class);
        target.mTvprogress1 = Utils.findRequiredViewAsType(source, R.id.progress_tv1, "field 'mTvprogress1'", TextView.class);
        target.mIvTransfer = Utils.findRequiredViewAsType(source, R.id.iv_transfer, "field 'mIvTransfer'", ImageView.class);
        target.mTvTransfer = Utils.findRequiredViewAsType(source, R.id.tv_transfer, "field 'mTvTransfer'", TextView.class);
        target.mTvTransferReason = Utils.findRequiredViewAsType(source, R.id.tv_transfer_reason, "field 'mTvTransferReason'", TextView.class);
        target.mTvTransferor = Utils.findRequiredViewAsType(source, R.id.tv_transferor, "field 'mTvTransferor'", TextView.class);
        // The et_ ids for phone, assignee name, assignee phone and email are cast to TextView,
        // which also accepts an EditText because EditText extends TextView.
        target.mTvUserPhone = Utils.findRequiredViewAsType(source, R.id.et_user_phone, "field 'mTvUserPhone'", TextView.class);
        target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
        target.mTvAssigneeName = Utils.findRequiredViewAsType(source, R.id.et_assignee_name, "field 'mTvAssigneeName'", TextView.class);
        target.mTvAssigneePhone = Utils.findRequiredViewAsType(source, R.id.et_assignee_phone, "field 'mTvAssigneePhone'", TextView.class);
        target.mTvEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'mTvEmail'", TextView.class);
        target.tvTicketArea = Utils.findRequiredViewAsType(source, R.id.tv_ticket_area, "field 'tvTicketArea'", TextView.class);
        target.mTvTicketCompany = Utils.findRequiredViewAsType(source, R.id.tv_ticket_company, "field 'mTvTicketCompany'", TextView.class);
        target.mTvTicketCompanyInfo = Utils.findRequiredViewAsType(source, R.id.tv_ticket_companyInfo, "field 'mTvTicketCompanyInfo'", TextView.class);
        // Containers must match these exact classes: rl_ticket_area is cast to LinearLayout, and
        // ll_ticket_number is cast to RelativeLayout further down.
        target.mLlTicketArea = Utils.findRequiredViewAsType(source, R.id.rl_ticket_area, "field 'mLlTicketArea'", LinearLayout.class);
        target.mLlTicketEamil = Utils.findRequiredViewAsType(source, R.id.ll_eamil, "field 'mLlTicketEamil'", LinearLayout.class);
        target.mLlTicketCompany = Utils.findRequiredViewAsType(source, R.id.ll_ticket_company, "field 'mLlTicketCompany'", LinearLayout.class);
        target.mLlTicketResult = Utils.findRequiredViewAsType(source, R.id.ll_transfer_result, "field 'mLlTicketResult'", LinearLayout.class);
        target.mRlTicketNumber = Utils.findRequiredViewAsType(source, R.id.ll_ticket_number, "field 'mRlTicketNumber'", RelativeLayout.class);
        target.mTvTicketNumber = Utils.findRequiredViewAsType(source, R.id.tv_ticket_number, "field 'mTvTicketNumber'", TextView.class);
    }

    @Override
    public void unbind() {TicketTransferResultActivity target = this.target;
        // A null target means unbind already ran, so a second call throws instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mProgressView2 = null;
        target.mProgressIv3 = null;
        target.mProtext2 = null;
        target.mProgressView3 = null;
        target.mProgressIv4 = null;
        target.mProtext3 = null;
        target.mTvprogress1 = null;
        target.mIvTransfer = null;
        target.mTvTransfer = null;
        target.mTvTransferReason = null;
        target.mTvTransferor = null;
        target.mTvUserPhone = null;
        target.mTvUserName = null;
        target.mTvAssigneeName = null;
        target.mTvAssigneePhone = null;
        target.mTvEmail = null;
        target.tvTicketArea = null;
        target.mTvTicketCompany = null;
        target.mTvTicketCompanyInfo = null;
        target.mLlTicketArea = null;
        target.mLlTicketEamil = null;
        target.mLlTicketCompany = null;
        target.mLlTicketResult = null;
        target.mRlTicketNumber = null;
        target.mTvTicketNumber = null;
    }
}
