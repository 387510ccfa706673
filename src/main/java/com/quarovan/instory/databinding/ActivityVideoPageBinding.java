/*
 * Binds the video page layout, whose root is a CoordinatorLayout, and exposes its tab bar, app
 * bar, collapsing toolbar layout and view pager as final fields. inflate builds the tree from
 * R.layout.activity_video_page and passes it to bind. bind finds each view by id and either
 * returns a full binding or throws, naming the first id it could not find.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quarovan.ida.R;
import com.quarovan.library.imui.scaffold.appbar.IMUIAppBarLayout;
import com.quarovan.library.imui.scaffold.tabbar.IMUISlidingTabLayout;
import com.quarovan.library.imui.scaffold.viewpager.IMUIViewPager;

public final class ActivityVideoPageBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final IMUISlidingTabLayout tabbar;

  @NonNull
  public final IMUIAppBarLayout toolBar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final IMUIViewPager viewpager;

  /**
   * Only bind calls this constructor, once all four lookups have returned non-null views.
   */
  private ActivityVideoPageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull IMUISlidingTabLayout tabbar, @NonNull IMUIAppBarLayout toolBar,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull IMUIViewPager viewpager) {
    this.rootView = rootView;
    this.tabbar = tabbar;
    this.toolBar = toolBar;
    this.toolbarLayout = toolbarLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params for the root; it is attached below when
    // requested.
    View root = inflater.inflate(R.layout.activity_video_page, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order tabbar, toolBar, toolbar_layout, viewpager, and only the first
    // missing one is reported. For example, if both toolBar and viewpager are absent, the message
    // names toolBar, because the break happens before viewpager is searched.
    missingId: {
      id = R.id.tabbar;
      IMUISlidingTabLayout tabbar = rootView.findViewById(id);
      if (tabbar == null) {
        break missingId;
      }

      id = R.id.toolBar;
      IMUIAppBarLayout toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      IMUIViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a CoordinatorLayout.
      return new ActivityVideoPageBinding((CoordinatorLayout) rootView, tabbar, toolBar,
          toolbarLayout, viewpager);
    }
    // The numeric id held at the break is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
