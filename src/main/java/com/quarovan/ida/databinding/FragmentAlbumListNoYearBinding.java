/*
 * Gives callers the RecyclerView of fragment_album_list_no_year and static factories for the
 * binding. Callers either inflate the layout, choosing a parent and whether to attach, or wrap an
 * existing root with bind. Overloads without a component substitute
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overload of the same shape.
 * As a result, every path ends in ViewDataBinding with this layout's id.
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
 * Binding for fragment_album_list_no_year; each field is a view of that layout with the id it is
 * named after.
 */
public abstract class FragmentAlbumListNoYearBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentAlbumListNoYearBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once here from the view the subclass resolved, so the field is ready as soon as
    // construction returns.
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentAlbumListNoYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlbumListNoYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters to the inflated tree.
    return ViewDataBinding.<FragmentAlbumListNoYearBinding>inflateInternal(inflater, R.layout.fragment_album_list_no_year, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlbumListNoYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlbumListNoYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAlbumListNoYearBinding>inflateInternal(inflater, R.layout.fragment_album_list_no_year, null, false, component);
  }

  /**
   * The view must be the root of fragment_album_list_no_year.
   */
  public static FragmentAlbumListNoYearBinding bind(@NonNull View view) {
    // Delegates with the default component, the same choice the inflate overloads make.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlbumListNoYearBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAlbumListNoYearBinding)bind(component, view, R.layout.fragment_album_list_no_year);
  }
}
