/*
 * Connects the grid and the empty-state hint fields of WonderfulRecordActivity to views in its
 * layout by id, and unbind clears them. Both views are required, so a missing id fails when the
 * binding is constructed.
 */
package com.quarovan.ida.ui.meeting.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class WonderfulRecordActivity_ViewBinding implements Unbinder {
  private WonderfulRecordActivity target;

  public WonderfulRecordActivity_ViewBinding(WonderfulRecordActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public WonderfulRecordActivity_ViewBinding(WonderfulRecordActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvHintWithoutShare = Utils.findRequiredViewAsType(source, R.id.tv_hint_without_share, "field 'tvHintWithoutShare'", TextView.class);
  }

  @Override
  public void unbind() {
    WonderfulRecordActivity target = this.target;
    // Calling unbind a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the hint field is what makes the activity's network callbacks return early after
    // unbind.
    target.recyclerView = null;
    target.tvHintWithoutShare = null;
  }
}
