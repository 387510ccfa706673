/*
 * Holds the three TextViews of item_donate_pearl_type1 and supplies the factories that produce
 * them. The inflate overloads create a new view tree from the layout, and the bind overloads wrap
 * an existing one. The non-deprecated overload of each pair forwards to the deprecated one with
 * DataBindingUtil's default component. Every path ends in a ViewDataBinding helper given
 * R.layout.item_donate_pearl_type1. The fields are final and set once in the protected
 * constructor, so callers can write to them directly without null checks.
 */
package com.quarovan.ida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarovan.ida.R;

/**
 * Binding for item_donate_pearl_type1; each field is a view of that layout with the id it is named
 * after.
 */
public abstract class ItemDonatePearlType1Binding extends ViewDataBinding {
  @NonNull
  public final TextView tvPearlAmount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalAmount;

  protected ItemDonatePearlType1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPearlAmount, TextView tvTitle, TextView tvTotalAmount) {
    // The three views come in the order pearl amount, title, total amount. A subclass must pass
    // them in that order.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPearlAmount = tvPearlAmount;
    this.tvTitle = tvTitle;
    this.tvTotalAmount = tvTotalAmount;
  }

  @NonNull
  public static ItemDonatePearlType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only provides layout parameters. With true, the root is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDonatePearlType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDonatePearlType1Binding>inflateInternal(inflater, R.layout.item_donate_pearl_type1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDonatePearlType1Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDonatePearlType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout parameters on the layout's root element are not resolved against a
    // container.
    return ViewDataBinding.<ItemDonatePearlType1Binding>inflateInternal(inflater, R.layout.item_donate_pearl_type1, null, false, component);
  }

  /**
   * The view must be the root of item_donate_pearl_type1.
   */
  public static ItemDonatePearlType1Binding bind(@NonNull View view) {
    // The view must be this layout's root, or the ids looked up will not match.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDonatePearlType1Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding to construct. The result is narrowed to this type.
    return (ItemDonatePearlType1Binding)bind(component, view, R.layout.item_donate_pearl_type1);
  }
}
