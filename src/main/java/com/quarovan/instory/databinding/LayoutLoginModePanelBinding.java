/*
 * Binds the login-mode panel layout to six typed view fields. The inflate overloads create the
 * tree from the layout, optionally add it to a parent, and then pass it to bind. bind requires
 * each of the six ids to resolve under the root, in the order the fields are declared. If they all
 * resolve, it wraps the views in an immutable binding; otherwise it throws before any binding
 * exists. Callers use getRoot to place or reuse the inflated tree and use the public fields to
 * reach its parts.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quarovan.ida.R;

import androidx.viewbinding.ViewBinding;

/**
 * Holds final references filled only by bind, so a binding that exists already has all six views.
 */
public final class LayoutLoginModePanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout1;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final View layoutIndicator1;

  @NonNull
  public final View layoutIndicator2;

  @NonNull
  public final TextView layoutTv1;

  @NonNull
  public final TextView layoutTv2;

  /**
   * Private, so every instance has gone through the lookups in bind.
   */
  private LayoutLoginModePanelBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayout1, @NonNull ConstraintLayout constraintLayout2,
      @NonNull View layoutIndicator1, @NonNull View layoutIndicator2, @NonNull TextView layoutTv1,
      @NonNull TextView layoutTv2) {
    this.rootView = rootView;
    this.constraintLayout1 = constraintLayout1;
    this.constraintLayout2 = constraintLayout2;
    this.layoutIndicator1 = layoutIndicator1;
    this.layoutIndicator2 = layoutIndicator2;
    this.layoutTv1 = layoutTv1;
    this.layoutTv2 = layoutTv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginModePanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for a standalone tree: there is no parent to size against and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginModePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here on purpose: the inflater still uses the parent for layout
    // params, and the manual addView that follows decides whether to attach. A null parent
    // combined with attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.layout_login_mode_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginModePanelBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in `id`.
    int id;
    // findViewById searches the root and its descendants. The first null result stops the block
    // and skips the later lookups.
    missingId: {
      id = R.id.constraintLayout1;
      ConstraintLayout constraintLayout1 = rootView.findViewById(id);
      if (constraintLayout1 == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = rootView.findViewById(id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.layoutIndicator1;
      View layoutIndicator1 = rootView.findViewById(id);
      if (layoutIndicator1 == null) {
        break missingId;
      }

      id = R.id.layoutIndicator2;
      View layoutIndicator2 = rootView.findViewById(id);
      if (layoutIndicator2 == null) {
        break missingId;
      }

      id = R.id.layoutTv1;
      TextView layoutTv1 = rootView.findViewById(id);
      if (layoutTv1 == null) {
        break missingId;
      }

      id = R.id.layoutTv2;
      TextView layoutTv2 = rootView.findViewById(id);
      if (layoutTv2 == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other type throws ClassCastException here
      // instead of the missing-view exception.
      return new LayoutLoginModePanelBinding((LinearLayout) rootView, constraintLayout1,
          constraintLayout2, layoutIndicator1, layoutIndicator2, layoutTv1, layoutTv2);
    }
    // Only a failed lookup reaches this line. getResourceName turns the numeric id into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
