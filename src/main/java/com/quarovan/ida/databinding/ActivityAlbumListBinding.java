/*
 * Gives typed access to four views of the activity_album_list layout: a toolbar, a sliding tab
 * layout, a share image and a view pager. Each inflate and bind overload ends in ViewDataBinding
 * with that layout id, and the concrete subclass passes the views found in the inflated tree to
 * the constructor.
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

public abstract class ActivityAlbumListBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar commonToolbar;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ImageView toolbarIvShare;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Each view field is final and is set once here. _localFieldCount is forwarded to the base class
   * for the observable fields it tracks.
   */
  protected ActivityAlbumListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar commonToolbar, SlidingTabLayout tabLayout, ImageView toolbarIvShare,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonToolbar = commonToolbar;
    this.tabLayout = tabLayout;
    this.toolbarIvShare = toolbarIvShare;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityAlbumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads pass DataBindingUtil's default component, so only the
    // deprecated ones accept a custom component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlbumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the returned binding's
    // root is not added to it.
    return ViewDataBinding.<ActivityAlbumListBinding>inflateInternal(inflater, R.layout.activity_album_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAlbumListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlbumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ActivityAlbumListBinding>inflateInternal(inflater, R.layout.activity_album_list, null, false, component);
  }

  public static ActivityAlbumListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlbumListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_album_list for the cast to the binding for that layout to
    // hold.
    return (ActivityAlbumListBinding)bind(component, view, R.layout.activity_album_list);
  }
}
