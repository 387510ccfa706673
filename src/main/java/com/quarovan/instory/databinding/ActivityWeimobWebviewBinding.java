/*
 * Wraps the activity_weimob_webview layout so callers reach its progress bar, app bar and
 * WMWebView through typed final fields instead of repeated lookups. Both inflate overloads end in
 * bind, which finds each view by id under the given root and builds the object only when all three
 * are present. A missing view makes bind throw, so no instance ever holds a null field. Once
 * built, the object keeps the same views for its lifetime.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;
import com.quarovan.library.imui.scaffold.appbar.IMUIAppBarLayout;
import com.web.library.groups.webviewsdk.core.WMWebView;

public final class ActivityWeimobWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final IMUIAppBarLayout toolBar;

  @NonNull
  public final WMWebView wmWebView;

  private ActivityWeimobWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull IMUIAppBarLayout toolBar,
      @NonNull WMWebView wmWebView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.toolBar = toolBar;
    this.wmWebView = wmWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeimobWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeimobWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and uses the parent only for layout params; attaching is
    // done by hand below, so passing true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_weimob_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeimobWebviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss: with progressBar found but toolBar
      // absent, id holds R.id.toolBar when the block is left.
      id = R.id.progressBar;
      // If a view with this id exists but is not a ProgressBar, this assignment throws
      // ClassCastException instead of taking the missing-view path.
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolBar;
      IMUIAppBarLayout toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.wmWebView;
      WMWebView wmWebView = rootView.findViewById(id);
      if (wmWebView == null) {
        break missingId;
      }

      return new ActivityWeimobWebviewBinding((LinearLayout) rootView, progressBar, toolBar,
          wmWebView);
    }
    // Reached only through a break; turns the int id into its package:type/entry resource name so
    // the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
