/*
 * Binds a badge item: a LinearLayout root holding one ImageView. The root is also exposed as
 * llBadge. inflate reads the layout and passes the root to bind. bind looks up the image by ID and
 * takes llBadge straight from the root. It throws a NullPointerException naming the image ID if
 * the image is absent.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarovan.ida.R;

import androidx.viewbinding.ViewBinding;

public final class ItemBadgeBinding implements ViewBinding {
  /**
   * Private root; llBadge holds the same reference.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBadge;

  /**
   * Taken from the root rather than looked up, so it never triggers the missing-view exception.
   */
  @NonNull
  public final LinearLayout llBadge;

  private ItemBadgeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBadge,
      @NonNull LinearLayout llBadge) {
    this.rootView = rootView;
    this.ivBadge = ivBadge;
    this.llBadge = llBadge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added when asked; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBadgeBinding bind(@NonNull View rootView) {
    int id;
    // Only the image is searched, so a break leaves id at R.id.iv_badge.
    missingId: {
      id = R.id.iv_badge;
      ImageView ivBadge = rootView.findViewById(R.id.iv_badge);
      if (ivBadge == null) {
        break missingId;
      }

      // This cast runs after the image is found. A non-LinearLayout root therefore throws
      // ClassCastException here, not the missing-view error.
      LinearLayout llBadge = (LinearLayout) rootView;

      // The root and llBadge are passed as the same object.
      return new ItemBadgeBinding((LinearLayout) rootView, ivBadge, llBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
