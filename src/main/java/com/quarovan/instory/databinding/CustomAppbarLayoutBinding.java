/*
 * Turns the custom_appbar_layout resource into a typed holder of its views. inflate builds the
 * view tree and passes its root to bind, which finds each required child by id and keeps it in a
 * public final field. A missing child fails in bind rather than later, when the field is first
 * used.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quarovan.ida.R;

import androidx.viewbinding.ViewBinding;

public final class CustomAppbarLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imuiAppbarIcon;

  @NonNull
  public final ConstraintLayout imuiAppbarLayout;

  @NonNull
  public final TextView imuiAppbarRcaption;

  @NonNull
  public final TextView imuiAppbarTitle;

  private CustomAppbarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imuiAppbarIcon, @NonNull ConstraintLayout imuiAppbarLayout,
      @NonNull TextView imuiAppbarRcaption, @NonNull TextView imuiAppbarTitle) {
    this.rootView = rootView;
    this.imuiAppbarIcon = imuiAppbarIcon;
    this.imuiAppbarLayout = imuiAppbarLayout;
    this.imuiAppbarRcaption = imuiAppbarRcaption;
    this.imuiAppbarTitle = imuiAppbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAppbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAppbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the root get layout params for that parent,
    // while adding it is left to the flag below. When that flag is true, the parent must not be
    // null.
    View root = inflater.inflate(R.layout.custom_appbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAppbarLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its search, so a break leaves id naming the first view that was not
    // found.
    missingId: {
      id = R.id.imui_appbar_icon;
      ImageView imuiAppbarIcon = rootView.findViewById(id);
      if (imuiAppbarIcon == null) {
        break missingId;
      }

      // The root doubles as imuiAppbarLayout, so it needs no lookup. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout imuiAppbarLayout = (ConstraintLayout) rootView;

      id = R.id.imui_appbar_rcaption;
      TextView imuiAppbarRcaption = rootView.findViewById(id);
      if (imuiAppbarRcaption == null) {
        break missingId;
      }

      id = R.id.imui_appbar_title;
      TextView imuiAppbarTitle = rootView.findViewById(id);
      if (imuiAppbarTitle == null) {
        break missingId;
      }

      return new CustomAppbarLayoutBinding((ConstraintLayout) rootView, imuiAppbarIcon,
          imuiAppbarLayout, imuiAppbarRcaption, imuiAppbarTitle);
    }
    // Example: without imui_appbar_rcaption, id still holds that id, and the message ends with a
    // name of the form package:id/imui_appbar_rcaption.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
