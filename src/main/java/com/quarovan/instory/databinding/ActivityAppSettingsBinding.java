/*
 * Binds activity_app_settings. It inflates the layout and looks up nine views under its
 * RelativeLayout root: a logout row, a NestedScrollView, five SettingItem rows, one SettingSwitch
 * and the app bar. bind checks them in declaration order and builds the object only after every
 * lookup succeeds, so all public fields are non-null. Field names follow the layout's ids exactly
 * as they stand.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.quarovan.ida.R;
import com.quarovan.instory.mine.setting.SettingItem;
import com.quarovan.instory.mine.setting.SettingSwitch;
import com.quarovan.library.imui.scaffold.appbar.IMUIAppBarLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityAppSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout actionLogout;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final SettingItem settingItem1;

  @NonNull
  public final SettingItem settingItem2;

  @NonNull
  public final SettingItem settingItem4;

  @NonNull
  public final SettingItem settingItem5;

  @NonNull
  public final SettingItem settingItem6;

  @NonNull
  public final SettingSwitch settingSwitch3;

  @NonNull
  public final IMUIAppBarLayout toolBar;

  private ActivityAppSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout actionLogout, @NonNull NestedScrollView nestedScrollview,
      @NonNull SettingItem settingItem1, @NonNull SettingItem settingItem2,
      @NonNull SettingItem settingItem4, @NonNull SettingItem settingItem5,
      @NonNull SettingItem settingItem6, @NonNull SettingSwitch settingSwitch3,
      @NonNull IMUIAppBarLayout toolBar) {
    this.rootView = rootView;
    this.actionLogout = actionLogout;
    this.nestedScrollview = nestedScrollview;
    this.settingItem1 = settingItem1;
    this.settingItem2 = settingItem2;
    this.settingItem4 = settingItem4;
    this.settingItem5 = settingItem5;
    this.settingItem6 = settingItem6;
    this.settingSwitch3 = settingSwitch3;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from its layout_ attributes, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_app_settings, parent, false);
    // The view is attached by hand after inflating, which keeps the returned view as the layout
    // root. parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.actionLogout;
      LinearLayout actionLogout = rootView.findViewById(id);
      if (actionLogout == null) {
        break missingId;
      }

      id = R.id.nestedScrollview;
      // The rows below are still found from rootView even if they sit inside this scroll view,
      // because findViewById searches the whole subtree.
      NestedScrollView nestedScrollview = rootView.findViewById(id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.settingItem1;
      SettingItem settingItem1 = rootView.findViewById(id);
      if (settingItem1 == null) {
        break missingId;
      }

      id = R.id.settingItem2;
      SettingItem settingItem2 = rootView.findViewById(id);
      if (settingItem2 == null) {
        break missingId;
      }

      id = R.id.settingItem4;
      SettingItem settingItem4 = rootView.findViewById(id);
      if (settingItem4 == null) {
        break missingId;
      }

      id = R.id.settingItem5;
      SettingItem settingItem5 = rootView.findViewById(id);
      if (settingItem5 == null) {
        break missingId;
      }

      id = R.id.settingItem6;
      SettingItem settingItem6 = rootView.findViewById(id);
      if (settingItem6 == null) {
        break missingId;
      }

      id = R.id.settingSwitch3;
      // settingSwitch3 is a SettingSwitch, not a SettingItem. If the layout's view with this id is
      // of a different class, the assignment throws ClassCastException instead of yielding null.
      SettingSwitch settingSwitch3 = rootView.findViewById(id);
      if (settingSwitch3 == null) {
        break missingId;
      }

      id = R.id.toolBar;
      IMUIAppBarLayout toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      // Five arguments share the SettingItem type, so their order here must match the
      // constructor's parameters. A swap would still compile and would bind rows to the wrong
      // fields.
      return new ActivityAppSettingsBinding((RelativeLayout) rootView, actionLogout,
          nestedScrollview, settingItem1, settingItem2, settingItem4, settingItem5, settingItem6,
          settingSwitch3, toolBar);
    }
    // Example: if every view exists except toolBar, the eight earlier lookups succeed, the ninth
    // breaks, and the message ends with id/toolBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
