/*
 * Binds btn_ida_next to the activity's onNext through a debouncing click listener, and removes
 * that listener once in unbind; a second unbind throws because target is already null.
 */
package com.quarovan.instory.mine.ida;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class IDAPayResultActivity_ViewBinding implements Unbinder {
  private IDAPayResultActivity target;

  private View btnNext;

  public IDAPayResultActivity_ViewBinding(IDAPayResultActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_ida_next, "method 'onNext'");
    btnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNext();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnNext.setOnClickListener(null);
    btnNext = null;
  }
}
