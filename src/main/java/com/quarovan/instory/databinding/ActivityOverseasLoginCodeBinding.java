/*
 * Binds the activity_overseas_login_code layout, exposing nine children of a RelativeLayout root.
 * One of them, footer, is not a view but a nested LayoutOverseasLoginFooterBinding built from the
 * view found under R.id.footer. inflate builds the tree and passes its root to bind, and bind can
 * also wrap a tree created elsewhere. bind searches the children in alphabetical order of their
 * ids, converts the footer as soon as it is found, and throws on the first id it cannot resolve.
 * Any instance returned therefore has every field set, and callers work with the footer through
 * that nested binding.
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
import com.quarovan.library.imui.scaffold.appbar.IMUIAppBarLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityOverseasLoginCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton actionBtn;

  @NonNull
  public final IMUILoginEmailInput emailInput;

  /**
   * A binding rather than a View: it wraps the view that bind finds under R.id.footer.
   */
  @NonNull
  public final LayoutOverseasLoginFooterBinding footer;

  @NonNull
  public final LoginModePanelOverseas loginModePanel;

  @NonNull
  public final TextView loginPassword;

  @NonNull
  public final IMUILoginMobileInput mobileInput;

  @NonNull
  public final IMUIAppBarLayout toolBar;

  @NonNull
  public final NewPrivacyAgreementCheckBox userAgreement;

  @NonNull
  public final IMUIVideoView videoView;

  private ActivityOverseasLoginCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton actionBtn, @NonNull IMUILoginEmailInput emailInput,
      @NonNull LayoutOverseasLoginFooterBinding footer,
      @NonNull LoginModePanelOverseas loginModePanel, @NonNull TextView loginPassword,
      @NonNull IMUILoginMobileInput mobileInput, @NonNull IMUIAppBarLayout toolBar,
      @NonNull NewPrivacyAgreementCheckBox userAgreement, @NonNull IMUIVideoView videoView) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.emailInput = emailInput;
    this.footer = footer;
    this.loginModePanel = loginModePanel;
    this.loginPassword = loginPassword;
    this.mobileInput = mobileInput;
    this.toolBar = toolBar;
    this.userAgreement = userAgreement;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOverseasLoginCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOverseasLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so the parent only supplies
    // layout params; the manual addView then attaches the root, and it requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_overseas_login_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOverseasLoginCodeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical id order and id tracks the current one, so when several views
    // are absent only the first is reported: with toolBar and videoView both missing, the break
    // happens at toolBar and the message names it.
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
      // The nested bind runs before the remaining lookups; if it throws, that exception leaves
      // this method directly rather than going through the missingId message below.
      LayoutOverseasLoginFooterBinding binding_footer = LayoutOverseasLoginFooterBinding.bind(footer);

      id = R.id.loginModePanel;
      LoginModePanelOverseas loginModePanel = rootView.findViewById(id);
      if (loginModePanel == null) {
        break missingId;
      }

      id = R.id.loginPassword;
      TextView loginPassword = rootView.findViewById(id);
      if (loginPassword == null) {
        break missingId;
      }

      id = R.id.mobileInput;
      IMUILoginMobileInput mobileInput = rootView.findViewById(id);
      if (mobileInput == null) {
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

      // Reached only after all nine checks pass; the cast throws ClassCastException if the root is
      // not a RelativeLayout.
      return new ActivityOverseasLoginCodeBinding((RelativeLayout) rootView, actionBtn, emailInput,
          binding_footer, loginModePanel, loginPassword, mobileInput, toolBar, userAgreement,
          videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
