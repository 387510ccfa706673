/*
 * Binds activity_third_party_login: a ConstraintLayout root holding seven plain buttons exposed as
 * final fields. inflate creates the view tree and delegates to bind. bind looks up actionBtn1 to
 * actionBtn7 in order and throws on the first that is absent, so a returned binding always holds
 * all seven views.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;

public final class ActivityThirdPartyLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All seven button fields are typed as plain Button, so any view found under these IDs must be a
   * Button or a subclass, or the assignment throws ClassCastException.
   */
  @NonNull
  public final Button actionBtn1;

  @NonNull
  public final Button actionBtn2;

  @NonNull
  public final Button actionBtn3;

  @NonNull
  public final Button actionBtn4;

  @NonNull
  public final Button actionBtn5;

  @NonNull
  public final Button actionBtn6;

  @NonNull
  public final Button actionBtn7;

  private ActivityThirdPartyLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button actionBtn1, @NonNull Button actionBtn2, @NonNull Button actionBtn3,
      @NonNull Button actionBtn4, @NonNull Button actionBtn5, @NonNull Button actionBtn6,
      @NonNull Button actionBtn7) {
    this.rootView = rootView;
    this.actionBtn1 = actionBtn1;
    this.actionBtn2 = actionBtn2;
    this.actionBtn3 = actionBtn3;
    this.actionBtn4 = actionBtn4;
    this.actionBtn5 = actionBtn5;
    this.actionBtn6 = actionBtn6;
    this.actionBtn7 = actionBtn7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThirdPartyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so layout params that would need a container are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThirdPartyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; the addView below performs the
    // attachment when requested.
    View root = inflater.inflate(R.layout.activity_third_party_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThirdPartyLoginBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // The checks run from actionBtn1 to actionBtn7, and each one overwrites id before its lookup.
    // For example, with actionBtn2 absent, the message names actionBtn2 and the remaining five are
    // not searched.
    missingId: {
      id = R.id.actionBtn1;
      Button actionBtn1 = rootView.findViewById(id);
      if (actionBtn1 == null) {
        break missingId;
      }

      id = R.id.actionBtn2;
      Button actionBtn2 = rootView.findViewById(id);
      if (actionBtn2 == null) {
        break missingId;
      }

      id = R.id.actionBtn3;
      Button actionBtn3 = rootView.findViewById(id);
      if (actionBtn3 == null) {
        break missingId;
      }

      id = R.id.actionBtn4;
      Button actionBtn4 = rootView.findViewById(id);
      if (actionBtn4 == null) {
        break missingId;
      }

      id = R.id.actionBtn5;
      Button actionBtn5 = rootView.findViewById(id);
      if (actionBtn5 == null) {
        break missingId;
      }

      id = R.id.actionBtn6;
      Button actionBtn6 = rootView.findViewById(id);
      if (actionBtn6 == null) {
        break missingId;
      }

      id = R.id.actionBtn7;
      Button actionBtn7 = rootView.findViewById(id);
      if (actionBtn7 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityThirdPartyLoginBinding((ConstraintLayout) rootView, actionBtn1, actionBtn2,
          actionBtn3, actionBtn4, actionBtn5, actionBtn6, actionBtn7);
    }
    // getResourceName gives the package:type/name form of the failing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
