/*
 * Binds the activity_overseas_login_password layout: eleven children of a RelativeLayout root,
 * including a password field, TextViews for forgetPassword and loginCode, and a footer held as a
 * nested LayoutOverseasLoginFooterBinding rather than a raw view. inflate creates the tree and
 * passes its root to bind, which can also be called on a tree inflated elsewhere. bind resolves
 * the ids in alphabetical order, wraps the footer right after finding it, and throws on the first
 * id that has no matching view. A returned instance therefore has all eleven fields non-null and
 * final.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.quarovan.ida.R;
import com.quarovan.instory.login.NewPrivacyAgreementCheckBox;
import com.quarovan.instory.overseas.login.LoginModePanelOverseas;
import com.quarovan.library.imui.component.IMUIVideoView;
import com.quarovan.library.imui.component.form.edittext.IMUILoginEmailInput;
import com.quarovan.library.imui.component.form.edittext.IMUILoginMobileInput;
import com.quarovan.library.imui.component.form.edittext.IMUILoginPasswordField;
import com.quarovan.library.imui.scaffold.appbar.IMUIAppBarLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityOverseasLoginPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton actionBtn;

  @NonNull
  public final IMUILoginEmailInput emailInput;

  /**
   * Holds the footer's own binding, produced in bind from the view found under R.id.footer,
   * instead of the view itself.
   */
  @NonNull
  public final LayoutOverseasLoginFooterBinding footer;

  @NonNull
  public final TextView forgetPassword;

  @NonNull
  public final TextView loginCode;

  @NonNull
  public final LoginModePanelOverseas loginModePanel;

  @NonNull
  public final IMUILoginMobileInput mobileInput;

  @NonNull
  public final IMUILoginPasswordField passwordField;

  @NonNull
  public final IMUIAppBarLayout toolBar;

  @NonNull
  public final NewPrivacyAgreementCheckBox userAgreement;

  @NonNull
  public final IMUIVideoView videoView;

  /**
   * Private: only bind calls it, after every argument has been found, so the constructor does no
   * checking of its own and simply stores all twelve references.
   */
  private ActivityOverseasLoginPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton actionBtn, @NonNull IMUILoginEmailInput emailInput,
      @NonNull LayoutOverseasLoginFooterBinding footer, @NonNull TextView forgetPassword,
      @NonNull TextView loginCode, @NonNull LoginModePanelOverseas loginModePanel,
      @NonNull IMUILoginMobileInput mobileInput, @NonNull IMUILoginPasswordField passwordField,
      @NonNull IMUIAppBarLayout toolBar, @NonNull NewPrivacyAgreementCheckBox userAgreement,
      @NonNull IMUIVideoView videoView) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.emailInput = emailInput;
    this.footer = footer;
    this.forgetPassword = forgetPassword;
    this.loginCode = loginCode;
    this.loginModePanel = loginModePanel;
    this.mobileInput = mobileInput;
    this.passwordField = passwordField;
    this.toolBar = toolBar;
    this.userAgreement = userAgreement;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No-parent shortcut: the inflated root gets no parent-derived layout params and stays detached
   * until the caller places it somewhere.
   */
  @NonNull
  public static ActivityOverseasLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOverseasLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build matching layout params
    // without attaching; the explicit addView below does the attaching and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_overseas_login_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOverseasLoginPasswordBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so a break leaves it at the failing lookup. For example,
    // if every view up to mobileInput is found but passwordField is absent, id stays
    // R.id.passwordField, the message names it, and toolBar, userAgreement and videoView are never
    // searched.
    missingId: {
      id = R.id.actionBtn;
      AppCompatButton actionBtn = rootView.findViewById(id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.emailInput;
      IMUILoginEmailInput emailInput = rootView.findViewById(id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.footer;
      View footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }
      // The nested bind runs before forgetPassword and the later ids are searched; if it throws,
      // that exception escapes directly and skips the missingId message below.
      LayoutOverseasLoginFooterBinding binding_footer = LayoutOverseasLoginFooterBinding.bind(footer);

      id = R.id.forgetPassword;
      TextView forgetPassword = rootView.findViewById(id);
      if (forgetPassword == null) {
        break missingId;
      }

      id = R.id.loginCode;
      TextView loginCode = rootView.findViewById(id);
      if (loginCode == null) {
        break missingId;
      }

      id = R.id.loginModePanel;
      LoginModePanelOverseas loginModePanel = rootView.findViewById(id);
      if (loginModePanel == null) {
        break missingId;
      }

      id = R.id.mobileInput;
      IMUILoginMobileInput mobileInput = rootView.findViewById(id);
      if (mobileInput == null) {
        break missingId;
      }

      id = R.id.passwordField;
      IMUILoginPasswordField passwordField = rootView.findViewById(id);
      if (passwordField == null) {
        break missingId;
      }

      id = R.id.toolBar;
      IMUIAppBarLayout toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.userAgreement;
      NewPrivacyAgreementCheckBox userAgreement = rootView.findViewById(id);
      if (userAgreement == null) {
        break missingId;
      }

      id = R.id.videoView;
      IMUIVideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when all eleven checks pass; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new ActivityOverseasLoginPasswordBinding((RelativeLayout) rootView, actionBtn,
          emailInput, binding_footer, forgetPassword, loginCode, loginModePanel, mobileInput,
          passwordField, toolBar, userAgreement, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
