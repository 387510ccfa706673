/*
 * Binds the views of the activity_overseas_find_password layout: a RelativeLayout root plus an
 * action button, email and mobile inputs, a LoginModePanel and an app bar. These are the same
 * fields and types as ActivityOverseasBindAccountBinding, read from a different layout. inflate
 * creates the tree and passes it to bind, and bind can also wrap a tree built elsewhere. bind
 * either returns an instance whose five view fields are all non-null or throws naming the first
 * missing id.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarovan.ida.R;
import com.quarovan.instory.overseas.login.LoginModePanel;
import com.quarovan.library.imui.component.button.IMUIPrimaryButton;
import com.quarovan.library.imui.component.form.edittext.IMUIEditText;
import com.quarovan.library.imui.component.form.edittext.IMUIMobileInput;
import com.quarovan.library.imui.scaffold.appbar.IMUIAppBarLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityOverseasFindPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IMUIPrimaryButton actionBtn;

  @NonNull
  public final IMUIEditText emailInput;

  @NonNull
  public final LoginModePanel loginModePanel;

  @NonNull
  public final IMUIMobileInput mobileInput;

  @NonNull
  public final IMUIAppBarLayout toolBar;

  /**
   * Only bind calls this, after every view has been found, so no checks are repeated here and the
   * references are stored as given.
   */
  private ActivityOverseasFindPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull IMUIPrimaryButton actionBtn, @NonNull IMUIEditText emailInput,
      @NonNull LoginModePanel loginModePanel, @NonNull IMUIMobileInput mobileInput,
      @NonNull IMUIAppBarLayout toolBar) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.emailInput = emailInput;
    this.loginModePanel = loginModePanel;
    this.mobileInput = mobileInput;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOverseasFindPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOverseasFindPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only shapes the layout params; the explicit addView then
    // attaches the root when attachToParent is true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.activity_overseas_find_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOverseasFindPasswordBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search and left unchanged on a break, so the error path reports
    // exactly the lookup that failed: if actionBtn, emailInput and loginModePanel resolve but
    // mobileInput does not, the message names R.id.mobileInput and toolBar is never searched.
    missingId: {
      id = R.id.actionBtn;
      IMUIPrimaryButton actionBtn = rootView.findViewById(id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.emailInput;
      IMUIEditText emailInput = rootView.findViewById(id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.loginModePanel;
      LoginModePanel loginModePanel = rootView.findViewById(id);
      if (loginModePanel == null) {
        break missingId;
      }

      id = R.id.mobileInput;
      IMUIMobileInput mobileInput = rootView.findViewById(id);
      if (mobileInput == null) {
        break missingId;
      }

      id = R.id.toolBar;
      IMUIAppBarLayout toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      // Reached only after all five checks pass; the cast throws ClassCastException if the root is
      // not a RelativeLayout.
      return new ActivityOverseasFindPasswordBinding((RelativeLayout) rootView, actionBtn,
          emailInput, loginModePanel, mobileInput, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
