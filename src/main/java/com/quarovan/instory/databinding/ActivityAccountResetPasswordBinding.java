/*
 * Inflates or wraps the activity_account_reset_password layout and holds its RelativeLayout root,
 * an IMUIShareButton, two IMUIPasswordField views and an IMUIAppBarLayout. Both inflate overloads
 * go through bind, which finds every view by ID and throws if any is absent, so each field of a
 * returned instance is non-null.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarovan.ida.R;
import com.quarovan.library.imui.component.button.IMUIShareButton;
import com.quarovan.library.imui.component.form.edittext.IMUIPasswordField;
import com.quarovan.library.imui.scaffold.appbar.IMUIAppBarLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityAccountResetPasswordBinding implements ViewBinding {
  /**
   * getRoot returns this; bind casts to RelativeLayout, so the layout root must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IMUIShareButton actionBtn;

  /**
   * Same type as passwordField; the two are told apart only by the IDs used in bind, so exchanging
   * those IDs would silently swap the fields.
   */
  @NonNull
  public final IMUIPasswordField passwordConfirm;

  @NonNull
  public final IMUIPasswordField passwordField;

  @NonNull
  public final IMUIAppBarLayout toolBar;

  private ActivityAccountResetPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull IMUIShareButton actionBtn, @NonNull IMUIPasswordField passwordConfirm,
      @NonNull IMUIPasswordField passwordField, @NonNull IMUIAppBarLayout toolBar) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.passwordConfirm = passwordConfirm;
    this.passwordField = passwordField;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container to resolve the root's layout_* attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the layout root is returned; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_account_reset_password, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true makes this throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountResetPasswordBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing breaks out to the error below.
    int id;
    // The break keeps the failing ID in id; e.g. if passwordConfirm is absent, only actionBtn was
    // found and the error names R.id.passwordConfirm.
    missingId: {
      id = R.id.actionBtn;
      IMUIShareButton actionBtn = rootView.findViewById(id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.passwordConfirm;
      IMUIPasswordField passwordConfirm = rootView.findViewById(id);
      if (passwordConfirm == null) {
        break missingId;
      }

      id = R.id.passwordField;
      IMUIPasswordField passwordField = rootView.findViewById(id);
      if (passwordField == null) {
        break missingId;
      }

      id = R.id.toolBar;
      IMUIAppBarLayout toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      // All four views were found; the cast throws ClassCastException if the root is not a
      // RelativeLayout.
      return new ActivityAccountResetPasswordBinding((RelativeLayout) rootView, actionBtn,
          passwordConfirm, passwordField, toolBar);
    }
    // Only the first missing ID in lookup order is named in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
