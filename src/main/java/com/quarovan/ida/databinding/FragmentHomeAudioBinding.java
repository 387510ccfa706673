/*
 * Gives callers a typed binding for the fragment_home_audio layout, with no view fields beyond the
 * root held by the base class. The shorter inflate and bind overloads fetch DataBindingUtil's
 * default component and forward to the longer ones, which hand this layout's resource id to the
 * base class's inflateInternal or bind.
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
 * Binding for fragment_home_audio; no screen reads its views, so it holds only the root.
 */
public abstract class FragmentHomeAudioBinding extends ViewDataBinding {
  protected FragmentHomeAudioBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentHomeAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null parent and attachToRoot false, the parent still supplies layout params for
    // the new root, but the root is not added to it.
    return ViewDataBinding.<FragmentHomeAudioBinding>inflateInternal(inflater, R.layout.fragment_home_audio, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout attributes are not turned into layout params until
    // some container adds the view.
    return ViewDataBinding.<FragmentHomeAudioBinding>inflateInternal(inflater, R.layout.fragment_home_audio, null, false, component);
  }

  /**
   * The view must be the root of fragment_home_audio.
   */
  public static FragmentHomeAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeAudioBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeAudioBinding)bind(component, view, R.layout.fragment_home_audio);
  }
}
