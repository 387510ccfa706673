/*
 * Wraps the layout R.layout.home_navi_badge_layout, whose root is a FrameLayout, and exposes its
 * one child TextView as tvBadgeNum. inflate builds the view tree and hands it to bind, and bind is
 * the only way to obtain an instance.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;

public final class HomeNaviBadgeLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvBadgeNum;

  private HomeNaviBadgeLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView tvBadgeNum) {
    this.rootView = rootView;
    this.tvBadgeNum = tvBadgeNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeNaviBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeNaviBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_navi_badge_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeNaviBadgeLayoutBinding bind(@NonNull View rootView) {
    // With a single view there is no labeled block: the lookup and the missing-view exception sit
    // inline, and the message uses the resource name of tv_badge_num.
    TextView tvBadgeNum = (TextView) rootView.findViewById(R.id.tv_badge_num);
    if (tvBadgeNum == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_badge_num);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    return new HomeNaviBadgeLayoutBinding((FrameLayout) rootView, tvBadgeNum);
  }
}
