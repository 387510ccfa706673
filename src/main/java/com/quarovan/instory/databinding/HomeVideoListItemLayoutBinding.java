/*
 * Holds typed references to one inflated video list item: the root, a cover image and four text
 * views. Either inflate overload reads the item layout and passes the tree to bind. bind looks up
 * each required child by ID in a fixed order and builds the holder only when all five are found.
 * If a child is absent, bind throws a NullPointerException that names that resource. Every field
 * is final and set once, so a holder stays tied to the tree it was built from.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quarovan.ida.R;
import com.quarovan.instory.home.recommend.TopCropImageView;

import androidx.viewbinding.ViewBinding;

public final class HomeVideoListItemLayoutBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which is the single accessor the ViewBinding
   * interface asks for.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TopCropImageView ivCover;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvVisitor;

  private HomeVideoListItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TopCropImageView ivCover, @NonNull TextView tvDesc, @NonNull TextView tvTitle,
      @NonNull TextView tvUsername, @NonNull TextView tvVisitor) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.tvUsername = tvUsername;
    this.tvVisitor = tvVisitor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeVideoListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach means the root gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeVideoListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when the caller asked to attach, so the parent's params
    // still apply and the view is added by hand just below. A true attachToParent therefore needs
    // a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.home_video_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does not care whether the root is attached, so both paths share the same lookups.
    return bind(root);
  }

  @NonNull
  public static HomeVideoListItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its resource ID in id before searching. A break out of this labelled block
    // therefore leaves id on the first view that was not found. For example, if tvTitle is absent,
    // ivCover and tvDesc pass, id holds R.id.tvTitle, and the exception names that entry.
    missingId: {
      id = R.id.ivCover;
      TopCropImageView ivCover = rootView.findViewById(R.id.ivCover);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(R.id.tvDesc);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUsername;
      TextView tvUsername = rootView.findViewById(R.id.tvUsername);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tvVisitor;
      TextView tvVisitor = rootView.findViewById(R.id.tvVisitor);
      if (tvVisitor == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root of any type other than
      // ConstraintLayout.
      return new HomeVideoListItemLayoutBinding((ConstraintLayout) rootView, ivCover, tvDesc,
          tvTitle, tvUsername, tvVisitor);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
