/*
 * Binds the select-awards layout, whose root is a RelativeLayout, to a share button, a
 * RecyclerView and an app bar. The inflate overloads inflate the layout and delegate to bind,
 * which resolves each view by ID in order. bind then either builds the binding through the private
 * constructor or throws, naming the first missing ID.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;
import com.quarovan.library.imui.component.button.IMUIShareButton;
import com.quarovan.library.imui.scaffold.appbar.IMUIAppBarLayoutDialog;

public final class ActivityIdaSelectAwardsBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final IMUIShareButton btnSelectAwards;

  public final RecyclerView recyclerAwards;

  public final IMUIAppBarLayoutDialog toolBar;

  private ActivityIdaSelectAwardsBinding(RelativeLayout rootView, IMUIShareButton btnSelectAwards,
      RecyclerView recyclerAwards, IMUIAppBarLayoutDialog toolBar) {
    this.rootView = rootView;
    this.btnSelectAwards = btnSelectAwards;
    this.recyclerAwards = recyclerAwards;
    this.toolBar = toolBar;
  }

  /**
   * Returns the root as a RelativeLayout, the type the cast in bind relies on.
   */
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityIdaSelectAwardsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityIdaSelectAwardsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ida_select_awards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityIdaSelectAwardsBinding bind(View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it at the ID that failed; for
    // example, it holds R.id.recycler_awards when the button was found but the list was not.
    missingId: {
      id = R.id.btn_select_awards;
      IMUIShareButton btnSelectAwards = rootView.findViewById(id);
      if (btnSelectAwards == null) {
        break missingId;
      }

      id = R.id.recycler_awards;
      RecyclerView recyclerAwards = rootView.findViewById(id);
      if (recyclerAwards == null) {
        break missingId;
      }

      id = R.id.toolBar;
      IMUIAppBarLayoutDialog toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; a root that is not a RelativeLayout fails
      // this cast.
      return new ActivityIdaSelectAwardsBinding((RelativeLayout) rootView, btnSelectAwards,
          recyclerAwards, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
