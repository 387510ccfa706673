/*
 * Binds a list item layout with a ConstraintLayout root to seven children: three ImageViews, two
 * RelativeLayouts and two TextViews. inflate loads the layout, optionally adds it to a parent, and
 * passes the root to bind. bind checks each child in declaration order and only then builds the
 * immutable holder. Because the references are resolved once in bind, later code can use the
 * fields without further lookups.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;

public final class ListAlbumAudioItemBinding implements ViewBinding {
  /**
   * The root type is fixed as ConstraintLayout; bind's final cast throws ClassCastException for
   * any other root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView albumIcon;

  /**
   * albumLayout and audioAction share the RelativeLayout type, so swapping their ids in the layout
   * would still bind without error.
   */
  @NonNull
  public final RelativeLayout albumLayout;

  @NonNull
  public final ImageView albumNew;

  @NonNull
  public final RelativeLayout audioAction;

  @NonNull
  public final TextView audioDuration;

  @NonNull
  public final ImageView audioIcon;

  @NonNull
  public final TextView audioTitle;

  private ListAlbumAudioItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView albumIcon, @NonNull RelativeLayout albumLayout,
      @NonNull ImageView albumNew, @NonNull RelativeLayout audioAction,
      @NonNull TextView audioDuration, @NonNull ImageView audioIcon, @NonNull TextView audioTitle) {
    this.rootView = rootView;
    this.albumIcon = albumIcon;
    this.albumLayout = albumLayout;
    this.albumNew = albumNew;
    this.audioAction = audioAction;
    this.audioDuration = audioDuration;
    this.audioIcon = audioIcon;
    this.audioTitle = audioTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListAlbumAudioItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListAlbumAudioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null when attachToParent is false; the root then gets no layout params from a
    // parent.
    View root = inflater.inflate(R.layout.list_album_audio_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListAlbumAudioItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Seven lookups run in the order albumIcon, albumLayout, albumNew, audioAction,
      // audioDuration, audioIcon, audioTitle; the first null one ends the block.
      id = R.id.albumIcon;
      ImageView albumIcon = rootView.findViewById(id);
      if (albumIcon == null) {
        break missingId;
      }

      id = R.id.albumLayout;
      RelativeLayout albumLayout = rootView.findViewById(id);
      if (albumLayout == null) {
        break missingId;
      }

      id = R.id.albumNew;
      ImageView albumNew = rootView.findViewById(id);
      if (albumNew == null) {
        break missingId;
      }

      id = R.id.audioAction;
      RelativeLayout audioAction = rootView.findViewById(id);
      if (audioAction == null) {
        break missingId;
      }

      id = R.id.audioDuration;
      TextView audioDuration = rootView.findViewById(id);
      if (audioDuration == null) {
        break missingId;
      }

      id = R.id.audioIcon;
      ImageView audioIcon = rootView.findViewById(id);
      if (audioIcon == null) {
        break missingId;
      }

      id = R.id.audioTitle;
      TextView audioTitle = rootView.findViewById(id);
      if (audioTitle == null) {
        break missingId;
      }

      return new ListAlbumAudioItemBinding((ConstraintLayout) rootView, albumIcon, albumLayout,
          albumNew, audioAction, audioDuration, audioIcon, audioTitle);
    }
    // For example, a layout lacking audioDuration passes four lookups and breaks with id equal to
    // R.id.audioDuration, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
