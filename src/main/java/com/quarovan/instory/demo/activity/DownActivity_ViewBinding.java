/*
 * Connects the five buttons of DownActivity's layout to its onClick method. The constructor looks
 * up each required view by id, keeps it in a field and installs a debouncing listener that
 * forwards the clicked view. unbind detaches those listeners and drops every reference, and a
 * second unbind throws because target is already null.
 */
package com.quarovan.instory.demo.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class DownActivity_ViewBinding implements Unbinder {
  private DownActivity target;

  private View btnSingle;
  private View btnMultiTask;
  private View btnFileSize;
  private View btnClearCache;
  private View btnDelTask;

  public DownActivity_ViewBinding(DownActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView raises an error naming 'onClick' when the id is missing, so all five
    // buttons must be in the layout.
    view = Utils.findRequiredView(source, R.id.btn_single, "method 'onClick'");
    btnSingle = view;
    // The debouncing listener drops taps that arrive before its posted re-enable runs, so a rapid
    // double tap makes only one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_multi_task, "method 'onClick'");
    btnMultiTask = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_file_size, "method 'onClick'");
    btnFileSize = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_clear_cache, "method 'onClick'");
    btnClearCache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_del_task, "method 'onClick'");
    btnDelTask = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners is what stops clicks reaching the activity, because each anonymous
    // listener captured the constructor's target parameter rather than the field.
    btnSingle.setOnClickListener(null);
    btnSingle = null;
    btnMultiTask.setOnClickListener(null);
    btnMultiTask = null;
    btnFileSize.setOnClickListener(null);
    btnFileSize = null;
    btnClearCache.setOnClickListener(null);
    btnClearCache = null;
    btnDelTask.setOnClickListener(null);
    btnDelTask = null;
  }
}
