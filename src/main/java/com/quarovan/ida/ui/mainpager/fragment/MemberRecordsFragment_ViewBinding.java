/*
 * Looks up MemberRecordsFragment's RecyclerView by id on bind and sets the field back to null on
 * unbind.
 */
package com.quarovan.ida.ui.mainpager.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class MemberRecordsFragment_ViewBinding implements Unbinder {
  private MemberRecordsFragment target;

  @UiThread
  public MemberRecordsFragment_ViewBinding(MemberRecordsFragment target, View source) {
    this.target = target;

    // Throws if the layout has no such id or the view is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.main_pager_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberRecordsFragment target = this.target;
    // target is cleared before the field, so any second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
