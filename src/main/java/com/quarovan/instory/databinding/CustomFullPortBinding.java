/*
 * Binds the custom_full_port layout. inflate creates the view tree from the resource, and bind
 * pulls four required children out of it by id into public final fields, keeping the
 * RelativeLayout root for getRoot. Binding either succeeds with every field set or throws.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarovan.ida.R;
import com.quarovan.library.imui.scaffold.appbar.IMUIAppBarLayout;

import androidx.viewbinding.ViewBinding;

public final class CustomFullPortBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView layoutTv1;

  /**
   * The view with id toolBar must be an IMUIAppBarLayout or a subclass of it. The typed assignment
   * in bind otherwise throws ClassCastException.
   */
  @NonNull
  public final IMUIAppBarLayout toolBar;

  @NonNull
  public final TextView tvCardOperator;

  @NonNull
  public final TextView tvSwitch;

  private CustomFullPortBinding(@NonNull RelativeLayout rootView, @NonNull TextView layoutTv1,
      @NonNull IMUIAppBarLayout toolBar, @NonNull TextView tvCardOperator,
      @NonNull TextView tvSwitch) {
    this.rootView = rootView;
    this.layoutTv1 = layoutTv1;
    this.toolBar = toolBar;
    this.tvCardOperator = tvCardOperator;
    this.tvSwitch = tvSwitch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFullPortBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, so the root is left detached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFullPortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_full_port, parent, false);
    // The inflater never attaches, so adding happens here only on request. A null parent with
    // attachToParent true throws on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFullPortBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutTv1;
      TextView layoutTv1 = rootView.findViewById(id);
      if (layoutTv1 == null) {
        break missingId;
      }

      id = R.id.toolBar;
      IMUIAppBarLayout toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_card_operator;
      TextView tvCardOperator = rootView.findViewById(id);
      if (tvCardOperator == null) {
        break missingId;
      }

      id = R.id.tv_switch;
      TextView tvSwitch = rootView.findViewById(id);
      if (tvSwitch == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout. Otherwise ClassCastException is
      // thrown, but only after all four lookups have succeeded.
      return new CustomFullPortBinding((RelativeLayout) rootView, layoutTv1, toolBar,
          tvCardOperator, tvSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
