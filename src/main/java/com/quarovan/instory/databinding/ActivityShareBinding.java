/*
 * Binds the activity_share layout: a ConstraintLayout root holding eight action buttons that are
 * exposed as final fields. inflate creates the tree from the layout and calls bind. bind looks up
 * actionBtn1 through actionBtn8 in that order and fails on the first one that is absent. Every
 * field is set once in the private constructor, so a returned binding always has all eight
 * references.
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
import com.quarovan.library.imui.component.button.IMUIAccentButton;

public final class ActivityShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button actionBtn1;

  @NonNull
  public final Button actionBtn2;

  /**
   * actionBtn3 is the one field typed as IMUIAccentButton rather than Button. The view under that
   * ID must be that class or a subclass; otherwise the assignment from findViewById throws
   * ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final IMUIAccentButton actionBtn3;

  @NonNull
  public final Button actionBtn4;

  @NonNull
  public final Button actionBtn5;

  @NonNull
  public final Button actionBtn6;

  @NonNull
  public final Button actionBtn7;

  @NonNull
  public final Button actionBtn8;

  private ActivityShareBinding(@NonNull ConstraintLayout rootView, @NonNull Button actionBtn1,
      @NonNull Button actionBtn2, @NonNull IMUIAccentButton actionBtn3, @NonNull Button actionBtn4,
      @NonNull Button actionBtn5, @NonNull Button actionBtn6, @NonNull Button actionBtn7,
      @NonNull Button actionBtn8) {
    this.rootView = rootView;
    this.actionBtn1 = actionBtn1;
    this.actionBtn2 = actionBtn2;
    this.actionBtn3 = actionBtn3;
    this.actionBtn4 = actionBtn4;
    this.actionBtn5 = actionBtn5;
    this.actionBtn6 = actionBtn6;
    this.actionBtn7 = actionBtn7;
    this.actionBtn8 = actionBtn8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches through the inflater itself; attachment happens only in the addView
    // step below. A null parent with attachToParent false yields a detached root with no parent
    // layout params.
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // The eight lookups proceed from actionBtn1 to actionBtn8, and the first null ends the search.
    // For example, if actionBtn5 and actionBtn7 are both absent, buttons 6 to 8 are never looked
    // up and the exception names actionBtn5.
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
      IMUIAccentButton actionBtn3 = rootView.findViewById(id);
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

      id = R.id.actionBtn8;
      Button actionBtn8 = rootView.findViewById(id);
      if (actionBtn8 == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views. The root must be a
      // ConstraintLayout or this cast throws.
      return new ActivityShareBinding((ConstraintLayout) rootView, actionBtn1, actionBtn2,
          actionBtn3, actionBtn4, actionBtn5, actionBtn6, actionBtn7, actionBtn8);
    }
    // The ID left in id from the failed step is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
