/*
 * Binds the share_recommend_pop layout, rooted in a LinearLayout, to typed fields. inflate builds
 * the tree and calls bind. bind looks up seven children in a fixed order and uses the root itself
 * as llSharePopupwindow. The first null lookup stops binding with a NullPointerException naming
 * that id; when none is missing, all views pass to the private constructor, and getRoot then
 * returns the same object as llSharePopupwindow.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;

public final class ShareRecommendPopBinding implements ViewBinding {
  /**
   * Shares its object with llSharePopupwindow, because both are set from the root passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView changeRecommend;

  @NonNull
  public final CheckBox checkShareAgreement;

  @NonNull
  public final TextView checkShareText;

  @NonNull
  public final ImageView llShareCloseIv;

  @NonNull
  public final LinearLayout llSharePopupwindow;

  @NonNull
  public final TextView llShareRecommendTv;

  @NonNull
  public final RecyclerView shareItems;

  @NonNull
  public final TextView tvPopCancel;

  private ShareRecommendPopBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView changeRecommend, @NonNull CheckBox checkShareAgreement,
      @NonNull TextView checkShareText, @NonNull ImageView llShareCloseIv,
      @NonNull LinearLayout llSharePopupwindow, @NonNull TextView llShareRecommendTv,
      @NonNull RecyclerView shareItems, @NonNull TextView tvPopCancel) {
    this.rootView = rootView;
    this.changeRecommend = changeRecommend;
    this.checkShareAgreement = checkShareAgreement;
    this.checkShareText = checkShareText;
    this.llShareCloseIv = llShareCloseIv;
    this.llSharePopupwindow = llSharePopupwindow;
    this.llShareRecommendTv = llShareRecommendTv;
    this.shareItems = shareItems;
    this.tvPopCancel = tvPopCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareRecommendPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareRecommendPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to build layout params for the root. Attaching is done below, so
    // attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.share_recommend_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareRecommendPopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      // Lookups run in the order the constructor takes its arguments. Each one overwrites id
      // first, so id always names the view being checked.
      id = R.id.change_recommend;
      ImageView changeRecommend = rootView.findViewById(id);
      if (changeRecommend == null) {
        break missingId;
      }

      id = R.id.check_share_agreement;
      CheckBox checkShareAgreement = rootView.findViewById(id);
      if (checkShareAgreement == null) {
        break missingId;
      }

      id = R.id.check_share_text;
      TextView checkShareText = rootView.findViewById(id);
      if (checkShareText == null) {
        break missingId;
      }

      id = R.id.ll_share_close_iv;
      ImageView llShareCloseIv = rootView.findViewById(id);
      if (llShareCloseIv == null) {
        break missingId;
      }

      // The cast sits after four lookups. A root that is not a LinearLayout is only found out once
      // change_recommend, check_share_agreement, check_share_text and ll_share_close_iv have all
      // been found.
      LinearLayout llSharePopupwindow = (LinearLayout) rootView;

      id = R.id.ll_share_recommend_tv;
      TextView llShareRecommendTv = rootView.findViewById(id);
      if (llShareRecommendTv == null) {
        break missingId;
      }

      id = R.id.share_items;
      RecyclerView shareItems = rootView.findViewById(id);
      if (shareItems == null) {
        break missingId;
      }

      id = R.id.tv_pop_cancel;
      TextView tvPopCancel = rootView.findViewById(id);
      if (tvPopCancel == null) {
        break missingId;
      }

      return new ShareRecommendPopBinding((LinearLayout) rootView, changeRecommend,
          checkShareAgreement, checkShareText, llShareCloseIv, llSharePopupwindow,
          llShareRecommendTv, shareItems, tvPopCancel);
    }
    // Example: with change_recommend through ll_share_recommend_tv present but share_items
    // missing, id holds R.id.share_items here. The tv_pop_cancel lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
