/*
 * Gives typed access to the tab strip and the pager declared in the activity_commonweal_album
 * layout. Callers get an instance in one of two ways: an inflate overload inflates the layout, and
 * bind wraps a view already inflated from it. Both paths end in ViewDataBinding, which builds the
 * concrete binding for the layout id. The constructor only stores the view references that the
 * subclass passes up, already cast from its mapped view array.
 */
package com.quarovan.ida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.quarovan.ida.R;

/**
 * Binding for activity_commonweal_album; each field is a view of that layout with the id it is
 * named after.
 */
public abstract class ActivityCommonwealAlbumBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewpager;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks, and the base class
   * needs it to size its listeners. The two views arrive already cast, so this constructor only
   * assigns them.
   */
  protected ActivityCommonwealAlbumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SlidingTabLayout tabLayout, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityCommonwealAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonwealAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommonwealAlbumBinding>inflateInternal(inflater, R.layout.activity_commonweal_album, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommonwealAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonwealAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated root unattached, and no parent
    // layout params are applied to it.
    return ViewDataBinding.<ActivityCommonwealAlbumBinding>inflateInternal(inflater, R.layout.activity_commonweal_album, null, false, component);
  }

  /**
   * The view must be the root of activity_commonweal_album.
   */
  public static ActivityCommonwealAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonwealAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so the cast narrows it to this layout's type.
    return (ActivityCommonwealAlbumBinding)bind(component, view, R.layout.activity_commonweal_album);
  }
}
