/*
 * Binds the honor-name header to CIAPageFragment.selectYear through a debounced click listener. It
 * keeps the view so that unbind can detach it.
 */
package com.quarovan.instory.mine.cia;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class CIAPageFragment_ViewBinding implements Unbinder {
  private CIAPageFragment target;

  private View honorNameView;

  public CIAPageFragment_ViewBinding(final CIAPageFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_cia_honor_name, "method 'selectYear'");
    honorNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, because selectYear takes no arguments.
        target.selectYear();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    honorNameView.setOnClickListener(null);
    honorNameView = null;
  }
}
