/*
 * Binds the sign_in_popup2 layout to typed fields. inflate builds the tree and calls bind, which
 * finds six required children in a fixed order and stops at the first one missing. No field
 * mirrors the root, so getRoot is the only way to reach the root LinearLayout. When every lookup
 * succeeds, the root is cast and all views go to the private constructor; otherwise a
 * NullPointerException names the absent id.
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
import com.quarovan.library.imui.component.image.IMUIRoundImageView;

public final class SignInPopup2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IMUIShareButton btnPosterSharePop;

  @NonNull
  public final ImageView imuiDialogCloseIv;

  @NonNull
  public final IMUIRoundImageView ivPosterPicPop;

  @NonNull
  public final LinearLayout llPosterDay;

  @NonNull
  public final TextView tvPosterDay;

  @NonNull
  public final TextView tvSignHint;

  private SignInPopup2Binding(@NonNull LinearLayout rootView,
      @NonNull IMUIShareButton btnPosterSharePop, @NonNull ImageView imuiDialogCloseIv,
      @NonNull IMUIRoundImageView ivPosterPicPop, @NonNull LinearLayout llPosterDay,
      @NonNull TextView tvPosterDay, @NonNull TextView tvSignHint) {
    this.rootView = rootView;
    this.btnPosterSharePop = btnPosterSharePop;
    this.imuiDialogCloseIv = imuiDialogCloseIv;
    this.ivPosterPicPop = ivPosterPicPop;
    this.llPosterDay = llPosterDay;
    this.tvPosterDay = tvPosterDay;
    this.tvSignHint = tvSignHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignInPopup2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignInPopup2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params. The root is attached below, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.sign_in_popup2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignInPopup2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      // Each lookup sets id before calling findViewById, so a break always leaves id naming the
      // view that came back null.
      id = R.id.btn_poster_share_pop;
      IMUIShareButton btnPosterSharePop = rootView.findViewById(id);
      if (btnPosterSharePop == null) {
        break missingId;
      }

      id = R.id.imui_dialog_close_iv;
      ImageView imuiDialogCloseIv = rootView.findViewById(id);
      if (imuiDialogCloseIv == null) {
        break missingId;
      }

      id = R.id.iv_poster_pic_pop;
      // The result is cast to IMUIRoundImageView on assignment. A view of another class under this
      // id throws ClassCastException rather than failing the null check.
      IMUIRoundImageView ivPosterPicPop = rootView.findViewById(id);
      if (ivPosterPicPop == null) {
        break missingId;
      }

      id = R.id.ll_poster_day;
      LinearLayout llPosterDay = rootView.findViewById(id);
      if (llPosterDay == null) {
        break missingId;
      }

      id = R.id.tv_poster_day;
      TextView tvPosterDay = rootView.findViewById(id);
      if (tvPosterDay == null) {
        break missingId;
      }

      id = R.id.tv_sign_hint;
      TextView tvSignHint = rootView.findViewById(id);
      if (tvSignHint == null) {
        break missingId;
      }

      // The root is cast only here, after all six lookups succeed. A root that is not a
      // LinearLayout is therefore detected last, as a ClassCastException.
      return new SignInPopup2Binding((LinearLayout) rootView, btnPosterSharePop, imuiDialogCloseIv,
          ivPosterPicPop, llPosterDay, tvPosterDay, tvSignHint);
    }
    // Example: if ll_poster_day is missing, id holds R.id.ll_poster_day here. The tv_poster_day
    // and tv_sign_hint lookups never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
