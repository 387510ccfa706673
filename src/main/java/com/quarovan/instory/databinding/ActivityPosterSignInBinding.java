/*
 * Binds the poster sign-in screen's layout to typed fields, so callers reach its views without
 * doing their own lookups. Both inflate overloads end in bind. bind finds each required view under
 * the root, wraps the two included sub-layouts in their own binding classes and passes everything
 * to the private constructor. A binding is therefore only built when every lookup succeeded. All
 * fields are final and set once, so a binding reflects the single view tree it was bound to and
 * must be rebuilt for a new tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;
import com.quarovan.library.imui.component.image.IMUIRoundImageView;
import com.quarovan.library.imui.scaffold.appbar.IMUIAppBarLayout;

/**
 * Holds one reference per required view of the layout. llRoot and the private rootView point at
 * the same LinearLayout, because bind casts the root for both instead of looking it up by id.
 */
public final class ActivityPosterSignInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final IMUIRoundImageView ivPosterPic;

  @NonNull
  public final ConstraintLayout constraintLayout1Pic;

  @NonNull
  public final ImageView ivSignInPic;

  @NonNull
  public final ImageView ivPosterPic2;

  @NonNull
  public final ImageView ivSignInCode;

  @NonNull
  public final TextView tvSignInDay2;

  @NonNull
  public final TextView tvSignInIntroduce;

  @NonNull
  public final TextView tvSignInMobile;

  @NonNull
  public final TextView tvSignInName;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlPosterMobile;

  @NonNull
  public final TextView tvSignInDay;

  @NonNull
  public final RelativeLayout rlPosterPic2;

  /**
   * Binding of the included bottom layout, built by LayoutSignInBottomBinding.bind from the view
   * found under poster_sign_bottom. Its children are reached through this object rather than as
   * fields of this class.
   */
  @NonNull
  public final LayoutSignInBottomBinding posterSignBottom;

  @NonNull
  public final RelativeLayout rlPosterContent;

  @NonNull
  public final IMUIAppBarLayout toolBar;

  @NonNull
  public final LinearLayout llNoChoose;

  /**
   * Binding of the included pop_poster layout, built the same way through
   * PopupwindowPosterInfoBinding.bind.
   */
  @NonNull
  public final PopupwindowPosterInfoBinding popPoster;

  private ActivityPosterSignInBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
      @NonNull IMUIRoundImageView ivPosterPic, @NonNull ConstraintLayout constraintLayout1Pic,
      @NonNull ImageView ivSignInPic, @NonNull ImageView ivPosterPic2, @NonNull ImageView ivSignInCode,
      @NonNull TextView tvSignInDay2, @NonNull TextView tvSignInIntroduce,
      @NonNull TextView tvSignInMobile, @NonNull TextView tvSignInName, @NonNull LinearLayout llContent,
      @NonNull RelativeLayout rlPosterMobile, @NonNull TextView tvSignInDay,
      @NonNull RelativeLayout rlPosterPic2, @NonNull LayoutSignInBottomBinding posterSignBottom,
      @NonNull RelativeLayout rlPosterContent, @NonNull IMUIAppBarLayout toolBar,
      @NonNull LinearLayout llNoChoose, @NonNull PopupwindowPosterInfoBinding popPoster) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.ivPosterPic = ivPosterPic;
    this.constraintLayout1Pic = constraintLayout1Pic;
    this.ivSignInPic = ivSignInPic;
    this.ivPosterPic2 = ivPosterPic2;
    this.ivSignInCode = ivSignInCode;
    this.tvSignInDay2 = tvSignInDay2;
    this.tvSignInIntroduce = tvSignInIntroduce;
    this.tvSignInMobile = tvSignInMobile;
    this.tvSignInName = tvSignInName;
    this.llContent = llContent;
    this.rlPosterMobile = rlPosterMobile;
    this.tvSignInDay = tvSignInDay;
    this.rlPosterPic2 = rlPosterPic2;
    this.posterSignBottom = posterSignBottom;
    this.rlPosterContent = rlPosterContent;
    this.toolBar = toolBar;
    this.llNoChoose = llNoChoose;
    this.popPoster = popPoster;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Same object as llRoot; this is the view to put on screen.
    return rootView;
  }

  @NonNull
  public static ActivityPosterSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPosterSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so the inflater returns the layout
    // root itself rather than the parent. The parent is still passed so the root's layout params
    // are resolved against it. When attachToParent is true, parent must be non-null, since addView
    // is called on it.
    View root = inflater.inflate(R.layout.activity_poster_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPosterSignInBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block ends either by return on success or by break on a missing view. A break
    // skips the return and falls through to the throw, with id still holding the lookup that
    // failed. Lookups run in alphabetical order of the id names, so only the first absent view is
    // reported: if both iv_sign_in_pic and tv_sign_in_name were absent, the message names
    // iv_sign_in_pic.
    missingId: {
      id = R.id.constraintLayout1_pic;
      ConstraintLayout constraintLayout1Pic = rootView.findViewById(id);
      if (constraintLayout1Pic == null) {
        break missingId;
      }

      id = R.id.iv_poster_pic;
      IMUIRoundImageView ivPosterPic = rootView.findViewById(id);
      if (ivPosterPic == null) {
        break missingId;
      }

      id = R.id.iv_poster_pic2;
      ImageView ivPosterPic2 = rootView.findViewById(id);
      if (ivPosterPic2 == null) {
        break missingId;
      }

      id = R.id.iv_sign_in_code;
      ImageView ivSignInCode = rootView.findViewById(id);
      if (ivSignInCode == null) {
        break missingId;
      }

      id = R.id.iv_sign_in_pic;
      ImageView ivSignInPic = rootView.findViewById(id);
      if (ivSignInPic == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_no_choose;
      LinearLayout llNoChoose = rootView.findViewById(id);
      if (llNoChoose == null) {
        break missingId;
      }

      // The root needs no lookup; it is cast directly. This cast runs after seven lookups, so a
      // root of the wrong type with an earlier missing view still ends in the NullPointerException
      // below, not a ClassCastException.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.pop_poster;
      View popPoster = rootView.findViewById(id);
      if (popPoster == null) {
        break missingId;
      }
      // Only the container is checked for presence here; the included layout's own children are
      // resolved inside PopupwindowPosterInfoBinding.bind.
      PopupwindowPosterInfoBinding binding_popPoster = PopupwindowPosterInfoBinding.bind(popPoster);

      id = R.id.poster_sign_bottom;
      View posterSignBottom = rootView.findViewById(id);
      if (posterSignBottom == null) {
        break missingId;
      }
      LayoutSignInBottomBinding binding_posterSignBottom = LayoutSignInBottomBinding.bind(posterSignBottom);

      id = R.id.rl_poster_content;
      RelativeLayout rlPosterContent = rootView.findViewById(id);
      if (rlPosterContent == null) {
        break missingId;
      }

      id = R.id.rl_poster_mobile;
      RelativeLayout rlPosterMobile = rootView.findViewById(id);
      if (rlPosterMobile == null) {
        break missingId;
      }

      id = R.id.rl_poster_pic2;
      RelativeLayout rlPosterPic2 = rootView.findViewById(id);
      if (rlPosterPic2 == null) {
        break missingId;
      }

      id = R.id.toolBar;
      IMUIAppBarLayout toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_day;
      TextView tvSignInDay = rootView.findViewById(id);
      if (tvSignInDay == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_day2;
      TextView tvSignInDay2 = rootView.findViewById(id);
      if (tvSignInDay2 == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_introduce;
      TextView tvSignInIntroduce = rootView.findViewById(id);
      if (tvSignInIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_mobile;
      TextView tvSignInMobile = rootView.findViewById(id);
      if (tvSignInMobile == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_name;
      TextView tvSignInName = rootView.findViewById(id);
      if (tvSignInName == null) {
        break missingId;
      }

      return new ActivityPosterSignInBinding((LinearLayout) rootView, llRoot, ivPosterPic,
          constraintLayout1Pic, ivSignInPic, ivPosterPic2, ivSignInCode, tvSignInDay2,
          tvSignInIntroduce, tvSignInMobile, tvSignInName, llContent, rlPosterMobile, tvSignInDay,
          rlPosterPic2, binding_posterSignBottom, rlPosterContent, toolBar, llNoChoose,
          binding_popPoster);
    }
    // Turns the numeric id of the first missing view into its resource name, of the form
    // package:id/entry. For example, the message ends in id/toolBar when the app bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
