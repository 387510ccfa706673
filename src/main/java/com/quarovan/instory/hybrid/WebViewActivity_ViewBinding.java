/*
 * Connects the ivShare view to WebViewActivity.shareLink through a debouncing click listener;
 * unbind removes the listener and drops both references.
 */
package com.quarovan.instory.hybrid;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  private View viewIvShare;

  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView looks up ivShare, and the text names shareLink as the method the view is
    // bound to.
    view = Utils.findRequiredView(source, R.id.ivShare, "method 'shareLink'");
    viewIvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareLink();
      }
    });
  }

  @Override
  public void unbind() {
    // Bindings can be cleared only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewIvShare.setOnClickListener(null);
    viewIvShare = null;
  }
}
