/*
 * Binds a setting row layout with a leading icon, a dot, a caption, a trailing icon and a title to
 * typed fields. The inflate overloads create the tree from the layout and pass its root to bind.
 * bind resolves five ids in order and exposes the root LinearLayout as settingItem. It throws on
 * the first id it cannot find, so a binding that is returned holds every view.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarovan.ida.R;

import androidx.viewbinding.ViewBinding;

/**
 * Every field is final and non-null once bind returns a binding.
 */
public final class LayoutSettingItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The first view that bind looks up, so a missing setting_dot is reported before any other
   * missing view.
   */
  @NonNull
  public final ImageView settingDot;

  @NonNull
  public final ImageView settingIcon;

  @NonNull
  public final LinearLayout settingItem;

  @NonNull
  public final TextView settingRcaption;

  @NonNull
  public final ImageView settingRicon;

  @NonNull
  public final TextView settingTitle;

  /**
   * Private, so the only way to get an instance is through the checks in bind.
   */
  private LayoutSettingItem2Binding(@NonNull LinearLayout rootView, @NonNull ImageView settingDot,
      @NonNull ImageView settingIcon, @NonNull LinearLayout settingItem,
      @NonNull TextView settingRcaption, @NonNull ImageView settingRicon,
      @NonNull TextView settingTitle) {
    this.rootView = rootView;
    this.settingDot = settingDot;
    this.settingIcon = settingIcon;
    this.settingItem = settingItem;
    this.settingRcaption = settingRcaption;
    this.settingRicon = settingRicon;
    this.settingTitle = settingTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching it anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent for layout params only; the addView call below attaches the root, and it
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_setting_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingItem2Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in `id`.
    int id;
    missingId: {
      id = R.id.setting_dot;
      ImageView settingDot = rootView.findViewById(id);
      if (settingDot == null) {
        break missingId;
      }

      id = R.id.setting_icon;
      ImageView settingIcon = rootView.findViewById(id);
      if (settingIcon == null) {
        break missingId;
      }

      // settingItem is the root itself, found without a lookup. This cast throws
      // ClassCastException for a root that is not a LinearLayout and stops the remaining lookups.
      LinearLayout settingItem = (LinearLayout) rootView;

      id = R.id.setting_rcaption;
      TextView settingRcaption = rootView.findViewById(id);
      if (settingRcaption == null) {
        break missingId;
      }

      id = R.id.setting_ricon;
      ImageView settingRicon = rootView.findViewById(id);
      if (settingRicon == null) {
        break missingId;
      }

      id = R.id.setting_title;
      TextView settingTitle = rootView.findViewById(id);
      if (settingTitle == null) {
        break missingId;
      }

      // The root cast repeats the one above, so both constructor arguments are the same view
      // object.
      return new LayoutSettingItem2Binding((LinearLayout) rootView, settingDot, settingIcon,
          settingItem, settingRcaption, settingRicon, settingTitle);
    }
    // Converts the id recorded before the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
