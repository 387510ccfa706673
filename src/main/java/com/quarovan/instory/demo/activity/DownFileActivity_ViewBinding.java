/*
 * Connects DownFileActivity's start and cancel buttons to onViewClicked through debouncing
 * listeners, and keeps each view so unbind can detach its listener. A second unbind throws because
 * target is already null.
 */
package com.quarovan.instory.demo.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class DownFileActivity_ViewBinding implements Unbinder {
  private DownFileActivity target;

  private View btnStart;
  private View btnCancel;

  public DownFileActivity_ViewBinding(DownFileActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_start, "method 'onViewClicked'");
    btnStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
    btnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // The listeners captured the constructor's target parameter, so detaching them is what stops
    // clicks reaching the activity after unbind.
    btnStart.setOnClickListener(null);
    btnStart = null;
    btnCancel.setOnClickListener(null);
    btnCancel = null;
  }
}
