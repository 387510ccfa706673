/*
 * Binds the activity_window_player layout, which has two buttons, jumpOther and startWindow, on a
 * LinearLayout root. Each inflate overload passes its view tree to bind, which looks up both
 * buttons by id and throws if either is absent, so every instance holds non-null views.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;

public final class ActivityWindowPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button jumpOther;

  @NonNull
  public final Button startWindow;

  private ActivityWindowPlayerBinding(@NonNull LinearLayout rootView, @NonNull Button jumpOther,
      @NonNull Button startWindow) {
    this.rootView = rootView;
    this.jumpOther = jumpOther;
    this.startWindow = startWindow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWindowPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWindowPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done here by hand rather than by the inflater, and only when attachToParent is
    // true; that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_window_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWindowPlayerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // jump_other is checked before start_window, so when both are missing the message names
      // jump_other.
      id = R.id.jump_other;
      Button jumpOther = rootView.findViewById(id);
      if (jumpOther == null) {
        break missingId;
      }

      id = R.id.start_window;
      Button startWindow = rootView.findViewById(id);
      if (startWindow == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityWindowPlayerBinding((LinearLayout) rootView, jumpOther, startWindow);
    }
    // Runs only after a break, with id still set to the button that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
