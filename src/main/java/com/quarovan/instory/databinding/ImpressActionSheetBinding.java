/*
 * Binds an action sheet layout whose LinearLayout root contains two RelativeLayout children, one
 * of them the cancel row. inflate reads the layout and hands the root to bind. bind finds both
 * children by ID and builds the holder only if both are present. A missing child makes bind throw
 * a NullPointerException naming that ID.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarovan.ida.R;

import androidx.viewbinding.ViewBinding;

public final class ImpressActionSheetBinding implements ViewBinding {
  /**
   * Private root, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout actionSheet1;

  @NonNull
  public final RelativeLayout imuiCancelAction;

  private ImpressActionSheetBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout actionSheet1, @NonNull RelativeLayout imuiCancelAction) {
    this.rootView = rootView;
    this.actionSheet1 = actionSheet1;
    this.imuiCancelAction = imuiCancelAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImpressActionSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImpressActionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view manually when asked, so parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.impress_action_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImpressActionSheetBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search. If imui_cancel_action is absent, actionSheet1 passes and id
    // names the cancel row in the exception.
    missingId: {
      id = R.id.actionSheet1;
      RelativeLayout actionSheet1 = rootView.findViewById(R.id.actionSheet1);
      if (actionSheet1 == null) {
        break missingId;
      }

      id = R.id.imui_cancel_action;
      RelativeLayout imuiCancelAction = rootView.findViewById(R.id.imui_cancel_action);
      if (imuiCancelAction == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ImpressActionSheetBinding((LinearLayout) rootView, actionSheet1, imuiCancelAction);
    }
    // Only reached after a break out of the labelled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
