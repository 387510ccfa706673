/*
 * Binds a share popup whose LinearLayout root holds a RecyclerView and a cancel TextView. The
 * llSharePopupwindow field is the root itself, so it and getRoot return the same object. Only
 * share_items and tv_pop_cancel are checked by id, and bind throws naming whichever of them it
 * fails to find first.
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

public final class PopImpressShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSharePopupwindow;

  @NonNull
  public final RecyclerView shareItems;

  @NonNull
  public final TextView tvPopCancel;

  private PopImpressShareBinding(@NonNull LinearLayout rootView,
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
  public static PopImpressShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopImpressShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The popup layout is inflated detached from the parent, and the parent is used only for
    // layout params unless attachToParent asks for addView.
    View root = inflater.inflate(R.layout.pop_impress_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopImpressShareBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // This cast runs before id is first assigned. A root of another type throws
      // ClassCastException here, before any id is checked, and id is never read on that path.
      LinearLayout llSharePopupwindow = (LinearLayout) rootView;

      id = R.id.share_items;
      // Only the view is found here. No adapter or layout manager is set on it, so that work is
      // left to whoever uses the binding.
      RecyclerView shareItems = rootView.findViewById(id);
      if (shareItems == null) {
        break missingId;
      }

      id = R.id.tv_pop_cancel;
      TextView tvPopCancel = rootView.findViewById(id);
      if (tvPopCancel == null) {
        break missingId;
      }

      return new PopImpressShareBinding((LinearLayout) rootView, llSharePopupwindow, shareItems,
          tvPopCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
