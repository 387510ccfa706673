/*
 * Binds the item_certificate2 layout, whose root is a ConstraintLayout, to a typed holder exposing
 * one required ImageView. Both inflate overloads end in bind, which looks the child up once and
 * fails fast if it is absent, so a returned binding always holds non-null views.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quarovan.ida.R;

import androidx.viewbinding.ViewBinding;

public final class ItemCertificate2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAddCertificatePic;

  /**
   * Private, so instances come only from bind, after the child lookup has succeeded.
   */
  private ItemCertificate2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAddCertificatePic) {
    this.rootView = rootView;
    this.ivAddCertificatePic = ivAddCertificatePic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCertificate2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCertificate2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that parent only supplies layout params. Attaching
    // happens below, and a true flag with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_certificate2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCertificate2Binding bind(@NonNull View rootView) {
    ImageView ivAddCertificatePic = rootView.findViewById(R.id.iv_add_certificate_pic);
    if (ivAddCertificatePic == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.iv_add_certificate_pic);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ItemCertificate2Binding((ConstraintLayout) rootView, ivAddCertificatePic);
  }
}
