/*
 * Binds the activity_badge layout, exposing its LinearLayout root, a RecyclerView and an app bar
 * as final fields that the private constructor sets once. Both inflate overloads route through
 * bind, which looks up each child by id and builds the object only when both are found.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;
import com.quarovan.library.imui.scaffold.appbar.IMUIAppBarLayout;

public final class ActivityBadgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerBadge;

  @NonNull
  public final IMUIAppBarLayout toolBar;

  private ActivityBadgeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerBadge, @NonNull IMUIAppBarLayout toolBar) {
    this.rootView = rootView;
    this.recyclerBadge = recyclerBadge;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root without attaching it;
    // addView below attaches only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBadgeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // recycler_badge is checked first, so when both children are absent the exception names
      // recycler_badge, not toolBar.
      id = R.id.recycler_badge;
      RecyclerView recyclerBadge = rootView.findViewById(id);
      if (recyclerBadge == null) {
        break missingId;
      }

      id = R.id.toolBar;
      IMUIAppBarLayout toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails this cast with ClassCastException.
      return new ActivityBadgeBinding((LinearLayout) rootView, recyclerBadge, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
