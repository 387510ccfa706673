/*
 * Connects LecturerDetailActivity's mRecyclerView field to the main_pager_recycler_view view, and
 * unbind() clears that field and the target again.
 */
package com.quarovan.ida.ui.meeting.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class LecturerDetailActivity_ViewBinding implements Unbinder {
  private LecturerDetailActivity target;

  public LecturerDetailActivity_ViewBinding(LecturerDetailActivity target) {
    // Without an explicit root, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public LecturerDetailActivity_ViewBinding(LecturerDetailActivity target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws if the view is missing or not a RecyclerView,
    // so the layout must contain it.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.main_pager_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LecturerDetailActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
