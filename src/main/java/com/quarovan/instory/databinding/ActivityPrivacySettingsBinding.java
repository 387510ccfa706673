/*
 * Binds the privacy settings layout, whose RelativeLayout root holds an app bar, a
 * NestedScrollView and ten IMUIWithTextSwitch rows, to typed final fields. inflate builds the view
 * tree and hands it to bind. bind looks up each of the twelve children by id and only constructs
 * the binding when all are present; otherwise it throws, naming the missing id.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;
import com.quarovan.library.imui.component.selection.IMUIWithTextSwitch;
import com.quarovan.library.imui.scaffold.appbar.IMUIAppBarLayout;

/**
 * Fields settingType1 to settingType10 map one to one onto the ids of the same names. The number
 * in each name is all that tells them apart here.
 */
public final class ActivityPrivacySettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IMUIWithTextSwitch settingType1;

  @NonNull
  public final IMUIWithTextSwitch settingType2;

  @NonNull
  public final IMUIWithTextSwitch settingType3;

  @NonNull
  public final IMUIWithTextSwitch settingType4;

  @NonNull
  public final IMUIWithTextSwitch settingType5;

  @NonNull
  public final IMUIWithTextSwitch settingType6;

  @NonNull
  public final IMUIWithTextSwitch settingType7;

  @NonNull
  public final IMUIWithTextSwitch settingType8;

  @NonNull
  public final IMUIWithTextSwitch settingType9;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final IMUIWithTextSwitch settingType10;

  @NonNull
  public final IMUIAppBarLayout toolBar;

  /**
   * Only reached from bind once all twelve lookups succeeded. nestedScrollview sits between
   * settingType9 and settingType10 in the argument list, so positional edits must keep that order.
   */
  private ActivityPrivacySettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull IMUIWithTextSwitch settingType1, @NonNull IMUIWithTextSwitch settingType2,
      @NonNull IMUIWithTextSwitch settingType3, @NonNull IMUIWithTextSwitch settingType4,
      @NonNull IMUIWithTextSwitch settingType5, @NonNull IMUIWithTextSwitch settingType6,
      @NonNull IMUIWithTextSwitch settingType7, @NonNull IMUIWithTextSwitch settingType8,
      @NonNull IMUIWithTextSwitch settingType9, @NonNull NestedScrollView nestedScrollview,
      @NonNull IMUIWithTextSwitch settingType10, @NonNull IMUIAppBarLayout toolBar) {
    this.rootView = rootView;
    this.settingType1 = settingType1;
    this.settingType2 = settingType2;
    this.settingType3 = settingType3;
    this.settingType4 = settingType4;
    this.settingType5 = settingType5;
    this.settingType6 = settingType6;
    this.settingType7 = settingType7;
    this.settingType8 = settingType8;
    this.settingType9 = settingType9;
    this.nestedScrollview = nestedScrollview;
    this.settingType10 = settingType10;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind was given, the view to put on screen.
    return rootView;
  }

  @NonNull
  public static ActivityPrivacySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater returns the layout root itself, and the parent only supplies
    // layout params. When attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_privacy_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacySettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The block is left by return on success or by break at the first null lookup, with id naming
    // that lookup. Ids are checked in string order, so settingType10 is checked before
    // settingType2: if both were missing, the message would name settingType10.
    missingId: {
      id = R.id.nestedScrollview;
      NestedScrollView nestedScrollview = rootView.findViewById(id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.settingType1;
      IMUIWithTextSwitch settingType1 = rootView.findViewById(id);
      if (settingType1 == null) {
        break missingId;
      }

      id = R.id.settingType10;
      IMUIWithTextSwitch settingType10 = rootView.findViewById(id);
      if (settingType10 == null) {
        break missingId;
      }

      id = R.id.settingType2;
      IMUIWithTextSwitch settingType2 = rootView.findViewById(id);
      if (settingType2 == null) {
        break missingId;
      }

      id = R.id.settingType3;
      IMUIWithTextSwitch settingType3 = rootView.findViewById(id);
      if (settingType3 == null) {
        break missingId;
      }

      id = R.id.settingType4;
      IMUIWithTextSwitch settingType4 = rootView.findViewById(id);
      if (settingType4 == null) {
        break missingId;
      }

      id = R.id.settingType5;
      IMUIWithTextSwitch settingType5 = rootView.findViewById(id);
      if (settingType5 == null) {
        break missingId;
      }

      id = R.id.settingType6;
      IMUIWithTextSwitch settingType6 = rootView.findViewById(id);
      if (settingType6 == null) {
        break missingId;
      }

      id = R.id.settingType7;
      IMUIWithTextSwitch settingType7 = rootView.findViewById(id);
      if (settingType7 == null) {
        break missingId;
      }

      id = R.id.settingType8;
      IMUIWithTextSwitch settingType8 = rootView.findViewById(id);
      if (settingType8 == null) {
        break missingId;
      }

      id = R.id.settingType9;
      IMUIWithTextSwitch settingType9 = rootView.findViewById(id);
      if (settingType9 == null) {
        break missingId;
      }

      id = R.id.toolBar;
      IMUIAppBarLayout toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      // Unlike the children, the root is cast rather than checked, so a root that is not a
      // RelativeLayout throws ClassCastException, and only after all twelve child lookups have
      // passed.
      return new ActivityPrivacySettingsBinding((RelativeLayout) rootView, settingType1,
          settingType2, settingType3, settingType4, settingType5, settingType6, settingType7,
          settingType8, settingType9, nestedScrollview, settingType10, toolBar);
    }
    // Converts the failing id into its resource name, of the form package:id/entry, such as one
    // ending in id/settingType3, so the NullPointerException message names the view instead of a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
