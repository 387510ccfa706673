/*
 * Binds a dialog layout with a RelativeLayout root to its close ImageView, a LinearLayout and
 * three TextViews. inflate produces the view tree and passes it to bind. bind resolves the five
 * children in a fixed order and constructs the holder only after every one is found, so no partly
 * filled binding ever exists.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;

public final class LecturerInfoDialogBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so bind's cast requires the layout root to be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imuiDialogCloseIv;

  /**
   * Declared as LinearLayout, so the view carrying rl_sign must be a LinearLayout, or the
   * assignment from findViewById throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlSign;

  @NonNull
  public final TextView tvLecturerDetailIntroduce;

  @NonNull
  public final TextView tvLecturerIntroduce;

  @NonNull
  public final TextView tvLecturerName;

  private LecturerInfoDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imuiDialogCloseIv, @NonNull LinearLayout rlSign,
      @NonNull TextView tvLecturerDetailIntroduce, @NonNull TextView tvLecturerIntroduce,
      @NonNull TextView tvLecturerName) {
    this.rootView = rootView;
    this.imuiDialogCloseIv = imuiDialogCloseIv;
    this.rlSign = rlSign;
    this.tvLecturerDetailIntroduce = tvLecturerDetailIntroduce;
    this.tvLecturerIntroduce = tvLecturerIntroduce;
    this.tvLecturerName = tvLecturerName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LecturerInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LecturerInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only shapes layout params here; attachment happens below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.lecturer_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LecturerInfoDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.imui_dialog_close_iv;
      ImageView imuiDialogCloseIv = rootView.findViewById(id);
      if (imuiDialogCloseIv == null) {
        break missingId;
      }

      id = R.id.rl_sign;
      LinearLayout rlSign = rootView.findViewById(id);
      if (rlSign == null) {
        break missingId;
      }

      // Lookup order decides which id is reported: if both tv_lecturer_detailIntroduce and
      // tv_lecturer_name are missing, only the detail id appears in the exception, because it is
      // checked first.
      id = R.id.tv_lecturer_detailIntroduce;
      TextView tvLecturerDetailIntroduce = rootView.findViewById(id);
      if (tvLecturerDetailIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_lecturer_introduce;
      TextView tvLecturerIntroduce = rootView.findViewById(id);
      if (tvLecturerIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_lecturer_name;
      TextView tvLecturerName = rootView.findViewById(id);
      if (tvLecturerName == null) {
        break missingId;
      }

      return new LecturerInfoDialogBinding((RelativeLayout) rootView, imuiDialogCloseIv, rlSign,
          tvLecturerDetailIntroduce, tvLecturerIntroduce, tvLecturerName);
    }
    // getResourceName turns the int id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
