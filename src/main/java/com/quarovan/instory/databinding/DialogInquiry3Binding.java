/*
 * Binds the dialog_inquiry3 layout, a LinearLayout root with a bottom LinearLayout, two buttons
 * and a text view, into one object with a public field per child. Either inflate overload builds
 * the view tree and hands it to bind. bind resolves the four children in a fixed order and throws
 * a NullPointerException naming the first one it does not find.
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

public final class DialogInquiry3Binding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout imuiDialogBottom;

  public final Button imuiDialogBtn1;

  public final Button imuiDialogBtn2;

  public final TextView imuiDialogContext;

  private DialogInquiry3Binding(LinearLayout rootView, LinearLayout imuiDialogBottom,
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
   * Shorthand for inflating with no parent and no attachment, so the root keeps default layout
   * parameters.
   */
  public static DialogInquiry3Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogInquiry3Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent lends layout parameters only and attachment is decided by the flag. A true flag
    // with a null parent throws when addView runs.
    View root = inflater.inflate(R.layout.dialog_inquiry3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogInquiry3Binding bind(View rootView) {
    // The id of the last lookup names the view that is missing.
    int id;
    missingId: {
      id = R.id.imui_dialog_bottom;
      LinearLayout imuiDialogBottom = rootView.findViewById(id);
      if (imuiDialogBottom == null) {
        break missingId;
      }

      // The lookups run in field order. Once one is missing, the later ones are skipped, so fixing
      // the reported id may reveal another missing view on the next run.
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

      // The root is cast to LinearLayout here; a layout whose root has another type fails with
      // ClassCastException instead of the missing-id error.
      return new DialogInquiry3Binding((LinearLayout) rootView, imuiDialogBottom, imuiDialogBtn1,
          imuiDialogBtn2, imuiDialogContext);
    }
    // getResourceName turns the numeric id into its package-qualified name for the message. For
    // example, a missing imui_dialog_context yields "Missing required view with ID:
    // <package>:id/imui_dialog_context".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
