package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;
import com.quarovan.instory.app.core.BaseWebView;

public final class DialogIdaAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout imuiDialogBottom;

  @NonNull
  public final Button imuiDialogBtn1;

  @NonNull
  public final Button imuiDialogBtn2;

  @NonNull
  public final BaseWebView webView;

  private DialogIdaAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout imuiDialogBottom, @NonNull Button imuiDialogBtn1,
      @NonNull Button imuiDialogBtn2, @NonNull BaseWebView webView) {
    this.rootView = rootView;
    this.imuiDialogBottom = imuiDialogBottom;
    this.imuiDialogBtn1 = imuiDialogBtn1;
    this.imuiDialogBtn2 = imuiDialogBtn2;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIdaAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIdaAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this point; a true attachToParent with a null
    // parent fails in addView below.
    View root = inflater.inflate(R.layout.dialog_ida_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIdaAgreementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in field order, so with both buttons missing the message names imui_dialog_btn1,
    // the first one checked.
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

      id = R.id.web_view;
      // findViewById returns a generic type, so the cast to BaseWebView happens on this
      // assignment; a view with this id of another class throws ClassCastException here, not the
      // NullPointerException below.
      BaseWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The root cast needs the layout's top element to be a LinearLayout.
      return new DialogIdaAgreementBinding((LinearLayout) rootView, imuiDialogBottom, imuiDialogBtn1,
          imuiDialogBtn2, webView);
    }
    // Reached only through a break; the resource name of id makes the error name the view that is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
