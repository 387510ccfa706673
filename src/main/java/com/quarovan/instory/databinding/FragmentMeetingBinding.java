/*
 * Binds the fragment_meeting layout, whose root is a ConstraintLayout, into final references to an
 * IMUIRefreshLayout, a RecyclerView and a CustomCommonTabLayout. Callers either inflate the layout
 * through inflate or pass an existing tree to bind. bind checks refreshLayout, rvList and
 * tabLayout in that order and throws on the first one that is absent. As a result, every field of
 * a returned binding is non-null.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;
import com.quarovan.instory.home.widget.CustomCommonTabLayout;
import com.quarovan.library.imui.component.refreshlayout.IMUIRefreshLayout;

public final class FragmentMeetingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IMUIRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final CustomCommonTabLayout tabLayout;

  private FragmentMeetingBinding(@NonNull ConstraintLayout rootView,
      @NonNull IMUIRefreshLayout refreshLayout, @NonNull RecyclerView rvList,
      @NonNull CustomCommonTabLayout tabLayout) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the inflater returns the layout's own root,
    // which is then added by hand. Passing attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_meeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeetingBinding bind(@NonNull View rootView) {
    // Tracks the current lookup. For example, if rvList is absent, the break leaves id at
    // R.id.rvList, the message ends with id/rvList, and tabLayout is never looked up.
    int id;
    missingId: {
      id = R.id.refreshLayout;
      IMUIRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      CustomCommonTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; this cast checks it only after all three lookups have
      // succeeded.
      return new FragmentMeetingBinding((ConstraintLayout) rootView, refreshLayout, rvList,
          tabLayout);
    }
    // Converts the failing numeric id into its resource name so the exception message is readable,
    // then raises it as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
