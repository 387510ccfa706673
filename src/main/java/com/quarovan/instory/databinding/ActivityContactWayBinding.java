/*
 * Wraps the contact way screen's ConstraintLayout and its seven children in final fields: a
 * button, an email field, an image, a mobile number input, a toolbar and two text views. Callers
 * either inflate the layout through one of two overloads or hand an existing tree to bind. Both
 * paths end in bind, which checks the children one by one before the private constructor stores
 * them. A missing child stops the checks and becomes a NullPointerException naming its id.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quarovan.ida.R;
import com.quarovan.library.imui.component.form.edittext.IMUIEditText;
import com.quarovan.library.imui.component.form.edittext.IMUIMobileInput;
import com.quarovan.library.imui.scaffold.appbar.IMUIAppBarLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityContactWayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by R.id.btn_contact_way_comifrm, the first id bind checks, so this view is reported
   * before any other missing view.
   */
  @NonNull
  public final Button btnContactWayComifrm;

  @NonNull
  public final IMUIEditText emailInput;

  @NonNull
  public final ImageView ivContactWay;

  @NonNull
  public final IMUIMobileInput mobileInput;

  @NonNull
  public final IMUIAppBarLayout toolBar;

  @NonNull
  public final TextView tvContactWay;

  @NonNull
  public final TextView tvContactWayHint;

  private ActivityContactWayBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnContactWayComifrm, @NonNull IMUIEditText emailInput,
      @NonNull ImageView ivContactWay, @NonNull IMUIMobileInput mobileInput,
      @NonNull IMUIAppBarLayout toolBar, @NonNull TextView tvContactWay,
      @NonNull TextView tvContactWayHint) {
    this.rootView = rootView;
    this.btnContactWayComifrm = btnContactWayComifrm;
    this.emailInput = emailInput;
    this.ivContactWay = ivContactWay;
    this.mobileInput = mobileInput;
    this.toolBar = toolBar;
    this.tvContactWay = tvContactWay;
    this.tvContactWayHint = tvContactWayHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactWayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the caller must add the root to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs inflation here. Attachment happens below through addView, which
    // needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_contact_way, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactWayBinding bind(@NonNull View rootView) {
    // The last id tried names the view that is missing.
    int id;
    // The seven lookups run in field order. A layout missing both mobileInput and
    // tv_contact_way_hint reports only mobileInput, since the block is left at the first null.
    missingId: {
      id = R.id.btn_contact_way_comifrm;
      Button btnContactWayComifrm = rootView.findViewById(id);
      if (btnContactWayComifrm == null) {
        break missingId;
      }

      id = R.id.emailInput;
      IMUIEditText emailInput = rootView.findViewById(id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.iv_contact_way;
      ImageView ivContactWay = rootView.findViewById(id);
      if (ivContactWay == null) {
        break missingId;
      }

      id = R.id.mobileInput;
      IMUIMobileInput mobileInput = rootView.findViewById(id);
      if (mobileInput == null) {
        break missingId;
      }

      id = R.id.toolBar;
      IMUIAppBarLayout toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_contact_way;
      TextView tvContactWay = rootView.findViewById(id);
      if (tvContactWay == null) {
        break missingId;
      }

      id = R.id.tv_contact_way_hint;
      TextView tvContactWayHint = rootView.findViewById(id);
      if (tvContactWayHint == null) {
        break missingId;
      }

      // Constructed only after all seven lookups return non-null; a root that is not a
      // ConstraintLayout throws ClassCastException here instead of the NullPointerException below.
      return new ActivityContactWayBinding((ConstraintLayout) rootView, btnContactWayComifrm,
          emailInput, ivContactWay, mobileInput, toolBar, tvContactWay, tvContactWayHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
