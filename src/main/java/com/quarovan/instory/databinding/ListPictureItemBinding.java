/*
 * Wraps a picture list item, a ConstraintLayout root holding one ImageView, which bind resolves
 * after either inflate overload creates the tree.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;

public final class ListPictureItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The single required child; bind throws an exception naming R.id.addPicture if the layout does
   * not contain it.
   */
  @NonNull
  public final ImageView addPicture;

  private ListPictureItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addPicture) {
    this.rootView = rootView;
    this.addPicture = addPicture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPictureItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): a standalone root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPictureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.list_picture_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPictureItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.addPicture;
      ImageView addPicture = rootView.findViewById(id);
      if (addPicture == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after the lookup, so a missing addPicture is reported even
      // when the root has the wrong type.
      return new ListPictureItemBinding((ConstraintLayout) rootView, addPicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
