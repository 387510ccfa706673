/*
 * Binds the acdsee_action_sheet layout, a LinearLayout root with three RelativeLayout rows: two
 * action sheet entries and a cancel row. Callers get an instance only through inflate or bind.
 * bind checks every row id and throws a NullPointerException naming the first missing one, so all
 * three fields are non-null once the binding is built.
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

public final class AcdseeActionSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout actionSheet1;

  @NonNull
  public final RelativeLayout actionSheet2;

  @NonNull
  public final RelativeLayout imuiCancelAction;

  private AcdseeActionSheetBinding(@NonNull LinearLayout rootView,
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
  public static AcdseeActionSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcdseeActionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the check below, so the
    // returned view stays the layout root.
    View root = inflater.inflate(R.layout.acdsee_action_sheet, parent, false);
    // A true attachToParent combined with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcdseeActionSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Example: if actionSheet1 is found but actionSheet2 is absent, id holds R.id.actionSheet2
      // when the block is left, and imuiCancelAction is never looked up.
      id = R.id.actionSheet1;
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

      // Throws ClassCastException unless the root view is a LinearLayout.
      return new AcdseeActionSheetBinding((LinearLayout) rootView, actionSheet1, actionSheet2,
          imuiCancelAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
