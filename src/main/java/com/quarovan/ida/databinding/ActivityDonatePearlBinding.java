/*
 * Provides a binding for the activity_donate_pearl layout that exposes no views beyond the root it
 * inherits. The inflate overloads inflate the layout, and bind wraps a view already inflated from
 * it. Each path ends in ViewDataBinding, which builds the concrete binding for the layout id.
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
 * Binding for activity_donate_pearl; no screen reads its views, so it holds only the root.
 */
public abstract class ActivityDonatePearlBinding extends ViewDataBinding {
  /**
   * There are no view fields to store, so the constructor only forwards to ViewDataBinding.
   */
  protected ActivityDonatePearlBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityDonatePearlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDonatePearlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDonatePearlBinding>inflateInternal(inflater, R.layout.activity_donate_pearl, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDonatePearlBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the app-wide default component, which is null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDonatePearlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is unattached.
    return ViewDataBinding.<ActivityDonatePearlBinding>inflateInternal(inflater, R.layout.activity_donate_pearl, null, false, component);
  }

  /**
   * The view must be the root of activity_donate_pearl.
   */
  public static ActivityDonatePearlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDonatePearlBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the result of the base bind to this type by a cast.
    return (ActivityDonatePearlBinding)bind(component, view, R.layout.activity_donate_pearl);
  }
}
