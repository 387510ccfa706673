/*
 * Gives typed access to the dialog_inquiry layout: a root LinearLayout holding a bottom
 * LinearLayout, two buttons and a text view. The inflate overloads create the view tree, and bind
 * checks that each child exists by id before building the binding. The first absent child is
 * reported in a NullPointerException rather than left as a null field.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;

public final class DialogInquiryBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout imuiDialogBottom;

  public final Button imuiDialogBtn1;

  public final Button imuiDialogBtn2;

  public final TextView imuiDialogContext;

  private DialogInquiryBinding(LinearLayout rootView, LinearLayout imuiDialogBottom,
      Button imuiDialogBtn1, Button imuiDialogBtn2, TextView imuiDialogContext) {
    this.rootView = rootView;
    this.imuiDialogBottom = imuiDialogBottom;
    this.imuiDialogBtn1 = imuiDialogBtn1;
    this.imuiDialogBtn2 = imuiDialogBtn2;
    this.imuiDialogContext = imuiDialogContext;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so no container shapes or receives the
   * root.
   */
  public static DialogInquiryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogInquiryBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only for layout parameters and the real attach happens just below. If
    // the flag is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_inquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogInquiryBinding bind(View rootView) {
    // The id of the last lookup names the view that is missing.
    int id;
    missingId: {
      id = R.id.imui_dialog_bottom;
      LinearLayout imuiDialogBottom = rootView.findViewById(id);
      if (imuiDialogBottom == null) {
        break missingId;
      }

      // Each lookup overwrites id before searching, so at any break id identifies exactly the view
      // that was not found.
      id = R.id.imui_dialog_btn1;
      Button imuiDialogBtn1 = rootView.findViewById(id);
      if (imuiDialogBtn1 == null) {
        break missingId;
      }

      id = R.id.imui_dialog_btn2;
      Button imuiDialogBtn2 = rootView.findViewById(id);
      if (imuiDialogBtn2 == null) {
        break missingId;
      }

      id = R.id.imui_dialog_context;
      TextView imuiDialogContext = rootView.findViewById(id);
      if (imuiDialogContext == null) {
        break missingId;
      }

      // All four views exist at this point. The root cast fails with ClassCastException if the
      // layout's root is not a LinearLayout.
      return new DialogInquiryBinding((LinearLayout) rootView, imuiDialogBottom, imuiDialogBtn1,
          imuiDialogBtn2, imuiDialogContext);
    }
    // For example, a missing imui_dialog_btn1 produces a message ending in
    // "<package>:id/imui_dialog_btn1". Later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
