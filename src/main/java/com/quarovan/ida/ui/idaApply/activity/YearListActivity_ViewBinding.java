/*
 * ButterKnife binding for YearListActivity: it assigns the required recycler view on construction
 * and sets the field back to null on unbind.
 */
package com.quarovan.ida.ui.idaApply.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class YearListActivity_ViewBinding implements Unbinder {
  private YearListActivity target;

  public YearListActivity_ViewBinding(YearListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YearListActivity_ViewBinding(YearListActivity target, View source) {
    this.target = target;

    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    YearListActivity target = this.target;
    // Unbinding twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerview = null;
  }
}
