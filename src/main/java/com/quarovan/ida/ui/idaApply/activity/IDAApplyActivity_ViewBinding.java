/*
 * Binds IDAApplyActivity's views and sends clicks on its left toolbar text, next button and right
 * toolbar icon to onViewClicked. The constructor looks up each view by id and fills the activity's
 * fields, and unbind reverses this and may run only once.
 */
package com.quarovan.ida.ui.idaApply.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class IDAApplyActivity_ViewBinding implements Unbinder {
  private IDAApplyActivity target;

  private View toolbarTvLeftView;
  private View tvNextView;
  private View toolbarRightIvView;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set.
   */
  public IDAApplyActivity_ViewBinding(IDAApplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IDAApplyActivity_ViewBinding(final IDAApplyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent from the layout, naming
    // the field in the message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_tv_left_ida, "field 'mTvLeft' and method 'onViewClicked'");
    target.mTvLeft = Utils.castView(view, R.id.toolbar_tv_left_ida, "field 'mTvLeft'", TextView.class);
    toolbarTvLeftView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier click is still
    // pending, so rapid repeat taps do not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvcentenTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_ida, "field 'mTvcentenTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view has no field on the activity; it is kept only so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.toolbar_right_iv_ida, "method 'onViewClicked'");
    toolbarRightIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IDAApplyActivity target = this.target;
    // A second unbind fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTvLeft = null;
    target.mTvcentenTitle = null;
    target.tvNext = null;

    // Removing the listeners stops the views from holding the anonymous classes that reference the
    // activity.
    toolbarTvLeftView.setOnClickListener(null);
    toolbarTvLeftView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    toolbarRightIvView.setOnClickListener(null);
    toolbarRightIvView = null;
  }
}
