/*
 * Wraps the activity_language_setting layout: a LinearLayout root holding one button, two
 * SettingCheckBox views and an app bar. Either inflate overload produces the root and passes it to
 * bind. bind looks up the four ids in order and constructs the instance only when all of them are
 * present; otherwise it throws a NullPointerException that names the first missing id.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarovan.ida.R;
import com.quarovan.instory.mine.setting.SettingCheckBox;
import com.quarovan.library.imui.scaffold.appbar.IMUIAppBarLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityLanguageSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actionBtn;

  @NonNull
  public final SettingCheckBox settingCheckBox1;

  @NonNull
  public final SettingCheckBox settingCheckBox2;

  @NonNull
  public final IMUIAppBarLayout toolBar;

  /**
   * settingCheckBox1 and settingCheckBox2 share a type, so their order here and in bind's final
   * call must agree.
   */
  private ActivityLanguageSettingBinding(@NonNull LinearLayout rootView, @NonNull Button actionBtn,
      @NonNull SettingCheckBox settingCheckBox1, @NonNull SettingCheckBox settingCheckBox2,
      @NonNull IMUIAppBarLayout toolBar) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.settingCheckBox1 = settingCheckBox1;
    this.settingCheckBox2 = settingCheckBox2;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_language_setting, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageSettingBinding bind(@NonNull View rootView) {
    // Records the id being checked so that the throw after the block can name it.
    int id;
    missingId: {
      id = R.id.actionBtn;
      Button actionBtn = rootView.findViewById(id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.settingCheckBox1;
      SettingCheckBox settingCheckBox1 = rootView.findViewById(id);
      if (settingCheckBox1 == null) {
        break missingId;
      }

      id = R.id.settingCheckBox2;
      SettingCheckBox settingCheckBox2 = rootView.findViewById(id);
      if (settingCheckBox2 == null) {
        break missingId;
      }

      id = R.id.toolBar;
      IMUIAppBarLayout toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      // Requires a LinearLayout root, or the cast throws ClassCastException.
      return new ActivityLanguageSettingBinding((LinearLayout) rootView, actionBtn, settingCheckBox1,
          settingCheckBox2, toolBar);
    }
    // Example: if settingCheckBox2 is missing, the message ends with ":id/settingCheckBox2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
