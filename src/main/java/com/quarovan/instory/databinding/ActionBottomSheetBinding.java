/*
 * Binds the action_bottom_sheet layout: a LinearLayout root with a title, a close icon and three
 * LinearLayout action rows. inflate produces the view tree, adds it to a parent only on request,
 * and defers to bind. bind resolves the five children in field order. A missing child stops it
 * with a NullPointerException that carries the child's resource name, so no partial binding is
 * ever returned.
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

public final class ActionBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionLine;

  @NonNull
  public final LinearLayout actionWechat;

  @NonNull
  public final LinearLayout actionWhatsApp;

  @NonNull
  public final ImageView imuiDialogCloseIv;

  @NonNull
  public final TextView titleView;

  private ActionBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionLine, @NonNull LinearLayout actionWechat,
      @NonNull LinearLayout actionWhatsApp, @NonNull ImageView imuiDialogCloseIv,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.actionLine = actionLine;
    this.actionWechat = actionWechat;
    this.actionWhatsApp = actionWhatsApp;
    this.imuiDialogCloseIv = imuiDialogCloseIv;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns this layout's root rather than the parent; attaching
    // is done by hand below when requested.
    View root = inflater.inflate(R.layout.action_bottom_sheet, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order matches field order; the first null ends the search, and its id becomes the
      // one reported.
      id = R.id.actionLine;
      LinearLayout actionLine = rootView.findViewById(id);
      if (actionLine == null) {
        break missingId;
      }

      id = R.id.actionWechat;
      LinearLayout actionWechat = rootView.findViewById(id);
      if (actionWechat == null) {
        break missingId;
      }

      id = R.id.actionWhatsApp;
      LinearLayout actionWhatsApp = rootView.findViewById(id);
      if (actionWhatsApp == null) {
        break missingId;
      }

      id = R.id.imui_dialog_close_iv;
      ImageView imuiDialogCloseIv = rootView.findViewById(id);
      if (imuiDialogCloseIv == null) {
        break missingId;
      }

      // titleView is checked last, so it is reported only when all four earlier views were found.
      id = R.id.titleView;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // rootView has to be a LinearLayout, or this cast throws.
      return new ActionBottomSheetBinding((LinearLayout) rootView, actionLine, actionWechat,
          actionWhatsApp, imuiDialogCloseIv, titleView);
    }
    // Turns the numeric id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
