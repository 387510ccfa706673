/*
 * Exposes the search ImageView of activity_meeting_video_list as ibSearch. It also gives static
 * ways to get a binding, either by inflating that layout or by attaching to a view already
 * inflated from it. The four inflate overloads end in two calls to
 * ViewDataBinding.inflateInternal, and the shorter forms fill in
 * DataBindingUtil.getDefaultComponent(). The two bind overloads do the same through
 * ViewDataBinding.bind. ActivityMeetingVideoListBindingImpl supplies the view reference to the
 * protected constructor.
 */
package com.quarovan.ida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarovan.ida.R;

/**
 * Binding for activity_meeting_video_list; each field is a view of that layout with the id it is
 * named after.
 */
public abstract class ActivityMeetingVideoListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ibSearch;

  /**
   * Only subclasses call this: _localFieldCount goes straight to ViewDataBinding, and ibSearch is
   * stored as given.
   */
  protected ActivityMeetingVideoListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ibSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibSearch = ibSearch;
  }

  @NonNull
  public static ActivityMeetingVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with whatever DataBindingUtil currently holds as the
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeetingVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<ActivityMeetingVideoListBinding>inflateInternal(inflater, R.layout.activity_meeting_video_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMeetingVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeetingVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated detached and takes no layout
    // parameters from any parent.
    return ViewDataBinding.<ActivityMeetingVideoListBinding>inflateInternal(inflater, R.layout.activity_meeting_video_list, null, false, component);
  }

  /**
   * The view must be the root of activity_meeting_video_list.
   */
  public static ActivityMeetingVideoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMeetingVideoListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library check the view and build the matching binding class; the cast
    // holds only for a view inflated from activity_meeting_video_list.
    return (ActivityMeetingVideoListBinding)bind(component, view, R.layout.activity_meeting_video_list);
  }
}
