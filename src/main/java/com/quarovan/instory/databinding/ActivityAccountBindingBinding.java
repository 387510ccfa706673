/*
 * Inflates or wraps the activity_account_binding layout and keeps typed references to its
 * LinearLayout root, four SettingItem views and an IMUIAppBarLayout. Both inflate overloads route
 * through bind, which looks each view up by ID and throws on the first absent one, so a returned
 * instance always holds all five views.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarovan.ida.R;
import com.quarovan.instory.mine.setting.SettingItem;
import com.quarovan.library.imui.scaffold.appbar.IMUIAppBarLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityAccountBindingBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts to LinearLayout, so the layout root has to be that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four SettingItem fields share a type and differ only by the ID bind looks up, so the ID
   * alone decides which view ends up in which field.
   */
  @NonNull
  public final SettingItem settingItem1;

  @NonNull
  public final SettingItem settingItem2;

  @NonNull
  public final SettingItem settingItem3;

  @NonNull
  public final SettingItem settingItem4;

  @NonNull
  public final IMUIAppBarLayout toolBar;

  private ActivityAccountBindingBinding(@NonNull LinearLayout rootView,
      @NonNull SettingItem settingItem1, @NonNull SettingItem settingItem2,
      @NonNull SettingItem settingItem3, @NonNull SettingItem settingItem4,
      @NonNull IMUIAppBarLayout toolBar) {
    this.rootView = rootView;
    this.settingItem1 = settingItem1;
    this.settingItem2 = settingItem2;
    this.settingItem3 = settingItem3;
    this.settingItem4 = settingItem4;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountBindingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so the view is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the layout root, not the parent, comes back; parent still
    // shapes the generated layout params.
    View root = inflater.inflate(R.layout.activity_account_binding, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBindingBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing breaks out to the error below.
    int id;
    // On a missing view the break keeps the failing ID in id; for example, with settingItem3
    // absent, items 1 and 2 are found and the error names R.id.settingItem3.
    missingId: {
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

      id = R.id.settingItem3;
      SettingItem settingItem3 = rootView.findViewById(id);
      if (settingItem3 == null) {
        break missingId;
      }

      id = R.id.settingItem4;
      SettingItem settingItem4 = rootView.findViewById(id);
      if (settingItem4 == null) {
        break missingId;
      }

      id = R.id.toolBar;
      IMUIAppBarLayout toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      // Runs only after all five lookups succeeded; a non-LinearLayout root throws
      // ClassCastException here.
      return new ActivityAccountBindingBinding((LinearLayout) rootView, settingItem1, settingItem2,
          settingItem3, settingItem4, toolBar);
    }
    // Reports only the first missing ID by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
