/*
 * Binds a layout with a LinearLayout root and two image views, one IMUIRoundImageView and one
 * ShapeableImageView, exposed as final fields. inflate creates the tree from
 * R.layout.activity_webp and calls bind. bind finds both views by id and either returns the
 * binding or throws, naming the first missing id.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.quarovan.ida.R;
import com.quarovan.library.imui.component.image.IMUIRoundImageView;

public final class ActivityWebpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IMUIRoundImageView imageView1;

  @NonNull
  public final ShapeableImageView imageView2;

  /**
   * Only bind calls this constructor, with both images already found.
   */
  private ActivityWebpBinding(@NonNull LinearLayout rootView,
      @NonNull IMUIRoundImageView imageView1, @NonNull ShapeableImageView imageView2) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params but is not attached here.
    View root = inflater.inflate(R.layout.activity_webp, parent, false);
    // When this flag is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // imageView1 is checked first, so if both ids are absent, the message names imageView1.
    missingId: {
      id = R.id.imageView1;
      IMUIRoundImageView imageView1 = rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      // The assignment casts to ShapeableImageView, so another view class under this id throws
      // ClassCastException instead of being reported missing.
      ShapeableImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityWebpBinding((LinearLayout) rootView, imageView1, imageView2);
    }
    // The id held at the break is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
