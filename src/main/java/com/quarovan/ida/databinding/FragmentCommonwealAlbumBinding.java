/*
 * Exposes the RecyclerView of fragment_commonweal_album and static factories for the binding,
 * either inflating the layout or binding a root already in a tree. Overloads without a component
 * pass DataBindingUtil's default component to the deprecated overload of the same shape. That
 * overload calls ViewDataBinding with this layout's id and returns the result typed as this class.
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
 * Binding for fragment_commonweal_album; each field is a view of that layout with the id it is
 * named after.
 */
public abstract class FragmentCommonwealAlbumBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Called by the subclass once the view is found; the field is final and set only here.
   */
  protected FragmentCommonwealAlbumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentCommonwealAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonwealAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given but attachToRoot is false, root only supplies layout parameters and the
    // tree is returned unattached.
    return ViewDataBinding.<FragmentCommonwealAlbumBinding>inflateInternal(inflater, R.layout.fragment_commonweal_album, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommonwealAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonwealAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCommonwealAlbumBinding>inflateInternal(inflater, R.layout.fragment_commonweal_album, null, false, component);
  }

  /**
   * The view must be the root of fragment_commonweal_album.
   */
  public static FragmentCommonwealAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommonwealAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast result is the binding ViewDataBinding builds for this layout id around the given
    // view.
    return (FragmentCommonwealAlbumBinding)bind(component, view, R.layout.fragment_commonweal_album);
  }
}
