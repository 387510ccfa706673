/*
 * Binds a layout holding an app bar and a BaseWebView. inflate reads
 * R.layout.activity_open_function and hands the root to bind. bind finds toolBar first, then
 * webview, and wraps both with the LinearLayout root. If either is absent, the lookup stops and a
 * NullPointerException names the missing id, so toolBar is the one reported when both are missing.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;
import com.quarovan.instory.app.core.BaseWebView;
import com.quarovan.library.imui.scaffold.appbar.IMUIAppBarLayout;

public final class ActivityOpenFunctionBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final IMUIAppBarLayout toolBar;

  public final BaseWebView webview;

  private ActivityOpenFunctionBinding(LinearLayout rootView, IMUIAppBarLayout toolBar,
      BaseWebView webview) {
    this.rootView = rootView;
    this.toolBar = toolBar;
    this.webview = webview;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityOpenFunctionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityOpenFunctionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated with attachToRoot false and attached afterwards, so a true flag
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_open_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityOpenFunctionBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out skips the return, and id then holds whichever of the two ids failed.
    missingId: {
      id = R.id.toolBar;
      IMUIAppBarLayout toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.webview;
      BaseWebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      return new ActivityOpenFunctionBinding((LinearLayout) rootView, toolBar, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
