/*
 * Binds the activity_photo layout: four Buttons and an ImageView under a ConstraintLayout root,
 * exposed as public final fields. inflate builds the view tree and hands it to bind, which looks
 * up the five ids in a fixed order. The binding is built only when all five are found; otherwise
 * bind throws, naming the first id that was absent.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quarovan.ida.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityPhotoBinding implements ViewBinding {
  /**
   * The view bind received, returned by getRoot as the layout's top view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPhotoAlbumCrop;

  @NonNull
  public final Button btnPhotoGraph;

  @NonNull
  public final Button btnPhotoGraphCrop;

  @NonNull
  public final Button btnUploadPhoto;

  @NonNull
  public final ImageView ivPhoto;

  private ActivityPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPhotoAlbumCrop, @NonNull Button btnPhotoGraph,
      @NonNull Button btnPhotoGraphCrop, @NonNull Button btnUploadPhoto,
      @NonNull ImageView ivPhoto) {
    this.rootView = rootView;
    this.btnPhotoAlbumCrop = btnPhotoAlbumCrop;
    this.btnPhotoGraph = btnPhotoGraph;
    this.btnPhotoGraphCrop = btnPhotoGraphCrop;
    this.btnUploadPhoto = btnUploadPhoto;
    this.ivPhoto = ivPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached, so the
    // caller must place getRoot() into the view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order, so if both btn_photo_graph and iv_photo are missing, the error
    // names btn_photo_graph: the first break leaves id at that value and later ids are never
    // looked up.
    missingId: {
      id = R.id.btn_photo_album_crop;
      Button btnPhotoAlbumCrop = rootView.findViewById(id);
      if (btnPhotoAlbumCrop == null) {
        break missingId;
      }

      id = R.id.btn_photo_graph;
      Button btnPhotoGraph = rootView.findViewById(id);
      if (btnPhotoGraph == null) {
        break missingId;
      }

      id = R.id.btn_photo_graph_crop;
      Button btnPhotoGraphCrop = rootView.findViewById(id);
      if (btnPhotoGraphCrop == null) {
        break missingId;
      }

      id = R.id.btn_upload_photo;
      Button btnUploadPhoto = rootView.findViewById(id);
      if (btnUploadPhoto == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      return new ActivityPhotoBinding((ConstraintLayout) rootView, btnPhotoAlbumCrop, btnPhotoGraph,
          btnPhotoGraphCrop, btnUploadPhoto, ivPhoto);
    }
    // getResourceName maps the int id back to its full resource name for the message; the
    // exception type is NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
