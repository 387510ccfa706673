/*
 * Binds activity_certification_fail: a LinearLayout root containing a primary button, an
 * actionLinkText TextView, an inner LinearLayout, three message views and an app bar. Either
 * inflate overload inflates the tree and passes it to bind, which resolves the seven ids in
 * declaration order and builds the object only after every one is found, otherwise throwing with
 * the first absent id's name.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;
import com.quarovan.library.imui.component.button.IMUIPrimaryButton;
import com.quarovan.library.imui.scaffold.appbar.IMUIAppBarLayout;

public final class ActivityCertificationFailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IMUIPrimaryButton actionBtn;

  @NonNull
  public final TextView actionLinkText;

  @NonNull
  public final LinearLayout content;

  /**
   * msg and msgTv are both TextViews with separate ids; the constructor fills them by position, so
   * their argument order decides which field holds which view.
   */
  @NonNull
  public final TextView msg;

  @NonNull
  public final ImageView msgIv;

  @NonNull
  public final TextView msgTv;

  @NonNull
  public final IMUIAppBarLayout toolBar;

  private ActivityCertificationFailBinding(@NonNull LinearLayout rootView,
      @NonNull IMUIPrimaryButton actionBtn, @NonNull TextView actionLinkText,
      @NonNull LinearLayout content, @NonNull TextView msg, @NonNull ImageView msgIv,
      @NonNull TextView msgTv, @NonNull IMUIAppBarLayout toolBar) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.actionLinkText = actionLinkText;
    this.content = content;
    this.msg = msg;
    this.msgIv = msgIv;
    this.msgTv = msgTv;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertificationFailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the returned root must be added to a container by
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertificationFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false here; the explicit addView below runs only for attachToParent
    // true, and a null parent at that point throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_certification_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertificationFailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.actionBtn;
      IMUIPrimaryButton actionBtn = rootView.findViewById(id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.actionLinkText;
      TextView actionLinkText = rootView.findViewById(id);
      if (actionLinkText == null) {
        break missingId;
      }

      // If actionBtn and actionLinkText were found but content is absent, id now holds
      // R.id.content and the exception names content.
      id = R.id.content;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = rootView.findViewById(id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.msgIv;
      ImageView msgIv = rootView.findViewById(id);
      if (msgIv == null) {
        break missingId;
      }

      id = R.id.msgTv;
      TextView msgTv = rootView.findViewById(id);
      if (msgTv == null) {
        break missingId;
      }

      id = R.id.toolBar;
      IMUIAppBarLayout toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      // Reached only when all seven lookups are non-null; the cast fails with ClassCastException
      // if the root is not a LinearLayout.
      return new ActivityCertificationFailBinding((LinearLayout) rootView, actionBtn, actionLinkText,
          content, msg, msgIv, msgTv, toolBar);
    }
    // getResourceName returns package:type/entry, e.g. a name ending in ":id/msgIv" when msgIv is
    // the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
