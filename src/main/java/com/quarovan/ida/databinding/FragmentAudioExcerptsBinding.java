/*
 * Exposes the RecyclerView and SwipeRefreshLayout of fragment_audio_excerpts, along with static
 * factories that produce the binding by inflating the layout or by binding a root that is already
 * inflated. The overloads without a component fetch DataBindingUtil's default component and pass
 * through to the deprecated ones. Those give ViewDataBinding this layout's id, and every route
 * ends with both view fields set.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quarovan.ida.R;

/**
 * Binding for fragment_audio_excerpts; each field is a view of that layout with the id it is named
 * after.
 */
public abstract class FragmentAudioExcerptsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The subclass passes views found in the inflated tree; both fields are final and assigned only
   * here.
   */
  protected FragmentAudioExcerptsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentAudioExcerptsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read on each call, so a default set later through DataBindingUtil
    // applies to bindings made afterwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAudioExcerptsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAudioExcerptsBinding>inflateInternal(inflater, R.layout.fragment_audio_excerpts, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAudioExcerptsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAudioExcerptsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false so the inflated tree stays unattached and is returned as the binding's
    // root.
    return ViewDataBinding.<FragmentAudioExcerptsBinding>inflateInternal(inflater, R.layout.fragment_audio_excerpts, null, false, component);
  }

  /**
   * The view must be the root of fragment_audio_excerpts.
   */
  public static FragmentAudioExcerptsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAudioExcerptsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAudioExcerptsBinding)bind(component, view, R.layout.fragment_audio_excerpts);
  }
}
