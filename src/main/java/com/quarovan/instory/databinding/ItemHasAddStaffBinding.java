/*
 * Binds the item_has_add_staff layout: a RelativeLayout root that holds two image views, a
 * LinearLayout and a text view, each exposed as a final public field. The inflate overloads create
 * the tree from the layout resource and hand it to bind. bind resolves each child by id and throws
 * an exception naming the first one missing. Callers that already hold the inflated view can call
 * bind directly.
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
import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;

public final class ItemHasAddStaffBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivDeleteStaff;

  @NonNull
  public final LinearLayout llStaffInfo;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ItemHasAddStaffBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivDeleteStaff, @NonNull LinearLayout llStaffInfo,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivDeleteStaff = ivDeleteStaff;
    this.llStaffInfo = llStaffInfo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHasAddStaffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHasAddStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater only uses the parent for layout params.
    // Attaching is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_has_add_staff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHasAddStaffBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    // Each failed lookup breaks out with id still set to the view being searched for, so the code
    // after the block knows which one was absent.
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_delete_staff;
      ImageView ivDeleteStaff = rootView.findViewById(id);
      if (ivDeleteStaff == null) {
        break missingId;
      }

      id = R.id.ll_staff_info;
      LinearLayout llStaffInfo = rootView.findViewById(id);
      if (llStaffInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemHasAddStaffBinding((RelativeLayout) rootView, iv, ivDeleteStaff, llStaffInfo,
          tvName);
    }
    // getResources().getResourceName turns the numeric id into its package:type/entry name, so the
    // message shows the id as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
