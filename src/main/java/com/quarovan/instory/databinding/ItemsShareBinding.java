/*
 * Binds an items_share layout with a RelativeLayout root, an image view found under the iv ID and
 * a text view under tv_platfrom_name; bind checks both before building the object.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;

public final class ItemsShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvPlatfromName;

  private ItemsShareBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull TextView tvPlatfromName) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvPlatfromName = tvPlatfromName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received.
    return rootView;
  }

  @NonNull
  public static ItemsShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.items_share, parent, false);
    if (attachToParent) {
      // With attachToParent true, the returned binding's root is already in parent; with false,
      // the caller decides where to add it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Resolved first, so a layout missing both children reports iv rather than tv_platfrom_name.
      id = R.id.iv;
      ImageView iv = (ImageView) rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_platfrom_name;
      TextView tvPlatfromName = (TextView) rootView.findViewById(id);
      if (tvPlatfromName == null) {
        break missingId;
      }

      // Reached only once both lookups returned non-null views, matching the @NonNull fields.
      return new ItemsShareBinding((RelativeLayout) rootView, iv, tvPlatfromName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
