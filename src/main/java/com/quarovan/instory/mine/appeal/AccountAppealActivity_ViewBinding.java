/*
 * Connects the appeal activity's five clickable views to its handler methods, and disconnects them
 * again. The constructor looks up each view by id, keeps a reference to it and installs a
 * debouncing listener that forwards to the matching activity method. unbind clears every listener
 * and reference.
 */
package com.quarovan.instory.mine.appeal;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class AccountAppealActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind treats null as a sign it has already been called.
   */
  private AccountAppealActivity target;

  private View viewSelectAppealReason;

  private View viewMobileInput;

  private View viewSelectCompanyType;

  private View viewSelectCardType;

  private View viewActionBtn;

  public AccountAppealActivity_ViewBinding(final AccountAppealActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, so any layout given to this binding
    // needs all five ids; the message names the method for that error.
    view = Utils.findRequiredView(source, R.id.selectAppealReason, "method 'selectAppealReasonClicked'");
    viewSelectAppealReason = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap does not run a handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectAppealReasonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mobileInput, "method 'xxxClicked'");
    viewMobileInput = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.xxxClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.selectCompanyType, "method 'selectCompanyTypeClicked'");
    viewSelectCompanyType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectCompanyTypeClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.selectCardType, "method 'selectCardTypeClicked'");
    viewSelectCardType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectCardTypeClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.actionBtn, "method 'onViewClicked'");
    viewActionBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Calling unbind twice is an error; the references are released so the views and the activity
    // no longer hold each other.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewSelectAppealReason.setOnClickListener(null);
    viewSelectAppealReason = null;
    viewMobileInput.setOnClickListener(null);
    viewMobileInput = null;
    viewSelectCompanyType.setOnClickListener(null);
    viewSelectCompanyType = null;
    viewSelectCardType.setOnClickListener(null);
    viewSelectCardType = null;
    viewActionBtn.setOnClickListener(null);
    viewActionBtn = null;
  }
}
