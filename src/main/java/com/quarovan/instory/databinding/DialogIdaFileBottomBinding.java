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

public final class DialogIdaFileBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionCopy;

  @NonNull
  public final LinearLayout actionEmail;

  @NonNull
  public final LinearLayout actionWechat;

  @NonNull
  public final ImageView imuiDialogCloseIv;

  @NonNull
  public final TextView titleView;

  private DialogIdaFileBottomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionCopy, @NonNull LinearLayout actionEmail,
      @NonNull LinearLayout actionWechat, @NonNull ImageView imuiDialogCloseIv,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.actionCopy = actionCopy;
    this.actionEmail = actionEmail;
    this.actionWechat = actionWechat;
    this.imuiDialogCloseIv = imuiDialogCloseIv;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIdaFileBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes are not applied against any container until
    // the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIdaFileBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below rather than by the inflater; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_ida_file_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIdaFileBottomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The search reaches the root and every view below it, so each id may sit at any depth in the
    // layout.
    missingId: {
      id = R.id.actionCopy;
      LinearLayout actionCopy = rootView.findViewById(id);
      if (actionCopy == null) {
        break missingId;
      }

      id = R.id.actionEmail;
      LinearLayout actionEmail = rootView.findViewById(id);
      if (actionEmail == null) {
        break missingId;
      }

      // If actionCopy and actionEmail exist but actionWechat does not, the block breaks here with
      // id equal to R.id.actionWechat, and the close image and title are never searched.
      id = R.id.actionWechat;
      LinearLayout actionWechat = rootView.findViewById(id);
      if (actionWechat == null) {
        break missingId;
      }

      id = R.id.imui_dialog_close_iv;
      ImageView imuiDialogCloseIv = rootView.findViewById(id);
      if (imuiDialogCloseIv == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; the five children are passed in the same
      // order the constructor declares them.
      return new DialogIdaFileBottomBinding((LinearLayout) rootView, actionCopy, actionEmail,
          actionWechat, imuiDialogCloseIv, titleView);
    }
    // Only a break reaches this line, so id always names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
