/*
 * Binds the item_certificate layout, rooted in a RelativeLayout, to a holder with two ImageViews
 * and a nested ConstraintLayout. Inflation delegates to bind, which resolves the three children in
 * a fixed order and throws on the first one absent, naming it by resource name.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quarovan.ida.R;

import androidx.viewbinding.ViewBinding;

public final class ItemCertificateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCertificateDelete;

  @NonNull
  public final ImageView ivCertificatePic;

  @NonNull
  public final ConstraintLayout rootCertificatePic;

  private ItemCertificateBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCertificateDelete, @NonNull ImageView ivCertificatePic,
      @NonNull ConstraintLayout rootCertificatePic) {
    this.rootView = rootView;
    this.ivCertificateDelete = ivCertificateDelete;
    this.ivCertificatePic = ivCertificatePic;
    this.rootCertificatePic = rootCertificatePic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag passed to the inflater is always false, so the returned view is the inflated root
    // itself; when attachToParent is set, the root is added to parent afterwards.
    View root = inflater.inflate(R.layout.item_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCertificateBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out and is reported by that id.
    int id;
    missingId: {
      id = R.id.iv_certificate_delete;
      ImageView ivCertificateDelete = rootView.findViewById(id);
      if (ivCertificateDelete == null) {
        break missingId;
      }

      id = R.id.iv_certificate_pic;
      ImageView ivCertificatePic = rootView.findViewById(id);
      if (ivCertificatePic == null) {
        break missingId;
      }

      id = R.id.root_certificate_pic;
      ConstraintLayout rootCertificatePic = rootView.findViewById(id);
      if (rootCertificatePic == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null; the cast throws ClassCastException
      // if rootView is not a RelativeLayout.
      return new ItemCertificateBinding((RelativeLayout) rootView, ivCertificateDelete,
          ivCertificatePic, rootCertificatePic);
    }
    // id still holds the lookup that failed. For example, if iv_certificate_pic is missing, id was
    // set to it before the break, so the message names it rather than the delete image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
