/*
 * Inflates activity_account_security and exposes its RelativeLayout root with four views: a
 * log-off row, two SettingItem rows and the app bar. bind looks them up in the fixed order
 * actionLogOff, settingItem1, settingItem2, toolBar. It constructs the binding only if all four
 * exist, and otherwise throws with the name of the first one missing.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarovan.ida.R;
import com.quarovan.instory.mine.setting.SettingItem;
import com.quarovan.library.imui.scaffold.appbar.IMUIAppBarLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityAccountSecurityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout actionLogOff;

  @NonNull
  public final SettingItem settingItem1;

  @NonNull
  public final SettingItem settingItem2;

  @NonNull
  public final IMUIAppBarLayout toolBar;

  private ActivityAccountSecurityBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout actionLogOff, @NonNull SettingItem settingItem1,
      @NonNull SettingItem settingItem2, @NonNull IMUIAppBarLayout toolBar) {
    this.rootView = rootView;
    this.actionLogOff = actionLogOff;
    this.settingItem1 = settingItem1;
    this.settingItem2 = settingItem2;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view equal to this layout's root. Adding it
    // afterwards means parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_account_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSecurityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.actionLogOff;
      // findViewById searches rootView and all its descendants, not only direct children. The
      // result type is inferred from the variable, so a view with this id but of another class
      // throws ClassCastException on assignment.
      LinearLayout actionLogOff = rootView.findViewById(id);
      if (actionLogOff == null) {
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

      id = R.id.toolBar;
      IMUIAppBarLayout toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      return new ActivityAccountSecurityBinding((RelativeLayout) rootView, actionLogOff,
          settingItem1, settingItem2, toolBar);
    }
    // This line is reached only through a break, so id holds exactly the failing lookup and later
    // views are never checked. For example, if both settingItem2 and toolBar are absent, the
    // message names settingItem2 only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
