/*
 * Sets HomeAudioNewFragment's mRecyclerView from the view with id main_pager_recycler_view and
 * nulls it on unbind. A second unbind throws IllegalStateException.
 */
package com.quarovan.ida.ui.mainpager.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class HomeAudioNewFragment_ViewBinding implements Unbinder {
  private HomeAudioNewFragment target;

  public HomeAudioNewFragment_ViewBinding(HomeAudioNewFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.main_pager_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeAudioNewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
