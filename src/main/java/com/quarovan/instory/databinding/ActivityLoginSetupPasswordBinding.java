/*
 * Binds the activity_login_setup_password layout to typed fields under a RelativeLayout root: an
 * action button, two IMUIPasswordField views kept as passwordField and passwordConfirm, and an app
 * bar. Inflating always ends in bind. bind checks for every child before the private constructor
 * runs, so a binding that is returned holds all four views. getRoot gives back the same root that
 * bind received.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;
import com.quarovan.library.imui.component.button.IMUIPrimaryButton;
import com.quarovan.library.imui.component.form.edittext.IMUIPasswordField;
import com.quarovan.library.imui.scaffold.appbar.IMUIAppBarLayout;

public final class ActivityLoginSetupPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IMUIPrimaryButton actionBtn;

  @NonNull
  public final IMUIPasswordField passwordConfirm;

  @NonNull
  public final IMUIPasswordField passwordField;

  @NonNull
  public final IMUIAppBarLayout toolBar;

  private ActivityLoginSetupPasswordBinding(@NonNull RelativeLayout rootView,
                                            @NonNull IMUIPrimaryButton actionBtn,
                                            @NonNull IMUIPasswordField passwordConfirm,
                                            @NonNull IMUIPasswordField passwordField,
                                            @NonNull IMUIAppBarLayout toolBar) {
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
  public static ActivityLoginSetupPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes get no parent LayoutParams, and the caller
    // must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginSetupPasswordBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
    // Passing false here keeps the returned view the inflated root; attaching is then done by hand
    // below. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_login_setup_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginSetupPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order actionBtn, passwordConfirm, passwordField, toolBar, and the first
    // null ends the block. Only that one view is reported, even if later views are missing too.
    missingId: {
      id = R.id.actionBtn;
      IMUIPrimaryButton actionBtn = rootView.findViewById(id);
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

      return new ActivityLoginSetupPasswordBinding((RelativeLayout) rootView, actionBtn,
          passwordConfirm, passwordField, toolBar);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException instead if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
