/*
 * Data-binding entry point for the popupwindow_tip layout. The inflate overloads build a new view
 * tree from R.layout.popupwindow_tip, and the bind overloads wrap a root that is already inflated.
 * The short forms fill in DataBindingUtil's default component and pass it to the deprecated
 * overloads that take an explicit component. Those overloads hand off to ViewDataBinding's
 * internal helpers, which return a concrete subclass, because this class declares no view fields.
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
 * Binding for popupwindow_tip; no screen reads its views, so it holds only the root.
 */
public abstract class PopupwindowTipBinding extends ViewDataBinding {
  /**
   * Passes the component, the root and the count of observed fields straight to ViewDataBinding;
   * the subclass shown passes 0 because the layout has nothing to observe.
   */
  protected PopupwindowTipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PopupwindowTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component, so callers need not supply one; attachToRoot
    // keeps LayoutInflater's meaning and adds the new view to root only when true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupwindowTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so the result can never come from any other layout.
    return ViewDataBinding.<PopupwindowTipBinding>inflateInternal(inflater, R.layout.popupwindow_tip, root, attachToRoot, component);
  }

  @NonNull
  public static PopupwindowTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupwindowTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<PopupwindowTipBinding>inflateInternal(inflater, R.layout.popupwindow_tip, null, false, component);
  }

  /**
   * The view must be the root of popupwindow_tip.
   */
  public static PopupwindowTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupwindowTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from popupwindow_tip, as the bind contract
    // above requires.
    return (PopupwindowTipBinding)bind(component, view, R.layout.popupwindow_tip);
  }
}
