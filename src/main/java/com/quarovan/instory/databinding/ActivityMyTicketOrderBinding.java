/*
 * Binds the order recycler, refresh layout and app bar of the activity_my_ticket_order layout to
 * typed fields. A caller either inflates the layout or passes an existing root to bind. bind looks
 * up the three children and stops at the first absent one with a NullPointerException that names
 * it. Otherwise it builds the binding in one step.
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
import com.quarovan.library.imui.scaffold.appbar.IMUIAppBarLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityMyTicketOrderBinding implements ViewBinding {
  /**
   * getRoot returns this field typed as LinearLayout rather than View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerMyTicketOrder;

  @NonNull
  public final IMUIRefreshLayout refreshLayout;

  @NonNull
  public final IMUIAppBarLayout toolBar;

  private ActivityMyTicketOrderBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerMyTicketOrder, @NonNull IMUIRefreshLayout refreshLayout,
      @NonNull IMUIAppBarLayout toolBar) {
    this.rootView = rootView;
    this.recyclerMyTicketOrder = recyclerMyTicketOrder;
    this.refreshLayout = refreshLayout;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyTicketOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTicketOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here. Attaching happens in the next step, so layout params
    // from parent still apply while bind always receives the inflated root.
    View root = inflater.inflate(R.layout.activity_my_ticket_order, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyTicketOrderBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.recycler_my_ticket_order;
      RecyclerView recyclerMyTicketOrder = (RecyclerView) rootView.findViewById(id);
      if (recyclerMyTicketOrder == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      IMUIRefreshLayout refreshLayout = (IMUIRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolBar;
      IMUIAppBarLayout toolBar = (IMUIAppBarLayout) rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      return new ActivityMyTicketOrderBinding((LinearLayout) rootView, recyclerMyTicketOrder,
          refreshLayout, toolBar);
    }
    // id holds whatever the last lookup set. If recycler_my_ticket_order is missing, the checks
    // end at the first step and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
