/*
 * Binds the activity_about_us screen: a RelativeLayout root holding an app bar, a version text and
 * five SettingItem2 rows. inflate creates the view tree from the layout, attaches it to a parent
 * only on request, and passes its root to bind. bind resolves all seven children in field order
 * and builds the binding only when each one is present. Otherwise it throws, naming the first
 * missing id.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;
import com.quarovan.instory.mine.aboutus.SettingItem2;
import com.quarovan.library.imui.scaffold.appbar.IMUIAppBarLayout;

public final class ActivityAboutUsBinding implements ViewBinding {
  /**
   * Unlike the public fields, the root is private and is reached through getRoot, typed as a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appVersion;

  /**
   * The five rows share the SettingItem2 type and are told apart only by their ids.
   */
  @NonNull
  public final SettingItem2 settingItem1;

  @NonNull
  public final SettingItem2 settingItem2;

  @NonNull
  public final SettingItem2 settingItem3;

  @NonNull
  public final SettingItem2 settingItem4;

  @NonNull
  public final SettingItem2 settingItem5;

  @NonNull
  public final IMUIAppBarLayout toolBar;

  private ActivityAboutUsBinding(@NonNull RelativeLayout rootView, @NonNull TextView appVersion,
      @NonNull SettingItem2 settingItem1, @NonNull SettingItem2 settingItem2,
      @NonNull SettingItem2 settingItem3, @NonNull SettingItem2 settingItem4,
      @NonNull SettingItem2 settingItem5, @NonNull IMUIAppBarLayout toolBar) {
    this.rootView = rootView;
    this.appVersion = appVersion;
    this.settingItem1 = settingItem1;
    this.settingItem2 = settingItem2;
    this.settingItem3 = settingItem3;
    this.settingItem4 = settingItem4;
    this.settingItem5 = settingItem5;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout_ attributes on the root element are not applied
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the returned view stays the layout root
    // that bind expects.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    // A null parent combined with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appVersion;
      TextView appVersion = rootView.findViewById(id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.settingItem1;
      // The typed assignment needs this id to belong to a SettingItem2 or a subclass; a view of
      // another class would throw ClassCastException here.
      SettingItem2 settingItem1 = rootView.findViewById(id);
      if (settingItem1 == null) {
        break missingId;
      }

      id = R.id.settingItem2;
      SettingItem2 settingItem2 = rootView.findViewById(id);
      if (settingItem2 == null) {
        break missingId;
      }

      id = R.id.settingItem3;
      SettingItem2 settingItem3 = rootView.findViewById(id);
      if (settingItem3 == null) {
        break missingId;
      }

      id = R.id.settingItem4;
      SettingItem2 settingItem4 = rootView.findViewById(id);
      if (settingItem4 == null) {
        break missingId;
      }

      id = R.id.settingItem5;
      SettingItem2 settingItem5 = rootView.findViewById(id);
      if (settingItem5 == null) {
        break missingId;
      }

      // The app bar is looked up last, so a missing toolBar is reported only when the version text
      // and all five rows were found.
      id = R.id.toolBar;
      IMUIAppBarLayout toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout here, matching the return type of getRoot.
      return new ActivityAboutUsBinding((RelativeLayout) rootView, appVersion, settingItem1,
          settingItem2, settingItem3, settingItem4, settingItem5, toolBar);
    }
    // The resource name of the id that ended the block is appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
