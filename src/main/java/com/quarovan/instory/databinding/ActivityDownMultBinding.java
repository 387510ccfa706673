/*
 * Binds the activity_down_mult layout's RecyclerView and SmartRefreshLayout to typed fields, so
 * one binding gives the list and its refresh wrapper together. inflate builds the tree and hands
 * its root to bind. bind looks up both views and casts the root to RelativeLayout; a missing view
 * ends in a NullPointerException that names it.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityDownMultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewMultDown;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityDownMultBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerViewMultDown, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerViewMultDown = recyclerViewMultDown;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownMultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownMultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Attachment happens in the next step,
    // so bind sees the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_down_mult, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownMultBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // Order matters only for reporting: if both views are absent, the message names
      // recyclerView_mult_down, because that lookup runs first.
      id = R.id.recyclerView_mult_down;
      RecyclerView recyclerViewMultDown = rootView.findViewById(id);
      if (recyclerViewMultDown == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // A root of any class other than RelativeLayout fails this cast with ClassCastException.
      return new ActivityDownMultBinding((RelativeLayout) rootView, recyclerViewMultDown,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
