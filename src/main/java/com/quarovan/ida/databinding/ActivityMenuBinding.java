/*
 * Gives typed access to the BottomNavigationView in activity_menu and builds bindings for that
 * layout. The inflate overloads either inflate a fresh view tree, optionally attached to a parent,
 * or bind to an existing root view. Every path ends in a ViewDataBinding static helper keyed by
 * R.layout.activity_menu. The overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent(). The protected constructor receives the navigation view
 * already looked up by ActivityMenuBindingImpl.
 */
package com.quarovan.ida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quarovan.ida.R;

/**
 * Binding for activity_menu; each field is a view of that layout with the id it is named after.
 */
public abstract class ActivityMenuBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavigationView;

  /**
   * Subclasses pass in the already located view, and this constructor stores it without checks.
   */
  protected ActivityMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigationView = bottomNavigationView;
  }

  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated four-argument form, but with DataBindingUtil's default component
    // filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root means the view has no parent, and attachToRoot then has no effect.
    return ViewDataBinding.<ActivityMenuBinding>inflateInternal(inflater, R.layout.activity_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment; the caller has to add the returned root to a
    // view tree.
    return ViewDataBinding.<ActivityMenuBinding>inflateInternal(inflater, R.layout.activity_menu, null, false, component);
  }

  /**
   * The view must be the root of activity_menu.
   */
  public static ActivityMenuBinding bind(@NonNull View view) {
    // Uses the default component, then continues as the two-argument form does.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws on the cast if the library builds a binding that is not an ActivityMenuBinding; it
    // works only for a root inflated from activity_menu.
    return (ActivityMenuBinding)bind(component, view, R.layout.activity_menu);
  }
}
