/*
 * Exposes the ImageView and the RecyclerView of fragment_public_welfare_promotion, and creates
 * bindings for that layout. The inflate overloads create the view tree, and the bind overloads
 * wrap one that already exists. Each pair's non-deprecated overload forwards to its deprecated
 * sibling with DataBindingUtil's default component. Every path reaches a ViewDataBinding helper
 * with R.layout.fragment_public_welfare_promotion, which returns the concrete subclass. Both
 * fields are final and non-null, and they are assigned in the protected constructor that
 * subclasses call.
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
import androidx.recyclerview.widget.RecyclerView;

import com.quarovan.ida.R;

/**
 * Binding for fragment_public_welfare_promotion; each field is a view of that layout with the id it
 * is named after.
 */
public abstract class FragmentPublicWelfarePromotionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivWalkWithLove;

  @NonNull
  public final RecyclerView mainPagerRecyclerView;

  protected FragmentPublicWelfarePromotionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivWalkWithLove, RecyclerView mainPagerRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The views arrive already located by the subclass. This constructor does not look anything up
    // itself.
    this.ivWalkWithLove = ivWalkWithLove;
    this.mainPagerRecyclerView = mainPagerRecyclerView;
  }

  @NonNull
  public static FragmentPublicWelfarePromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false gives the root the parent's layout parameters
    // without adding it to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPublicWelfarePromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPublicWelfarePromotionBinding>inflateInternal(inflater, R.layout.fragment_public_welfare_promotion, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPublicWelfarePromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPublicWelfarePromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null, so the root's layout parameters are not derived from any container.
    return ViewDataBinding.<FragmentPublicWelfarePromotionBinding>inflateInternal(inflater, R.layout.fragment_public_welfare_promotion, null, false, component);
  }

  /**
   * The view must be the root of fragment_public_welfare_promotion.
   */
  public static FragmentPublicWelfarePromotionBinding bind(@NonNull View view) {
    // The view must come from this layout. Otherwise the helper is asked to build a binding for a
    // tree with a different structure.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPublicWelfarePromotionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the helper's ViewDataBinding result to this type using the layout id given.
    return (FragmentPublicWelfarePromotionBinding)bind(component, view, R.layout.fragment_public_welfare_promotion);
  }
}
