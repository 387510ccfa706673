/*
 * Produces bindings for activity_wonderful_record_new, a layout where no child view has a field.
 * The binding therefore carries only the root kept by ViewDataBinding. Inflate overloads create
 * the view tree, and bind overloads wrap an existing root. The forms without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms, which call ViewDataBinding with
 * the layout id. ActivityWonderfulRecordNewBindingImpl calls the protected constructor.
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
 * Binding for activity_wonderful_record_new; no screen reads its views, so it holds only the root.
 */
public abstract class ActivityWonderfulRecordNewBinding extends ViewDataBinding {
  /**
   * Passes the component, root and field count straight to ViewDataBinding; there are no view
   * fields to set.
   */
  protected ActivityWonderfulRecordNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityWonderfulRecordNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWonderfulRecordNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the inflation of activity_wonderful_record_new.
    return ViewDataBinding.<ActivityWonderfulRecordNewBinding>inflateInternal(inflater, R.layout.activity_wonderful_record_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWonderfulRecordNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the parentless inflate.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWonderfulRecordNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root is detached, and the caller adds it to a
    // view hierarchy.
    return ViewDataBinding.<ActivityWonderfulRecordNewBinding>inflateInternal(inflater, R.layout.activity_wonderful_record_new, null, false, component);
  }

  /**
   * The view must be the root of activity_wonderful_record_new.
   */
  public static ActivityWonderfulRecordNewBinding bind(@NonNull View view) {
    // Uses the default component and then defers to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWonderfulRecordNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library checks the view against activity_wonderful_record_new; the cast holds only for a
    // root of that layout.
    return (ActivityWonderfulRecordNewBinding)bind(component, view, R.layout.activity_wonderful_record_new);
  }
}
