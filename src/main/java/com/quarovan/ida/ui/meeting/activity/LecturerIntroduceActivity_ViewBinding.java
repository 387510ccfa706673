/*
 * Binds LecturerIntroduceActivity's grid RecyclerView and wires the search button to its onClick
 * through a debouncing listener, searching the decor view by default. unbind nulls the field,
 * detaches the click listener and throws if the bindings were already cleared.
 */
package com.quarovan.ida.ui.meeting.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class LecturerIntroduceActivity_ViewBinding implements Unbinder {
  private LecturerIntroduceActivity target;

  /**
   * Kept so unbind can remove the click listener from the search button.
   */
  private View view7f080290;

  public LecturerIntroduceActivity_ViewBinding(LecturerIntroduceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LecturerIntroduceActivity_ViewBinding(final LecturerIntroduceActivity target,
      View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.main_pager_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ib_search, "method 'onClick'");
    view7f080290 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    LecturerIntroduceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    view7f080290.setOnClickListener(null);
    view7f080290 = null;
  }
}
