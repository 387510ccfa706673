/*
 * Attaches a debounced click listener on actionView that calls the activity's onViewClicked, and
 * removes it on unbind. The view must exist in the layout, or the lookup fails, and unbind may run
 * only once.
 */
package com.quarovan.instory.mine.service;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class IssueDetailActivity_ViewBinding implements Unbinder {
  private IssueDetailActivity target;

  private View actionView;

  public IssueDetailActivity_ViewBinding(IssueDetailActivity target, View source) {
    this.target = target;

    View view;
    actionView = Utils.findRequiredView(source, R.id.actionView, "method 'onViewClicked'");
    view = actionView;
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

    // Clearing the listener releases the activity reference it captured.
    actionView.setOnClickListener(null);
    actionView = null;
  }
}
