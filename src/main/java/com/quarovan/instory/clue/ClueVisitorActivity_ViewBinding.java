/*
 * ButterKnife binding that finds `tv_sourceType` in the source view and forwards debounced taps to
 * `ClueVisitorActivity.onClick()`.
 */
package com.quarovan.instory.clue;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class ClueVisitorActivity_ViewBinding implements Unbinder {
  private ClueVisitorActivity target;

  private View sourceTypeView;

  public ClueVisitorActivity_ViewBinding(final ClueVisitorActivity target, View source) {
    this.target = target;

    View view;
    // `findRequiredView` fails if the view is absent; the text names the bound method for the
    // error message.
    view = Utils.findRequiredView(source, R.id.tv_sourceType, "method 'onClick'");
    sourceTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A second `unbind` throws, because `target` is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    sourceTypeView.setOnClickListener(null);
    sourceTypeView = null;
  }
}
