/*
 * Binds the payment result screen. It finds the toolbar, next button, WebView and progress bar in
 * the given root, or in the window's decor view for the one-argument constructor, and stores them
 * in the activity's fields. It throws if any id is missing from the layout. unbind clears those
 * fields and throws if called again; no click listeners are set here.
 */
package com.quarovan.ida.ui.idaApply.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class MalasiaPayResultActivity_ViewBinding implements Unbinder {
  private MalasiaPayResultActivity target;

  public MalasiaPayResultActivity_ViewBinding(MalasiaPayResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MalasiaPayResultActivity_ViewBinding(MalasiaPayResultActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.nextTv = Utils.findRequiredViewAsType(source, R.id.next_tv, "field 'nextTv'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    MalasiaPayResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.nextTv = null;
    target.webview = null;
    target.progressbar = null;
  }
}
