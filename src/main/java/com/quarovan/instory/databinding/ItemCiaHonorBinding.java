/*
 * Binds the item_cia_honor layout, rooted in a ConstraintLayout, to a holder exposing its single
 * IMUIRoundImageView. inflate always ends in bind, which fails with a NullPointerException naming
 * the id if that view is absent.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quarovan.ida.R;
import com.quarovan.library.imui.component.image.IMUIRoundImageView;

import androidx.viewbinding.ViewBinding;

public final class ItemCiaHonorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IMUIRoundImageView ivCiaHonor;

  private ItemCiaHonorBinding(@NonNull ConstraintLayout rootView,
      @NonNull IMUIRoundImageView ivCiaHonor) {
    this.rootView = rootView;
    this.ivCiaHonor = ivCiaHonor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCiaHonorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCiaHonorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; with attachToParent true the root is added to parent here, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.item_cia_honor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCiaHonorBinding bind(@NonNull View rootView) {
    IMUIRoundImageView ivCiaHonor = rootView.findViewById(R.id.iv_cia_honor);
    if (ivCiaHonor == null) {
      // The id is turned into its resource name so the exception message shows the id's text
      // rather than a bare integer.
      String missingId =
          rootView.getResources().getResourceName(R.id.iv_cia_honor);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ItemCiaHonorBinding((ConstraintLayout) rootView, ivCiaHonor);
  }
}
