/*
 * Wires the fragment's action button to onActionBtnClicked through a debouncing click listener,
 * and removes that listener on unbind.
 */
package com.quarovan.instory.home.audio;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class AlbumDetailFragment2_ViewBinding implements Unbinder {
  private AlbumDetailFragment2 target;

  private View actionButton;

  public AlbumDetailFragment2_ViewBinding(AlbumDetailFragment2 target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks actionBtn; the description names the method in that error.
    view = Utils.findRequiredView(source, R.id.actionBtn, "method 'onActionBtnClicked'");
    actionButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionBtnClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Because target is cleared on the first unbind, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    actionButton.setOnClickListener(null);
    actionButton = null;
  }
}
