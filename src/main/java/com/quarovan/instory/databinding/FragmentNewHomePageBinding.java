/*
 * Binds the fragment_new_home_page layout, whose root is a ConstraintLayout, to a
 * CustomCommonTabLayout, a HomeTopBarView and an IMUIViewPager. inflate builds the tree and hands
 * its root to bind. bind finds tabbar, topBarView and viewpager in that order and throws on the
 * first id missing from the tree. A returned binding therefore always holds all three views.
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
import com.quarovan.instory.home.widget.CustomCommonTabLayout;
import com.quarovan.instory.home.widget.HomeTopBarView;
import com.quarovan.library.imui.scaffold.viewpager.IMUIViewPager;

public final class FragmentNewHomePageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomCommonTabLayout tabbar;

  @NonNull
  public final HomeTopBarView topBarView;

  @NonNull
  public final IMUIViewPager viewpager;

  private FragmentNewHomePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomCommonTabLayout tabbar, @NonNull HomeTopBarView topBarView,
      @NonNull IMUIViewPager viewpager) {
    this.rootView = rootView;
    this.tabbar = tabbar;
    this.topBarView = topBarView;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params, and the root is added by hand afterwards. This way
    // bind receives the layout root, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_new_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewHomePageBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. For example, if topBarView is missing, id is
    // R.id.topBarView at the break, the message ends with id/topBarView, and viewpager is never
    // searched.
    int id;
    missingId: {
      id = R.id.tabbar;
      CustomCommonTabLayout tabbar = rootView.findViewById(id);
      if (tabbar == null) {
        break missingId;
      }

      id = R.id.topBarView;
      HomeTopBarView topBarView = rootView.findViewById(id);
      if (topBarView == null) {
        break missingId;
      }

      id = R.id.viewpager;
      IMUIViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new FragmentNewHomePageBinding((ConstraintLayout) rootView, tabbar, topBarView,
          viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
