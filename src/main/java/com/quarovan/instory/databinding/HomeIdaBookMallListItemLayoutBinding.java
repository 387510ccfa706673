/*
 * Binds one book list item with nine required views under a ConstraintLayout root: a divider,
 * round cover, fold icon, nested referrer RecyclerView and five text views. The inflate overloads
 * inflate the layout and pass its root to bind; bind looks each id up in a fixed order, returns a
 * binding holding all nine in final fields only when every one is found, and otherwise throws a
 * NullPointerException naming the first missing id. The private constructor is reached only
 * through bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;
import com.quarovan.library.imui.component.image.IMUIRoundImageView;

public final class HomeIdaBookMallListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final IMUIRoundImageView ivCover;

  @NonNull
  public final ImageView ivFold;

  @NonNull
  public final RecyclerView rvReferrer;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvReferrer;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private HomeIdaBookMallListItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerLine, @NonNull IMUIRoundImageView ivCover, @NonNull ImageView ivFold,
      @NonNull RecyclerView rvReferrer, @NonNull TextView tvCheck, @NonNull TextView tvIntroduce,
      @NonNull TextView tvReferrer, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dividerLine = dividerLine;
    this.ivCover = ivCover;
    this.ivFold = ivFold;
    this.rvReferrer = rvReferrer;
    this.tvCheck = tvCheck;
    this.tvIntroduce = tvIntroduce;
    this.tvReferrer = tvReferrer;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeIdaBookMallListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and the root comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeIdaBookMallListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params with attach false; the addView below attaches
    // it, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_ida_book_mall_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeIdaBookMallListItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dividerLine;
      // dividerLine is typed as plain View, so whatever view carries this id is accepted without a
      // narrower type check.
      View dividerLine = rootView.findViewById(id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.ivCover;
      IMUIRoundImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivFold;
      // A view with this id that is not an ImageView throws ClassCastException on this assignment
      // rather than being treated as missing.
      ImageView ivFold = rootView.findViewById(id);
      if (ivFold == null) {
        break missingId;
      }

      id = R.id.rvReferrer;
      RecyclerView rvReferrer = rootView.findViewById(id);
      if (rvReferrer == null) {
        break missingId;
      }

      id = R.id.tvCheck;
      TextView tvCheck = rootView.findViewById(id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tvIntroduce;
      TextView tvIntroduce = rootView.findViewById(id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tvReferrer;
      TextView tvReferrer = rootView.findViewById(id);
      if (tvReferrer == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All nine lookups succeeded; the root is then cast to ConstraintLayout, which throws
      // ClassCastException for any other root type.
      return new HomeIdaBookMallListItemLayoutBinding((ConstraintLayout) rootView, dividerLine,
          ivCover, ivFold, rvReferrer, tvCheck, tvIntroduce, tvReferrer, tvSubTitle, tvTitle);
    }
    // If ivFold and tvCheck were both absent, the walk stops at ivFold, so id is R.id.ivFold and
    // only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
