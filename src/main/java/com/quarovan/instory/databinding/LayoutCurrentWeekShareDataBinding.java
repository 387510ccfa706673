/*
 * Binds the layout_current_week_share_data layout: a FrameLayout root with an image, a
 * RelativeLayout, a RecyclerView and two text views. bind finds the five children by ID in a fixed
 * order and throws on the first absent one. The binding holds no adapter or data, only view
 * references.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;

public final class LayoutCurrentWeekShareDataBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final RecyclerView rvWeekBrief;

  @NonNull
  public final TextView tvCheckBrief;

  @NonNull
  public final TextView tvDate;

  private LayoutCurrentWeekShareDataBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivEmpty, @NonNull RelativeLayout rlEmpty,
      @NonNull RecyclerView rvWeekBrief, @NonNull TextView tvCheckBrief,
      @NonNull TextView tvDate) {
    // The constructor only stores references; all validation happens in bind, its sole caller.
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.rlEmpty = rlEmpty;
    this.rvWeekBrief = rvWeekBrief;
    this.tvCheckBrief = tvCheckBrief;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCurrentWeekShareDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the FrameLayout root is inflated without LayoutParams from its XML size
    // attributes, which matters if it is later added to a container that relies on them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCurrentWeekShareDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_current_week_share_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is given the inflated root, never the parent, so lookups stay inside this layout even
    // when it is attached.
    return bind(root);
  }

  @NonNull
  public static LayoutCurrentWeekShareDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_empty;
      ImageView ivEmpty = (ImageView) rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.rl_empty;
      RelativeLayout rlEmpty = (RelativeLayout) rootView.findViewById(id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = R.id.rv_week_brief;
      // Must be an androidx RecyclerView; this binding sets no layout manager or adapter, so the
      // caller must do so before items appear.
      RecyclerView rvWeekBrief = (RecyclerView) rootView.findViewById(id);
      if (rvWeekBrief == null) {
        break missingId;
      }

      id = R.id.tv_check_brief;
      TextView tvCheckBrief = (TextView) rootView.findViewById(id);
      if (tvCheckBrief == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      // The root cast to FrameLayout is the final check; a mismatch throws ClassCastException
      // instead of the missing-ID NullPointerException.
      return new LayoutCurrentWeekShareDataBinding((FrameLayout) rootView, ivEmpty, rlEmpty,
          rvWeekBrief, tvCheckBrief, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
