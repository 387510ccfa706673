/*
 * Wraps an inflated activity_scan_code layout, whose FrameLayout root also serves as the
 * activitySecond field, together with a nested FrameLayout and a LinearLayout. inflate hands the
 * root to bind, which casts it, looks up the two children, and constructs the instance only when
 * both exist.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarovan.ida.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityScanCodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as rootView and getRoot(), not a separate child, because bind fills it
   * from the root itself.
   */
  @NonNull
  public final FrameLayout activitySecond;

  @NonNull
  public final FrameLayout flMyContainer;

  @NonNull
  public final LinearLayout linear1;

  private ActivityScanCodeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout activitySecond, @NonNull FrameLayout flMyContainer,
      @NonNull LinearLayout linear1) {
    this.rootView = rootView;
    this.activitySecond = activitySecond;
    this.flMyContainer = flMyContainer;
    this.linear1 = linear1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_scan_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanCodeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      // The root fills this field directly, with no lookup, so it can never be the ID named in the
      // missing-view error. A root that is not a FrameLayout throws ClassCastException here,
      // before any child is searched.
      FrameLayout activitySecond = (FrameLayout) rootView;

      // fl_my_container is checked before linear1. If both are absent, the message names
      // fl_my_container.
      id = R.id.fl_my_container;
      FrameLayout flMyContainer = rootView.findViewById(id);
      if (flMyContainer == null) {
        break missingId;
      }

      id = R.id.linear1;
      LinearLayout linear1 = rootView.findViewById(id);
      if (linear1 == null) {
        break missingId;
      }

      return new ActivityScanCodeBinding((FrameLayout) rootView, activitySecond, flMyContainer,
          linear1);
    }
    // Reached only from a break, with id naming the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
