/*
 * Binds the custom_text_area layout, holding its EditText and tip TextView next to the
 * LinearLayout root. inflate creates the tree from the resource, and bind checks both required ids
 * before building the holder, throwing if either is absent.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarovan.ida.R;

import androidx.viewbinding.ViewBinding;

public final class CustomTextAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText imuiTextArea;

  @NonNull
  public final TextView imuiTextTip;

  private CustomTextAreaBinding(@NonNull LinearLayout rootView, @NonNull EditText imuiTextArea,
      @NonNull TextView imuiTextTip) {
    this.rootView = rootView;
    this.imuiTextArea = imuiTextArea;
    this.imuiTextTip = imuiTextTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTextAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTextAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using the parent here fits the root's layout params to it without attaching. attachToParent
    // true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.custom_text_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTextAreaBinding bind(@NonNull View rootView) {
    int id;
    // imui_text_area is checked before imui_text_tip, so when both are missing the message names
    // imui_text_area.
    missingId: {
      id = R.id.imui_text_area;
      EditText imuiTextArea = rootView.findViewById(id);
      if (imuiTextArea == null) {
        break missingId;
      }

      id = R.id.imui_text_tip;
      TextView imuiTextTip = rootView.findViewById(id);
      if (imuiTextTip == null) {
        break missingId;
      }

      // Reached only when both views were found. The root is cast to LinearLayout and throws
      // ClassCastException if it is another type.
      return new CustomTextAreaBinding((LinearLayout) rootView, imuiTextArea, imuiTextTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
