/*
 * Binds a one-item action sheet whose LinearLayout root holds a RelativeLayout row with a
 * TextView, plus a second RelativeLayout row found by imui_cancel_action. The inflate overloads
 * build the sheet from the one_action_sheet layout and then call bind. bind checks actionSheet1,
 * actionSheetTv1 and imui_cancel_action in that order and throws on the first one that is absent.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;

public final class OneActionSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout actionSheet1;

  @NonNull
  public final TextView actionSheetTv1;

  @NonNull
  public final RelativeLayout imuiCancelAction;

  /**
   * actionSheet1 and imuiCancelAction are both RelativeLayouts, so only their order in the call
   * from bind keeps the two rows apart.
   */
  private OneActionSheetBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout actionSheet1, @NonNull TextView actionSheetTv1,
      @NonNull RelativeLayout imuiCancelAction) {
    this.rootView = rootView;
    this.actionSheet1 = actionSheet1;
    this.actionSheetTv1 = actionSheetTv1;
    this.imuiCancelAction = imuiCancelAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OneActionSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneActionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but the root joins the parent only
    // through the addView below. That step needs a non-null parent.
    View root = inflater.inflate(R.layout.one_action_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneActionSheetBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.actionSheet1;
      RelativeLayout actionSheet1 = rootView.findViewById(id);
      if (actionSheet1 == null) {
        break missingId;
      }

      id = R.id.actionSheetTv1;
      TextView actionSheetTv1 = rootView.findViewById(id);
      if (actionSheetTv1 == null) {
        break missingId;
      }

      id = R.id.imui_cancel_action;
      RelativeLayout imuiCancelAction = rootView.findViewById(id);
      if (imuiCancelAction == null) {
        break missingId;
      }

      return new OneActionSheetBinding((LinearLayout) rootView, actionSheet1, actionSheetTv1,
          imuiCancelAction);
    }
    // If only imui_cancel_action is absent, the first two lookups succeed, id ends at
    // R.id.imui_cancel_action, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
