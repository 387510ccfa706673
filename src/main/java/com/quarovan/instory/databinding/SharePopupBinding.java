/*
 * Binds the share_popup layout, rooted in a RelativeLayout, to typed fields. inflate builds the
 * tree and calls bind. bind looks up six children in a fixed order and stops at the first one
 * missing, and it takes the root itself as llSharePopupwindow. When all lookups succeed, every
 * view goes to the private constructor; otherwise a NullPointerException names the first absent
 * id.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;

public final class SharePopupBinding implements ViewBinding {
  /**
   * Same object as llSharePopupwindow, since both come from the one root view given to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkShareAgreement;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RelativeLayout llSharePopupwindow;

  @NonNull
  public final LinearLayout llSync;

  @NonNull
  public final LinearLayout llSync1;

  @NonNull
  public final RecyclerView shareItems;

  @NonNull
  public final TextView tvPopCancel;

  private SharePopupBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkShareAgreement, @NonNull ImageView ivShare,
      @NonNull RelativeLayout llSharePopupwindow, @NonNull LinearLayout llSync,
      @NonNull LinearLayout llSync1, @NonNull RecyclerView shareItems,
      @NonNull TextView tvPopCancel) {
    this.rootView = rootView;
    this.checkShareAgreement = checkShareAgreement;
    this.ivShare = ivShare;
    this.llSharePopupwindow = llSharePopupwindow;
    this.llSync = llSync;
    this.llSync1 = llSync1;
    this.shareItems = shareItems;
    this.tvPopCancel = tvPopCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params for the root. The addView call below does the
    // attaching, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.share_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharePopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.check_share_agreement;
      CheckBox checkShareAgreement = rootView.findViewById(id);
      if (checkShareAgreement == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      // The root cast comes after the first two lookups. A missing check_share_agreement is
      // therefore reported before a root of the wrong type is detected.
      RelativeLayout llSharePopupwindow = (RelativeLayout) rootView;

      id = R.id.ll_sync;
      // ll_sync and ll_sync1 are separate ids, and each is required on its own. Either one missing
      // aborts binding.
      LinearLayout llSync = rootView.findViewById(id);
      if (llSync == null) {
        break missingId;
      }

      id = R.id.ll_sync1;
      LinearLayout llSync1 = rootView.findViewById(id);
      if (llSync1 == null) {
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

      return new SharePopupBinding((RelativeLayout) rootView, checkShareAgreement, ivShare,
          llSharePopupwindow, llSync, llSync1, shareItems, tvPopCancel);
    }
    // Example: if check_share_agreement, iv_share and ll_sync are found but ll_sync1 is not, id
    // holds R.id.ll_sync1 here, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
