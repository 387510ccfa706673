/*
 * Wraps the hint dialog layout: a RelativeLayout root, a close ImageView, a LinearLayout and three
 * text views. The inflate overloads build the view tree and pass it to bind, which finds the five
 * children by ID one after another. bind returns a holder only if every lookup succeeds; otherwise
 * it throws a NullPointerException naming the first resource that was absent. Callers then work
 * through the public final fields, which never change after construction.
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

import com.quarovan.ida.R;

import androidx.viewbinding.ViewBinding;

public final class IdaHintDialogBinding implements ViewBinding {
  /**
   * Private and returned through getRoot; the other views are exposed directly as public fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imuiDialogCloseIv;

  @NonNull
  public final LinearLayout rlSign;

  @NonNull
  public final TextView tvHintIntroduce;

  @NonNull
  public final TextView tvHintTitle;

  @NonNull
  public final TextView tvKonw;

  private IdaHintDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imuiDialogCloseIv, @NonNull LinearLayout rlSign,
      @NonNull TextView tvHintIntroduce, @NonNull TextView tvHintTitle, @NonNull TextView tvKonw) {
    // Each argument was already null-checked in bind, so the @NonNull markers on these fields hold
    // for every instance.
    this.rootView = rootView;
    this.imuiDialogCloseIv = imuiDialogCloseIv;
    this.rlSign = rlSign;
    this.tvHintIntroduce = tvHintIntroduce;
    this.tvHintTitle = tvHintTitle;

    this.tvKonw = tvKonw;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdaHintDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached tree with no parent layout params, suited to a dialog that sets its own
    // content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdaHintDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching. When attachToParent is true, the view is added
    // afterwards, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.ida_hint_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdaHintDialogBinding bind(@NonNull View rootView) {
    int id;
    // id follows the lookup in progress. For example, if tv_hint_title is missing, the first three
    // checks pass, id is R.id.tv_hint_title at the break, and that name reaches the message.
    missingId: {
      id = R.id.imui_dialog_close_iv;
      ImageView imuiDialogCloseIv = rootView.findViewById(R.id.imui_dialog_close_iv);
      if (imuiDialogCloseIv == null) {
        break missingId;
      }

      id = R.id.rl_sign;
      LinearLayout rlSign = rootView.findViewById(R.id.rl_sign);
      if (rlSign == null) {
        break missingId;
      }

      id = R.id.tv_hint_introduce;
      TextView tvHintIntroduce = rootView.findViewById(R.id.tv_hint_introduce);
      if (tvHintIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_hint_title;
      TextView tvHintTitle = rootView.findViewById(R.id.tv_hint_title);
      if (tvHintTitle == null) {
        break missingId;
      }

      id = R.id.tv_konw;
      TextView tvKonw = rootView.findViewById(R.id.tv_konw);
      if (tvKonw == null) {
        break missingId;
      }

      // Casting to RelativeLayout fails with ClassCastException if the root is some other view
      // type.
      return new IdaHintDialogBinding((RelativeLayout) rootView, imuiDialogCloseIv, rlSign,
          tvHintIntroduce, tvHintTitle, tvKonw);
    }
    // Runs only after a break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
