/*
 * Binds a basic setting row with an icon, a caption, a trailing icon and a title. Its root
 * LinearLayout is exposed as settingItem. The inflate overloads build the tree and pass it to
 * bind. bind resolves four ids in order and either returns an immutable binding or throws, naming
 * the missing id.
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
 * Instances come only from bind, so settingItem and getRoot always refer to the same LinearLayout.
 */
public final class LayoutSettingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
   * Private, so bind's lookups cannot be skipped.
   */
  private LayoutSettingItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView settingIcon,
      @NonNull LinearLayout settingItem, @NonNull TextView settingRcaption,
      @NonNull ImageView settingRicon, @NonNull TextView settingTitle) {
    this.rootView = rootView;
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
  public static LayoutSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. If attachToParent is true, a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_setting_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in `id`.
    int id;
    missingId: {
      id = R.id.setting_icon;
      ImageView settingIcon = rootView.findViewById(id);
      if (settingIcon == null) {
        break missingId;
      }

      // The root is taken as settingItem without a search, so it can never be the reported missing
      // id. A root of another type throws ClassCastException here instead.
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

      // Reached only when setting_icon, setting_rcaption, setting_ricon and setting_title have all
      // been found.
      return new LayoutSettingItemBinding((LinearLayout) rootView, settingIcon, settingItem,
          settingRcaption, settingRicon, settingTitle);
    }
    // The id still holds the id of the lookup that failed, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
