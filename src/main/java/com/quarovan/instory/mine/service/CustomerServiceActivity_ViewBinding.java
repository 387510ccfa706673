/*
 * Attaches the activity's three click handlers to views in its layout and removes them again on
 * unbind. The constructor finds each required view by id in source, then sets a debounced listener
 * that forwards the click to onViewClicked1, 2 or 3 on target. unbind may run only once; a second
 * call throws.
 */
package com.quarovan.instory.mine.service;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class CustomerServiceActivity_ViewBinding implements Unbinder {
  private CustomerServiceActivity target;

  private View guideLayout;
  private View appealLayout;
  private View actionButton;

  public CustomerServiceActivity_ViewBinding(CustomerServiceActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the handler method for the error that findRequiredView raises
    // if the id is not in the layout.
    guideLayout = Utils.findRequiredView(source, R.id.appGuideLayout, "method 'onViewClicked1'");
    view = guideLayout;
    // The debounced listener drops repeat clicks that arrive in quick succession before calling
    // the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked1(p0);
      }
    });
    appealLayout = Utils.findRequiredView(source, R.id.appAppealLayout, "method 'onViewClicked2'");
    view = appealLayout;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked2(p0);
      }
    });
    actionButton = Utils.findRequiredView(source, R.id.actionBtn, "method 'onViewClicked3'");
    view = actionButton;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked3(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each listener holds the activity captured from the constructor, so clearing it releases that
    // reference from the view.
    guideLayout.setOnClickListener(null);
    guideLayout = null;
    appealLayout.setOnClickListener(null);
    appealLayout = null;
    actionButton.setOnClickListener(null);
    actionButton = null;
  }
}
