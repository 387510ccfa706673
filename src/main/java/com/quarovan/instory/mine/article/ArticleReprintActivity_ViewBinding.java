/*
 * Wires the help and back views of ArticleReprintActivity to its click handlers and removes that
 * wiring again in unbind. The constructor needs a view tree that contains both ids, because
 * findRequiredView fails on a missing view. Clicks go through debouncing listeners.
 */
package com.quarovan.instory.mine.article;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class ArticleReprintActivity_ViewBinding implements Unbinder {
  private ArticleReprintActivity target;

  private View helpView;

  private View backView;

  public ArticleReprintActivity_ViewBinding(final ArticleReprintActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.helpTv, "method 'onHelpClicked'");
    helpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onHelpClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.llBack, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // target is nulled on the first call, so a second unbind throws here before touching the
    // already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    helpView.setOnClickListener(null);
    helpView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
