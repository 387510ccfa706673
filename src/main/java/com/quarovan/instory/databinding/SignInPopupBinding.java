/*
 * Binds the sign_in_popup layout, rooted in a LinearLayout, to typed fields. inflate builds the
 * tree and calls bind, which finds three required children in order and passes them with the root
 * to the private constructor. A missing child ends in a NullPointerException naming its id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;

public final class SignInPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imuiDialogCloseIv;

  @NonNull
  public final RecyclerView signInItems;

  @NonNull
  public final TextView tvSignTip;

  private SignInPopupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imuiDialogCloseIv, @NonNull RecyclerView signInItems,
      @NonNull TextView tvSignTip) {
    this.rootView = rootView;
    this.imuiDialogCloseIv = imuiDialogCloseIv;
    this.signInItems = signInItems;
    this.tvSignTip = tvSignTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignInPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignInPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params. Attaching happens below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.sign_in_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignInPopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      // The close image, the item list and the tip text are checked in this order, and the first
      // missing one is the one reported.
      id = R.id.imui_dialog_close_iv;
      ImageView imuiDialogCloseIv = rootView.findViewById(id);
      if (imuiDialogCloseIv == null) {
        break missingId;
      }

      id = R.id.sign_in_items;
      RecyclerView signInItems = rootView.findViewById(id);
      if (signInItems == null) {
        break missingId;
      }

      id = R.id.tv_sign_tip;
      TextView tvSignTip = rootView.findViewById(id);
      if (tvSignTip == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed. A root of another type throws
      // ClassCastException here instead of a missing-view error.
      return new SignInPopupBinding((LinearLayout) rootView, imuiDialogCloseIv, signInItems,
          tvSignTip);
    }
    // Example: with imui_dialog_close_iv found and sign_in_items missing, id holds
    // R.id.sign_in_items here, and tv_sign_tip is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
