package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarovan.ida.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityLaunchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView advertView;

  /**
   * Typed as LinearLayout, so the view under skipBtn must be a LinearLayout or a subclass of it,
   * or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout skipBtn;

  @NonNull
  public final TextView tvCopyright;

  private ActivityLaunchBinding(@NonNull RelativeLayout rootView, @NonNull ImageView advertView,
      @NonNull LinearLayout skipBtn, @NonNull TextView tvCopyright) {
    this.rootView = rootView;
    this.advertView = advertView;
    this.skipBtn = skipBtn;
    this.tvCopyright = tvCopyright;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; attaching, if requested, follows.
    View root = inflater.inflate(R.layout.activity_launch, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLaunchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.advertView;
      ImageView advertView = rootView.findViewById(id);
      if (advertView == null) {
        break missingId;
      }

      id = R.id.skipBtn;
      LinearLayout skipBtn = rootView.findViewById(id);
      if (skipBtn == null) {
        break missingId;
      }

      // The resource id is tv_copyright while the field is tvCopyright; an error message uses the
      // underscored resource name.
      id = R.id.tv_copyright;
      TextView tvCopyright = rootView.findViewById(id);
      if (tvCopyright == null) {
        break missingId;
      }

      return new ActivityLaunchBinding((RelativeLayout) rootView, advertView, skipBtn,
          tvCopyright);
    }
    // id holds the first missing id; for example, a missing advertView yields a message ending in
    // ":id/advertView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
