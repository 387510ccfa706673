/*
 * Binds the dialog_birth_year layout: three WheelView pickers, an optionspicker LinearLayout, and
 * the imuiCancelAction and tvSubmit TextViews under a LinearLayout root. inflate builds the tree,
 * and bind finds all six children by id, in declaration order, before building the holder. The
 * fields are final, so a binding always refers to one inflated tree, and a new tree needs a new
 * bind call.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.contrarywind.view.WheelView;
import com.quarovan.ida.R;

import androidx.viewbinding.ViewBinding;

public final class DialogBirthYearBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView imuiCancelAction;

  /**
   * options1 to options3 are three separate WheelView lookups, and all three must exist for bind
   * to succeed.
   */
  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  @NonNull
  public final WheelView options3;

  @NonNull
  public final LinearLayout optionspicker;

  @NonNull
  public final TextView tvSubmit;

  private DialogBirthYearBinding(@NonNull LinearLayout rootView,
      @NonNull TextView imuiCancelAction, @NonNull WheelView options1, @NonNull WheelView options2,
      @NonNull WheelView options3, @NonNull LinearLayout optionspicker, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.imuiCancelAction = imuiCancelAction;
    this.options1 = options1;
    this.options2 = options2;
    this.options3 = options3;
    this.optionspicker = optionspicker;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBirthYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBirthYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets its layout params apply to the root without attaching. Adding is
    // done below only when requested, and then the parent must not be null.
    View root = inflater.inflate(R.layout.dialog_birth_year, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBirthYearBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imui_cancel_action;
      // Here imui_cancel_action is read as a TextView, while DialogBottomListIda2Binding reads the
      // same id as an ImageView. Each binding types the id by its own layout.
      TextView imuiCancelAction = rootView.findViewById(id);
      if (imuiCancelAction == null) {
        break missingId;
      }

      id = R.id.options1;
      WheelView options1 = rootView.findViewById(id);
      if (options1 == null) {
        break missingId;
      }

      id = R.id.options2;
      WheelView options2 = rootView.findViewById(id);
      if (options2 == null) {
        break missingId;
      }

      id = R.id.options3;
      WheelView options3 = rootView.findViewById(id);
      if (options3 == null) {
        break missingId;
      }

      id = R.id.optionspicker;
      LinearLayout optionspicker = rootView.findViewById(id);
      if (optionspicker == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new DialogBirthYearBinding((LinearLayout) rootView, imuiCancelAction, options1,
          options2, options3, optionspicker, tvSubmit);
    }
    // The id reached here is the first of the six, in lookup order, that was not found;
    // getResourceName turns it into text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
