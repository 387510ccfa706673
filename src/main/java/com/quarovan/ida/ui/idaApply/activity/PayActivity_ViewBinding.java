/*
 * Wires the views of PayActivity's layout to its fields and its click handler, using Butter Knife
 * helpers. The two-argument constructor does the work: it looks up each required view under a root
 * view, casts it to the field's type and stores it on the activity. Twelve clickable views also
 * get a debouncing listener that forwards to PayActivity.onInjectClick, and each of those views is
 * kept in this object's own fields. unbind uses those kept views to detach every listener and
 * nulls every field set on the activity; it may run only once after construction.
 */
package com.quarovan.ida.ui.idaApply.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class PayActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is set in the constructor and nulled by unbind, which treats a null
   * value as a sign of a second call.
   */
  private PayActivity target;

  /**
   * This and the following View fields keep each view that got a click listener so unbind can
   * remove it. Four of them (toolbar right icon, pay_chose_rl, rl_person_info, toolbar left text)
   * have no matching field on the activity and are reachable only through these.
   */
  private View payFileRlView;

  private View llPrizeNameView;

  private View tvDesc1View;

  private View llPrizeName2View;

  private View tvDesc2View;

  private View llInvoiceView;

  private View tvDescInvoiceView;

  private View btnPayView;

  private View toolbarRightView;

  private View payChoseRlView;

  private View rlPersonInfoView;

  private View toolbarLeftView;

  @UiThread
  public PayActivity_ViewBinding(PayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    View view;
    // Display-only views are found and cast in one call and get no listener.
    target.progressTv2 = Utils.findRequiredViewAsType(source, R.id.progress_tv2, "field 'progressTv2'", TextView.class);
    target.progressIv3 = Utils.findRequiredViewAsType(source, R.id.progress_iv3, "field 'progressIv3'", ImageView.class);
    target.progressTv3 = Utils.findRequiredViewAsType(source, R.id.progress_tv3, "field 'progressTv3'", TextView.class);
    // Fields typed as plain View use findRequiredView with no cast, since no narrower type is
    // needed.
    target.progressView2 = Utils.findRequiredView(source, R.id.progress_view2, "field 'progressView2'");
    target.progressIv4 = Utils.findRequiredViewAsType(source, R.id.progress_iv4, "field 'progressIv4'", ImageView.class);
    target.progressTv4 = Utils.findRequiredViewAsType(source, R.id.progress_tv4, "field 'progressTv4'", TextView.class);
    target.progressView3 = Utils.findRequiredView(source, R.id.progress_view3, "field 'progressView3'");
    target.progressIv5 = Utils.findRequiredViewAsType(source, R.id.progress_iv5, "field 'progressIv5'", ImageView.class);
    target.progressTv5 = Utils.findRequiredViewAsType(source, R.id.progress_tv5, "field 'progressTv5'", TextView.class);
    target.progressView4 = Utils.findRequiredView(source, R.id.progress_view4, "field 'progressView4'");
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tvJob'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvPointPayFile = Utils.findRequiredViewAsType(source, R.id.tv_point_pay_file, "field 'tvPointPayFile'", TextView.class);
    // Click-bound views are fetched as a plain View first. The same reference is then cast for the
    // activity field, stored for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.pay_file_rl, "field 'payFileRelativeLayout' and method 'onInjectClick'");
    target.payFileRelativeLayout = Utils.castView(view, R.id.pay_file_rl, "field 'payFileRelativeLayout'", RelativeLayout.class);
    payFileRlView = view;
    // Butter Knife's debouncing listener drops a click that arrives while an earlier click from
    // any such listener is still pending on the main thread. All twelve listeners call the same
    // onInjectClick with the clicked view, so the activity must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInjectClick(p0);
      }
    });
    // The field name payBankRl maps to the payoff_bank_rl id, and payChooseTv below maps to
    // pay_chose_tv. Several names here differ from their ids, so match by id when the layout
    // changes.
    target.payBankRl = Utils.findRequiredViewAsType(source, R.id.payoff_bank_rl, "field 'payBankRl'", RelativeLayout.class);
    target.tv_bank_name = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tv_bank_name'", TextView.class);
    target.payChooseTv = Utils.findRequiredViewAsType(source, R.id.pay_chose_tv, "field 'payChooseTv'", TextView.class);
    target.payFileIv = Utils.findRequiredViewAsType(source, R.id.pay_file_iv, "field 'payFileIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_prize_name, "field 'llPrizeName' and method 'onInjectClick'");
    target.llPrizeName = Utils.castView(view, R.id.ll_prize_name, "field 'llPrizeName'", LinearLayout.class);
    llPrizeNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInjectClick(p0);
      }
    });
    target.tvPrizeName = Utils.findRequiredViewAsType(source, R.id.tv_prize_name, "field 'tvPrizeName'", TextView.class);
    target.tvPayStatus = Utils.findRequiredViewAsType(source, R.id.tv_pay_status, "field 'tvPayStatus'", TextView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_desc1, "field 'tvDesc1' and method 'onInjectClick'");
    target.tvDesc1 = Utils.castView(view, R.id.tv_desc1, "field 'tvDesc1'", TextView.class);
    tvDesc1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInjectClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_prize_name2, "field 'llPrizeName2' and method 'onInjectClick'");
    target.llPrizeName2 = Utils.castView(view, R.id.ll_prize_name2, "field 'llPrizeName2'", LinearLayout.class);
    llPrizeName2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInjectClick(p0);
      }
    });
    target.tvPrizeName2 = Utils.findRequiredViewAsType(source, R.id.tv_prize_name2, "field 'tvPrizeName2'", TextView.class);
    target.tvPayStatus2 = Utils.findRequiredViewAsType(source, R.id.tv_pay_status2, "field 'tvPayStatus2'", TextView.class);
    target.tvPayMoney2 = Utils.findRequiredViewAsType(source, R.id.tv_pay_money2, "field 'tvPayMoney2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_desc2, "field 'tvDesc2' and method 'onInjectClick'");
    target.tvDesc2 = Utils.castView(view, R.id.tv_desc2, "field 'tvDesc2'", TextView.class);
    tvDesc2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInjectClick(p0);
      }
    });
    target.tvPayTotalPrize = Utils.findRequiredViewAsType(source, R.id.tv_pay_total_prize, "field 'tvPayTotalPrize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_invoice, "field 'llInvoice' and method 'onInjectClick'");
    target.llInvoice = Utils.castView(view, R.id.ll_invoice, "field 'llInvoice'", LinearLayout.class);
    llInvoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInjectClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_desc_invoice, "field 'tvDescInvoice' and method 'onInjectClick'");
    target.tvDescInvoice = Utils.castView(view, R.id.tv_desc_invoice, "field 'tvDescInvoice'", TextView.class);
    tvDescInvoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInjectClick(p0);
      }
    });
    target.tvInvoiceType = Utils.findRequiredViewAsType(source, R.id.tv_invoice_type, "field 'tvInvoiceType'", TextView.class);
    target.mTvcentenTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_ida, "field 'mTvcentenTitle'", TextView.class);
    // The pay button is bound through the btn_ida_next id, not through an id that mentions pay.
    view = Utils.findRequiredView(source, R.id.btn_ida_next, "field 'mBtnPay' and method 'onInjectClick'");
    target.mBtnPay = Utils.castView(view, R.id.btn_ida_next, "field 'mBtnPay'", Button.class);
    btnPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInjectClick(p0);
      }
    });
    // From here on the views are only click targets with no activity field. The View kept here is
    // the only reference unbind has to clear their listeners.
    view = Utils.findRequiredView(source, R.id.toolbar_right_iv_ida, "method 'onInjectClick'");
    toolbarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInjectClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_chose_rl, "method 'onInjectClick'");
    payChoseRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInjectClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_person_info, "method 'onInjectClick'");
    rlPersonInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInjectClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_tv_left_ida, "method 'onInjectClick'");
    toolbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInjectClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied and nulled before any clearing, so a second call throws at once instead
    // of working on cleared state.
    PayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, so the activity no longer holds views from its old
    // layout.
    target.progressTv2 = null;
    target.progressIv3 = null;
    target.progressTv3 = null;
    target.progressView2 = null;
    target.progressIv4 = null;
    target.progressTv4 = null;
    target.progressView3 = null;
    target.progressIv5 = null;
    target.progressTv5 = null;
    target.progressView4 = null;
    target.viewLine = null;
    target.ivPhoto = null;
    target.tvName = null;
    target.tvJob = null;
    target.tvCompany = null;
    target.tvAddress = null;
    target.recyclerView = null;
    target.tvPointPayFile = null;
    target.payFileRelativeLayout = null;
    target.payBankRl = null;
    target.tv_bank_name = null;
    target.payChooseTv = null;
    target.payFileIv = null;
    target.llPrizeName = null;
    target.tvPrizeName = null;
    target.tvPayStatus = null;
    target.tvPayMoney = null;
    target.tvDesc1 = null;
    target.llPrizeName2 = null;
    target.tvPrizeName2 = null;
    target.tvPayStatus2 = null;
    target.tvPayMoney2 = null;
    target.tvDesc2 = null;
    target.tvPayTotalPrize = null;
    target.llInvoice = null;
    target.tvDescInvoice = null;
    target.tvInvoiceType = null;
    target.mTvcentenTitle = null;
    target.mBtnPay = null;

    // Each listener captures the target activity, so it is removed before the kept view is
    // dropped. Otherwise the view would keep the activity reachable after unbinding.
    payFileRlView.setOnClickListener(null);
    payFileRlView = null;
    llPrizeNameView.setOnClickListener(null);
    llPrizeNameView = null;
    tvDesc1View.setOnClickListener(null);
    tvDesc1View = null;
    llPrizeName2View.setOnClickListener(null);
    llPrizeName2View = null;
    tvDesc2View.setOnClickListener(null);
    tvDesc2View = null;
    llInvoiceView.setOnClickListener(null);
    llInvoiceView = null;
    tvDescInvoiceView.setOnClickListener(null);
    tvDescInvoiceView = null;
    btnPayView.setOnClickListener(null);
    btnPayView = null;
    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
    payChoseRlView.setOnClickListener(null);
    payChoseRlView = null;
    rlPersonInfoView.setOnClickListener(null);
    rlPersonInfoView = null;
    toolbarLeftView.setOnClickListener(null);
    toolbarLeftView = null;
  }
}
