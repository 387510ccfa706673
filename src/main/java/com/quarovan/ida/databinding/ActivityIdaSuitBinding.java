/*
 * Provides a binding for the activity_ida_suit layout with no view fields, leaving only the root
 * held by ViewDataBinding. The inflate overloads inflate the layout, and bind wraps a view already
 * inflated from it. Both paths end in ViewDataBinding, which builds the concrete binding for the
 * layout id.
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
 * Binding for activity_ida_suit; no screen reads its views, so it holds only the root.
 */
public abstract class ActivityIdaSuitBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding, because this binding stores no views.
   */
  protected ActivityIdaSuitBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityIdaSuitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is null unless set app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIdaSuitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIdaSuitBinding>inflateInternal(inflater, R.layout.activity_ida_suit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIdaSuitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIdaSuitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so no parent layout params apply to the
    // root.
    return ViewDataBinding.<ActivityIdaSuitBinding>inflateInternal(inflater, R.layout.activity_ida_suit, null, false, component);
  }

  /**
   * The view must be the root of activity_ida_suit.
   */
  public static ActivityIdaSuitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIdaSuitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the plain ViewDataBinding returned by the base bind to this type.
    return (ActivityIdaSuitBinding)bind(component, view, R.layout.activity_ida_suit);
  }
}
