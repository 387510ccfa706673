/*
 * Binding type for the activity_album_list_new_no_year layout. It exposes five views: the toolbar,
 * a LinearLayout named normalView, the sliding tab layout, the share icon and the view pager. Each
 * inflate and bind overload passes this layout id to ViewDataBinding, whose implementation class
 * locates the views and hands them to the constructor. Non-deprecated overloads use
 * DataBindingUtil's default component, and deprecated ones accept a caller-supplied component.
 */
package com.quarovan.ida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.quarovan.ida.R;

public abstract class ActivityAlbumListNewNoYearBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar commonToolbar;

  @NonNull
  public final LinearLayout normalView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ImageView toolbarIvShare;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Each of the five final view fields is set once here. _localFieldCount goes to the base class
   * for tracking observable fields.
   */
  protected ActivityAlbumListNewNoYearBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar commonToolbar, LinearLayout normalView,
      SlidingTabLayout tabLayout, ImageView toolbarIvShare, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonToolbar = commonToolbar;
    this.normalView = normalView;
    this.tabLayout = tabLayout;
    this.toolbarIvShare = toolbarIvShare;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityAlbumListNewNoYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. Only the deprecated overload takes a custom one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlbumListNewNoYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityAlbumListNewNoYearBinding>inflateInternal(inflater, R.layout.activity_album_list_new_no_year, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAlbumListNewNoYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlbumListNewNoYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container layout parameters are applied to the root view.
    return ViewDataBinding.<ActivityAlbumListNewNoYearBinding>inflateInternal(inflater, R.layout.activity_album_list_new_no_year, null, false, component);
  }

  public static ActivityAlbumListNewNoYearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlbumListNewNoYearBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view has to come from activity_album_list_new_no_year, because the returned binding is
    // cast to this type.
    return (ActivityAlbumListNewNoYearBinding)bind(component, view, R.layout.activity_album_list_new_no_year);
  }
}
