/*
 * Binds the privacy_agreement_checkbox layout to typed fields. inflate builds the view tree and
 * passes it to bind, which finds each required child, stops at the first one missing and otherwise
 * hands every view to the private constructor. The root LinearLayout also serves as
 * privacyAgreementLayout, so that field and getRoot return the same object.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;
import com.quarovan.library.imui.component.selection.IMUIRoundCheckBox;

public final class PrivacyAgreementCheckboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IMUIRoundCheckBox imuiCheckBox;

  @NonNull
  public final TextView imuiTv;

  @NonNull
  public final LinearLayout privacyAgreementLayout;

  private PrivacyAgreementCheckboxBinding(@NonNull LinearLayout rootView,
      @NonNull IMUIRoundCheckBox imuiCheckBox, @NonNull TextView imuiTv,
      @NonNull LinearLayout privacyAgreementLayout) {
    this.rootView = rootView;
    this.imuiCheckBox = imuiCheckBox;
    this.imuiTv = imuiTv;
    this.privacyAgreementLayout = privacyAgreementLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyAgreementCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyAgreementCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // happens in the step below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.privacy_agreement_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyAgreementCheckboxBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // A break out of this block skips the return and reaches the error path, with id still holding
    // the view that was not found.
    missingId: {
      id = R.id.imui_checkBox;
      IMUIRoundCheckBox imuiCheckBox = rootView.findViewById(id);
      if (imuiCheckBox == null) {
        break missingId;
      }

      id = R.id.imui_tv;
      TextView imuiTv = rootView.findViewById(id);
      if (imuiTv == null) {
        break missingId;
      }

      // No lookup happens here because the root itself is used. The cast throws ClassCastException
      // if the layout's root is not a LinearLayout.
      LinearLayout privacyAgreementLayout = (LinearLayout) rootView;

      return new PrivacyAgreementCheckboxBinding((LinearLayout) rootView, imuiCheckBox, imuiTv,
          privacyAgreementLayout);
    }
    // Example: if imui_checkBox is found but imui_tv is not, id still equals R.id.imui_tv here, so
    // the exception message names imui_tv's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
