/*
 * Binds the checkbox_with_text layout: an IMUIRoundCheckBox and a TextView on a LinearLayout root.
 * Each inflate overload passes the inflated tree to bind, which looks up the checkbox and then the
 * text view by id and throws if either is absent, so both fields are always non-null.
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

public final class CheckboxWithTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IMUIRoundCheckBox imuiCheckBox;

  @NonNull
  public final TextView imuiTv;

  private CheckboxWithTextBinding(@NonNull LinearLayout rootView,
      @NonNull IMUIRoundCheckBox imuiCheckBox, @NonNull TextView imuiTv) {
    this.rootView = rootView;
    this.imuiCheckBox = imuiCheckBox;
    this.imuiTv = imuiTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckboxWithTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckboxWithTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attaching is a separate addView, and a true flag needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.checkbox_with_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckboxWithTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The checkbox is checked first, so when both views are missing the message names
      // imui_checkBox.
      id = R.id.imui_checkBox;
      // A view with this id that is not an IMUIRoundCheckBox throws ClassCastException rather than
      // breaking.
      IMUIRoundCheckBox imuiCheckBox = rootView.findViewById(id);
      if (imuiCheckBox == null) {
        break missingId;
      }

      id = R.id.imui_tv;
      TextView imuiTv = rootView.findViewById(id);
      if (imuiTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new CheckboxWithTextBinding((LinearLayout) rootView, imuiCheckBox, imuiTv);
    }
    // Runs only after a break; the id still holds the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
