/*
 * Binds the item_clue layout, a LinearLayout root, to a holder of nineteen required child views:
 * four ImageViews, two LinearLayouts, two RelativeLayouts and eleven TextViews. Callers either
 * inflate the layout or pass an existing root to bind, and both paths run the same ordered chain
 * of lookups. The first absent view aborts the chain with a NullPointerException naming its id, so
 * a returned binding always has every field filled.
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

import com.quarovan.ida.R;

import androidx.viewbinding.ViewBinding;

public final class ItemClueBinding implements ViewBinding {
  /**
   * The inflated or passed-in root, kept private and exposed only through getRoot, which returns
   * it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCoverImg;

  @NonNull
  public final ImageView ivFormHeadImg;

  @NonNull
  public final ImageView ivHeadImg;

  @NonNull
  public final ImageView ivOauthType;

  @NonNull
  public final LinearLayout llClueShareInfo;

  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final LinearLayout llFollowCustomer;

  @NonNull
  public final RelativeLayout rlCustomer;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvFrom5;

  @NonNull
  public final TextView tvFromNickName;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvShareTimes;

  @NonNull
  public final TextView tvSourceType;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewDuration;

  @NonNull
  public final TextView tvViewNumber;

  @NonNull
  public final TextView tvViewPercent;

  /**
   * Private: only bind calls it, and it stores the root and the nineteen views as given, in the
   * same order as the lookups.
   */
  private ItemClueBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCoverImg,
      @NonNull ImageView ivFormHeadImg, @NonNull ImageView ivHeadImg,
      @NonNull ImageView ivOauthType, @NonNull LinearLayout llClueShareInfo,
      @NonNull RelativeLayout llContent, @NonNull LinearLayout llFollowCustomer,
      @NonNull RelativeLayout rlCustomer, @NonNull TextView tvCreateTime, @NonNull TextView tvFrom,
      @NonNull TextView tvFrom5, @NonNull TextView tvFromNickName, @NonNull TextView tvNickname,
      @NonNull TextView tvShareTimes, @NonNull TextView tvSourceType, @NonNull TextView tvTitle,
      @NonNull TextView tvViewDuration, @NonNull TextView tvViewNumber,
      @NonNull TextView tvViewPercent) {
    // Every field is final and set once here, so the binding's view references cannot change after
    // bind returns.
    this.rootView = rootView;
    this.ivCoverImg = ivCoverImg;
    this.ivFormHeadImg = ivFormHeadImg;
    this.ivHeadImg = ivHeadImg;
    this.ivOauthType = ivOauthType;
    this.llClueShareInfo = llClueShareInfo;
    this.llContent = llContent;
    this.llFollowCustomer = llFollowCustomer;
    this.rlCustomer = rlCustomer;
    this.tvCreateTime = tvCreateTime;
    this.tvFrom = tvFrom;
    this.tvFrom5 = tvFrom5;
    this.tvFromNickName = tvFromNickName;
    this.tvNickname = tvNickname;
    this.tvShareTimes = tvShareTimes;
    this.tvSourceType = tvSourceType;
    this.tvTitle = tvTitle;
    this.tvViewDuration = tvViewDuration;
    this.tvViewNumber = tvViewNumber;
    this.tvViewPercent = tvViewPercent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClueBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the root gets no container layout params and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attachToParent is true, so inflate returns the root
    // of item_clue rather than parent; the addView below then attaches it.
    View root = inflater.inflate(R.layout.item_clue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClueBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out and is reported by that id.
    int id;
    missingId: {
      // Lookups run in field order, and when several views are missing only the earliest in this
      // sequence is reported. For example, tv_from absent together with tv_title gives a message
      // naming tv_from.
      id = R.id.iv_coverImg;
      ImageView ivCoverImg = rootView.findViewById(id);
      if (ivCoverImg == null) {
        break missingId;
      }

      id = R.id.iv_form_headImg;
      ImageView ivFormHeadImg = rootView.findViewById(id);
      if (ivFormHeadImg == null) {
        break missingId;
      }

      id = R.id.iv_headImg;
      ImageView ivHeadImg = rootView.findViewById(id);
      if (ivHeadImg == null) {
        break missingId;
      }

      id = R.id.iv_oauthType;
      ImageView ivOauthType = rootView.findViewById(id);
      if (ivOauthType == null) {
        break missingId;
      }

      id = R.id.ll_clue_share_info;
      LinearLayout llClueShareInfo = rootView.findViewById(id);
      if (llClueShareInfo == null) {
        break missingId;
      }

      id = R.id.ll_content;
      // Assigned to a RelativeLayout variable, so findViewById's inferred type makes a view of
      // another class under this id throw ClassCastException rather than break out.
      RelativeLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_followCustomer;
      LinearLayout llFollowCustomer = rootView.findViewById(id);
      if (llFollowCustomer == null) {
        break missingId;
      }

      id = R.id.rl_customer;
      RelativeLayout rlCustomer = rootView.findViewById(id);
      if (rlCustomer == null) {
        break missingId;
      }

      id = R.id.tv_createTime;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = rootView.findViewById(id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_from5;
      TextView tvFrom5 = rootView.findViewById(id);
      if (tvFrom5 == null) {
        break missingId;
      }

      id = R.id.tv_from_nickName;
      TextView tvFromNickName = rootView.findViewById(id);
      if (tvFromNickName == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_shareTimes;
      TextView tvShareTimes = rootView.findViewById(id);
      if (tvShareTimes == null) {
        break missingId;
      }

      id = R.id.tv_sourceType;
      TextView tvSourceType = rootView.findViewById(id);
      if (tvSourceType == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_viewDuration;
      TextView tvViewDuration = rootView.findViewById(id);
      if (tvViewDuration == null) {
        break missingId;
      }

      id = R.id.tv_viewNumber;
      TextView tvViewNumber = rootView.findViewById(id);
      if (tvViewNumber == null) {
        break missingId;
      }

      // Last check in the chain. If it passes, control falls through to the constructor call; if
      // not, the break leaves id set to tv_viewPercent for the message below.
      id = R.id.tv_viewPercent;
      TextView tvViewPercent = rootView.findViewById(id);
      if (tvViewPercent == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed. The cast requires rootView to be a
      // LinearLayout, otherwise ClassCastException is thrown instead of the missing-view error.
      return new ItemClueBinding((LinearLayout) rootView, ivCoverImg, ivFormHeadImg, ivHeadImg,
          ivOauthType, llClueShareInfo, llContent, llFollowCustomer, rlCustomer, tvCreateTime,
          tvFrom, tvFrom5, tvFromNickName, tvNickname, tvShareTimes, tvSourceType, tvTitle,
          tvViewDuration, tvViewNumber, tvViewPercent);
    }
    // id holds whichever id was assigned last before the break, which is the one whose lookup
    // returned null; getResourceName renders it as package:type/name text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
