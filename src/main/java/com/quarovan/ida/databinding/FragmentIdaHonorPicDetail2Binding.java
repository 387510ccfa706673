/*
 * Typed binding for fragment_ida_honor_pic_detail2 that exposes two views as final fields:
 * rlIdaContent, a RelativeLayout, and rlIdaLayout, a ConstraintLayout. The protected constructor
 * receives them in that order from the implementation, which takes them from array slots 1 and 2.
 * The inflate overloads create a new tree and bind wraps an existing one. Each overload lacking a
 * component forwards with DataBindingUtil's default component to the form that passes this
 * layout's id to the base class.
 */
package com.quarovan.ida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarovan.ida.R;

/**
 * Binding for fragment_ida_honor_pic_detail2; each field is a view of that layout with the id it is
 * named after.
 */
public abstract class FragmentIdaHonorPicDetail2Binding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlIdaContent;

  @NonNull
  public final ConstraintLayout rlIdaLayout;

  protected FragmentIdaHonorPicDetail2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlIdaContent, ConstraintLayout rlIdaLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlIdaContent = rlIdaContent;
    this.rlIdaLayout = rlIdaLayout;
  }

  @NonNull
  public static FragmentIdaHonorPicDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIdaHonorPicDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null parent with attachToRoot false only shapes the root's layout params; true also
    // adds the root to the parent.
    return ViewDataBinding.<FragmentIdaHonorPicDetail2Binding>inflateInternal(inflater, R.layout.fragment_ida_honor_pic_detail2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIdaHonorPicDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIdaHonorPicDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout attributes yield no layout params here.
    return ViewDataBinding.<FragmentIdaHonorPicDetail2Binding>inflateInternal(inflater, R.layout.fragment_ida_honor_pic_detail2, null, false, component);
  }

  /**
   * The view must be the root of fragment_ida_honor_pic_detail2.
   */
  public static FragmentIdaHonorPicDetail2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIdaHonorPicDetail2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the base bind result to this layout's type.
    return (FragmentIdaHonorPicDetail2Binding)bind(component, view, R.layout.fragment_ida_honor_pic_detail2);
  }
}
