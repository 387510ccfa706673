/*
 * Binds HonorPicFragment's mRecyclerView and wires the floatbtn view to the fragment's onClick.
 * The button is kept in a field so that unbind can remove its listener. unbind clears the target
 * first, so a second call throws IllegalStateException.
 */
package com.quarovan.ida.ui.mainpager.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class HonorPicFragment_ViewBinding implements Unbinder {
  private HonorPicFragment target;

  private View floatbtnView;

  @UiThread
  public HonorPicFragment_ViewBinding(final HonorPicFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.main_pager_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    // Throws if the layout has no floatbtn view, because the click binding is required.
    view = Utils.findRequiredView(source, R.id.floatbtn, "method 'onClick'");
    floatbtnView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the current one has been
    // handled, so a quick double tap opens MembersAvatarAct only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HonorPicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    // The listener is removed before the reference is dropped, so the button no longer calls into
    // the released fragment.
    floatbtnView.setOnClickListener(null);
    floatbtnView = null;
  }
}
