/*
 * Exposes the back icon, progress bar, app bar and web view of the activity_ida_apply_web layout
 * as typed fields under a RelativeLayout root. bind finds each view by id in turn and fails on the
 * first one that is absent. inflate only builds the tree and then delegates to bind.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;
import com.quarovan.instory.mine.ida.IDAApplyWebview;
import com.quarovan.library.imui.scaffold.appbar.IMUIAppBarLayout;

public final class ActivityIdaApplyWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final IMUIAppBarLayout toolBar;

  /**
   * Typed as IDAApplyWebview, so the view found under R.id.webView must be that class or a
   * subclass; a view of another type with that id fails the assignment in bind with
   * ClassCastException.
   */
  @NonNull
  public final IDAApplyWebview webView;

  private ActivityIdaApplyWebBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ProgressBar progress, @NonNull IMUIAppBarLayout toolBar,
      @NonNull IDAApplyWebview webView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.progress = progress;
    this.toolBar = toolBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdaApplyWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdaApplyWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself; the manual addView keeps that root as
    // bind's input when attaching.
    View root = inflater.inflate(R.layout.activity_ida_apply_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdaApplyWebBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go back icon, progress, app bar, web view. If only the web view is missing, the
    // first three succeed and the exception names R.id.webView.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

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

      id = R.id.webView;
      IDAApplyWebview webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, matching the type getRoot returns.
      return new ActivityIdaApplyWebBinding((RelativeLayout) rootView, ivBack, progress, toolBar,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
