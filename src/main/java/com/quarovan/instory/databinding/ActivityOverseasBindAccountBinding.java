/*
 * Gives typed, final references to the views of the activity_overseas_bind_account layout, so
 * calling code does not search the view tree itself. Both inflate overloads build the layout and
 * hand its root to bind, which can also be called alone on a tree that is already inflated. bind
 * resolves five required children in a fixed order and throws on the first one it cannot find, so
 * every returned instance has all fields filled. The root must be a RelativeLayout, because bind
 * casts it before building the object.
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

public final class ActivityOverseasBindAccountBinding implements ViewBinding {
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
   * Private so that instances come only from bind, which has already null-checked each argument;
   * the constructor itself just stores them.
   */
  private ActivityOverseasBindAccountBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityOverseasBindAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOverseasBindAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only so it can create fitting layout params;
    // attachToRoot stays false, and attaching, when asked, is done by addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_overseas_bind_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOverseasBindAccountBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, and id is set before each search, so it
    // still holds the id that failed: with actionBtn found and emailInput absent, the break leaves
    // id at R.id.emailInput and the exception names that view.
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

      return new ActivityOverseasBindAccountBinding((RelativeLayout) rootView, actionBtn, emailInput,
          loginModePanel, mobileInput, toolBar);
    }
    // getResourceName turns the int id into its full package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
