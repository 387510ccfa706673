/*
 * Wires fourteen views of the information screen to the activity's single onViewClicked(View)
 * handler, and later removes that wiring. The constructor looks up each required view by id in the
 * source hierarchy and keeps it in a field. It then attaches a debouncing click listener that
 * passes the clicked view to the target. unbind must run once afterwards: it clears the target and
 * then each listener and field in turn, so the views stop referencing the activity.
 */
package com.quarovan.instory.mine.ida;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class IDAInfomationActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the clicks; it becomes null in unbind, which is also how a second
   * unbind call is detected.
   */
  private IDAInfomationActivity target;

  /**
   * Each view is held only so unbind can detach its listener later; plain View is enough because
   * only click binding is done.
   */
  private View llPic;

  private View llIdType;

  private View llAwardName;

  private View llBirthday;

  private View llSex;

  private View llCity;

  private View llCompanyName;

  private View llIntoYear;

  private View llArea;

  private View btnNext;

  private View mobileInput;

  private View mobileInput2;

  private View topAwardsInfo;

  private View topPayInfo;

  /**
   * findRequiredView throws when an id is absent from source and names the bound method in its
   * message, so a layout that lacks any of these ids fails at bind time rather than on the first
   * click.
   */
  public IDAInfomationActivity_ViewBinding(IDAInfomationActivity target, View source) {
    this.target = target;

    View view;
    // Every listener forwards the clicked view itself, so onViewClicked has to tell the fourteen
    // sources apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.ll_ida_pic, "method 'onViewClicked'");
    llPic = view;
    // The debouncing listener drops clicks that arrive before the previous one has finished being
    // dispatched, so a rapid double tap reaches the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ida_id_tpye, "method 'onViewClicked'");
    llIdType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ida_award_name, "method 'onViewClicked'");
    llAwardName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ida_birthday, "method 'onViewClicked'");
    llBirthday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ida_sex, "method 'onViewClicked'");
    llSex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ida_city, "method 'onViewClicked'");
    llCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ida_company_name, "method 'onViewClicked'");
    llCompanyName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ida_into_year, "method 'onViewClicked'");
    llIntoYear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ida_area2, "method 'onViewClicked'");
    llArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ida_next, "method 'onViewClicked'");
    btnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mobileInput, "method 'onViewClicked'");
    mobileInput = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mobileInput2, "method 'onViewClicked'");
    mobileInput2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_awards_info, "method 'onViewClicked'");
    topAwardsInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_pay_info, "method 'onViewClicked'");
    topPayInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The guard makes unbind one-shot: a second call throws a clear IllegalStateException instead
    // of hitting the already-nulled fields with a NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Listeners are cleared before the fields are dropped, because the anonymous listeners capture
    // target and would otherwise keep the activity reachable through the views.
    llPic.setOnClickListener(null);
    llPic = null;
    llIdType.setOnClickListener(null);
    llIdType = null;
    llAwardName.setOnClickListener(null);
    llAwardName = null;
    llBirthday.setOnClickListener(null);
    llBirthday = null;
    llSex.setOnClickListener(null);
    llSex = null;
    llCity.setOnClickListener(null);
    llCity = null;
    llCompanyName.setOnClickListener(null);
    llCompanyName = null;
    llIntoYear.setOnClickListener(null);
    llIntoYear = null;
    llArea.setOnClickListener(null);
    llArea = null;
    btnNext.setOnClickListener(null);
    btnNext = null;
    mobileInput.setOnClickListener(null);
    mobileInput = null;
    mobileInput2.setOnClickListener(null);
    mobileInput2 = null;
    topAwardsInfo.setOnClickListener(null);
    topAwardsInfo = null;
    topPayInfo.setOnClickListener(null);
    topPayInfo = null;
  }
}
