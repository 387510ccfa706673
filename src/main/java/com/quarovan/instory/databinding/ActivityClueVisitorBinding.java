/*
 * Collects typed references to a LinearLayout root and twenty of its descendants: four images,
 * three containers, a RecyclerView, a refresh layout, an app bar and ten TextViews. Both inflate
 * overloads load the layout and delegate to bind, which can also bind an existing tree. bind looks
 * up each ID in turn inside one labeled block. Only when all twenty are found does it call the
 * private constructor; the first failure exits the block and is reported by resource name in a
 * NullPointerException.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;
import com.quarovan.library.imui.component.refreshlayout.IMUIRefreshLayout;
import com.quarovan.library.imui.scaffold.appbar.IMUIAppBarLayout;

public final class ActivityClueVisitorBinding implements ViewBinding {
  /**
   * The tree's top view, returned by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOauthType;

  @NonNull
  public final ImageView ivPic2;

  @NonNull
  public final ImageView ivPic3;

  @NonNull
  public final ImageView ivPic8;

  @NonNull
  public final LinearLayout llNumber;

  @NonNull
  public final RecyclerView recyclerClueVisitor;

  @NonNull
  public final IMUIRefreshLayout refreshLayout;

  /**
   * Typed as LinearLayout here, so the view with ID rl_content in this tree must be a
   * LinearLayout. A RelativeLayout with that ID would throw ClassCastException in bind.
   */
  @NonNull
  public final LinearLayout rlContent;

  @NonNull
  public final RelativeLayout rlFollow;

  @NonNull
  public final IMUIAppBarLayout toolBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvMe;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvNickname2;

  @NonNull
  public final TextView tvNickname3;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvNumber2;

  @NonNull
  public final TextView tvNumber3;

  @NonNull
  public final TextView tvSourceType;

  /**
   * Assigns fields only. Null checks and type checks all happen in bind before this runs, and bind
   * is its only caller.
   */
  private ActivityClueVisitorBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivOauthType,
      @NonNull ImageView ivPic2, @NonNull ImageView ivPic3, @NonNull ImageView ivPic8,
      @NonNull LinearLayout llNumber, @NonNull RecyclerView recyclerClueVisitor,
      @NonNull IMUIRefreshLayout refreshLayout, @NonNull LinearLayout rlContent,
      @NonNull RelativeLayout rlFollow, @NonNull IMUIAppBarLayout toolBar, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvMe, @NonNull TextView tvNickname,
      @NonNull TextView tvNickname2, @NonNull TextView tvNickname3, @NonNull TextView tvNumber,
      @NonNull TextView tvNumber2, @NonNull TextView tvNumber3, @NonNull TextView tvSourceType) {
    this.rootView = rootView;
    this.ivOauthType = ivOauthType;
    this.ivPic2 = ivPic2;
    this.ivPic3 = ivPic3;
    this.ivPic8 = ivPic8;
    this.llNumber = llNumber;
    this.recyclerClueVisitor = recyclerClueVisitor;
    this.refreshLayout = refreshLayout;
    this.rlContent = rlContent;
    this.rlFollow = rlFollow;
    this.toolBar = toolBar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvMe = tvMe;
    this.tvNickname = tvNickname;
    this.tvNickname2 = tvNickname2;
    this.tvNickname3 = tvNickname3;
    this.tvNumber = tvNumber;
    this.tvNumber2 = tvNumber2;
    this.tvNumber3 = tvNumber3;
    this.tvSourceType = tvSourceType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClueVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent-derived layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClueVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout's top view. The manual
    // addView below does the attaching and keeps root pointing at the inflated view.
    View root = inflater.inflate(R.layout.activity_clue_visitor, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClueVisitorBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID into id before searching. The error path after the block
    // therefore always reports the view whose lookup just failed.
    missingId: {
      id = R.id.iv_oauthType;
      // findViewById checks rootView itself and then its descendants. A view whose class differs
      // from the declared type throws ClassCastException on assignment instead of taking the
      // break.
      ImageView ivOauthType = rootView.findViewById(id);
      if (ivOauthType == null) {
        break missingId;
      }

      id = R.id.iv_pic2;
      ImageView ivPic2 = rootView.findViewById(id);
      if (ivPic2 == null) {
        break missingId;
      }

      id = R.id.iv_pic3;
      ImageView ivPic3 = rootView.findViewById(id);
      if (ivPic3 == null) {
        break missingId;
      }

      id = R.id.iv_pic8;
      ImageView ivPic8 = rootView.findViewById(id);
      if (ivPic8 == null) {
        break missingId;
      }

      id = R.id.ll_number;
      LinearLayout llNumber = rootView.findViewById(id);
      if (llNumber == null) {
        break missingId;
      }

      id = R.id.recycler_clue_visitor;
      RecyclerView recyclerClueVisitor = rootView.findViewById(id);
      if (recyclerClueVisitor == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      IMUIRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // rl_content is also looked up by the browse-history binding, but each binding searches only
      // its own root, so the two lookups never interfere.
      id = R.id.rl_content;
      LinearLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_follow;
      RelativeLayout rlFollow = rootView.findViewById(id);
      if (rlFollow == null) {
        break missingId;
      }

      id = R.id.toolBar;
      IMUIAppBarLayout toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_me;
      TextView tvMe = rootView.findViewById(id);
      if (tvMe == null) {
        break missingId;
      }

      // The three nickname views are checked in order. When several are missing, only the first,
      // tv_nickname, is named in the exception.
      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_nickname2;
      TextView tvNickname2 = rootView.findViewById(id);
      if (tvNickname2 == null) {
        break missingId;
      }

      id = R.id.tv_nickname3;
      TextView tvNickname3 = rootView.findViewById(id);
      if (tvNickname3 == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_number2;
      TextView tvNumber2 = rootView.findViewById(id);
      if (tvNumber2 == null) {
        break missingId;
      }

      id = R.id.tv_number3;
      TextView tvNumber3 = rootView.findViewById(id);
      if (tvNumber3 == null) {
        break missingId;
      }

      id = R.id.tv_sourceType;
      TextView tvSourceType = rootView.findViewById(id);
      if (tvSourceType == null) {
        break missingId;
      }

      // The unchecked cast means a tree whose top view is not a LinearLayout fails here, after all
      // twenty lookups have succeeded.
      return new ActivityClueVisitorBinding((LinearLayout) rootView, ivOauthType, ivPic2, ivPic3,
          ivPic8, llNumber, recyclerClueVisitor, refreshLayout, rlContent, rlFollow, toolBar, tv1,
          tv2, tvMe, tvNickname, tvNickname2, tvNickname3, tvNumber, tvNumber2, tvNumber3,
          tvSourceType);
    }
    // Converts the failed ID to its package-qualified resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
