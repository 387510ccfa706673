/*
 * Binds the views of the activity_ida_haif_picture layout, whose root must be a LinearLayout, to
 * public final fields. The inflate overloads load that layout and hand its root to bind. bind
 * looks up eleven children by id in a fixed order and only then calls the private constructor, so
 * a binding either has every field set or is never created. Six fields are ImageViews, four are
 * TextViews and one is an IMUIShareButton. The widget types declared in the layout must match
 * these, or the typed findViewById assignments throw ClassCastException.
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
import com.quarovan.library.imui.component.button.IMUIShareButton;

public final class ActivityIdaHaifPictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IMUIShareButton btnChooseHalfPicture;

  @NonNull
  public final ImageView imuiDialogCloseIv;

  @NonNull
  public final ImageView ivChooseHalfPicture;

  /**
   * ivPicError1 through ivPicError4 are four distinct views, each found by its own id,
   * iv_pic_error1 to iv_pic_error4.
   */
  @NonNull
  public final ImageView ivPicError1;

  @NonNull
  public final ImageView ivPicError2;

  @NonNull
  public final ImageView ivPicError3;

  @NonNull
  public final ImageView ivPicError4;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView tvHalfDemonstrate;

  @NonNull
  public final TextView tvHalfHint;

  @NonNull
  public final TextView tvPicReplaceable;

  private ActivityIdaHaifPictureBinding(@NonNull LinearLayout rootView,
      @NonNull IMUIShareButton btnChooseHalfPicture, @NonNull ImageView imuiDialogCloseIv,
      @NonNull ImageView ivChooseHalfPicture, @NonNull ImageView ivPicError1,
      @NonNull ImageView ivPicError2, @NonNull ImageView ivPicError3,
      @NonNull ImageView ivPicError4, @NonNull TextView titleView,
      @NonNull TextView tvHalfDemonstrate, @NonNull TextView tvHalfHint,
      @NonNull TextView tvPicReplaceable) {
    this.rootView = rootView;
    this.btnChooseHalfPicture = btnChooseHalfPicture;
    this.imuiDialogCloseIv = imuiDialogCloseIv;
    this.ivChooseHalfPicture = ivChooseHalfPicture;
    this.ivPicError1 = ivPicError1;
    this.ivPicError2 = ivPicError2;
    this.ivPicError3 = ivPicError3;
    this.ivPicError4 = ivPicError4;
    this.titleView = titleView;
    this.tvHalfDemonstrate = tvHalfDemonstrate;
    this.tvHalfHint = tvHalfHint;
    this.tvPicReplaceable = tvPicReplaceable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdaHaifPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdaHaifPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so the view is added only by
    // the addView call below; a true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_ida_haif_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdaHaifPictureBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // Each step assigns id before calling findViewById, which lets the code after the block report
    // exactly which lookup failed.
    missingId: {
      id = R.id.btn_choose_half_picture;
      IMUIShareButton btnChooseHalfPicture = rootView.findViewById(id);
      if (btnChooseHalfPicture == null) {
        break missingId;
      }

      id = R.id.imui_dialog_close_iv;
      ImageView imuiDialogCloseIv = rootView.findViewById(id);
      if (imuiDialogCloseIv == null) {
        break missingId;
      }

      id = R.id.iv_choose_half_picture;
      ImageView ivChooseHalfPicture = rootView.findViewById(id);
      if (ivChooseHalfPicture == null) {
        break missingId;
      }

      id = R.id.iv_pic_error1;
      ImageView ivPicError1 = rootView.findViewById(id);
      if (ivPicError1 == null) {
        break missingId;
      }

      id = R.id.iv_pic_error2;
      ImageView ivPicError2 = rootView.findViewById(id);
      if (ivPicError2 == null) {
        break missingId;
      }

      id = R.id.iv_pic_error3;
      ImageView ivPicError3 = rootView.findViewById(id);
      if (ivPicError3 == null) {
        break missingId;
      }

      id = R.id.iv_pic_error4;
      ImageView ivPicError4 = rootView.findViewById(id);
      if (ivPicError4 == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_half_demonstrate;
      TextView tvHalfDemonstrate = rootView.findViewById(id);
      if (tvHalfDemonstrate == null) {
        break missingId;
      }

      id = R.id.tv_half_hint;
      TextView tvHalfHint = rootView.findViewById(id);
      if (tvHalfHint == null) {
        break missingId;
      }

      id = R.id.tv_pic_replaceable;
      TextView tvPicReplaceable = rootView.findViewById(id);
      if (tvPicReplaceable == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups succeed; a root of another
      // type fails with ClassCastException instead of the missing-view message.
      return new ActivityIdaHaifPictureBinding((LinearLayout) rootView, btnChooseHalfPicture,
          imuiDialogCloseIv, ivChooseHalfPicture, ivPicError1, ivPicError2, ivPicError3,
          ivPicError4, titleView, tvHalfDemonstrate, tvHalfHint, tvPicReplaceable);
    }
    // Runs only when a lookup broke out of the block. getResourceName turns the numeric id into
    // its package:type/name form for the message. For example, if the first two error images are
    // found and iv_pic_error3 is not, the message names iv_pic_error3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
