/*
 * Binds the auth transition layout, a RelativeLayout root with a SurfaceView and a hint TextView.
 * inflate builds the tree and passes the root to bind. bind finds both children by id and throws a
 * NullPointerException naming the first one missing.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarovan.ida.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityAuthTransitionBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final SurfaceView surfaceView;

  public final TextView tvHint;

  /**
   * Private, so only bind builds instances, after both widgets are found.
   */
  private ActivityAuthTransitionBinding(RelativeLayout rootView, SurfaceView surfaceView,
      TextView tvHint) {
    this.rootView = rootView;
    this.surfaceView = surfaceView;
    this.tvHint = tvHint;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityAuthTransitionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true; inflation always passes false, so bind
   * gets the new root rather than parent.
   */
  public static ActivityAuthTransitionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_auth_transition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAuthTransitionBinding bind(View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // If surfaceView is absent, the break fires before tvHint is searched, so only that first
    // missing id is reported.
    missingId: {
      id = R.id.surfaceView;
      SurfaceView surfaceView = rootView.findViewById(id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      // A root other than a RelativeLayout throws ClassCastException at this cast.
      return new ActivityAuthTransitionBinding((RelativeLayout) rootView, surfaceView, tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
