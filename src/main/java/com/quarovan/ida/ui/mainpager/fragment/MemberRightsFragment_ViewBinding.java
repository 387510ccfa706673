/*
 * Finds MemberRightsFragment's WebView and progress bar by id on bind, and nulls both fields on
 * unbind.
 */
package com.quarovan.ida.ui.mainpager.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class MemberRightsFragment_ViewBinding implements Unbinder {
  private MemberRightsFragment target;

  @UiThread
  public MemberRightsFragment_ViewBinding(MemberRightsFragment target, View source) {
    this.target = target;

    // Either lookup throws if the id is missing or the view has another type; the quoted text
    // names the field in the error.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView_aboutus, "field 'mWebView'", WebView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberRightsFragment target = this.target;
    // target is nulled first, so a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.progressbar = null;
  }
}
