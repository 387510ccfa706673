/*
 * Inflates or wraps the activity_account_logoff_success layout and holds its RelativeLayout root
 * with an IMUIShareButton and an IMUIAppBarLayout. Each inflate overload ends in bind, so any
 * instance returned has both views present and non-null.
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
import com.quarovan.library.imui.scaffold.appbar.IMUIAppBarLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityAccountLogoffSuccessBinding implements ViewBinding {
  /**
   * Handed out by getRoot; bind's cast requires the layout root to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IMUIShareButton actionBtn;

  @NonNull
  public final IMUIAppBarLayout toolBar;

  private ActivityAccountLogoffSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull IMUIShareButton actionBtn, @NonNull IMUIAppBarLayout toolBar) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountLogoffSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to resolve the root's layout_* attributes against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountLogoffSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the layout's own root; parent
    // only provides layout params.
    View root = inflater.inflate(R.layout.activity_account_logoff_success, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException, so attachToParent true needs a real
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountLogoffSuccessBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing breaks out to the error below.
    int id;
    // Lookup order is actionBtn then toolBar; if both are missing, only actionBtn is reported,
    // because the first failure breaks out.
    missingId: {
      id = R.id.actionBtn;
      IMUIShareButton actionBtn = rootView.findViewById(id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.toolBar;
      IMUIAppBarLayout toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; a root of another type fails the cast with
      // ClassCastException.
      return new ActivityAccountLogoffSuccessBinding((RelativeLayout) rootView, actionBtn, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
