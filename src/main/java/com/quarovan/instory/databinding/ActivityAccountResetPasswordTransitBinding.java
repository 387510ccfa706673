/*
 * Inflates or wraps the activity_account_reset_password_transit layout and keeps its
 * RelativeLayout root with two children: a LinearLayout and an IMUIAppBarLayout. Both inflate
 * overloads delegate to bind, which finds each child by ID and throws if either is missing.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarovan.ida.R;
import com.quarovan.library.imui.scaffold.appbar.IMUIAppBarLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityAccountResetPasswordTransitBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts to RelativeLayout, so the layout root must match.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A LinearLayout container exposed directly.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final IMUIAppBarLayout toolBar;

  private ActivityAccountResetPasswordTransitBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout content, @NonNull IMUIAppBarLayout toolBar) {
    this.rootView = rootView;
    this.content = content;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountResetPasswordTransitBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountResetPasswordTransitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root comes back; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_account_reset_password_transit, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountResetPasswordTransitBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing breaks out to the error below.
    int id;
    // Looks up content first; if it is missing, toolBar is never searched and id names content.
    missingId: {
      id = R.id.content;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.toolBar;
      IMUIAppBarLayout toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      // Reached only after both lookups succeeded; a non-RelativeLayout root fails the cast with
      // ClassCastException.
      return new ActivityAccountResetPasswordTransitBinding((RelativeLayout) rootView, content,
          toolBar);
    }
    // Turns the failing ID into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
