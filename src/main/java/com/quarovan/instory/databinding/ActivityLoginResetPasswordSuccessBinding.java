/*
 * Binds the views of the activity_login_reset_password_success layout to typed fields: a button,
 * an image, a text view and an app bar under a RelativeLayout root. The inflate overloads build
 * the view tree and pass its root to bind. bind finds each child by id and hands them to the
 * private constructor, and it also works on a tree that already exists.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;
import com.quarovan.library.imui.component.button.IMUIPrimaryButton;
import com.quarovan.library.imui.scaffold.appbar.IMUIAppBarLayout;

public final class ActivityLoginResetPasswordSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IMUIPrimaryButton actionBtn;

  @NonNull
  public final ImageView messageIv;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final IMUIAppBarLayout toolBar;

  private ActivityLoginResetPasswordSuccessBinding(@NonNull RelativeLayout rootView,
                                                   @NonNull IMUIPrimaryButton actionBtn, @NonNull ImageView messageIv,
                                                   @NonNull TextView messageTv, @NonNull IMUIAppBarLayout toolBar) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.messageIv = messageIv;
    this.messageTv = messageTv;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginResetPasswordSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginResetPasswordSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that LayoutInflater returns the new root itself rather than the
    // parent, which is the view bind needs. A non-null parent still supplies the root's layout
    // parameters. When attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_login_reset_password_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginResetPasswordSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id holding the view that was
    // missing. For example, if messageIv is absent, id is R.id.messageIv at the break and the
    // error names it; actionBtn, already found, is dropped.
    missingId: {
      id = R.id.actionBtn;
      IMUIPrimaryButton actionBtn = rootView.findViewById(id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.messageIv;
      ImageView messageIv = rootView.findViewById(id);
      if (messageIv == null) {
        break missingId;
      }

      id = R.id.messageTv;
      TextView messageTv = rootView.findViewById(id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.toolBar;
      IMUIAppBarLayout toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException, even when
      // every child was found.
      return new ActivityLoginResetPasswordSuccessBinding((RelativeLayout) rootView, actionBtn,
          messageIv, messageTv, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
