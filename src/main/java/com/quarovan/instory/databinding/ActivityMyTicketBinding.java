/*
 * Binds the recycler, refresh layout and app bar of the activity_my_ticket layout to typed fields.
 * Construction runs inflate, then bind, then the private constructor. bind checks the three
 * children in a fixed order and throws on the first one that is absent, so every public field is
 * set once and is never null.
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

public final class ActivityMyTicketBinding implements ViewBinding {
  /**
   * The same view that bind received, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerMyTicket;

  @NonNull
  public final IMUIRefreshLayout refreshLayout;

  @NonNull
  public final IMUIAppBarLayout toolBar;

  private ActivityMyTicketBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerMyTicket, @NonNull IMUIRefreshLayout refreshLayout,
      @NonNull IMUIAppBarLayout toolBar) {
    this.rootView = rootView;
    this.recyclerMyTicket = recyclerMyTicket;
    this.refreshLayout = refreshLayout;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so the same root reaches bind whether or not it is attached
    // next.
    View root = inflater.inflate(R.layout.activity_my_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyTicketBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.recycler_my_ticket;
      RecyclerView recyclerMyTicket = (RecyclerView) rootView.findViewById(id);
      if (recyclerMyTicket == null) {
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

      return new ActivityMyTicketBinding((LinearLayout) rootView, recyclerMyTicket, refreshLayout,
          toolBar);
    }
    // For example, if refreshLayout is absent, id still holds R.id.refreshLayout and toolBar is
    // never searched. The message then ends with the resource name that getResourceName builds for
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
