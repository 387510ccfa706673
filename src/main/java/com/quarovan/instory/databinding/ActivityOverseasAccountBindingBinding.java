/*
 * Binds the overseas account layout. inflate reads R.layout.activity_overseas_account_binding,
 * optionally attaches it to a parent, and calls bind, which looks up six SettingItem rows and then
 * the app bar in numeric order. All seven must exist; the first one absent ends binding with a
 * NullPointerException naming its id. The instance then exposes each row and the toolbar as final
 * fields beside a LinearLayout root.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;
import com.quarovan.instory.mine.setting.SettingItem;
import com.quarovan.library.imui.scaffold.appbar.IMUIAppBarLayout;

public final class ActivityOverseasAccountBindingBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * The six rows share one type and differ only by id: settingItem1 to settingItem6 map one to one
   * onto R.id.settingItem1 to R.id.settingItem6.
   */
  public final SettingItem settingItem1;

  public final SettingItem settingItem2;

  public final SettingItem settingItem3;

  public final SettingItem settingItem4;

  public final SettingItem settingItem5;

  public final SettingItem settingItem6;

  public final IMUIAppBarLayout toolBar;

  private ActivityOverseasAccountBindingBinding(LinearLayout rootView, SettingItem settingItem1,
      SettingItem settingItem2, SettingItem settingItem3, SettingItem settingItem4,
      SettingItem settingItem5, SettingItem settingItem6, IMUIAppBarLayout toolBar) {
    this.rootView = rootView;
    this.settingItem1 = settingItem1;
    this.settingItem2 = settingItem2;
    this.settingItem3 = settingItem3;
    this.settingItem4 = settingItem4;
    this.settingItem5 = settingItem5;
    this.settingItem6 = settingItem6;
    this.toolBar = toolBar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityOverseasAccountBindingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityOverseasAccountBindingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the call returns the inflated root. A given parent only shapes
    // its layout params, and a true flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_overseas_account_binding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityOverseasAccountBindingBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Example: if settingItem4 is absent, three lookups succeed, id is R.id.settingItem4 at the
    // break, control skips the return, and the message names that id.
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

      id = R.id.toolBar;
      IMUIAppBarLayout toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityOverseasAccountBindingBinding((LinearLayout) rootView, settingItem1,
          settingItem2, settingItem3, settingItem4, settingItem5, settingItem6, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
