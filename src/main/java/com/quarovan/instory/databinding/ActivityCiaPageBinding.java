/*
 * Binds a LinearLayout root to three descendant views: a sliding tab bar, an app bar and a view
 * pager. Callers either inflate the layout through one of the inflate overloads or pass an
 * existing tree to bind. bind resolves the children by ID in a fixed order, and the private
 * constructor only ever receives views that bind found.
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
import com.quarovan.library.imui.scaffold.appbar.IMUIAppBarLayout;
import com.quarovan.library.imui.scaffold.tabbar.IMUISlidingTabLayout;
import com.quarovan.library.imui.scaffold.viewpager.IMUIViewPager;

public final class ActivityCiaPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IMUISlidingTabLayout tabbar;

  @NonNull
  public final IMUIAppBarLayout toolBar;

  @NonNull
  public final IMUIViewPager viewpager;

  private ActivityCiaPageBinding(@NonNull LinearLayout rootView,
      @NonNull IMUISlidingTabLayout tabbar, @NonNull IMUIAppBarLayout toolBar,
      @NonNull IMUIViewPager viewpager) {
    this.rootView = rootView;
    this.tabbar = tabbar;
    this.toolBar = toolBar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCiaPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout params, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCiaPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching is done separately, so
    // the returned binding's root is always the inflated view.
    View root = inflater.inflate(R.layout.activity_cia_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCiaPageBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to that child's ID. The exception below can
    // therefore report it by name.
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

      id = R.id.viewpager;
      IMUIViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The unchecked cast assumes the layout's top view is a LinearLayout. Any other root type
      // throws ClassCastException.
      return new ActivityCiaPageBinding((LinearLayout) rootView, tabbar, toolBar, viewpager);
    }
    // getResourceName turns the numeric ID into its package-qualified name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
