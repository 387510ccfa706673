/*
 * Binds InsuranceDateilActivity's fields to views found under a root view, and sends clicks on the
 * PDF icon to onClick through a debouncing listener. The one-argument constructor uses the
 * window's decor view as the root. unbind clears the fields and the click listener; calling it a
 * second time throws IllegalStateException.
 */
package com.quarovan.ida.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class InsuranceDateilActivity_ViewBinding implements Unbinder {
  private InsuranceDateilActivity target;

  /**
   * Keeps the PDF icon view so that unbind can remove its click listener.
   */
  private View view7f080647;

  public InsuranceDateilActivity_ViewBinding(InsuranceDateilActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InsuranceDateilActivity_ViewBinding(final InsuranceDateilActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'toolbar'", Toolbar.class);
    target.mTvpage = Utils.findRequiredViewAsType(source, R.id.tv_page, "field 'mTvpage'", TextView.class);
    // findRequiredView throws if the layout lacks this id; the message names both the field and
    // the method bound to the view.
    view = Utils.findRequiredView(source, R.id.toolbar_iv_pdf, "field 'mImageViewPdf' and method 'onClick'");
    target.mImageViewPdf = Utils.castView(view, R.id.toolbar_iv_pdf, "field 'mImageViewPdf'", ImageView.class);
    view7f080647 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    InsuranceDateilActivity target = this.target;
    // target is set to null just below, so this check turns a second unbind into an exception
    // instead of a null dereference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mTvpage = null;
    target.mImageViewPdf = null;
    target.mRecyclerView = null;

    view7f080647.setOnClickListener(null);
    view7f080647 = null;
  }
}
