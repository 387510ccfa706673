/*
 * Binds the add_picture_action_sheet layout to typed fields for two RelativeLayout action rows and
 * a cancel row on a LinearLayout root. Inflation goes through bind, which looks the rows up by id
 * one after another and throws when one is absent. The view set and lookup order match
 * AddPictureActionSheet2Binding; only the layout resource differs.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;

public final class AddPictureActionSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout actionSheet1;

  @NonNull
  public final RelativeLayout actionSheet2;

  @NonNull
  public final RelativeLayout imuiCancelAction;

  private AddPictureActionSheetBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout actionSheet1, @NonNull RelativeLayout actionSheet2,
      @NonNull RelativeLayout imuiCancelAction) {
    this.rootView = rootView;
    this.actionSheet1 = actionSheet1;
    this.actionSheet2 = actionSheet2;
    this.imuiCancelAction = imuiCancelAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddPictureActionSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddPictureActionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here keeps its layout params without attaching; addView attaches only
    // when attachToParent is true, and a null parent then throws.
    View root = inflater.inflate(R.layout.add_picture_action_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddPictureActionSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.actionSheet1;
      // A view with this id that is not a RelativeLayout throws ClassCastException here instead of
      // reaching the missing-view path.
      RelativeLayout actionSheet1 = rootView.findViewById(id);
      if (actionSheet1 == null) {
        break missingId;
      }

      id = R.id.actionSheet2;
      RelativeLayout actionSheet2 = rootView.findViewById(id);
      if (actionSheet2 == null) {
        break missingId;
      }

      id = R.id.imui_cancel_action;
      RelativeLayout imuiCancelAction = rootView.findViewById(id);
      if (imuiCancelAction == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new AddPictureActionSheetBinding((LinearLayout) rootView, actionSheet1, actionSheet2,
          imuiCancelAction);
    }
    // The message names the first row not found in the order actionSheet1, actionSheet2,
    // imui_cancel_action.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
