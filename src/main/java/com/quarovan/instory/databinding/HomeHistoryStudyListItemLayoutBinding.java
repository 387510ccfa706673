/*
 * Holds the views of one study history list item: bind finds a TopCropImageView cover, a label and
 * a title by id under a ConstraintLayout root and stores them in final fields. The inflate
 * overloads inflate the layout and then call bind, which alone can reach the private constructor,
 * so every binding has all three views.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;
import com.quarovan.instory.home.recommend.TopCropImageView;

public final class HomeHistoryStudyListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TopCropImageView ivCover;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvTitle;

  private HomeHistoryStudyListItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TopCropImageView ivCover, @NonNull TextView tvLabel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvLabel = tvLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHistoryStudyListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated without container layout params and left for the caller
    // to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHistoryStudyListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that bind sees the item root; the separate addView call needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.home_history_study_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHistoryStudyListItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivCover;
      // The generic findViewById result is cast on assignment, so a view with this id of another
      // class throws ClassCastException instead of reaching the null check.
      TopCropImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new HomeHistoryStudyListItemLayoutBinding((ConstraintLayout) rootView, ivCover,
          tvLabel, tvTitle);
    }
    // For example, if tvLabel is absent the walk stops there and tvTitle is never checked, so the
    // message names tvLabel alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
