/*
 * Wraps the bottom logo layout, whose LinearLayout root holds a single ImageView that bind finds
 * by id; both inflate overloads feed their root into bind, the only caller of the private
 * constructor.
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

public final class HomeBottomLogoViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBottomLogo;

  private HomeBottomLogoViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBottomLogo) {
    this.rootView = rootView;
    this.ivBottomLogo = ivBottomLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBottomLogoViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBottomLogoViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_bottom_logo_view_layout, parent, false);
    // The inflater was told not to attach, so the root is added here exactly once; with
    // attachToParent true the parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBottomLogoViewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivBottomLogo;
      ImageView ivBottomLogo = rootView.findViewById(id);
      if (ivBottomLogo == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another type throws
      // ClassCastException once the logo has been found.
      return new HomeBottomLogoViewLayoutBinding((LinearLayout) rootView, ivBottomLogo);
    }
    // With only one lookup, a failure here always names ivBottomLogo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
