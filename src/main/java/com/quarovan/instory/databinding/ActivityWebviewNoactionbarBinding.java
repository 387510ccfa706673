/*
 * Binds a web view layout whose FrameLayout root holds a progress bar and a WebView, and exposes
 * those two plus the root as final fields. inflate creates the tree from
 * R.layout.activity_webview_noactionbar and calls bind. bind looks up the two ids, casts the root
 * for rootLayout, and either returns a full binding or throws, naming the missing id.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;

public final class ActivityWebviewNoactionbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progress;

  /**
   * This field is the root FrameLayout itself, the same object getRoot() returns.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final WebView webview;

  /**
   * Only bind calls this constructor, with the root passed twice, once as rootView and once as
   * rootLayout.
   */
  private ActivityWebviewNoactionbarBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progress, @NonNull FrameLayout rootLayout, @NonNull WebView webview) {
    this.rootView = rootView;
    this.progress = progress;
    this.rootLayout = rootLayout;
    this.webview = webview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewNoactionbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewNoactionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attaching is done below on request.
    View root = inflater.inflate(R.layout.activity_webview_noactionbar, parent, false);
    // When this flag is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewNoactionbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // progress is checked before the root cast and webview after it. A missing progress id is
    // therefore reported even when the root has the wrong type.
    missingId: {
      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      // This is a cast, not a lookup. It throws ClassCastException if the root is not a
      // FrameLayout, and it does not change id.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      return new ActivityWebviewNoactionbarBinding((FrameLayout) rootView, progress, rootLayout,
          webview);
    }
    // The id held at the break, either progress or webview, is turned into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
