/*
 * Binds the activity's recycler view and toolbar from the given root, by default the window's
 * decor view, and turns a toolbar click into onViewClicked through a debouncing listener. The
 * toolbar view is kept in its own field so that unbind can remove that listener; unbind also nulls
 * the fields.
 */
package com.quarovan.ida.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class LifeMemberActivity_ViewBinding implements Unbinder {
  private LifeMemberActivity target;

  private View view7f080159;

  public LifeMemberActivity_ViewBinding(LifeMemberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LifeMemberActivity_ViewBinding(final LifeMemberActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.common_toolbar, "field 'commonToolbar' and method 'onViewClicked'");
    target.commonToolbar = Utils.castView(view, R.id.common_toolbar, "field 'commonToolbar'", Toolbar.class);
    view7f080159 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LifeMemberActivity target = this.target;
    // A null target marks the bindings as already released, so a second unbind throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.commonToolbar = null;

    view7f080159.setOnClickListener(null);
    view7f080159 = null;
  }
}
