/*
 * Binds the activity_poster layout, holding a RecyclerView and an IMUIAppBarLayout found under a
 * RelativeLayout root. inflate creates the tree and passes it to bind, which returns a binding
 * with both fields set or throws, naming the first missing id.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.quarovan.ida.R;
import com.quarovan.library.imui.scaffold.appbar.IMUIAppBarLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityPosterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewGallery;

  @NonNull
  public final IMUIAppBarLayout toolBar;

  private ActivityPosterBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerViewGallery, @NonNull IMUIAppBarLayout toolBar) {
    this.rootView = rootView;
    this.recyclerViewGallery = recyclerViewGallery;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only feeds layout params to the inflated root; the view is attached by addView
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPosterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The recycler is looked up first, so if both views are absent the error names
      // recyclerView_gallery.
      id = R.id.recyclerView_gallery;
      RecyclerView recyclerViewGallery = rootView.findViewById(id);
      if (recyclerViewGallery == null) {
        break missingId;
      }

      id = R.id.toolBar;
      IMUIAppBarLayout toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      return new ActivityPosterBinding((RelativeLayout) rootView, recyclerViewGallery, toolBar);
    }
    // getResourceName turns the int id into its full resource name, which ends in id/toolBar when
    // only the app bar is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
