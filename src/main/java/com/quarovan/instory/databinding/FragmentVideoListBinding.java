/*
 * Binds the fragment_video_list layout, whose root is a LinearLayout, to a RecyclerView and an
 * IMUIRefreshLayout kept in final fields. inflate creates the tree and delegates to bind. bind
 * looks up recycler_video and then refreshLayout, and throws with the resource name of the first
 * one it cannot find.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;
import com.quarovan.library.imui.component.refreshlayout.IMUIRefreshLayout;

public final class FragmentVideoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerVideo;

  @NonNull
  public final IMUIRefreshLayout refreshLayout;

  private FragmentVideoListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerVideo, @NonNull IMUIRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerVideo = recyclerVideo;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, is returned and bound. The
    // optional attach that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is recycler_video while the field is recyclerVideo. If this lookup fails,
      // refreshLayout is never searched and the message ends with id/recycler_video.
      id = R.id.recycler_video;
      RecyclerView recyclerVideo = rootView.findViewById(id);
      if (recyclerVideo == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      IMUIRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only after both views were found. A root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new FragmentVideoListBinding((LinearLayout) rootView, recyclerVideo, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
