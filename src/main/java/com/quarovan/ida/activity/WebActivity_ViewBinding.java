/*
 * Connects WebActivity to its layout. The constructor finds the share icon, progress bar and
 * WebView by id, stores them in the activity's fields and gives the icon a debounced click
 * listener that calls onViewClicked. unbind reverses this exactly once.
 */
package com.quarovan.ida.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  private View toolbarIvRightView;

  public WebActivity_ViewBinding(WebActivity target) {
    // Uses the window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  public WebActivity_ViewBinding(final WebActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the message names the field and method that
    // need it.
    view = Utils.findRequiredView(source, R.id.toolbar_iv_right, "field 'mToolbarIvRight' and method 'onViewClicked'");
    target.mToolbarIvRight = Utils.castView(view, R.id.toolbar_iv_right, "field 'mToolbarIvRight'", ImageView.class);
    toolbarIvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mWbActivewPage = Utils.findRequiredViewAsType(source, R.id.wb_activew_page, "field 'mWbActivewPage'", WebView.class);
  }

  @Override
  public void unbind() {
    WebActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarIvRight = null;
    target.mProgressBar = null;
    target.mWbActivewPage = null;

    // Removing the listener stops the icon from holding a reference to the activity.
    toolbarIvRightView.setOnClickListener(null);
    toolbarIvRightView = null;
  }
}
