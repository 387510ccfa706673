/*
 * Wires two views of the inflated layout into the fields of a NormalPlayerActivity, and later
 * clears them. The constructor looks each view up by id and casts it to the expected type, failing
 * if it is absent; unbind may run once, after which both activity fields are null.
 */
package com.quarovan.instory.demo;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class NormalPlayerActivity_ViewBinding implements Unbinder {
  private NormalPlayerActivity target;

  public NormalPlayerActivity_ViewBinding(NormalPlayerActivity target, View source) {
    this.target = target;

    target.listItemRecycler = Utils.findRequiredViewAsType(source, R.id.list_item_recycler, "field 'listItemRecycler'", RecyclerView.class);
    target.videoFullContainer = Utils.findRequiredViewAsType(source, R.id.video_full_container, "field 'videoFullContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    NormalPlayerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind call hits the exception above.
    this.target = null;

    target.listItemRecycler = null;
    target.videoFullContainer = null;
  }
}
