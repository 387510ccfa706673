/*
 * Binds the share icon in PdfReadActivity to its onClick through a debouncing listener and clears
 * that link on unbind.
 */
package com.quarovan.ida.ui.mainpager.activity.memberArea;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class PdfReadActivity_ViewBinding implements Unbinder {
  private PdfReadActivity target;

  private View view7f080649;

  public PdfReadActivity_ViewBinding(PdfReadActivity target) {
    // Uses the window's decor view as the root to search for the view.
    this(target, target.getWindow().getDecorView());
  }

  public PdfReadActivity_ViewBinding(final PdfReadActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_iv_share, "method 'onClick'");
    view7f080649 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    view7f080649.setOnClickListener(null);
    view7f080649 = null;
  }
}
