/*
 * Holds the three views that code reads from activity_public_welfare_promotion: a
 * SlidingTabLayout, a share ImageView and a ViewPager. The static factories either inflate that
 * layout or wrap an existing root. The component-less overloads forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_public_welfare_promotion. ActivityPublicWelfarePromotionBindingImpl passes the
 * three views to the protected constructor in the order tabLayout, toolbarIvShare, viewpager.
 */
package com.quarovan.ida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.quarovan.ida.R;

/**
 * Binding for activity_public_welfare_promotion; each field is a view of that layout with the id it
 * is named after.
 */
public abstract class ActivityPublicWelfarePromotionBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ImageView toolbarIvShare;

  @NonNull
  public final ViewPager viewpager;

  /**
   * The argument order must match the one in which the subclass passes slots 1, 2 and 3 of its
   * mapped array.
   */
  protected ActivityPublicWelfarePromotionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SlidingTabLayout tabLayout, ImageView toolbarIvShare,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolbarIvShare = toolbarIvShare;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityPublicWelfarePromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and calls the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublicWelfarePromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is not null, the inflated view is added to root.
    return ViewDataBinding.<ActivityPublicWelfarePromotionBinding>inflateInternal(inflater, R.layout.activity_public_welfare_promotion, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPublicWelfarePromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards through the default component to the detached two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublicWelfarePromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return ViewDataBinding.<ActivityPublicWelfarePromotionBinding>inflateInternal(inflater, R.layout.activity_public_welfare_promotion, null, false, component);
  }

  /**
   * The view must be the root of activity_public_welfare_promotion.
   */
  public static ActivityPublicWelfarePromotionBinding bind(@NonNull View view) {
    // Chooses the default component, then continues as the deprecated overload does.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublicWelfarePromotionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on a root inflated from activity_public_welfare_promotion; the library chooses
    // the binding class from the layout id and the view.
    return (ActivityPublicWelfarePromotionBinding)bind(component, view, R.layout.activity_public_welfare_promotion);
  }
}
