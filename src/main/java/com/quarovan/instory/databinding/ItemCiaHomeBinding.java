/*
 * Binds the item_cia_home layout, a LinearLayout root, to a holder with an IMUIRoundImageView and
 * a TextView. Both inflate overloads hand the new view to bind, which checks the two children in
 * order and throws NullPointerException naming the first one missing.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarovan.ida.R;
import com.quarovan.library.imui.component.image.IMUIRoundImageView;

import androidx.viewbinding.ViewBinding;

public final class ItemCiaHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IMUIRoundImageView ivCiaHonor;

  @NonNull
  public final TextView tvCiaName;

  private ItemCiaHomeBinding(@NonNull LinearLayout rootView,
      @NonNull IMUIRoundImageView ivCiaHonor, @NonNull TextView tvCiaName) {
    this.rootView = rootView;
    this.ivCiaHonor = ivCiaHonor;
    this.tvCiaName = tvCiaName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCiaHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCiaHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; adding the root to it is done manually below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_cia_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCiaHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out and is reported by that id.
    int id;
    missingId: {
      id = R.id.iv_cia_honor;
      // findViewById infers its target type from the variable, so a view with this id of another
      // class throws ClassCastException here instead of returning null.
      IMUIRoundImageView ivCiaHonor = rootView.findViewById(id);
      if (ivCiaHonor == null) {
        break missingId;
      }

      id = R.id.tv_cia_name;
      TextView tvCiaName = rootView.findViewById(id);
      if (tvCiaName == null) {
        break missingId;
      }

      // Only reached when both lookups found their view, so the binding never holds null children.
      return new ItemCiaHomeBinding((LinearLayout) rootView, ivCiaHonor, tvCiaName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
