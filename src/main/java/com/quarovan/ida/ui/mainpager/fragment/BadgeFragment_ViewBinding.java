/*
 * Binds the fragment's recycler_view to its recyclerView field; unbind nulls it and throws if run
 * twice. Only the two-argument constructor exists, so the caller supplies the fragment's root view
 * to search.
 */
package com.quarovan.ida.ui.mainpager.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class BadgeFragment_ViewBinding implements Unbinder {
  private BadgeFragment target;

  public BadgeFragment_ViewBinding(BadgeFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BadgeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
