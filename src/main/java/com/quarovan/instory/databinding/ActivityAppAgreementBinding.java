/*
 * Binds activity_app_agreement, whose root is a LinearLayout. It inflates the layout, then finds
 * five SettingItem rows and the app bar, checking settingItem1 through settingItem5 and then
 * toolBar. The binding is built only when all six are found, and getRoot then returns the
 * LinearLayout itself.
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

public final class ActivityAppAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingItem settingItem1;

  @NonNull
  public final SettingItem settingItem2;

  @NonNull
  public final SettingItem settingItem3;

  @NonNull
  public final SettingItem settingItem4;

  @NonNull
  public final SettingItem settingItem5;

  @NonNull
  public final IMUIAppBarLayout toolBar;

  private ActivityAppAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull SettingItem settingItem1, @NonNull SettingItem settingItem2,
      @NonNull SettingItem settingItem3, @NonNull SettingItem settingItem4,
      @NonNull SettingItem settingItem5, @NonNull IMUIAppBarLayout toolBar) {
    this.rootView = rootView;
    this.settingItem1 = settingItem1;
    this.settingItem2 = settingItem2;
    this.settingItem3 = settingItem3;
    this.settingItem4 = settingItem4;
    this.settingItem5 = settingItem5;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root while still resolving layout params
    // against parent. Attaching is done by hand below, so a null parent is allowed only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.activity_app_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppAgreementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.settingItem1;
      // Each lookup stores its id before searching, so when a break leaves the block, id always
      // names the view that was being checked.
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

      id = R.id.toolBar;
      IMUIAppBarLayout toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the root passed to bind to be the top of this layout. A
      // RelativeLayout root from another layout would throw ClassCastException.
      return new ActivityAppAgreementBinding((LinearLayout) rootView, settingItem1, settingItem2,
          settingItem3, settingItem4, settingItem5, toolBar);
    }
    // Example: if settingItem1 and settingItem2 exist but settingItem3 does not, the block breaks
    // at the third lookup. settingItem4, settingItem5 and toolBar are never searched, and the
    // message names id/settingItem3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
