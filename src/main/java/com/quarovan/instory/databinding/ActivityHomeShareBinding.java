/*
 * Wraps the views of the activity_home_share layout in one object, so callers reach them as typed
 * fields instead of repeated lookups. Callers either inflate the layout, which hands the new root
 * to bind, or call bind on a root they already have. bind checks every required id before it calls
 * the private constructor, so a built instance never holds a null view. The included week section
 * is exposed as its own nested binding rather than as a plain view.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;
import com.quarovan.library.imui.component.refreshlayout.IMUIRefreshLayout;

public final class ActivityHomeShareBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Binding for the included week section, built by that class's own bind from the view found
   * under R.id.layout_week; the raw include view itself is not kept.
   */
  @NonNull
  public final LayoutCurrentWeekShareDataBinding layoutWeek;

  @NonNull
  public final LinearLayout llTopBg;

  @NonNull
  public final IMUIRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvBrandList;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTopLabel;

  @NonNull
  public final TextView tvUserStatus;

  private ActivityHomeShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull LayoutCurrentWeekShareDataBinding layoutWeek,
      @NonNull LinearLayout llTopBg, @NonNull IMUIRefreshLayout refreshLayout,
      @NonNull RecyclerView rvBrandList, @NonNull TextView tvName, @NonNull TextView tvTopLabel,
      @NonNull TextView tvUserStatus) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.layoutWeek = layoutWeek;
    this.llTopBg = llTopBg;
    this.refreshLayout = refreshLayout;
    this.rvBrandList = rvBrandList;
    this.tvName = tvName;
    this.tvTopLabel = tvTopLabel;
    this.tvUserStatus = tvUserStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToParent false even when the caller asks to attach. With false,
    // inflate returns the layout's own root rather than the parent, and the parent is still used
    // for layout params. The view is then added by hand below, so bind always receives the layout
    // root.
    View root = inflater.inflate(R.layout.activity_home_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeShareBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the view that was missing.
    // Lookups run in a fixed order and stop at the first null: if iv_close is found but
    // layout_week is not, id is left at R.id.layout_week.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_week;
      View layoutWeek = rootView.findViewById(id);
      if (layoutWeek == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested binding is built only from a view that
      // exists.
      LayoutCurrentWeekShareDataBinding binding_layoutWeek = LayoutCurrentWeekShareDataBinding.bind(layoutWeek);

      id = R.id.ll_top_bg;
      LinearLayout llTopBg = rootView.findViewById(id);
      if (llTopBg == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      IMUIRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_brand_list;
      RecyclerView rvBrandList = rootView.findViewById(id);
      if (rvBrandList == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_top_label;
      TextView tvTopLabel = rootView.findViewById(id);
      if (tvTopLabel == null) {
        break missingId;
      }

      id = R.id.tv_user_status;
      TextView tvUserStatus = rootView.findViewById(id);
      if (tvUserStatus == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a root of any other type throws
      // ClassCastException here instead of the missing-view error below.
      return new ActivityHomeShareBinding((ConstraintLayout) rootView, ivClose, binding_layoutWeek,
          llTopBg, refreshLayout, rvBrandList, tvName, tvTopLabel, tvUserStatus);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
