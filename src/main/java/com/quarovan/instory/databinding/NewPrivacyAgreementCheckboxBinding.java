/*
 * Binds a privacy agreement row: an AppCompatCheckBox, a TextView and the LinearLayout that holds
 * them. The layout field is not looked up by id; it is taken from the root itself, so
 * privacyAgreementLayout and getRoot return the same object. bind checks imui_checkBox first and
 * imui_tv second, and throws on the first one it cannot find.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;

public final class NewPrivacyAgreementCheckboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox imuiCheckBox;

  @NonNull
  public final TextView imuiTv;

  @NonNull
  public final LinearLayout privacyAgreementLayout;

  private NewPrivacyAgreementCheckboxBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox imuiCheckBox, @NonNull TextView imuiTv,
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
  public static NewPrivacyAgreementCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewPrivacyAgreementCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_privacy_agreement_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewPrivacyAgreementCheckboxBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Only two ids are checked here, so the exception can name only imui_checkBox or imui_tv.
    missingId: {
      id = R.id.imui_checkBox;
      AppCompatCheckBox imuiCheckBox = rootView.findViewById(id);
      if (imuiCheckBox == null) {
        break missingId;
      }

      id = R.id.imui_tv;
      TextView imuiTv = rootView.findViewById(id);
      if (imuiTv == null) {
        break missingId;
      }

      // No lookup or null check is needed because the root is the layout itself. The cast throws
      // ClassCastException if the inflated root is not a LinearLayout.
      LinearLayout privacyAgreementLayout = (LinearLayout) rootView;

      return new NewPrivacyAgreementCheckboxBinding((LinearLayout) rootView, imuiCheckBox, imuiTv,
          privacyAgreementLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
