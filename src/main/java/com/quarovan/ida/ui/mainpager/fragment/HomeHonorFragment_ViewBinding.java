/*
 * Sets HomeHonorFragment's mRecyclerView to the required view with id main_pager_recycler_view and
 * clears it on unbind. Because target is nulled on the first unbind, a second call throws
 * IllegalStateException.
 */
package com.quarovan.ida.ui.mainpager.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class HomeHonorFragment_ViewBinding implements Unbinder {
  private HomeHonorFragment target;

  public HomeHonorFragment_ViewBinding(HomeHonorFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.main_pager_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeHonorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
