/*
 * Looks up the invoice screen's views in a root view and stores each one in a field of the
 * activity, throwing at once if any view is missing or has the wrong class. Three views also get a
 * debouncing click listener that forwards to the activity's onViewClicked: the second address row,
 * the cancel button and the confirm button. The binding keeps its own reference to each of these
 * three so that unbind can detach the listener later. unbind clears every field and listener, and
 * a second call throws instead of running again.
 */
package com.quarovan.ida.ui.ticket.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;
import com.quarovan.ida.widget.AutoRightEditText;
import com.quarovan.ida.widget.SwitchButton;

public class TicketInvoiceActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private TicketInvoiceActivity target;

  /**
   * Held only so that unbind can remove the click listener from the second address row; the
   * activity's own field for that view is nulled separately.
   */
  private View addressClickView;
  private View cancelClickView;
  private View confirmClickView;

  @UiThread
  public TicketInvoiceActivity_ViewBinding(TicketInvoiceActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TicketInvoiceActivity_ViewBinding(final TicketInvoiceActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is absent under source or the view is not of
    // the given class; the quoted string names the field in that error.
    target.mRg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'mRg'", RadioGroup.class);
    target.mEtHeader = Utils.findRequiredViewAsType(source, R.id.et_header, "field 'mEtHeader'", AutoRightEditText.class);
    target.mEtUniformCode = Utils.findRequiredViewAsType(source, R.id.et_uniform_code, "field 'mEtUniformCode'", AutoRightEditText.class);
    target.mEtBank = Utils.findRequiredViewAsType(source, R.id.et_bank, "field 'mEtBank'", AutoRightEditText.class);
    target.mLlBank = Utils.findRequiredViewAsType(source, R.id.ll_bank, "field 'mLlBank'", RelativeLayout.class);
    target.mEtBankAccount = Utils.findRequiredViewAsType(source, R.id.et_bank_account, "field 'mEtBankAccount'", AutoRightEditText.class);
    target.mLlBankAccount = Utils.findRequiredViewAsType(source, R.id.ll_bank_account, "field 'mLlBankAccount'", RelativeLayout.class);
    target.mEtAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'mEtAddress'", AutoRightEditText.class);
    target.mLlAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'mLlAddress'", RelativeLayout.class);
    target.mEtTelephone = Utils.findRequiredViewAsType(source, R.id.et_telephone, "field 'mEtTelephone'", AutoRightEditText.class);
    target.mEteamil = Utils.findRequiredViewAsType(source, R.id.et_invoice_email, "field 'mEteamil'", AutoRightEditText.class);
    target.mLlTelephone = Utils.findRequiredViewAsType(source, R.id.ll_telephone, "field 'mLlTelephone'", RelativeLayout.class);
    target.mRb1 = Utils.findRequiredViewAsType(source, R.id.rb1, "field 'mRb1'", RadioButton.class);
    target.mRb2 = Utils.findRequiredViewAsType(source, R.id.rb2, "field 'mRb2'", RadioButton.class);
    target.mRb3 = Utils.findRequiredViewAsType(source, R.id.rb3, "field 'mRb3'", RadioButton.class);
    target.mLlHead = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'mLlHead'", RelativeLayout.class);
    target.mLlCode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'mLlCode'", RelativeLayout.class);
    target.mRlemail = Utils.findRequiredViewAsType(source, R.id.rl_invoice_email, "field 'mRlemail'", RelativeLayout.class);
    // Looked up as a plain View first so that the same object can be cast into the field and also
    // kept for the listener; the description names both uses, so a failure points at either one.
    view = Utils.findRequiredView(source, R.id.ll_address2, "field 'mRlAddress2' and method 'onViewClicked'");
    target.mRlAddress2 = Utils.castView(view, R.id.ll_address2, "field 'mRlAddress2'", RelativeLayout.class);
    addressClickView = view;
    // DebouncingOnClickListener drops clicks that arrive while a previous click is still being
    // handled, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three listeners call the same method with the clicked view, so the activity must
        // tell them apart by view id.
        target.onViewClicked(v);
      }
    });
    target.mRlButton = Utils.findRequiredViewAsType(source, R.id.ll_invoice, "field 'mRlButton'", RelativeLayout.class);
    target.mAddress2 = Utils.findRequiredViewAsType(source, R.id.tv_address2, "field 'mAddress2'", TextView.class);
    target.mTvHeadr = Utils.findRequiredViewAsType(source, R.id.tv_hear, "field 'mTvHeadr'", TextView.class);
    target.mTvcodes = Utils.findRequiredViewAsType(source, R.id.tv_umcode, "field 'mTvcodes'", TextView.class);
    target.mTvtype = Utils.findRequiredViewAsType(source, R.id.tv_content_type, "field 'mTvtype'", TextView.class);
    target.mSwitchButton = Utils.findRequiredViewAsType(source, R.id.switch_button, "field 'mSwitchButton'", SwitchButton.class);
    // Same pattern as the address row, applied to the cancel button.
    view = Utils.findRequiredView(source, R.id.btn_cancle, "field 'mBtnCancle' and method 'onViewClicked'");
    target.mBtnCancle = Utils.castView(view, R.id.btn_cancle, "field 'mBtnCancle'", Button.class);
    cancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnconfirm' and method 'onViewClicked'");
    target.mBtnconfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnconfirm'", Button.class);
    confirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mNestedScrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the reference to a local before the field is cleared, so the rest of the method can
    // still write into the activity.
    TicketInvoiceActivity target = this.target;
    // A second unbind finds target already null and throws here, before it could call
    // setOnClickListener on the already-nulled views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to every bound view, so that the activity no longer holds on
    // to its old layout.
    target.mRg = null;
    target.mEtHeader = null;
    target.mEtUniformCode = null;
    target.mEtBank = null;
    target.mLlBank = null;
    target.mEtBankAccount = null;
    target.mLlBankAccount = null;
    target.mEtAddress = null;
    target.mLlAddress = null;
    target.mEtTelephone = null;
    target.mEteamil = null;
    target.mLlTelephone = null;
    target.mRb1 = null;
    target.mRb2 = null;
    target.mRb3 = null;
    target.mLlHead = null;
    target.mLlCode = null;
    target.mRlemail = null;
    target.mRlAddress2 = null;
    target.mRlButton = null;
    target.mAddress2 = null;
    target.mTvHeadr = null;
    target.mTvcodes = null;
    target.mTvtype = null;
    target.mSwitchButton = null;
    target.mBtnCancle = null;
    target.mBtnconfirm = null;
    target.mNestedScrollView = null;

    // Removing each listener breaks the link from the view back to the activity, which the
    // anonymous listener captured as target.
    addressClickView.setOnClickListener(null);
    addressClickView = null;
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
    confirmClickView.setOnClickListener(null);
    confirmClickView = null;
  }
}
