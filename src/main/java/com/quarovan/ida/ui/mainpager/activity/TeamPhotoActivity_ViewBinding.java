/*
 * Wires `TeamPhotoActivity` to its layout by looking up the grid `RecyclerView` under the activity
 * window's decor view. `unbind` nulls that field, and calling it a second time throws
 * `IllegalStateException`.
 */
package com.quarovan.ida.ui.mainpager.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class TeamPhotoActivity_ViewBinding implements Unbinder {
  private TeamPhotoActivity target;

  @UiThread
  public TeamPhotoActivity_ViewBinding(TeamPhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamPhotoActivity_ViewBinding(TeamPhotoActivity target, View source) {
    this.target = target;

    // Fails with the field description if the layout has no view with this ID.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.main_pager_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamPhotoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
