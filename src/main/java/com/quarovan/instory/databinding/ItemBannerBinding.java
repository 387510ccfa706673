/*
 * Binds a banner item: a RelativeLayout root holding one IMUIRoundImageView. inflate reads the
 * layout and passes the root to bind. bind finds the image by ID and wraps it, or throws a
 * NullPointerException naming that ID if it is missing.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarovan.ida.R;
import com.quarovan.library.imui.component.image.IMUIRoundImageView;

import androidx.viewbinding.ViewBinding;

public final class ItemBannerBinding implements ViewBinding {
  /**
   * Private root, exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IMUIRoundImageView imageView;

  private ItemBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull IMUIRoundImageView imageView) {
    this.rootView = rootView;
    // Already checked for null in bind before the constructor runs.
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view to parent if requested, so parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerBinding bind(@NonNull View rootView) {
    int id;
    // There is one lookup, so a break always reports R.id.imageView.
    missingId: {
      id = R.id.imageView;
      IMUIRoundImageView imageView = rootView.findViewById(R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ItemBannerBinding((RelativeLayout) rootView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
