/*
 * Binds the share_pop layout, whose root is a LinearLayout, to typed fields. inflate builds the
 * tree and calls bind, which uses the root as llSharePopupwindow and looks up two children in
 * order. A missing child ends in a NullPointerException naming its id, so rootView and
 * llSharePopupwindow are always the same object.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;

public final class SharePopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSharePopupwindow;

  @NonNull
  public final RecyclerView shareItems;

  @NonNull
  public final TextView tvPopCancel;

  private SharePopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSharePopupwindow, @NonNull RecyclerView shareItems,
      @NonNull TextView tvPopCancel) {
    this.rootView = rootView;
    this.llSharePopupwindow = llSharePopupwindow;
    this.shareItems = shareItems;
    this.tvPopCancel = tvPopCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. Attaching is done separately below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.share_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharePopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      // This cast runs before either lookup, so a non-LinearLayout root throws ClassCastException
      // ahead of any missing-view error.
      LinearLayout llSharePopupwindow = (LinearLayout) rootView;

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

      return new SharePopBinding((LinearLayout) rootView, llSharePopupwindow, shareItems,
          tvPopCancel);
    }
    // id is either R.id.share_items or R.id.tv_pop_cancel here. If both views are missing,
    // share_items is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
