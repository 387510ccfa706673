/*
 * Binds the activity_normal_player layout, whose RelativeLayout root holds a RecyclerView and a
 * FrameLayout. bind reuses the root as activityRecyclerView2 instead of looking it up. It then
 * finds the two children and throws a NullPointerException naming the first one that is absent.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.quarovan.ida.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityNormalPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Always the same object as rootView, because bind assigns the root to it, so it can never be
   * the missing view.
   */
  @NonNull
  public final RelativeLayout activityRecyclerView2;

  @NonNull
  public final RecyclerView listItemRecycler;

  @NonNull
  public final FrameLayout videoFullContainer;

  private ActivityNormalPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityRecyclerView2, @NonNull RecyclerView listItemRecycler,
      @NonNull FrameLayout videoFullContainer) {
    this.rootView = rootView;
    this.activityRecyclerView2 = activityRecyclerView2;
    this.listItemRecycler = listItemRecycler;
    this.videoFullContainer = videoFullContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNormalPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNormalPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent, if any, only provides layout params before the optional addView
    // below.
    View root = inflater.inflate(R.layout.activity_normal_player, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, or the first cast throws ClassCastException.
   */
  @NonNull
  public static ActivityNormalPlayerBinding bind(@NonNull View rootView) {
    // The root view itself doubles as activityRecyclerView2.
    RelativeLayout activityRecyclerView2 = (RelativeLayout) rootView;

    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.list_item_recycler;
      RecyclerView listItemRecycler = (RecyclerView) rootView.findViewById(id);
      if (listItemRecycler == null) {
        break missingId;
      }

      id = R.id.video_full_container;
      FrameLayout videoFullContainer = (FrameLayout) rootView.findViewById(id);
      if (videoFullContainer == null) {
        break missingId;
      }

      return new ActivityNormalPlayerBinding((RelativeLayout) rootView, activityRecyclerView2,
          listItemRecycler, videoFullContainer);
    }
    // If list_item_recycler is absent, id still holds its value here and video_full_container is
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
