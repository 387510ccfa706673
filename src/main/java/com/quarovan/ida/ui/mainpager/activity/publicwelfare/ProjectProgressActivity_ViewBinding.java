/*
 * Connects ProjectProgressActivity's mRecyclerView4 field to the view with id recycler_view. The
 * one-argument constructor searches the window's decor view, and the other searches a given root.
 */
package com.quarovan.ida.ui.mainpager.activity.publicwelfare;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class ProjectProgressActivity_ViewBinding implements Unbinder {
  private ProjectProgressActivity target;

  public ProjectProgressActivity_ViewBinding(ProjectProgressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProjectProgressActivity_ViewBinding(ProjectProgressActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType requires the view to exist in source with the given type.
    target.mRecyclerView4 = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView4'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProjectProgressActivity target = this.target;
    // A second call throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView4 = null;
  }
}
