/*
 * Binds the item_staff_reult layout: a RelativeLayout root that contains a nested RelativeLayout,
 * a picture and four text views. bind resolves the six children in sequence, each under its own
 * ID, and the private constructor only receives non-null views from it.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;

public final class ItemStaffReultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivStaffPic;

  @NonNull
  public final RelativeLayout rlStaff;

  @NonNull
  public final TextView tvAddStaff;

  @NonNull
  public final TextView tvStaffHint;

  @NonNull
  public final TextView tvStaffName;

  @NonNull
  public final TextView tvStaffState;

  private ItemStaffReultBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivStaffPic,
      @NonNull RelativeLayout rlStaff, @NonNull TextView tvAddStaff,
      @NonNull TextView tvStaffHint, @NonNull TextView tvStaffName,
      @NonNull TextView tvStaffState) {
    // Fields are final and assigned once, so each binding keeps the same views it was built with.
    this.rootView = rootView;
    this.ivStaffPic = ivStaffPic;
    this.rlStaff = rlStaff;
    this.tvAddStaff = tvAddStaff;
    this.tvStaffHint = tvStaffHint;
    this.tvStaffName = tvStaffName;
    this.tvStaffState = tvStaffState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStaffReultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStaffReultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is fixed; the parent only supplies LayoutParams for the new root,
    // because attachment is handled below.
    View root = inflater.inflate(R.layout.item_staff_reult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStaffReultBinding bind(@NonNull View rootView) {
    // The labeled block lets every failed lookup share one error path; id holds the latest
    // attempted ID when control leaves it.
    int id;
    missingId: {
      id = R.id.iv_staff_pic;
      ImageView ivStaffPic = (ImageView) rootView.findViewById(id);
      if (ivStaffPic == null) {
        break missingId;
      }

      id = R.id.rl_staff;
      // rlStaff is a child found by ID, unlike the root, so it is a separate view from getRoot()
      // and must be a RelativeLayout.
      RelativeLayout rlStaff = (RelativeLayout) rootView.findViewById(id);
      if (rlStaff == null) {
        break missingId;
      }

      id = R.id.tv_add_staff;
      TextView tvAddStaff = (TextView) rootView.findViewById(id);
      if (tvAddStaff == null) {
        break missingId;
      }

      id = R.id.tv_staff_hint;
      TextView tvStaffHint = (TextView) rootView.findViewById(id);
      if (tvStaffHint == null) {
        break missingId;
      }

      id = R.id.tv_staff_name;
      TextView tvStaffName = (TextView) rootView.findViewById(id);
      if (tvStaffName == null) {
        break missingId;
      }

      id = R.id.tv_staff_state;
      TextView tvStaffState = (TextView) rootView.findViewById(id);
      if (tvStaffState == null) {
        break missingId;
      }

      return new ItemStaffReultBinding((RelativeLayout) rootView, ivStaffPic, rlStaff, tvAddStaff,
          tvStaffHint, tvStaffName, tvStaffState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message prefix is constant; for example, a missing tv_staff_hint gives "Missing required
    // view with ID: " followed by a name ending in id/tv_staff_hint.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
