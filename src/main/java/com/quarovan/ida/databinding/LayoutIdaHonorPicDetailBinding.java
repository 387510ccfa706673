/*
 * Provides the factories for the layout_ida_honor_pic_detail binding, which has no view fields
 * beyond the root inherited from ViewDataBinding. The inflate overloads create the tree, and the
 * bind overloads wrap an existing one. Each non-deprecated overload supplies DataBindingUtil's
 * default component to its deprecated sibling. Every route ends in a ViewDataBinding helper given
 * R.layout.layout_ida_honor_pic_detail, which returns the concrete subclass. The protected
 * constructor only forwards its arguments to the base class.
 */
package com.quarovan.ida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarovan.ida.R;

/**
 * Binding for layout_ida_honor_pic_detail; no screen reads its views, so it holds only the root.
 */
public abstract class LayoutIdaHonorPicDetailBinding extends ViewDataBinding {
  protected LayoutIdaHonorPicDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // There are no view handles to assign, so construction is complete once the base class
    // receives the root and field count.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutIdaHonorPicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the root to the parent. With false, the parent only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutIdaHonorPicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutIdaHonorPicDetailBinding>inflateInternal(inflater, R.layout.layout_ida_honor_pic_detail, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutIdaHonorPicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, giving a detached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutIdaHonorPicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false produce a root with no parent.
    return ViewDataBinding.<LayoutIdaHonorPicDetailBinding>inflateInternal(inflater, R.layout.layout_ida_honor_pic_detail, null, false, component);
  }

  /**
   * The view must be the root of layout_ida_honor_pic_detail.
   */
  public static LayoutIdaHonorPicDetailBinding bind(@NonNull View view) {
    // The view must be this layout's root. Other trees would produce a binding for the wrong
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutIdaHonorPicDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding to construct over the view, and the result is narrowed to
    // this type.
    return (LayoutIdaHonorPicDetailBinding)bind(component, view, R.layout.layout_ida_honor_pic_detail);
  }
}
