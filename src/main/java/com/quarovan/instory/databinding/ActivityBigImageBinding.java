/*
 * Binds activity_big_image: a ConstraintLayout root holding a save button, a back ImageView, a
 * PhotoView from the photoview library and a ProgressBar. Callers get an instance from either
 * inflate overload or from bind on an existing view; bind checks all four ids in field order
 * before constructing it, so every public field is non-null once an instance exists.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.quarovan.ida.R;
import com.quarovan.library.imui.component.button.IMUIShareButton;

public final class ActivityBigImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IMUIShareButton btnSave;

  @NonNull
  public final ImageView ivBigimageBack;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final ProgressBar progress;

  private ActivityBigImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull IMUIShareButton btnSave, @NonNull ImageView ivBigimageBack,
      @NonNull PhotoView photoView, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.ivBigimageBack = ivBigimageBack;
    this.photoView = photoView;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBigImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached and the caller
    // decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_big_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBigImageBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btn_save;
      // findViewById casts its result to the declared type unchecked, so if the layout put another
      // view type under btn_save this assignment throws ClassCastException rather than reaching
      // the missing-id path.
      IMUIShareButton btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.iv_bigimage_back;
      ImageView ivBigimageBack = rootView.findViewById(id);
      if (ivBigimageBack == null) {
        break missingId;
      }

      id = R.id.photo_view;
      PhotoView photoView = rootView.findViewById(id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      return new ActivityBigImageBinding((ConstraintLayout) rootView, btnSave, ivBigimageBack,
          photoView, progress);
    }
    // Reached only by a break; id then holds the first unresolved id, e.g. photo_view when
    // btn_save and iv_bigimage_back were both found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
