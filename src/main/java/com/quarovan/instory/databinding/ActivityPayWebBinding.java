/*
 * Binds the activity_pay_web layout, whose RelativeLayout root is exposed twice, privately as
 * rootView and publicly as activityPayResult, alongside a TextView, a ProgressBar and a WebView.
 * inflate builds the tree and passes it to bind, which can also wrap an existing tree. Only the
 * three child views are searched for, and bind throws naming the first one it does not find.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarovan.ida.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityPayWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView: bind assigns both from the root instead of looking this one up.
   */
  @NonNull
  public final RelativeLayout activityPayResult;

  @NonNull
  public final TextView nextTv;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final WebView webview;

  private ActivityPayWebBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityPayResult, @NonNull TextView nextTv,
      @NonNull ProgressBar progressbar, @NonNull WebView webview) {
    this.rootView = rootView;
    this.activityPayResult = activityPayResult;
    this.nextTv = nextTv;
    this.progressbar = progressbar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attachToRoot is false; addView below attaches
    // the root when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_pay_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayWebBinding bind(@NonNull View rootView) {
    int id;
    // activityPayResult comes from a cast rather than a lookup, so it can never take the missingId
    // path; a root of another type fails with ClassCastException before next_tv is searched.
    missingId: {
      // The root view itself is the activityPayResult layout.
      RelativeLayout activityPayResult = (RelativeLayout) rootView;

      id = R.id.next_tv;
      TextView nextTv = rootView.findViewById(id);
      if (nextTv == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      return new ActivityPayWebBinding((RelativeLayout) rootView, activityPayResult, nextTv,
          progressbar, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
