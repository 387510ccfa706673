/*
 * Binds TicketHomeActivity's six view fields and routes clicks on four views to its onViewClicked,
 * as a Butter Knife Unbinder. A view that is both a field and a click target is looked up once and
 * cast for the field. Each clickable view is also kept in this class so unbind can detach its
 * listener. unbind clears the fields, removes each listener and may run only once.
 */
package com.quarovan.ida.ui.ticket.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class TicketHomeActivity_ViewBinding implements Unbinder {
  private TicketHomeActivity target;

  /**
   * Clickable views are kept only so unbind can remove their listeners. The my-ticket and my-order
   * rows have no field in the activity.
   */
  private View agreementView;

  private View buyView;

  private View myTicketView;

  private View myOrderView;

  @UiThread
  public TicketHomeActivity_ViewBinding(TicketHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TicketHomeActivity_ViewBinding(final TicketHomeActivity target, View source) {
    this.target = target;

    target.mIvMettingPicture = Utils.findRequiredViewAsType(source, R.id.iv_metting_picture, "field 'mIvMettingPicture'", ImageView.class);
    target.mWebviewAnnouncements = Utils.findRequiredViewAsType(source, R.id.webview_announcements, "field 'mWebviewAnnouncements'", WebView.class);
    target.mCheckAgressment = Utils.findRequiredViewAsType(source, R.id.check_agressment, "field 'mCheckAgressment'", CheckBox.class);
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mNestedScrollView'", NestedScrollView.class);
    View view;
    // The description names both the field and the method, so an error for a missing view reports
    // every use that needs it.
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'mTvagreement' and method 'onViewClicked'");
    target.mTvagreement = Utils.castView(view, R.id.tv_agreement, "field 'mTvagreement'", TextView.class);
    agreementView = view;
    // Debouncing listeners ignore further clicks on any bound view until the main thread runs the
    // pending re-enable. A quick double tap on buy therefore calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_buy, "field 'mBtnBuy' and method 'onViewClicked'");
    target.mBtnBuy = Utils.castView(view, R.id.btn_buy, "field 'mBtnBuy'", Button.class);
    buyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Click-only binding: the view is looked up and given a listener, but no activity field is
    // set.
    view = Utils.findRequiredView(source, R.id.ll_my_ticket, "method 'onViewClicked'");
    myTicketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_order, "method 'onViewClicked'");
    myOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TicketHomeActivity target = this.target;
    // Throws on a second call, so each binding is released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvMettingPicture = null;
    target.mWebviewAnnouncements = null;
    target.mCheckAgressment = null;
    target.mNestedScrollView = null;
    target.mTvagreement = null;
    target.mBtnBuy = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listener classes.
    agreementView.setOnClickListener(null);
    agreementView = null;
    buyView.setOnClickListener(null);
    buyView = null;
    myTicketView.setOnClickListener(null);
    myTicketView = null;
    myOrderView.setOnClickListener(null);
    myOrderView = null;
  }
}
