/*
 * Wraps the custom_mobile_input layout. inflate builds its view tree, and bind looks up
 * imui_area_code, imui_area_layout, imui_edit_ricon and imui_edit_text by id, failing at the first
 * one that is absent. The binding keeps the LinearLayout root for getRoot and exposes each child
 * as a public final field fixed for the binding's lifetime.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarovan.ida.R;

import androidx.viewbinding.ViewBinding;

public final class CustomMobileInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView imuiAreaCode;

  @NonNull
  public final LinearLayout imuiAreaLayout;

  @NonNull
  public final ImageView imuiEditRicon;

  @NonNull
  public final EditText imuiEditText;

  private CustomMobileInputBinding(@NonNull LinearLayout rootView, @NonNull TextView imuiAreaCode,
      @NonNull LinearLayout imuiAreaLayout, @NonNull ImageView imuiEditRicon,
      @NonNull EditText imuiEditText) {
    this.rootView = rootView;
    this.imuiAreaCode = imuiAreaCode;
    this.imuiAreaLayout = imuiAreaLayout;
    this.imuiEditRicon = imuiEditRicon;
    this.imuiEditText = imuiEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMobileInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMobileInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching is left to the flag. This
    // way inflate returns the layout's own root for bind, rather than returning the parent.
    View root = inflater.inflate(R.layout.custom_mobile_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMobileInputBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: imui_area_code, imui_area_layout, imui_edit_ricon,
    // imui_edit_text. If the first two are both missing, only imui_area_code is reported.
    missingId: {
      id = R.id.imui_area_code;
      TextView imuiAreaCode = rootView.findViewById(id);
      if (imuiAreaCode == null) {
        break missingId;
      }

      id = R.id.imui_area_layout;
      LinearLayout imuiAreaLayout = rootView.findViewById(id);
      if (imuiAreaLayout == null) {
        break missingId;
      }

      id = R.id.imui_edit_ricon;
      ImageView imuiEditRicon = rootView.findViewById(id);
      if (imuiEditRicon == null) {
        break missingId;
      }

      id = R.id.imui_edit_text;
      EditText imuiEditText = rootView.findViewById(id);
      if (imuiEditText == null) {
        break missingId;
      }

      return new CustomMobileInputBinding((LinearLayout) rootView, imuiAreaCode, imuiAreaLayout,
          imuiEditRicon, imuiEditText);
    }
    // getResourceName turns the last id tried into its readable resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
