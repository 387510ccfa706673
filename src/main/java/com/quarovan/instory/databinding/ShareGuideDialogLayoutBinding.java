/*
 * Binds the share_guide_dialog_layout view tree, rooted in a ConstraintLayout, to typed fields.
 * inflate builds the tree and calls bind. bind takes the root as clParent, then finds seven
 * children in a fixed order and stops at the first one missing. When every lookup succeeds, all
 * views go to the private constructor; otherwise a NullPointerException names the absent id.
 * rootView and clParent hold the same object.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;
import com.quarovan.instory.share.widget.UnderLineTextView;

public final class ShareGuideDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final UnderLineTextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTopLabel;

  @NonNull
  public final TextView tvUserStatus;

  private ShareGuideDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull ImageView ivBottom, @NonNull ImageView ivTop,
      @NonNull NestedScrollView scrollView, @NonNull UnderLineTextView tvContent,
      @NonNull TextView tvName, @NonNull TextView tvTopLabel, @NonNull TextView tvUserStatus) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.ivBottom = ivBottom;
    this.ivTop = ivTop;
    this.scrollView = scrollView;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTopLabel = tvTopLabel;
    this.tvUserStatus = tvUserStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareGuideDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareGuideDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params for the root. Attachment happens below,
    // so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.share_guide_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareGuideDialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      // The root is cast before any lookup. A root that is not a ConstraintLayout therefore fails
      // with ClassCastException before any missing-view check runs.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.iv_bottom;
      // Lookups stop at the first null. If both iv_bottom and tv_name are missing, only iv_bottom
      // is reported.
      ImageView ivBottom = rootView.findViewById(id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      // The generic findViewById result is cast to UnderLineTextView on assignment, so a view of
      // another class with this id throws ClassCastException instead of reaching the null check.
      UnderLineTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_top_label;
      TextView tvTopLabel = rootView.findViewById(id);
      if (tvTopLabel == null) {
        break missingId;
      }

      id = R.id.tv_user_status;
      TextView tvUserStatus = rootView.findViewById(id);
      if (tvUserStatus == null) {
        break missingId;
      }

      return new ShareGuideDialogLayoutBinding((ConstraintLayout) rootView, clParent, ivBottom,
          ivTop, scrollView, tvContent, tvName, tvTopLabel, tvUserStatus);
    }
    // Example: if every lookup succeeds up to tv_top_label and tv_user_status is missing, id holds
    // R.id.tv_user_status here, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
