/*
 * Wraps an inflated activity_quarterly layout, which has a LinearLayout root holding a
 * RecyclerView and an IMUIAppBarLayout. inflate passes the root to bind, which looks up both
 * children and builds the object through the private constructor. It fails with the first missing
 * ID if either child is absent.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.quarovan.ida.R;
import com.quarovan.library.imui.scaffold.appbar.IMUIAppBarLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityQuarterlyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerQuarterly;

  @NonNull
  public final IMUIAppBarLayout toolBar;

  private ActivityQuarterlyBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerQuarterly, @NonNull IMUIAppBarLayout toolBar) {
    this.rootView = rootView;
    this.recyclerQuarterly = recyclerQuarterly;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuarterlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuarterlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_quarterly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuarterlyBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    // A failed lookup breaks out with id still set, so the code after the block reports the ID
    // that failed.
    missingId: {
      // recycler_quarterly is checked before toolBar. If both are absent, the message names
      // recycler_quarterly.
      id = R.id.recycler_quarterly;
      RecyclerView recyclerQuarterly = rootView.findViewById(id);
      if (recyclerQuarterly == null) {
        break missingId;
      }

      id = R.id.toolBar;
      IMUIAppBarLayout toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      // The root is cast only here. A root that is not a LinearLayout passes both lookups and then
      // throws ClassCastException.
      return new ActivityQuarterlyBinding((LinearLayout) rootView, recyclerQuarterly, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
