/*
 * Provides bindings for common_toolbar_binding, whose child views have no fields, so a binding
 * keeps only the root held by ViewDataBinding. Inflate overloads create the layout, with or
 * without a parent. Bind overloads wrap an existing root. The overloads without a component add
 * DataBindingUtil.getDefaultComponent() and call deprecated forms that pass
 * R.layout.common_toolbar_binding to ViewDataBinding.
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
 * Binding for common_toolbar_binding; no screen reads its views, so it holds only the root.
 */
public abstract class CommonToolbarBindingBinding extends ViewDataBinding {
  /**
   * Hands all arguments to ViewDataBinding; no fields are set.
   */
  protected CommonToolbarBindingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CommonToolbarBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonToolbarBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass unchanged into the inflation of common_toolbar_binding.
    return ViewDataBinding.<CommonToolbarBindingBinding>inflateInternal(inflater, R.layout.common_toolbar_binding, root, attachToRoot, component);
  }

  @NonNull
  public static CommonToolbarBindingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component to inflate with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonToolbarBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root is not attached anywhere; the caller adds it.
    return ViewDataBinding.<CommonToolbarBindingBinding>inflateInternal(inflater, R.layout.common_toolbar_binding, null, false, component);
  }

  /**
   * The view must be the root of common_toolbar_binding.
   */
  public static CommonToolbarBindingBinding bind(@NonNull View view) {
    // Supplies the default component, then uses the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonToolbarBindingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's root was inflated from common_toolbar_binding.
    return (CommonToolbarBindingBinding)bind(component, view, R.layout.common_toolbar_binding);
  }
}
