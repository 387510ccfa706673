/*
 * Binds activity_acdsee_photo_view. It inflates the layout, then finds the photo gallery and the
 * toolbar under its RelativeLayout root and keeps them in final fields. bind is the only path to
 * the private constructor, and it throws a NullPointerException naming the first id it cannot
 * find.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarovan.ida.R;
import com.quarovan.library.imui.scaffold.appbar.IMUIAppToolBar;
import com.quarovan.library.imui.widget.gallery.IMUIPhotoViewGallery;

import androidx.viewbinding.ViewBinding;

public final class ActivityAcdseePhotoViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IMUIPhotoViewGallery photoViewGallery;

  @NonNull
  public final IMUIAppToolBar toolBar;

  private ActivityAcdseePhotoViewBinding(@NonNull RelativeLayout rootView,
      @NonNull IMUIPhotoViewGallery photoViewGallery, @NonNull IMUIAppToolBar toolBar) {
    this.rootView = rootView;
    this.photoViewGallery = photoViewGallery;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAcdseePhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcdseePhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned unattached so it can be handed to bind. When attachToParent is
    // true, it is added to parent afterwards, which then must not be null.
    View root = inflater.inflate(R.layout.activity_acdsee_photo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcdseePhotoViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.photoViewGallery;
      IMUIPhotoViewGallery photoViewGallery = rootView.findViewById(id);
      if (photoViewGallery == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // toolBar here is an IMUIAppToolBar, not the IMUIAppBarLayout that other bindings use for
      // the same id. The view with this id in this layout must be that class, or the assignment
      // throws ClassCastException rather than breaking out.
      IMUIAppToolBar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      return new ActivityAcdseePhotoViewBinding((RelativeLayout) rootView, photoViewGallery,
          toolBar);
    }
    // With photoViewGallery present and toolBar missing, id holds the toolBar id and the exception
    // message ends in id/toolBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
