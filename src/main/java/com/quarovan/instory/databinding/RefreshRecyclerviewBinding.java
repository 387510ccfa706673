/*
 * Binds the refresh_recyclerview layout, whose root is an IMUIRefreshLayout, to typed fields.
 * inflate builds the tree and calls bind, which finds the one child, recyclerView, and throws a
 * NullPointerException naming its id if it is absent. rootView and refreshLayout end up as the
 * same object.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;
import com.quarovan.library.imui.component.refreshlayout.IMUIRecyclerView;
import com.quarovan.library.imui.component.refreshlayout.IMUIRefreshLayout;

public final class RefreshRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final IMUIRefreshLayout rootView;

  @NonNull
  public final IMUIRecyclerView recyclerView;

  @NonNull
  public final IMUIRefreshLayout refreshLayout;

  private RefreshRecyclerviewBinding(@NonNull IMUIRefreshLayout rootView,
      @NonNull IMUIRecyclerView recyclerView, @NonNull IMUIRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public IMUIRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params for the root. Attaching is done below, so
    // attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.refresh_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshRecyclerviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.recyclerView;
      IMUIRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root becomes refreshLayout without any lookup. A root of any other type makes this
      // cast throw ClassCastException.
      IMUIRefreshLayout refreshLayout = (IMUIRefreshLayout) rootView;

      return new RefreshRecyclerviewBinding((IMUIRefreshLayout) rootView, recyclerView,
          refreshLayout);
    }
    // Only the recyclerView lookup can break out of the block, so id here is always
    // R.id.recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
