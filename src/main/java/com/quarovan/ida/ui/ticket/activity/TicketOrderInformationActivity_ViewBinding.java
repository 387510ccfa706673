/*
 * Finds each view of the order detail screen in a root view and stores it in the matching activity
 * field, throwing if any id is missing or the view has another class. No click listeners are
 * attached here; the activity sets its own on the pay button and on the invoice row. unbind nulls
 * the target and every bound field, and a second call throws instead of running again.
 */
package com.quarovan.ida.ui.ticket.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class TicketOrderInformationActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value afterwards marks the binding as spent.
   */
  private TicketOrderInformationActivity target;

  @UiThread
  public TicketOrderInformationActivity_ViewBinding(TicketOrderInformationActivity target) {
    // Uses the decor view as the root, so it works only once the content view is in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TicketOrderInformationActivity_ViewBinding(TicketOrderInformationActivity target,
      View source) {
    this.target = target;

    // The quoted text names the field in the exception thrown for a missing or mistyped view.
    target.mIvCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'mIvCode'", ImageView.class);
    target.mIvTicketPic = Utils.findRequiredViewAsType(source, R.id.iv_ticket_pic, "field 'mIvTicketPic'", ImageView.class);
    target.mTvTicketMettingTitle = Utils.findRequiredViewAsType(source, R.id.tv_ticket_metting_title, "field 'mTvTicketMettingTitle'", TextView.class);
    target.mTvTicketQuantity = Utils.findRequiredViewAsType(source, R.id.tv_ticket_quantity, "field 'mTvTicketQuantity'", TextView.class);
    target.mTvPlayName = Utils.findRequiredViewAsType(source, R.id.tv_play_name, "field 'mTvPlayName'", TextView.class);
    target.mTvPlayNumber = Utils.findRequiredViewAsType(source, R.id.tv_play_number, "field 'mTvPlayNumber'", TextView.class);
    target.tvPlayState = Utils.findRequiredViewAsType(source, R.id.tv_play_state, "field 'tvPlayState'", TextView.class);
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTip'", TextView.class);
    target.mTvheader = Utils.findRequiredViewAsType(source, R.id.tv_invoice_head, "field 'mTvheader'", TextView.class);
    // The id tv_address fills mTvCompany, and tv_ticket_address fills mTvAddress; the activity
    // makes the first visible and writes the address text into the second.
    target.mTvCompany = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvCompany'", TextView.class);
    target.mWbview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWbview'", WebView.class);
    target.mLpayWay = Utils.findRequiredViewAsType(source, R.id.ll_pay_way, "field 'mLpayWay'", LinearLayout.class);
    target.mLltoPay = Utils.findRequiredViewAsType(source, R.id.ll_order_pay, "field 'mLltoPay'", LinearLayout.class);
    target.mRlinvoiceInfo = Utils.findRequiredViewAsType(source, R.id.rl_invoice_info, "field 'mRlinvoiceInfo'", RelativeLayout.class);
    target.mTvPay = Utils.findRequiredViewAsType(source, R.id.tv_go_pay, "field 'mTvPay'", TextView.class);
    target.mTvneedPay = Utils.findRequiredViewAsType(source, R.id.tv_need_pay, "field 'mTvneedPay'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_ticket_address, "field 'mTvAddress'", TextView.class);
    target.mTvtime = Utils.findRequiredViewAsType(source, R.id.tv_time_remain, "field 'mTvtime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fields still be cleared after the target reference is dropped.
    TicketOrderInformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference means the activity no longer holds its old layout after unbind.
    target.mIvCode = null;
    target.mIvTicketPic = null;
    target.mTvTicketMettingTitle = null;
    target.mTvTicketQuantity = null;
    target.mTvPlayName = null;
    target.mTvPlayNumber = null;
    target.tvPlayState = null;
    target.mTvTip = null;
    target.mTvheader = null;
    target.mTvCompany = null;
    target.mWbview = null;
    target.mLpayWay = null;
    target.mLltoPay = null;
    target.mRlinvoiceInfo = null;
    target.mTvPay = null;
    target.mTvneedPay = null;
    target.mTvAddress = null;
    target.mTvtime = null;
  }
}
