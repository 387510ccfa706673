package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;

public final class DialogIdaStaffDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout imuiDialogBottom;

  @NonNull
  public final Button imuiDialogBtn1;

  @NonNull
  public final Button imuiDialogBtn2;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStaffState;

  private DialogIdaStaffDeleteBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout imuiDialogBottom, @NonNull Button imuiDialogBtn1,
      @NonNull Button imuiDialogBtn2, @NonNull ImageView ivPicture, @NonNull TextView tvName,
      @NonNull TextView tvStaffState) {
    this.rootView = rootView;
    this.imuiDialogBottom = imuiDialogBottom;
    this.imuiDialogBtn1 = imuiDialogBtn1;
    this.imuiDialogBtn2 = imuiDialogBtn2;
    this.ivPicture = ivPicture;
    this.tvName = tvName;
    this.tvStaffState = tvStaffState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIdaStaffDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching leave the caller to add getRoot() to a dialog or view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIdaStaffDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; when attachToParent is true it must be non-null,
    // because addView below uses it.
    View root = inflater.inflate(R.layout.dialog_ida_staff_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIdaStaffDeleteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If the three bar views exist but iv_picture does not, the fourth check breaks with id equal
    // to R.id.iv_picture, and tv_name and tv_staff_state are never looked up.
    missingId: {
      id = R.id.imui_dialog_bottom;
      LinearLayout imuiDialogBottom = rootView.findViewById(id);
      if (imuiDialogBottom == null) {
        break missingId;
      }

      id = R.id.imui_dialog_btn1;
      Button imuiDialogBtn1 = rootView.findViewById(id);
      if (imuiDialogBtn1 == null) {
        break missingId;
      }

      id = R.id.imui_dialog_btn2;
      Button imuiDialogBtn2 = rootView.findViewById(id);
      if (imuiDialogBtn2 == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      // The generic findViewById casts on assignment, so a view with this id that is not an
      // ImageView throws ClassCastException here instead of reaching the missing-view message.
      ImageView ivPicture = rootView.findViewById(id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_staff_state;
      TextView tvStaffState = rootView.findViewById(id);
      if (tvStaffState == null) {
        break missingId;
      }

      // The passed view must itself be a LinearLayout for this cast; the children follow the
      // constructor's parameter order.
      return new DialogIdaStaffDeleteBinding((LinearLayout) rootView, imuiDialogBottom,
          imuiDialogBtn1, imuiDialogBtn2, ivPicture, tvName, tvStaffState);
    }
    // Only a break reaches this line; getResourceName turns the int id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
