/*
 * Binds the activity_message_center layout to typed fields under a ConstraintLayout root: an
 * IMUIRefreshLayout, an IMUIRecyclerView and an app bar. inflate builds the tree and hands the
 * root to bind. bind looks up all three children before the private constructor runs, so a
 * returned binding has every view.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;
import com.quarovan.library.imui.component.refreshlayout.IMUIRecyclerView;
import com.quarovan.library.imui.component.refreshlayout.IMUIRefreshLayout;
import com.quarovan.library.imui.scaffold.appbar.IMUIAppBarLayout;

public final class ActivityMessageCenterBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root it receives to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IMUIRefreshLayout refreshLayout;

  @NonNull
  public final IMUIRecyclerView rvList;

  @NonNull
  public final IMUIAppBarLayout toolBar;

  private ActivityMessageCenterBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull IMUIRefreshLayout refreshLayout,
                                       @NonNull IMUIRecyclerView rvList,
                                       @NonNull IMUIAppBarLayout toolBar) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the inflated root as the return value; a non-null parent still
    // supplies its layout parameters. Attaching happens afterwards and needs parent to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_message_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageCenterBinding bind(@NonNull View rootView) {
    int id;
    // Searches go refreshLayout, rvList, toolBar, and the first null breaks out with id still set
    // to that view. If rvList is missing, the refreshLayout already found is dropped and the
    // message names rvList.
    missingId: {
      id = R.id.refreshLayout;
      IMUIRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvList;
      IMUIRecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.toolBar;
      IMUIAppBarLayout toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new ActivityMessageCenterBinding((ConstraintLayout) rootView, refreshLayout, rvList,
          toolBar);
    }
    // getResourceName gives the readable name of the failing id, or throws
    // Resources.NotFoundException if none exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
