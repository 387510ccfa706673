/*
 * Binds twenty-seven view fields of TicketTransferApplyActivity by id and attaches debounced click
 * listeners to seven views. Each listener forwards the clicked view to target.onViewClicked, so
 * one handler can tell the views apart by id. The constructor must run before the activity touches
 * any bound field. unbind reverses it by nulling every field, detaching the seven listeners and
 * dropping the stored views. The view7f0800e0-style fields exist so unbind can reach the clickable
 * views again, including three that have no field on the activity.
 */
package com.quarovan.ida.ui.ticket.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class TicketTransferApplyActivity_ViewBinding implements Unbinder {
  private TicketTransferApplyActivity target;

  /**
   * Each of these is assigned once in the constructor and must be non-null when unbind runs, since
   * unbind calls setOnClickListener on it without a check.
   */
  private View view7f0800e0;

  private View view7f080550;

  private View view7f0803da;

  private View view7f08068e;

  private View view7f0806ec;

  private View view7f08051d;

  private View view7f080553;

  public TicketTransferApplyActivity_ViewBinding(TicketTransferApplyActivity target) {
    // Uses the window's decor view as the search root, so every id must be found within the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners capture it and call its onViewClicked after
   * the constructor returns.
   */
  public TicketTransferApplyActivity_ViewBinding(final TicketTransferApplyActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view is not of the given class,
    // so a layout mismatch fails here instead of at first use.
    target.mEvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mEvUserName'", TextView.class);
    target.mEtUserPhone = Utils.findRequiredViewAsType(source, R.id.et_user_phone, "field 'mEtUserPhone'", TextView.class);
    target.mEvCause = Utils.findRequiredViewAsType(source, R.id.tv_cause, "field 'mEvCause'", EditText.class);
    target.mEtAssigneeName = Utils.findRequiredViewAsType(source, R.id.et_assignee_name, "field 'mEtAssigneeName'", EditText.class);
    target.mEtAssigneePhone = Utils.findRequiredViewAsType(source, R.id.et_assignee_phone, "field 'mEtAssigneePhone'", EditText.class);
    target.mEtEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'mEtEmail'", EditText.class);
    target.mTvAreaCode = Utils.findRequiredViewAsType(source, R.id.tv_area_code, "field 'mTvAreaCode'", TextView.class);
    // For clickable views the view is found once and kept in the local variable, so the field, the
    // stored reference and the listener all refer to the same object.
    view = Utils.findRequiredView(source, R.id.btn_affirm, "field 'mButton' and method 'onViewClicked'");
    target.mButton = Utils.castView(view, R.id.btn_affirm, "field 'mButton'", Button.class);
    view7f0800e0 = view;
    // DebouncingOnClickListener drops a click that follows another one too quickly, so a double
    // tap on btn_affirm reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ticket_address, "field 'mLayoutArea' and method 'onViewClicked'");
    target.mLayoutArea = Utils.castView(view, R.id.rl_ticket_address, "field 'mLayoutArea'", LinearLayout.class);
    view7f080550 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ticket_company, "field 'mLayoutCompany' and method 'onViewClicked'");
    target.mLayoutCompany = Utils.castView(view, R.id.ll_ticket_company, "field 'mLayoutCompany'", LinearLayout.class);
    view7f0803da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without a listener are bound by a single typed lookup and are not kept anywhere
    // besides the activity field.
    target.mLayoutTransfer = Utils.findRequiredViewAsType(source, R.id.ll_transfer, "field 'mLayoutTransfer'", LinearLayout.class);
    target.mTvarea = Utils.findRequiredViewAsType(source, R.id.tv_ticket_area, "field 'mTvarea'", TextView.class);
    target.mTvcountry = Utils.findRequiredViewAsType(source, R.id.tv_ticket_country, "field 'mTvcountry'", TextView.class);
    target.mTvcompany = Utils.findRequiredViewAsType(source, R.id.tv_ticket_company, "field 'mTvcompany'", TextView.class);
    target.mTvprogress1 = Utils.findRequiredViewAsType(source, R.id.progress_tv1, "field 'mTvprogress1'", TextView.class);
    target.mTvprogress2 = Utils.findRequiredViewAsType(source, R.id.progress_tv2, "field 'mTvprogress2'", TextView.class);
    target.mTvtranferor = Utils.findRequiredViewAsType(source, R.id.tv_transferor, "field 'mTvtranferor'", TextView.class);
    target.mTvtranferorcase = Utils.findRequiredViewAsType(source, R.id.tv_transferor_case, "field 'mTvtranferorcase'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'mTvAgreement' and method 'onViewClicked'");
    target.mTvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'mTvAgreement'", TextView.class);
    view7f08068e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvTicketHint = Utils.findRequiredViewAsType(source, R.id.tv_ticket_hint, "field 'mTvTicketHint'", TextView.class);
    target.mTv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'mTv1'", TextView.class);
    target.mTv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'mTv2'", TextView.class);
    target.mTv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'mTv3'", TextView.class);
    target.mTv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'mTv4'", TextView.class);
    target.mTv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'mTv5'", TextView.class);
    target.mTv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'mTv6'", TextView.class);
    target.mCheckAgreement = Utils.findRequiredViewAsType(source, R.id.check_ticket_agresment, "field 'mCheckAgreement'", CheckBox.class);
    // tv_evpl, rl_area_code and rl_ticket_country only get a listener. The activity keeps no field
    // for them, so the stored view is the only reference unbind can use to detach it.
    view = Utils.findRequiredView(source, R.id.tv_evpl, "method 'onViewClicked'");
    view7f0806ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_area_code, "method 'onViewClicked'");
    view7f08051d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ticket_country, "method 'onViewClicked'");
    view7f080553 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    TicketTransferApplyActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the activity no longer holds these
    // views after unbinding.
    target.mEvUserName = null;
    target.mEtUserPhone = null;
    target.mEvCause = null;
    target.mEtAssigneeName = null;
    target.mEtAssigneePhone = null;
    target.mEtEmail = null;
    target.mTvAreaCode = null;
    target.mButton = null;
    target.mLayoutArea = null;
    target.mLayoutCompany = null;
    target.mLayoutTransfer = null;
    target.mTvarea = null;
    target.mTvcountry = null;
    target.mTvcompany = null;
    target.mTvprogress1 = null;
    target.mTvprogress2 = null;
    target.mTvtranferor = null;
    target.mTvtranferorcase = null;
    target.mTvAgreement = null;
    target.mTvTicketHint = null;
    target.mTv1 = null;
    target.mTv2 = null;
    target.mTv3 = null;
    target.mTv4 = null;
    target.mTv5 = null;
    target.mTv6 = null;
    target.mCheckAgreement = null;

    // Each listener is removed before its reference is dropped; otherwise the views would still
    // call into target after unbind.
    view7f0800e0.setOnClickListener(null);
    view7f0800e0 = null;
    view7f080550.setOnClickListener(null);
    view7f080550 = null;
    view7f0803da.setOnClickListener(null);
    view7f0803da = null;
    view7f08068e.setOnClickListener(null);
    view7f08068e = null;
    view7f0806ec.setOnClickListener(null);
    view7f0806ec = null;
    view7f08051d.setOnClickListener(null);
    view7f08051d = null;
    view7f080553.setOnClickListener(null);
    view7f080553 = null;
  }
}
