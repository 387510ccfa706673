/*
 * ButterKnife binding that finds `tv_clue_query` in the source view and forwards debounced taps to
 * `ClueFragment.Click()`.
 */
package com.quarovan.instory.clue;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class ClueFragment_ViewBinding implements Unbinder {
  private ClueFragment target;

  private View clueQueryView;

  public ClueFragment_ViewBinding(final ClueFragment target, View source) {
    this.target = target;

    View view;
    // `findRequiredView` fails if the view is absent; the text names the bound method for that
    // error message.
    view = Utils.findRequiredView(source, R.id.tv_clue_query, "method 'Click'");
    clueQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click();
      }
    });
  }

  @Override
  public void unbind() {
    // A second `unbind` throws, because `target` is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    clueQueryView.setOnClickListener(null);
    clueQueryView = null;
  }
}
