/*
 * Wraps an item_staff2 layout rooted in a RelativeLayout and exposes its image view and name text
 * view. Callers either inflate a new tree or bind an existing one, and both return only after both
 * children have been found.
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

public final class ItemStaff2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAddStaffPic;

  @NonNull
  public final TextView tvAddStaffName;

  private ItemStaff2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAddStaffPic,
      @NonNull TextView tvAddStaffName) {
    this.rootView = rootView;
    this.ivAddStaffPic = ivAddStaffPic;
    this.tvAddStaffName = tvAddStaffName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStaff2Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the returned root has no parent and no
    // LayoutParams taken from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStaff2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_staff2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStaff2Binding bind(@NonNull View rootView) {
    // Children are checked in declaration order, image first, so when both are missing the message
    // names iv_add_staff_pic.
    int id;
    missingId: {
      id = R.id.iv_add_staff_pic;
      ImageView ivAddStaffPic = (ImageView) rootView.findViewById(id);
      if (ivAddStaffPic == null) {
        break missingId;
      }

      id = R.id.tv_add_staff_name;
      TextView tvAddStaffName = (TextView) rootView.findViewById(id);
      if (tvAddStaffName == null) {
        break missingId;
      }

      // The root cast comes last, after the child lookups, so a root of the wrong type surfaces as
      // ClassCastException only once every ID has been found.
      return new ItemStaff2Binding((RelativeLayout) rootView, ivAddStaffPic, tvAddStaffName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
