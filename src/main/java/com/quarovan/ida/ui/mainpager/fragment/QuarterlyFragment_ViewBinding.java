/*
 * Binds the fragment's recyclerView id to its recyclerView field within the root view the caller
 * passes; unbind nulls the field and throws if called a second time.
 */
package com.quarovan.ida.ui.mainpager.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class QuarterlyFragment_ViewBinding implements Unbinder {
  private QuarterlyFragment target;

  public QuarterlyFragment_ViewBinding(QuarterlyFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    QuarterlyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
