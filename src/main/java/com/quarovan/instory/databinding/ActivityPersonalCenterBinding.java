/*
 * Holds typed references to the views of the activity_personal_center layout: a RecyclerView and
 * an IMUIRefreshLayout under a LinearLayout root. Callers either inflate the layout, which then
 * runs bind, or pass an existing view tree straight to bind. bind finds each required view by id
 * and either returns a binding with every field set or throws, so a returned binding never holds a
 * null field.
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
import com.quarovan.library.imui.component.refreshlayout.IMUIRefreshLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityPersonalCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerPersonCenter;

  @NonNull
  public final IMUIRefreshLayout refreshLayout;

  private ActivityPersonalCenterBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerPersonCenter, @NonNull IMUIRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerPersonCenter = recyclerPersonCenter;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflated root gets layout params from it; attachToRoot is
    // false and attaching is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_personal_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recycler_person_center;
      RecyclerView recyclerPersonCenter = rootView.findViewById(id);
      if (recyclerPersonCenter == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      IMUIRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed, so a root that is not a LinearLayout fails
      // with ClassCastException rather than with the missing-view error.
      return new ActivityPersonalCenterBinding((LinearLayout) rootView, recyclerPersonCenter,
          refreshLayout);
    }
    // getResourceName turns the int id back into its full resource name; with the recycler present
    // and the refresh view absent, the message ends in id/refreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
