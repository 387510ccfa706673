/*
 * Binds the activity_home_page_preview layout: a ProgressBar, an IMUIAppBarLayout and a WebView
 * under a RelativeLayout root. inflate builds the tree and passes its root to bind. bind finds
 * progress, toolBar and web_home_page_pre in that order and builds the binding. If one is absent,
 * it throws NullPointerException naming the first id it could not find.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;
import com.quarovan.library.imui.scaffold.appbar.IMUIAppBarLayout;

public final class ActivityHomePagePreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final IMUIAppBarLayout toolBar;

  @NonNull
  public final WebView webHomePagePre;

  private ActivityHomePagePreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progress, @NonNull IMUIAppBarLayout toolBar,
      @NonNull WebView webHomePagePre) {
    this.rootView = rootView;
    this.progress = progress;
    this.toolBar = toolBar;
    this.webHomePagePre = webHomePagePre;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomePagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root is returned detached without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomePagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attaching is requested, so bind always receives the layout root
    // and not the parent.
    View root = inflater.inflate(R.layout.activity_home_page_preview, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomePagePreviewBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // If progress is found but toolBar is not, id holds R.id.toolBar at the break and the
      // message ends in id/toolBar.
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

      id = R.id.web_home_page_pre;
      WebView webHomePagePre = rootView.findViewById(id);
      if (webHomePagePre == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout; any other class fails this cast with
      // ClassCastException.
      return new ActivityHomePagePreviewBinding((RelativeLayout) rootView, progress, toolBar,
          webHomePagePre);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
