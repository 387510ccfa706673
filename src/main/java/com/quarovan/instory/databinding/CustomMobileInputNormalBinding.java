/*
 * Has the same four-view shape as CustomMobileInputBinding but binds the
 * custom_mobile_input_normal layout. inflate creates that tree, and bind fetches the four children
 * by id before constructing. The two classes are distinct types, so one cannot be passed where the
 * other is expected, even though their fields match by name and type.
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

public final class CustomMobileInputNormalBinding implements ViewBinding {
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

  private CustomMobileInputNormalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView imuiAreaCode, @NonNull LinearLayout imuiAreaLayout,
      @NonNull ImageView imuiEditRicon, @NonNull EditText imuiEditText) {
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
  public static CustomMobileInputNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root comes back
    // detached and without them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMobileInputNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This is always false, so inflate returns the layout's own root, which is the view bind
    // expects, rather than the parent.
    View root = inflater.inflate(R.layout.custom_mobile_input_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMobileInputNormalBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for failed lookups: any break skips the constructor
    // and reaches the throw with id still set.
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

      // All four lookups have succeeded by this point, so every @NonNull field gets a non-null
      // view. The root is cast, not searched.
      return new CustomMobileInputNormalBinding((LinearLayout) rootView, imuiAreaCode,
          imuiAreaLayout, imuiEditRicon, imuiEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
