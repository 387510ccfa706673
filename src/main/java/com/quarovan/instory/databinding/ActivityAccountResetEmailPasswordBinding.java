/*
 * Inflates or wraps the activity_account_reset_email_password layout and keeps its RelativeLayout
 * root plus five children: an IMUIShareButton, a LinearLayout, a CustomEditText, a TextView and an
 * IMUIAppBarLayout. Both inflate overloads pass the new tree to bind, which looks up each child by
 * ID in a fixed order and throws on the first miss, so a returned instance holds all five views.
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
import com.quarovan.instory.mine.account.verification.CustomEditText;
import com.quarovan.library.imui.component.button.IMUIShareButton;
import com.quarovan.library.imui.scaffold.appbar.IMUIAppBarLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityAccountResetEmailPasswordBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts to RelativeLayout, so the layout root must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IMUIShareButton actionBtn;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final CustomEditText emailInput;

  @NonNull
  public final TextView resetPhonePassword;

  @NonNull
  public final IMUIAppBarLayout toolBar;

  /**
   * Private, so every instance is built by bind after all five views were checked for null.
   */
  private ActivityAccountResetEmailPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull IMUIShareButton actionBtn, @NonNull LinearLayout content,
      @NonNull CustomEditText emailInput, @NonNull TextView resetPhonePassword,
      @NonNull IMUIAppBarLayout toolBar) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.content = content;
    this.emailInput = emailInput;
    this.resetPhonePassword = resetPhonePassword;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountResetEmailPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountResetEmailPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is the layout root itself; parent only lets the
    // inflater build matching layout params.
    View root = inflater.inflate(R.layout.activity_account_reset_email_password, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountResetEmailPasswordBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing breaks out to the error below.
    int id;
    // Lookups run in field order; with emailInput missing, actionBtn and content were already
    // found, id holds R.id.emailInput, and the error names it.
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

      id = R.id.emailInput;
      CustomEditText emailInput = rootView.findViewById(id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.resetPhonePassword;
      TextView resetPhonePassword = rootView.findViewById(id);
      if (resetPhonePassword == null) {
        break missingId;
      }

      id = R.id.toolBar;
      IMUIAppBarLayout toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ActivityAccountResetEmailPasswordBinding((RelativeLayout) rootView, actionBtn,
          content, emailInput, resetPhonePassword, toolBar);
    }
    // Gives the resource name of the one ID that failed; any later missing views go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
