/*
 * Inflates or wraps the activity_account_bind_phone layout and holds its RelativeLayout root with
 * four typed children: an IMUIShareButton, a TextView, an IMUIMobileInput and an IMUIAppBarLayout.
 * Inflation and binding both go through bind, which fails fast if any ID is absent, so a returned
 * instance never carries a null view.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarovan.ida.R;
import com.quarovan.library.imui.component.button.IMUIShareButton;
import com.quarovan.library.imui.component.form.edittext.IMUIMobileInput;
import com.quarovan.library.imui.scaffold.appbar.IMUIAppBarLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityAccountBindPhoneBinding implements ViewBinding {
  /**
   * getRoot hands this out; it must be a RelativeLayout because bind casts to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IMUIShareButton actionBtn;

  @NonNull
  public final TextView actionTitle;

  @NonNull
  public final IMUIMobileInput mobileInput;

  @NonNull
  public final IMUIAppBarLayout toolBar;

  /**
   * Only bind calls this, after confirming none of the four views is null.
   */
  private ActivityAccountBindPhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull IMUIShareButton actionBtn, @NonNull TextView actionTitle,
      @NonNull IMUIMobileInput mobileInput, @NonNull IMUIAppBarLayout toolBar) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.actionTitle = actionTitle;
    this.mobileInput = mobileInput;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent nothing is attached, and the root's layout_* attributes are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is the layout's own root view; attaching, if asked
    // for, happens in the next step.
    View root = inflater.inflate(R.layout.activity_account_bind_phone, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBindPhoneBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing breaks out to the error below.
    int id;
    // Lookups run in field order; e.g. with mobileInput absent, the break leaves id as
    // R.id.mobileInput and toolBar is never searched for.
    missingId: {
      id = R.id.actionBtn;
      IMUIShareButton actionBtn = rootView.findViewById(id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.actionTitle;
      TextView actionTitle = rootView.findViewById(id);
      if (actionTitle == null) {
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

      // All four views were found; a root that is not a RelativeLayout fails this cast with
      // ClassCastException.
      return new ActivityAccountBindPhoneBinding((RelativeLayout) rootView, actionBtn, actionTitle,
          mobileInput, toolBar);
    }
    // The exception carries the resource name of the single ID that failed, not a list of every
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
