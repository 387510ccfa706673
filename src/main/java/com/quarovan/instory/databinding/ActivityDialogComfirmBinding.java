/*
 * Binds the confirm dialog layout, exposing a RelativeLayout root, a share button, a tip text view
 * and a LinearLayout content area as final fields. The two inflate overloads build the tree and
 * defer to bind. bind looks up actionBtn, actionTip and imui_dialog_context in that order and
 * constructs the object only when all three exist.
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

import com.quarovan.ida.R;
import com.quarovan.library.imui.component.button.IMUIShareButton;

import androidx.viewbinding.ViewBinding;

public final class ActivityDialogComfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IMUIShareButton actionBtn;

  @NonNull
  public final TextView actionTip;

  @NonNull
  public final LinearLayout imuiDialogContext;

  private ActivityDialogComfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull IMUIShareButton actionBtn, @NonNull TextView actionTip,
      @NonNull LinearLayout imuiDialogContext) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.actionTip = actionTip;
    this.imuiDialogContext = imuiDialogContext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialogComfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, since no parent is passed and attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialogComfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below; calling with attachToParent true and a null parent
    // throws there.
    View root = inflater.inflate(R.layout.activity_dialog_comfirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialogComfirmBinding bind(@NonNull View rootView) {
    // The last id tried names the view that is missing.
    int id;
    missingId: {
      id = R.id.actionBtn;
      IMUIShareButton actionBtn = rootView.findViewById(id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.actionTip;
      TextView actionTip = rootView.findViewById(id);
      if (actionTip == null) {
        break missingId;
      }

      id = R.id.imui_dialog_context;
      LinearLayout imuiDialogContext = rootView.findViewById(id);
      if (imuiDialogContext == null) {
        break missingId;
      }

      // All three views are non-null at this point; the root must be a RelativeLayout for the cast
      // to pass.
      return new ActivityDialogComfirmBinding((RelativeLayout) rootView, actionBtn, actionTip,
          imuiDialogContext);
    }
    // Example: if only imui_dialog_context is absent, the first two lookups pass and the message
    // names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
