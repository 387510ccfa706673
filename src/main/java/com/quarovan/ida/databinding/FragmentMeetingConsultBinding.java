/*
 * Typed binding for fragment_meeting_consult that exposes the layout's BridgeWebView as the final
 * field bridgeWebViews. The implementation passes that view to the protected constructor from
 * array slot 1, so it is set once and then fixed. The inflate overloads build a new tree and bind
 * wraps an existing one. The overloads without a component forward with DataBindingUtil's default
 * one to the form that names this layout's id.
 */
package com.quarovan.ida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.quarovan.ida.R;

/**
 * Binding for fragment_meeting_consult; each field is a view of that layout with the id it is named
 * after.
 */
public abstract class FragmentMeetingConsultBinding extends ViewDataBinding {
  @NonNull
  public final BridgeWebView bridgeWebViews;

  protected FragmentMeetingConsultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BridgeWebView bridgeWebViews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bridgeWebViews = bridgeWebViews;
  }

  @NonNull
  public static FragmentMeetingConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeetingConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the root to the parent; false uses the parent only to make its layout
    // params.
    return ViewDataBinding.<FragmentMeetingConsultBinding>inflateInternal(inflater, R.layout.fragment_meeting_consult, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeetingConsultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeetingConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout attributes are not made into layout params.
    return ViewDataBinding.<FragmentMeetingConsultBinding>inflateInternal(inflater, R.layout.fragment_meeting_consult, null, false, component);
  }

  /**
   * The view must be the root of fragment_meeting_consult.
   */
  public static FragmentMeetingConsultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeetingConsultBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result back to this binding type.
    return (FragmentMeetingConsultBinding)bind(component, view, R.layout.fragment_meeting_consult);
  }
}
