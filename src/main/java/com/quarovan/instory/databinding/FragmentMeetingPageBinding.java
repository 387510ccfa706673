/*
 * Binds the fragment_meeting_page layout, with a LinearLayout root, to an IMUISlidingTabLayout and
 * an IMUIViewPager held in final fields. inflate creates the tree and delegates to bind. bind
 * requires both views and throws with the resource name of the first missing one.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;
import com.quarovan.library.imui.scaffold.tabbar.IMUISlidingTabLayout;
import com.quarovan.library.imui.scaffold.viewpager.IMUIViewPager;

public final class FragmentMeetingPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IMUISlidingTabLayout tabbar;

  @NonNull
  public final IMUIViewPager viewpager;

  private FragmentMeetingPageBinding(@NonNull LinearLayout rootView,
      @NonNull IMUISlidingTabLayout tabbar, @NonNull IMUIViewPager viewpager) {
    this.rootView = rootView;
    this.tabbar = tabbar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeetingPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeetingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's layout params while still
    // returning the inflated root itself. Attaching, when requested, is done by hand and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_meeting_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeetingPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tabbar is looked up before viewpager, so when both are missing the exception names tabbar.
      id = R.id.tabbar;
      IMUISlidingTabLayout tabbar = rootView.findViewById(id);
      if (tabbar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      IMUIViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when both views were found. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentMeetingPageBinding((LinearLayout) rootView, tabbar, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
