/*
 * Inflates or wraps the activity_account_logoff layout and keeps its RelativeLayout root plus two
 * children: a LinearLayout and an IMUIAppBarLayout. Both inflate overloads delegate to bind, which
 * finds each view by ID and throws if either is absent.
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

public final class ActivityAccountLogoffBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts to RelativeLayout, so the layout root must match.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain LinearLayout container, not a button.
   */
  @NonNull
  public final LinearLayout actionLogOff;

  @NonNull
  public final IMUIAppBarLayout toolBar;

  private ActivityAccountLogoffBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout actionLogOff, @NonNull IMUIAppBarLayout toolBar) {
    this.rootView = rootView;
    this.actionLogOff = actionLogOff;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountLogoffBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountLogoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned; parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_account_logoff, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountLogoffBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing breaks out to the error below.
    int id;
    // If actionLogOff is missing, the break happens before toolBar is searched, and id names
    // actionLogOff.
    missingId: {
      id = R.id.actionLogOff;
      LinearLayout actionLogOff = rootView.findViewById(id);
      if (actionLogOff == null) {
        break missingId;
      }

      id = R.id.toolBar;
      IMUIAppBarLayout toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      // Both views were found; the cast fails with ClassCastException if the root is not a
      // RelativeLayout.
      return new ActivityAccountLogoffBinding((RelativeLayout) rootView, actionLogOff, toolBar);
    }
    // The message carries the resource name of the first ID not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
