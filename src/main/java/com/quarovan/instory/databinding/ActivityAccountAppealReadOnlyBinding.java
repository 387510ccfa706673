/*
 * Inflates or wraps the activity_account_appeal_read_only layout and keeps typed references to its
 * LinearLayout root and eleven child views found by ID. Both inflate overloads end in bind, the
 * only place views are looked up and checked, so a caller gets either a fully populated instance
 * or an exception. Fields are final and set once by the private constructor, so an instance is a
 * fixed view of one inflated tree, and binding the same root twice gives two instances pointing at
 * the same views.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarovan.ida.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityAccountAppealReadOnlyBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to LinearLayout, so the layout's root
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appealReasonRead;

  @NonNull
  public final TextView appealRemarkRead;

  @NonNull
  public final TextView cardNoRead;

  @NonNull
  public final TextView cardTypeRead;

  @NonNull
  public final TextView companyNameRead;

  @NonNull
  public final TextView mobileInputRead;

  /**
   * The only child here that is a LinearLayout rather than a TextView, so callers can act on the
   * whole container instead of a single text view.
   */
  @NonNull
  public final LinearLayout otherReasonLayout;

  @NonNull
  public final TextView otherReasonRead;

  @NonNull
  public final TextView telCodeRead;

  @NonNull
  public final TextView userNameRead;

  @NonNull
  public final TextView workAreaRead;

  /**
   * Private so that instances come only from bind, which has already rejected a null for every
   * argument.
   */
  private ActivityAccountAppealReadOnlyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView appealReasonRead, @NonNull TextView appealRemarkRead,
      @NonNull TextView cardNoRead, @NonNull TextView cardTypeRead,
      @NonNull TextView companyNameRead, @NonNull TextView mobileInputRead,
      @NonNull LinearLayout otherReasonLayout, @NonNull TextView otherReasonRead,
      @NonNull TextView telCodeRead, @NonNull TextView userNameRead,
      @NonNull TextView workAreaRead) {
    this.rootView = rootView;
    this.appealReasonRead = appealReasonRead;
    this.appealRemarkRead = appealRemarkRead;
    this.cardNoRead = cardNoRead;
    this.cardTypeRead = cardTypeRead;
    this.companyNameRead = companyNameRead;
    this.mobileInputRead = mobileInputRead;
    this.otherReasonLayout = otherReasonLayout;
    this.otherReasonRead = otherReasonRead;
    this.telCodeRead = telCodeRead;
    this.userNameRead = userNameRead;
    this.workAreaRead = workAreaRead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_* attributes have no container to resolve against and
   * nothing is attached; the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityAccountAppealReadOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountAppealReadOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, so the call returns the layout
    // root rather than the parent, while parent still lets the inflater build matching layout
    // params.
    View root = inflater.inflate(R.layout.activity_account_appeal_read_only, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountAppealReadOnlyBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing breaks out to the error below.
    int id;
    // A failed lookup jumps past the return with id still holding the ID that was not found: if
    // cardNoRead is absent, the first two lookups succeed, id is R.id.cardNoRead at the break, and
    // the exception names that resource.
    missingId: {
      id = R.id.appealReasonRead;
      TextView appealReasonRead = rootView.findViewById(id);
      if (appealReasonRead == null) {
        break missingId;
      }

      id = R.id.appealRemarkRead;
      TextView appealRemarkRead = rootView.findViewById(id);
      if (appealRemarkRead == null) {
        break missingId;
      }

      id = R.id.cardNoRead;
      TextView cardNoRead = rootView.findViewById(id);
      if (cardNoRead == null) {
        break missingId;
      }

      id = R.id.cardTypeRead;
      TextView cardTypeRead = rootView.findViewById(id);
      if (cardTypeRead == null) {
        break missingId;
      }

      id = R.id.companyNameRead;
      TextView companyNameRead = rootView.findViewById(id);
      if (companyNameRead == null) {
        break missingId;
      }

      id = R.id.mobileInputRead;
      TextView mobileInputRead = rootView.findViewById(id);
      if (mobileInputRead == null) {
        break missingId;
      }

      id = R.id.otherReasonLayout;
      LinearLayout otherReasonLayout = rootView.findViewById(id);
      if (otherReasonLayout == null) {
        break missingId;
      }

      id = R.id.otherReasonRead;
      TextView otherReasonRead = rootView.findViewById(id);
      if (otherReasonRead == null) {
        break missingId;
      }

      id = R.id.telCodeRead;
      TextView telCodeRead = rootView.findViewById(id);
      if (telCodeRead == null) {
        break missingId;
      }

      id = R.id.userNameRead;
      TextView userNameRead = rootView.findViewById(id);
      if (userNameRead == null) {
        break missingId;
      }

      id = R.id.workAreaRead;
      TextView workAreaRead = rootView.findViewById(id);
      if (workAreaRead == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null; the cast throws
      // ClassCastException if the given root is not a LinearLayout.
      return new ActivityAccountAppealReadOnlyBinding((LinearLayout) rootView, appealReasonRead,
          appealRemarkRead, cardNoRead, cardTypeRead, companyNameRead, mobileInputRead,
          otherReasonLayout, otherReasonRead, telCodeRead, userNameRead, workAreaRead);
    }
    // Converts the numeric ID to its resource name for the message; only the first missing view in
    // lookup order is reported, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
