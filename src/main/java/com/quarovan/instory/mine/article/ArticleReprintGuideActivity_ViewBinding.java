/*
 * Connects the action button of ArticleReprintGuideActivity to onViewClicked, passing on the
 * clicked view, and disconnects it in unbind. The button must exist in the view tree, and a second
 * unbind throws.
 */
package com.quarovan.instory.mine.article;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class ArticleReprintGuideActivity_ViewBinding implements Unbinder {
  private ArticleReprintGuideActivity target;

  private View actionView;

  public ArticleReprintGuideActivity_ViewBinding(final ArticleReprintGuideActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.actionBtn, "method 'onViewClicked'");
    actionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    actionView.setOnClickListener(null);
    actionView = null;
  }
}
