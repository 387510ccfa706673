/*
 * Gives typed access to the toolbar, the background image, the list and the included
 * item_donate_pearl_type1 section of the activity_commonweal_donate_pearl layout. Instances come
 * from an inflate overload, which inflates the layout, or from bind, which wraps a view already
 * inflated from it. Both routes end in ViewDataBinding, which builds the concrete binding for that
 * layout id. The constructor stores the views and ties the included binding to this one, so that
 * the two rebind together.
 */
package com.quarovan.ida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quarovan.ida.R;

/**
 * Binding for activity_commonweal_donate_pearl; each field is a view of that layout with the id it
 * is named after.
 */
public abstract class ActivityCommonwealDonatePearlBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar commonToolbar;

  @NonNull
  public final ImageView ivBg;

  /**
   * Holds a nested binding rather than a view; its root sits inside this layout.
   */
  @NonNull
  public final ItemDonatePearlType1Binding layout1;

  @NonNull
  public final RecyclerView recyclerView;

  protected ActivityCommonwealDonatePearlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar commonToolbar, ImageView ivBg,
      ItemDonatePearlType1Binding layout1, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonToolbar = commonToolbar;
    this.ivBg = ivBg;
    this.layout1 = layout1;
    // Makes layout1 defer its rebinds to this binding, which the Impl then runs through
    // executeBindingsOn. The call reads the field, so it has to come after the assignment above.
    setContainedBinding(this.layout1);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityCommonwealDonatePearlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonwealDonatePearlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommonwealDonatePearlBinding>inflateInternal(inflater, R.layout.activity_commonweal_donate_pearl, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommonwealDonatePearlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonwealDonatePearlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root unattached, without layout params
    // from a parent.
    return ViewDataBinding.<ActivityCommonwealDonatePearlBinding>inflateInternal(inflater, R.layout.activity_commonweal_donate_pearl, null, false, component);
  }

  /**
   * The view must be the root of activity_commonweal_donate_pearl.
   */
  public static ActivityCommonwealDonatePearlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonwealDonatePearlBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, and the cast narrows it here.
    return (ActivityCommonwealDonatePearlBinding)bind(component, view, R.layout.activity_commonweal_donate_pearl);
  }
}
