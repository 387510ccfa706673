/*
 * Binds the general web view layout, a LinearLayout root holding a share icon, an app bar and a
 * BaseWebView, and exposes those as final fields. inflate builds the tree from
 * R.layout.activity_webview and passes it to bind. bind finds each view by id in order and either
 * returns the complete binding or throws, naming the first id not found.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;
import com.quarovan.instory.app.core.BaseWebView;
import com.quarovan.library.imui.scaffold.appbar.IMUIAppBarLayout;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final IMUIAppBarLayout toolBar;

  @NonNull
  public final BaseWebView webview;

  /**
   * Only bind calls this constructor, after all three lookups have returned views.
   */
  private ActivityWebviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivShare,
      @NonNull IMUIAppBarLayout toolBar, @NonNull BaseWebView webview) {
    this.rootView = rootView;
    this.ivShare = ivShare;
    this.toolBar = toolBar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root matching layout params without adding it
    // yet.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The order is ivShare, toolBar, webview. For example, a layout lacking only webview fails at
    // the last check, and id holds R.id.webview.
    missingId: {
      id = R.id.ivShare;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.toolBar;
      IMUIAppBarLayout toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.webview;
      // The result is cast to BaseWebView on assignment, so a plain view of another class under
      // this id throws ClassCastException.
      BaseWebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new ActivityWebviewBinding((LinearLayout) rootView, ivShare, toolBar, webview);
    }
    // The id held at the break becomes its resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
