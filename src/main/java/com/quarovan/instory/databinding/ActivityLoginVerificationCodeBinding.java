/*
 * Binds the activity_login_verification_code layout to typed fields: three TextViews
 * (sendVerifiyCode, toolTip, userAccount), an IMUIVerifiyCode input and an app bar under a
 * RelativeLayout root. Both inflate overloads create the tree and then call bind. bind can also
 * wrap a tree inflated elsewhere; it resolves all five children before constructing, so a binding
 * is never built with a view left out.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;
import com.quarovan.library.imui.component.form.edittext.IMUIVerifiyCode;
import com.quarovan.library.imui.scaffold.appbar.IMUIAppBarLayout;

public final class ActivityLoginVerificationCodeBinding implements ViewBinding {
  /**
   * Stays private and is read through getRoot; bind fills it with the view it was given, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView sendVerifiyCode;

  @NonNull
  public final IMUIAppBarLayout toolBar;

  @NonNull
  public final TextView toolTip;

  @NonNull
  public final TextView userAccount;

  @NonNull
  public final IMUIVerifiyCode verifiyCode;

  private ActivityLoginVerificationCodeBinding(@NonNull RelativeLayout rootView,
                                               @NonNull TextView sendVerifiyCode,
                                               @NonNull IMUIAppBarLayout toolBar,
                                               @NonNull TextView toolTip,
                                               @NonNull TextView userAccount,
                                               @NonNull IMUIVerifiyCode verifiyCode) {
    this.rootView = rootView;
    this.sendVerifiyCode = sendVerifiyCode;
    this.toolBar = toolBar;
    this.toolTip = toolTip;
    this.userAccount = userAccount;
    this.verifiyCode = verifiyCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is left detached for the caller
    // to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent,
                                                             boolean attachToParent) {
    // Inflating without attaching makes LayoutInflater return the new root and not the parent. A
    // supplied parent still shapes the root's layout parameters. The manual addView requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login_verification_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginVerificationCodeBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is left either by the return at its end or by a break on the first
    // missing view. The break carries the id of that view: if userAccount is absent,
    // sendVerifiyCode, toolBar and toolTip were found and dropped, and the error names
    // userAccount.
    missingId: {
      id = R.id.sendVerifiyCode;
      TextView sendVerifiyCode = rootView.findViewById(id);
      if (sendVerifiyCode == null) {
        break missingId;
      }

      id = R.id.toolBar;
      IMUIAppBarLayout toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.toolTip;
      TextView toolTip = rootView.findViewById(id);
      if (toolTip == null) {
        break missingId;
      }

      id = R.id.userAccount;
      TextView userAccount = rootView.findViewById(id);
      if (userAccount == null) {
        break missingId;
      }

      id = R.id.verifiyCode;
      IMUIVerifiyCode verifiyCode = rootView.findViewById(id);
      if (verifiyCode == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the bound root is not a RelativeLayout.
      return new ActivityLoginVerificationCodeBinding((RelativeLayout) rootView, sendVerifiyCode,
          toolBar, toolTip, userAccount, verifiyCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
