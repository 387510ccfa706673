/*
 * Binds the demo_activity_list layout: a toolbar, a refresh layout and a recycler view under a
 * LinearLayout root. inflate creates the tree, and bind resolves each of the three children by id,
 * throwing NullPointerException that names the first id not found. A successful bind fills every
 * field.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.quarovan.ida.R;
import com.quarovan.library.imui.component.refreshlayout.IMUIRecyclerView;
import com.quarovan.library.imui.component.refreshlayout.IMUIRefreshLayout;

import androidx.viewbinding.ViewBinding;

public final class DemoActivityListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IMUIRecyclerView recyclerView;

  @NonNull
  public final IMUIRefreshLayout refreshLayout;

  /**
   * This is the androidx.appcompat Toolbar, so R.id.toolbar must use that class. The platform
   * android.widget.Toolbar would fail the assignment in bind with ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  private DemoActivityListBinding(@NonNull LinearLayout rootView,
      @NonNull IMUIRecyclerView recyclerView, @NonNull IMUIRefreshLayout refreshLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller gets a detached root to place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind searches and casts,
    // not the parent.
    View root = inflater.inflate(R.layout.demo_activity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoActivityListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      IMUIRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      IMUIRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The typed assignments above have already checked each child's class; this cast checks the
      // root.
      return new DemoActivityListBinding((LinearLayout) rootView, recyclerView, refreshLayout,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
