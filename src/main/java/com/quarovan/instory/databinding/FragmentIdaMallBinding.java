/*
 * Binds the fragment_ida_mall layout, whose LinearLayout root holds a ProgressBar and a WMWebView,
 * into one object with final references to the root and both views. inflate builds the view tree
 * and passes it to bind. bind looks up progressBar and then wmWebView, and throws naming the first
 * id it cannot find.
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
import com.web.library.groups.webviewsdk.core.WMWebView;

public final class FragmentIdaMallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WMWebView wmWebView;

  private FragmentIdaMallBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull WMWebView wmWebView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.wmWebView = wmWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIdaMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIdaMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens separately, so bind always
    // receives the inflated root and never the parent, and attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.fragment_ida_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIdaMallBinding bind(@NonNull View rootView) {
    // After a failed lookup this still holds the searched id. For example, a missing wmWebView
    // yields a message ending in id/wmWebView.
    int id;
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.wmWebView;
      WMWebView wmWebView = rootView.findViewById(id);
      if (wmWebView == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentIdaMallBinding((LinearLayout) rootView, progressBar, wmWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
