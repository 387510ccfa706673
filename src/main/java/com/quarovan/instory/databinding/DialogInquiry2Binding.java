/*
 * Turns the dialog_inquiry2 layout into an object holding typed references to its root
 * LinearLayout, a bottom LinearLayout, two buttons and a text view. Both inflate overloads produce
 * the root view and pass it to bind. bind looks each required child up by id under that root, and
 * either builds the binding or throws, naming the first view it could not find.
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

public final class DialogInquiry2Binding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout imuiDialogBottom;

  public final Button imuiDialogBtn1;

  public final Button imuiDialogBtn2;

  public final TextView imuiDialogContext;

  private DialogInquiry2Binding(LinearLayout rootView, LinearLayout imuiDialogBottom,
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
   * With no parent, the root gets no layout parameters from a container and nothing is attached.
   */
  public static DialogInquiry2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogInquiry2Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so it can supply layout parameters, and the attach step is done by
    // hand below. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_inquiry2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogInquiry2Binding bind(View rootView) {
    // The id of the last lookup names the view that is missing.
    int id;
    missingId: {
      id = R.id.imui_dialog_bottom;
      LinearLayout imuiDialogBottom = rootView.findViewById(id);
      if (imuiDialogBottom == null) {
        break missingId;
      }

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

      // Reached only when all four lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new DialogInquiry2Binding((LinearLayout) rootView, imuiDialogBottom, imuiDialogBtn1,
          imuiDialogBtn2, imuiDialogContext);
    }
    // If only imui_dialog_btn2 is absent, id still holds that value here, so the message ends in a
    // name such as "<package>:id/imui_dialog_btn2". Ids after the first miss are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
