/*
 * Binds a setting row with an IMUISwitch and two text views, setting_rcaption and imui_tv, under a
 * LinearLayout root. The inflate overloads create the tree and pass it to bind. bind requires all
 * three ids to resolve in order and either returns a binding with final references or throws an
 * exception naming the first missing id.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarovan.ida.R;
import com.quarovan.library.imui.component.selection.IMUISwitch;

import androidx.viewbinding.ViewBinding;

/**
 * Once bind returns a binding, all three child fields are non-null.
 */
public final class LayoutSettingSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IMUISwitch imuiSwitch;

  @NonNull
  public final TextView imuiTv;

  @NonNull
  public final TextView settingRcaption;

  /**
   * Private, so instances only come from the checked path in bind.
   */
  private LayoutSettingSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull IMUISwitch imuiSwitch, @NonNull TextView imuiTv,
      @NonNull TextView settingRcaption) {
    this.rootView = rootView;
    this.imuiSwitch = imuiSwitch;
    this.imuiTv = imuiTv;
    this.settingRcaption = settingRcaption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params, and attaching is done by hand below. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_setting_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingSwitchBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in `id`.
    int id;
    // Order is imui_switch, imui_tv, then setting_rcaption. If the switch and the caption are both
    // absent, the message names imui_switch.
    missingId: {
      id = R.id.imui_switch;
      IMUISwitch imuiSwitch = rootView.findViewById(id);
      if (imuiSwitch == null) {
        break missingId;
      }

      id = R.id.imui_tv;
      TextView imuiTv = rootView.findViewById(id);
      if (imuiTv == null) {
        break missingId;
      }

      id = R.id.setting_rcaption;
      TextView settingRcaption = rootView.findViewById(id);
      if (settingRcaption == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other type throws ClassCastException
      // even when all three children exist.
      return new LayoutSettingSwitchBinding((LinearLayout) rootView, imuiSwitch, imuiTv,
          settingRcaption);
    }
    // Reached only by a break, and reports the missing view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
