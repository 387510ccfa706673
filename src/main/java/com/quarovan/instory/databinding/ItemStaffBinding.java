/*
 * Binds an item_staff layout: a LinearLayout root holding a delete image, a picture image and two
 * text views for name and state. bind performs four lookups in a fixed order and builds the
 * binding only when all four succeed; otherwise it throws a NullPointerException carrying the
 * missing ID's name.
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
import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;

public final class ItemStaffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStaffDelete;

  @NonNull
  public final ImageView ivStaffPic;

  @NonNull
  public final TextView tvStaffName;

  @NonNull
  public final TextView tvStaffState;

  private ItemStaffBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStaffDelete,
      @NonNull ImageView ivStaffPic, @NonNull TextView tvStaffName,
      @NonNull TextView tvStaffState) {
    this.rootView = rootView;
    this.ivStaffDelete = ivStaffDelete;
    this.ivStaffPic = ivStaffPic;
    this.tvStaffName = tvStaffName;
    this.tvStaffState = tvStaffState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStaffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_staff, parent, false);
    if (attachToParent) {
      // Because the view is added after inflation, it becomes the parent's last child, since
      // addView without an index appends.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStaffBinding bind(@NonNull View rootView) {
    // Order matters only for the error: with iv_staff_delete and tv_staff_state both absent, the
    // break happens at iv_staff_delete, so only that name is reported.
    int id;
    missingId: {
      id = R.id.iv_staff_delete;
      ImageView ivStaffDelete = (ImageView) rootView.findViewById(id);
      if (ivStaffDelete == null) {
        break missingId;
      }

      id = R.id.iv_staff_pic;
      // findViewById searches the root and all its descendants and returns the first match, so a
      // repeated ID inside the layout binds to whichever view the search reaches first.
      ImageView ivStaffPic = (ImageView) rootView.findViewById(id);
      if (ivStaffPic == null) {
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

      return new ItemStaffBinding((LinearLayout) rootView, ivStaffDelete, ivStaffPic, tvStaffName,
          tvStaffState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
