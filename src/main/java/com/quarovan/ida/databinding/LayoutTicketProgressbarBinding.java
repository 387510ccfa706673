/*
 * Supplies the factory methods for the layout_ticket_progressbar binding, which declares no view
 * fields of its own. The inflate overloads create a new tree, and the bind overloads attach to an
 * existing one. The non-deprecated overloads pass DataBindingUtil's default component to the
 * deprecated ones. Every path reaches a ViewDataBinding helper keyed by
 * R.layout.layout_ticket_progressbar. The constructor forwards its arguments to the base class and
 * does nothing else.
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
 * Binding for layout_ticket_progressbar; no screen reads its views, so it holds only the root.
 */
public abstract class LayoutTicketProgressbarBinding extends ViewDataBinding {
  protected LayoutTicketProgressbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // No child views need assigning, so the base constructor call is the whole setup.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutTicketProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent provides layout parameters only. With true, the root is
    // also added to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTicketProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTicketProgressbarBinding>inflateInternal(inflater, R.layout.layout_ticket_progressbar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTicketProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTicketProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back detached and without parent-derived layout parameters.
    return ViewDataBinding.<LayoutTicketProgressbarBinding>inflateInternal(inflater, R.layout.layout_ticket_progressbar, null, false, component);
  }

  /**
   * The view must be the root of layout_ticket_progressbar.
   */
  public static LayoutTicketProgressbarBinding bind(@NonNull View view) {
    // Expects the root of this layout, not an arbitrary view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTicketProgressbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the helper for the binding registered for this layout id, then narrows the result to
    // this type.
    return (LayoutTicketProgressbarBinding)bind(component, view, R.layout.layout_ticket_progressbar);
  }
}
