package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;
import com.quarovan.library.imui.component.button.IMUIShareButton;

public final class DialogComfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IMUIShareButton actionBtn;

  @NonNull
  public final TextView actionTip;

  @NonNull
  public final LinearLayout imuiDialogContext;

  private DialogComfirmBinding(@NonNull LinearLayout rootView, @NonNull IMUIShareButton actionBtn,
      @NonNull TextView actionTip, @NonNull LinearLayout imuiDialogContext) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.actionTip = actionTip;
    this.imuiDialogContext = imuiDialogContext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogComfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes are not resolved against any container, so
    // the caller must place getRoot() in a dialog or view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogComfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent has to be non-null, because the addView call below uses it
    // directly.
    View root = inflater.inflate(R.layout.dialog_comfirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogComfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.actionBtn;
      IMUIShareButton actionBtn = rootView.findViewById(id);
      if (actionBtn == null) {
        break missingId;
      }

      // This is reached only when actionBtn was found, so a message naming actionTip means the
      // button exists and only the tip is absent.
      id = R.id.actionTip;
      TextView actionTip = rootView.findViewById(id);
      if (actionTip == null) {
        break missingId;
      }

      // This view needs no lookup because it is the root itself; if the layout root stops being a
      // LinearLayout, both this cast and the one below fail.
      LinearLayout imuiDialogContext = (LinearLayout) rootView;

      return new DialogComfirmBinding((LinearLayout) rootView, actionBtn, actionTip,
          imuiDialogContext);
    }
    // Only a break lands here, and id then still holds the last id assigned in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
