/*
 * Fills the activity's four view fields from its layout and clears them again. Each view is looked
 * up by id under the given root, by default the window's decor view, and cast to the field's type;
 * a missing or mistyped view throws an error that names the field. unbind nulls the fields and the
 * stored target.
 */
package com.quarovan.ida.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class LecturerVideoListActivity_ViewBinding implements Unbinder {
  private LecturerVideoListActivity target;

  public LecturerVideoListActivity_ViewBinding(LecturerVideoListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LecturerVideoListActivity_ViewBinding(LecturerVideoListActivity target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mSearchButton = Utils.findRequiredViewAsType(source, R.id.ib_search, "field 'mSearchButton'", ImageButton.class);
    target.mRadioGroup=Utils.findRequiredViewAsType(source, R.id.radio_sort, "field 'mRadioGroup'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    LecturerVideoListActivity target = this.target;
    // A null target marks the bindings as already released, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.mSearchButton = null;
    target.mRadioGroup=null;
  }
}
