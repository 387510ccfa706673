/*
 * Binding type for the activity_album_list_new layout. It exposes four views: the toolbar, the
 * sliding tab layout, the share icon and the view pager. Each static factory ends in
 * ViewDataBinding with that layout id, and the subclass passes the views located in the inflated
 * tree to the constructor.
 */
package com.quarovan.ida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.quarovan.ida.R;

public abstract class ActivityAlbumListNewBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar commonToolbar;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ImageView toolbarIvShare;

  @NonNull
  public final ViewPager viewpager;

  /**
   * The four final view fields are assigned once here. _localFieldCount goes to the base class for
   * tracking observable fields.
   */
  protected ActivityAlbumListNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar commonToolbar, SlidingTabLayout tabLayout, ImageView toolbarIvShare,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonToolbar = commonToolbar;
    this.tabLayout = tabLayout;
    this.toolbarIvShare = toolbarIvShare;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityAlbumListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component. Callers that need a custom one must use the
    // deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlbumListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityAlbumListNewBinding>inflateInternal(inflater, R.layout.activity_album_list_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAlbumListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlbumListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ActivityAlbumListNewBinding>inflateInternal(inflater, R.layout.activity_album_list_new, null, false, component);
  }

  public static ActivityAlbumListNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlbumListNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from activity_album_list_new, since the result is cast to this
    // layout's binding type.
    return (ActivityAlbumListNewBinding)bind(component, view, R.layout.activity_album_list_new);
  }
}
