/*
 * Wraps the layout_av_empty view, a LinearLayout holding an image and a hint text view, with typed
 * fields for both. Views come from inflate or from an existing tree passed to bind, which fails
 * with the first missing ID.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;

public final class LayoutAvEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivVideoPicEmpty;

  @NonNull
  public final TextView tvVideoHint;

  private LayoutAvEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivVideoPicEmpty, @NonNull TextView tvVideoHint) {
    this.rootView = rootView;
    this.ivVideoPicEmpty = ivVideoPicEmpty;
    this.tvVideoHint = tvVideoHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAvEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAvEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is fixed; changing which children it declares requires matching edits to
    // bind and the constructor.
    View root = inflater.inflate(R.layout.layout_av_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAvEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_video_pic_empty;
      // A view with this ID whose class is not an ImageView throws ClassCastException here, before
      // the null check is reached.
      ImageView ivVideoPicEmpty = (ImageView) rootView.findViewById(id);
      if (ivVideoPicEmpty == null) {
        break missingId;
      }

      id = R.id.tv_video_hint;
      TextView tvVideoHint = (TextView) rootView.findViewById(id);
      if (tvVideoHint == null) {
        break missingId;
      }

      // This cast checks the root type last, so a layout whose root is no longer a LinearLayout
      // fails only after all children resolve.
      return new LayoutAvEmptyBinding((LinearLayout) rootView, ivVideoPicEmpty, tvVideoHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
