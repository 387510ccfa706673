/*
 * Binds the sign_in_success_popup layout, rooted in a RelativeLayout, to typed fields. inflate
 * builds the tree and calls bind. bind looks up five required children in a fixed order and stops
 * at the first one missing. When every lookup succeeds, the root is cast and all views go to the
 * private constructor; otherwise a NullPointerException names the absent id.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;

public final class SignInSuccessPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imuiDialogCloseIv;

  @NonNull
  public final ImageView ivSignPic;

  /**
   * rlSign is found by its own id, rl_sign, under the root. Unlike a root field, it is a separate
   * RelativeLayout lookup.
   */
  @NonNull
  public final RelativeLayout rlSign;

  @NonNull
  public final TextView tvSignDate;

  @NonNull
  public final TextView tvSignHint;

  private SignInSuccessPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imuiDialogCloseIv, @NonNull ImageView ivSignPic,
      @NonNull RelativeLayout rlSign, @NonNull TextView tvSignDate, @NonNull TextView tvSignHint) {
    this.rootView = rootView;
    this.imuiDialogCloseIv = imuiDialogCloseIv;
    this.ivSignPic = ivSignPic;
    this.rlSign = rlSign;
    this.tvSignDate = tvSignDate;
    this.tvSignHint = tvSignHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignInSuccessPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignInSuccessPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. The addView below does any attaching,
    // so attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.sign_in_success_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignInSuccessPopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.imui_dialog_close_iv;
      ImageView imuiDialogCloseIv = rootView.findViewById(id);
      if (imuiDialogCloseIv == null) {
        break missingId;
      }

      id = R.id.iv_sign_pic;
      ImageView ivSignPic = rootView.findViewById(id);
      if (ivSignPic == null) {
        break missingId;
      }

      id = R.id.rl_sign;
      // findViewById also checks the view it is called on, so rl_sign is satisfied by the root
      // itself if the root carries that id.
      RelativeLayout rlSign = rootView.findViewById(id);
      if (rlSign == null) {
        break missingId;
      }

      id = R.id.tv_sign_date;
      TextView tvSignDate = rootView.findViewById(id);
      if (tvSignDate == null) {
        break missingId;
      }

      id = R.id.tv_sign_hint;
      TextView tvSignHint = rootView.findViewById(id);
      if (tvSignHint == null) {
        break missingId;
      }

      // The root is cast only after all five lookups pass. A non-RelativeLayout root fails here
      // with ClassCastException.
      return new SignInSuccessPopupBinding((RelativeLayout) rootView, imuiDialogCloseIv, ivSignPic,
          rlSign, tvSignDate, tvSignHint);
    }
    // Example: if tv_sign_date is found but tv_sign_hint is not, id holds R.id.tv_sign_hint here,
    // and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
