/*
 * Typed handle for the fragment_home_hua_da layout that exposes its RecyclerView as a public final
 * field. The implementation subclass passes that view in from the mapped view array, so the field
 * is set once during construction and is then fixed. Callers get an instance from inflate, which
 * builds a new view tree, or from bind, which wraps a tree inflated elsewhere; the overloads
 * without a component forward with DataBindingUtil's default one.
 */
package com.quarovan.ida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quarovan.ida.R;

/**
 * Binding for fragment_home_hua_da; each field is a view of that layout with the id it is named
 * after.
 */
public abstract class FragmentHomeHuaDaBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mainPagerRecyclerView;

  protected FragmentHomeHuaDaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mainPagerRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainPagerRecyclerView = mainPagerRecyclerView;
  }

  @NonNull
  public static FragmentHomeHuaDaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeHuaDaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the root to the parent; false only borrows the parent to build the
    // root's layout params.
    return ViewDataBinding.<FragmentHomeHuaDaBinding>inflateInternal(inflater, R.layout.fragment_home_hua_da, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeHuaDaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeHuaDaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout attributes get no layout params here.
    return ViewDataBinding.<FragmentHomeHuaDaBinding>inflateInternal(inflater, R.layout.fragment_home_hua_da, null, false, component);
  }

  /**
   * The view must be the root of fragment_home_hua_da.
   */
  public static FragmentHomeHuaDaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeHuaDaBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast to this type.
    return (FragmentHomeHuaDaBinding)bind(component, view, R.layout.fragment_home_hua_da);
  }
}
