/*
 * Binds fragment_audio_album_list, whose CoordinatorLayout root is exposed both through getRoot
 * and as the content field, along with an IMUIRecyclerView and an IMUIRefreshLayout found by id.
 * bind casts the root, then looks up the two children in order. It throws a NullPointerException
 * naming the first one it does not find.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;
import com.quarovan.library.imui.component.refreshlayout.IMUIRecyclerView;
import com.quarovan.library.imui.component.refreshlayout.IMUIRefreshLayout;

public final class FragmentAudioAlbumListBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  /**
   * Refers to the same object as the root, so content and getRoot return one view.
   */
  public final CoordinatorLayout content;

  public final IMUIRecyclerView recyclerView;

  public final IMUIRefreshLayout refreshLayout;

  private FragmentAudioAlbumListBinding(CoordinatorLayout rootView, CoordinatorLayout content,
      IMUIRecyclerView recyclerView, IMUIRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.content = content;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static FragmentAudioAlbumListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentAudioAlbumListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout parameters; attachment follows below and needs a non-null
    // parent when requested.
    View root = inflater.inflate(R.layout.fragment_audio_album_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAudioAlbumListBinding bind(View rootView) {
    // The root view doubles as the content view; the id of the last lookup names a missing view.
    CoordinatorLayout content = (CoordinatorLayout) rootView;
    // The cast above runs before any lookup, so a root of another type fails with
    // ClassCastException before any id is checked. A null root passes the cast and fails at the
    // first findViewById.
    int id;
    missingId: {
      id = R.id.recyclerView;
      IMUIRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // Found only if the refresh layout is the root itself or inside it, since findViewById
      // searches the root and its descendants.
      IMUIRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is cast again here, giving the same object already stored in content.
      return new FragmentAudioAlbumListBinding((CoordinatorLayout) rootView, content, recyclerView,
          refreshLayout);
    }
    // For example, a missing recyclerView makes the message end in "<package>:id/recyclerView",
    // and refreshLayout is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
