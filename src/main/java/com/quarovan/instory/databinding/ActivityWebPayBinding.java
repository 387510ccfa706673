/*
 * Binds the web payment layout, a RelativeLayout root holding a progress bar, an app bar and a
 * WebPayWebview, and exposes those three as final fields. inflate builds the tree from
 * R.layout.activity_web_pay and hands it to bind. bind looks up each id in turn and either returns
 * the full binding or throws, naming the first missing id.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;
import com.quarovan.instory.mine.ida.WebPayWebview;
import com.quarovan.library.imui.scaffold.appbar.IMUIAppBarLayout;

public final class ActivityWebPayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final IMUIAppBarLayout toolBar;

  @NonNull
  public final WebPayWebview webview;

  /**
   * Only bind calls this constructor, once all three lookups have succeeded.
   */
  private ActivityWebPayBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar progress,
      @NonNull IMUIAppBarLayout toolBar, @NonNull WebPayWebview webview) {
    this.rootView = rootView;
    this.progress = progress;
    this.toolBar = toolBar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params matching it; it is not attached
    // here.
    View root = inflater.inflate(R.layout.activity_web_pay, parent, false);
    // A true flag requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebPayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run as progress, toolBar, webview. If toolBar is absent, the break leaves id at
    // R.id.toolBar and webview is never searched.
    missingId: {
      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.toolBar;
      IMUIAppBarLayout toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.webview;
      WebPayWebview webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityWebPayBinding((RelativeLayout) rootView, progress, toolBar, webview);
    }
    // The id held at the break becomes a resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
