/*
 * Binds the activity_player layout, giving typed access to a SurfaceView and a TextView under a
 * RelativeLayout root. inflate creates the tree and calls bind, which checks both ids and either
 * returns a complete binding or throws, naming the missing one.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarovan.ida.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SurfaceView playerSurfaceView;

  @NonNull
  public final TextView tv;

  private ActivityPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull SurfaceView playerSurfaceView, @NonNull TextView tv) {
    this.rootView = rootView;
    this.playerSurfaceView = playerSurfaceView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params; addView below
    // attaches the view when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.playerSurfaceView;
      SurfaceView playerSurfaceView = rootView.findViewById(id);
      if (playerSurfaceView == null) {
        break missingId;
      }

      id = R.id.tv;
      // If playerSurfaceView was found but tv is not, id still holds R.id.tv when the block is
      // left, so the message names tv.
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // The cast waits until both views are found, so a root that is not a RelativeLayout then
      // throws ClassCastException.
      return new ActivityPlayerBinding((RelativeLayout) rootView, playerSurfaceView, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
