/*
 * Binds the activity_home_page_web layout to six typed fields under a RelativeLayout root: a
 * ProgressBar, an IMUIAppBarLayout, three TextViews and a WebView. It shares the ids progress and
 * toolBar with the preview layout's binding, but adds the text views and uses web_home_page for
 * its WebView. inflate creates the tree and hands its root to bind. bind checks the six ids in
 * order and returns a complete binding, or throws NullPointerException naming the first missing
 * one.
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
import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;
import com.quarovan.library.imui.scaffold.appbar.IMUIAppBarLayout;

public final class ActivityHomePageWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final IMUIAppBarLayout toolBar;

  @NonNull
  public final TextView tvExample;

  @NonNull
  public final TextView tvExampleTemp;

  @NonNull
  public final TextView tvPrivacySettings;

  @NonNull
  public final WebView webHomePage;

  private ActivityHomePageWebBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progress, @NonNull IMUIAppBarLayout toolBar,
      @NonNull TextView tvExample, @NonNull TextView tvExampleTemp,
      @NonNull TextView tvPrivacySettings, @NonNull WebView webHomePage) {
    this.rootView = rootView;
    this.progress = progress;
    this.toolBar = toolBar;
    this.tvExample = tvExample;
    this.tvExampleTemp = tvExampleTemp;
    this.tvPrivacySettings = tvPrivacySettings;
    this.webHomePage = webHomePage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomePageWebBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root comes back detached and the caller must add it to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomePageWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the returned view is the layout root that bind
    // expects.
    View root = inflater.inflate(R.layout.activity_home_page_web, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomePageWebBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // If progress is found but tv_example_temp is not, id is R.id.tv_example_temp at the break
      // and the message ends in id/tv_example_temp.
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

      id = R.id.tv_example;
      TextView tvExample = rootView.findViewById(id);
      if (tvExample == null) {
        break missingId;
      }

      id = R.id.tv_example_temp;
      TextView tvExampleTemp = rootView.findViewById(id);
      if (tvExampleTemp == null) {
        break missingId;
      }

      id = R.id.tv_privacy_settings;
      TextView tvPrivacySettings = rootView.findViewById(id);
      if (tvPrivacySettings == null) {
        break missingId;
      }

      // This lookup runs last, so a missing web_home_page is reported only once all five earlier
      // views are present.
      id = R.id.web_home_page;
      WebView webHomePage = rootView.findViewById(id);
      if (webHomePage == null) {
        break missingId;
      }

      // Any root class other than RelativeLayout throws ClassCastException at this cast.
      return new ActivityHomePageWebBinding((RelativeLayout) rootView, progress, toolBar,
          tvExample, tvExampleTemp, tvPrivacySettings, webHomePage);
    }
    // getResourceName maps the failing id back to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
