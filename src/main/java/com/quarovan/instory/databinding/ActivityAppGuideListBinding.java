/*
 * Inflates activity_app_guide_list and holds a content LinearLayout, a recycler view, a refresh
 * layout and the app bar under a RelativeLayout root. bind finds these in that order and passes
 * all four to the private constructor. The first one absent aborts binding with a
 * NullPointerException naming it. The inflate overloads differ only in whether a parent is given
 * and whether the root is added to it.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarovan.ida.R;
import com.quarovan.library.imui.component.refreshlayout.IMUIRecyclerView;
import com.quarovan.library.imui.component.refreshlayout.IMUIRefreshLayout;
import com.quarovan.library.imui.scaffold.appbar.IMUIAppBarLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityAppGuideListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final IMUIRecyclerView recyclerView;

  @NonNull
  public final IMUIRefreshLayout refreshLayout;

  @NonNull
  public final IMUIAppBarLayout toolBar;

  private ActivityAppGuideListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout content, @NonNull IMUIRecyclerView recyclerView,
      @NonNull IMUIRefreshLayout refreshLayout, @NonNull IMUIAppBarLayout toolBar) {
    this.rootView = rootView;
    this.content = content;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppGuideListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout params, so the root carries
    // none until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppGuideListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_app_guide_list, parent, false);
    // Adding the view here, instead of letting inflate attach it, keeps the return value as the
    // layout root. parent must be non-null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppGuideListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.content;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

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

      id = R.id.toolBar;
      IMUIAppBarLayout toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      return new ActivityAppGuideListBinding((RelativeLayout) rootView, content, recyclerView,
          refreshLayout, toolBar);
    }
    // The id is converted to a name only on failure, so a successful bind performs no
    // resource-name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
