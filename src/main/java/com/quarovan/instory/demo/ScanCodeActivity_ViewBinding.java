/*
 * Binds the linear1 view of ScanCodeActivity to its no-argument onViewClicked through a debouncing
 * listener, and keeps the view so unbind can detach that listener. unbind may be called once; a
 * second call throws because target is already null.
 */
package com.quarovan.instory.demo;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class ScanCodeActivity_ViewBinding implements Unbinder {
  private ScanCodeActivity target;

  private View viewLinear1;

  public ScanCodeActivity_ViewBinding(ScanCodeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.linear1, "method 'onViewClicked'");
    viewLinear1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewLinear1.setOnClickListener(null);
    viewLinear1 = null;
  }
}
