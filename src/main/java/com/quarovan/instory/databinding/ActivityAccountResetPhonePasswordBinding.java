/*
 * Inflates the activity_account_reset_phone_password layout and keeps its RelativeLayout root and
 * five child views, each looked up by id, in final fields. Both inflate overloads end in bind.
 * bind checks every id in turn and calls the private constructor only after all of them are found,
 * so a built instance never holds a null field. A view that cannot be found stops binding with a
 * NullPointerException that names it.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarovan.ida.R;
import com.quarovan.instory.mine.account.verification.CustomMobileInput;
import com.quarovan.library.imui.component.button.IMUIShareButton;
import com.quarovan.library.imui.scaffold.appbar.IMUIAppBarLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityAccountResetPhonePasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IMUIShareButton actionBtn;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final CustomMobileInput mobileInput;

  @NonNull
  public final TextView resetEmailPassword;

  @NonNull
  public final IMUIAppBarLayout toolBar;

  private ActivityAccountResetPhonePasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull IMUIShareButton actionBtn, @NonNull LinearLayout content,
      @NonNull CustomMobileInput mobileInput, @NonNull TextView resetEmailPassword,
      @NonNull IMUIAppBarLayout toolBar) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.content = content;
    this.mobileInput = mobileInput;
    this.resetEmailPassword = resetEmailPassword;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountResetPhonePasswordBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params. The
    // root has none until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountResetPhonePasswordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new layout root rather than parent, while parent
    // still supplies the layout params. The root is added by hand below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_account_reset_phone_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountResetPhonePasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.actionBtn;
      IMUIShareButton actionBtn = rootView.findViewById(id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.mobileInput;
      CustomMobileInput mobileInput = rootView.findViewById(id);
      if (mobileInput == null) {
        break missingId;
      }

      id = R.id.resetEmailPassword;
      TextView resetEmailPassword = rootView.findViewById(id);
      if (resetEmailPassword == null) {
        break missingId;
      }

      id = R.id.toolBar;
      IMUIAppBarLayout toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      // The cast needs rootView to be the top view of this layout. A root of another class throws
      // ClassCastException here.
      return new ActivityAccountResetPhonePasswordBinding((RelativeLayout) rootView, actionBtn,
          content, mobileInput, resetEmailPassword, toolBar);
    }
    // getResourceName turns the integer id into a name of the form package:id/entry. For example,
    // if only mobileInput is absent, the actionBtn and content lookups pass, id holds the
    // mobileInput id, and the message ends with id/mobileInput.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
