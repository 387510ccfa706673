/*
 * Binds the activity_poster_share layout, giving typed access to its image, text and container
 * views plus two included sub-layouts under a RelativeLayout root. inflate creates the view tree
 * and calls bind, which looks up each id in field order and stops at the first absent one,
 * throwing a NullPointerException that carries that id's resource name. The views with ids bottom
 * and pop_poster are found as plain Views and passed to the bind methods of
 * LayoutSignInBottomBinding and PopupwindowPosterInfoBinding, so their children reach callers
 * through nested bindings. The root itself also serves as llRoot.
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

import com.quarovan.ida.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityPosterShareBinding implements ViewBinding {
  /**
   * The view bind received, returned by getRoot and also stored as llRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for the view with id bottom, built from the view found under this root rather
   * than from a separate inflate.
   */
  @NonNull
  public final LayoutSignInBottomBinding bottom;

  @NonNull
  public final ConstraintLayout constraintLayout1Pic;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPosterChange;

  @NonNull
  public final ImageView ivPosterChange2;

  @NonNull
  public final ImageView ivPosterCode;

  @NonNull
  public final ImageView ivPosterPic;

  @NonNull
  public final ImageView ivSharePic;

  /**
   * Kept as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout llCode;

  /**
   * Always the same object as rootView, since bind assigns the root itself here instead of looking
   * it up.
   */
  @NonNull
  public final RelativeLayout llRoot;

  /**
   * Nested binding wrapping the view with id pop_poster, built the same way as bottom.
   */
  @NonNull
  public final PopupwindowPosterInfoBinding popPoster;

  @NonNull
  public final RelativeLayout rlPosterContent;

  @NonNull
  public final RelativeLayout rlPosterContent2;

  @NonNull
  public final ConstraintLayout rlPosterInfo;

  @NonNull
  public final RelativeLayout rlPosterInfo2;

  @NonNull
  public final RelativeLayout rlPosterMobile;

  @NonNull
  public final TextView tvKonwMore;

  @NonNull
  public final TextView tvPosterAuthor;

  @NonNull
  public final TextView tvPosterDescribe;

  @NonNull
  public final TextView tvPosterThemeTitle;

  @NonNull
  public final TextView tvShareIntroduce;

  @NonNull
  public final TextView tvShareMobile;

  @NonNull
  public final TextView tvShareName;

  private ActivityPosterShareBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutSignInBottomBinding bottom,
      @NonNull ConstraintLayout constraintLayout1Pic, @NonNull ImageView ivBack,
      @NonNull ImageView ivPosterChange, @NonNull ImageView ivPosterChange2,
      @NonNull ImageView ivPosterCode, @NonNull ImageView ivPosterPic,
      @NonNull ImageView ivSharePic, @NonNull View line1, @NonNull LinearLayout llCode,
      @NonNull RelativeLayout llRoot, @NonNull PopupwindowPosterInfoBinding popPoster,
      @NonNull RelativeLayout rlPosterContent, @NonNull RelativeLayout rlPosterContent2,
      @NonNull ConstraintLayout rlPosterInfo, @NonNull RelativeLayout rlPosterInfo2,
      @NonNull RelativeLayout rlPosterMobile, @NonNull TextView tvKonwMore,
      @NonNull TextView tvPosterAuthor, @NonNull TextView tvPosterDescribe,
      @NonNull TextView tvPosterThemeTitle, @NonNull TextView tvShareIntroduce,
      @NonNull TextView tvShareMobile, @NonNull TextView tvShareName) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.constraintLayout1Pic = constraintLayout1Pic;
    this.ivBack = ivBack;
    this.ivPosterChange = ivPosterChange;
    this.ivPosterChange2 = ivPosterChange2;
    this.ivPosterCode = ivPosterCode;
    this.ivPosterPic = ivPosterPic;
    this.ivSharePic = ivSharePic;
    this.line1 = line1;
    this.llCode = llCode;
    this.llRoot = llRoot;
    this.popPoster = popPoster;
    this.rlPosterContent = rlPosterContent;
    this.rlPosterContent2 = rlPosterContent2;
    this.rlPosterInfo = rlPosterInfo;
    this.rlPosterInfo2 = rlPosterInfo2;
    this.rlPosterMobile = rlPosterMobile;
    this.tvKonwMore = tvKonwMore;
    this.tvPosterAuthor = tvPosterAuthor;
    this.tvPosterDescribe = tvPosterDescribe;
    this.tvPosterThemeTitle = tvPosterThemeTitle;
    this.tvShareIntroduce = tvShareIntroduce;
    this.tvShareMobile = tvShareMobile;
    this.tvShareName = tvShareName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPosterShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must put getRoot() into a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPosterShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is this layout's own root, which bind needs;
    // addView attaches it when asked and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_poster_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPosterShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // bottom is checked first, so a missing include is reported before any other id.
      id = R.id.bottom;
      View bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }
      // The nested bind is called as soon as bottom is found, ahead of every later lookup in this
      // method; the plain View itself is not kept.
      LayoutSignInBottomBinding binding_bottom = LayoutSignInBottomBinding.bind(bottom);

      id = R.id.constraintLayout1_pic;
      // findViewById is generic, so if the view under this id is not a ConstraintLayout the
      // assignment throws ClassCastException instead of breaking out of the block.
      ConstraintLayout constraintLayout1Pic = rootView.findViewById(id);
      if (constraintLayout1Pic == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_poster_change;
      ImageView ivPosterChange = rootView.findViewById(id);
      if (ivPosterChange == null) {
        break missingId;
      }

      id = R.id.iv_poster_change2;
      ImageView ivPosterChange2 = rootView.findViewById(id);
      if (ivPosterChange2 == null) {
        break missingId;
      }

      id = R.id.iv_poster_code;
      ImageView ivPosterCode = rootView.findViewById(id);
      if (ivPosterCode == null) {
        break missingId;
      }

      id = R.id.iv_poster_pic;
      ImageView ivPosterPic = rootView.findViewById(id);
      if (ivPosterPic == null) {
        break missingId;
      }

      id = R.id.iv_share_pic;
      ImageView ivSharePic = rootView.findViewById(id);
      if (ivSharePic == null) {
        break missingId;
      }

      // This id was taken from butterknife.R, which has no R class here; the merged ids are the
      // app's, so the app's R gives the same value.
      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = rootView.findViewById(id);
      if (llCode == null) {
        break missingId;
      }

      // No lookup is done here; the root itself is taken as llRoot. This cast runs mid-sequence,
      // so a root that is not a RelativeLayout throws ClassCastException here, before pop_poster
      // and the later ids are checked, and the final constructor call repeats the same cast.
      RelativeLayout llRoot = (RelativeLayout) rootView;

      id = R.id.pop_poster;
      View popPoster = rootView.findViewById(id);
      if (popPoster == null) {
        break missingId;
      }
      // Built immediately, like binding_bottom; the constructor receives this binding, not the
      // found View.
      PopupwindowPosterInfoBinding binding_popPoster = PopupwindowPosterInfoBinding.bind(popPoster);

      id = R.id.rl_poster_content;
      RelativeLayout rlPosterContent = rootView.findViewById(id);
      if (rlPosterContent == null) {
        break missingId;
      }

      id = R.id.rl_poster_content2;
      RelativeLayout rlPosterContent2 = rootView.findViewById(id);
      if (rlPosterContent2 == null) {
        break missingId;
      }

      id = R.id.rl_poster_info;
      ConstraintLayout rlPosterInfo = rootView.findViewById(id);
      if (rlPosterInfo == null) {
        break missingId;
      }

      id = R.id.rl_poster_info2;
      RelativeLayout rlPosterInfo2 = rootView.findViewById(id);
      if (rlPosterInfo2 == null) {
        break missingId;
      }

      id = R.id.rl_poster_mobile;
      RelativeLayout rlPosterMobile = rootView.findViewById(id);
      if (rlPosterMobile == null) {
        break missingId;
      }

      id = R.id.tv_konw_more;
      TextView tvKonwMore = rootView.findViewById(id);
      if (tvKonwMore == null) {
        break missingId;
      }

      id = R.id.tv_poster_author;
      TextView tvPosterAuthor = rootView.findViewById(id);
      if (tvPosterAuthor == null) {
        break missingId;
      }

      id = R.id.tv_poster_describe;
      TextView tvPosterDescribe = rootView.findViewById(id);
      if (tvPosterDescribe == null) {
        break missingId;
      }

      id = R.id.tv_poster_theme_title;
      TextView tvPosterThemeTitle = rootView.findViewById(id);
      if (tvPosterThemeTitle == null) {
        break missingId;
      }

      id = R.id.tv_share_introduce;
      TextView tvShareIntroduce = rootView.findViewById(id);
      if (tvShareIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_share_mobile;
      TextView tvShareMobile = rootView.findViewById(id);
      if (tvShareMobile == null) {
        break missingId;
      }

      id = R.id.tv_share_name;
      TextView tvShareName = rootView.findViewById(id);
      if (tvShareName == null) {
        break missingId;
      }

      // rootView and llRoot are passed the same object, so getRoot() and llRoot always agree.
      return new ActivityPosterShareBinding((RelativeLayout) rootView, binding_bottom,
          constraintLayout1Pic, ivBack, ivPosterChange, ivPosterChange2, ivPosterCode, ivPosterPic,
          ivSharePic, line1, llCode, llRoot, binding_popPoster, rlPosterContent, rlPosterContent2,
          rlPosterInfo, rlPosterInfo2, rlPosterMobile, tvKonwMore, tvPosterAuthor, tvPosterDescribe,
          tvPosterThemeTitle, tvShareIntroduce, tvShareMobile, tvShareName);
    }
    // For example, if every view up to ll_code is present but pop_poster is absent, id is
    // R.id.pop_poster and the message ends with id/pop_poster; the ids after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
