/*
 * Provides a binding for the activity_ida_honor_pic_detail2 layout that keeps no view fields, only
 * the root held by ViewDataBinding. An instance comes from an inflate overload, which inflates the
 * layout, or from bind, which wraps a view already inflated from it. Both routes end in
 * ViewDataBinding, which builds the concrete binding for the layout id.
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
 * Binding for activity_ida_honor_pic_detail2; no screen reads its views, so it holds only the root.
 */
public abstract class ActivityIdaHonorPicDetail2Binding extends ViewDataBinding {
  /**
   * _localFieldCount is passed straight to the base class; the subclass supplies 0 because nothing
   * is observed.
   */
  protected ActivityIdaHonorPicDetail2Binding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityIdaHonorPicDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless set app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIdaHonorPicDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIdaHonorPicDetail2Binding>inflateInternal(inflater, R.layout.activity_ida_honor_pic_detail2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIdaHonorPicDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIdaHonorPicDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root to a view
    // hierarchy itself.
    return ViewDataBinding.<ActivityIdaHonorPicDetail2Binding>inflateInternal(inflater, R.layout.activity_ida_honor_pic_detail2, null, false, component);
  }

  /**
   * The view must be the root of activity_ida_honor_pic_detail2.
   */
  public static ActivityIdaHonorPicDetail2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIdaHonorPicDetail2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the plain ViewDataBinding returned by the base bind.
    return (ActivityIdaHonorPicDetail2Binding)bind(component, view, R.layout.activity_ida_honor_pic_detail2);
  }
}
