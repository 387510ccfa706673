/*
 * Binds the audio_notification layout: four image buttons (close, next, play, previous), an album
 * cover image and two text views on a LinearLayout root. The inflate overloads produce the view
 * tree and pass it to bind, which checks the seven ids in field order and builds the object only
 * if every view is found. Each field then refers to the same view for the object's lifetime, and
 * getRoot returns the LinearLayout that contains them.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;

public final class AudioNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnNotificationClose;

  @NonNull
  public final ImageButton btnNotificationNext;

  @NonNull
  public final ImageButton btnNotificationPlay;

  @NonNull
  public final ImageButton btnNotificationPrevious;

  @NonNull
  public final ImageView ivAlbumCover;

  @NonNull
  public final TextView tvNotificationSinger;

  @NonNull
  public final TextView tvNotificationSongName;

  private AudioNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnNotificationClose, @NonNull ImageButton btnNotificationNext,
      @NonNull ImageButton btnNotificationPlay, @NonNull ImageButton btnNotificationPrevious,
      @NonNull ImageView ivAlbumCover, @NonNull TextView tvNotificationSinger,
      @NonNull TextView tvNotificationSongName) {
    this.rootView = rootView;
    this.btnNotificationClose = btnNotificationClose;
    this.btnNotificationNext = btnNotificationNext;
    this.btnNotificationPlay = btnNotificationPlay;
    this.btnNotificationPrevious = btnNotificationPrevious;
    this.ivAlbumCover = ivAlbumCover;
    this.tvNotificationSinger = tvNotificationSinger;
    this.tvNotificationSongName = tvNotificationSongName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching happens on the next lines when attachToParent is true,
    // and that needs a non-null parent.
    View root = inflater.inflate(R.layout.audio_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioNotificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups go in a fixed order of close, next, play, previous, cover, singer, song name; with
      // the first four found and iv_album_cover absent, id is R.id.iv_album_cover when the block
      // is left, and the later two are never looked up.
      id = R.id.btn_notification_close;
      // A view with this id that is not an ImageButton throws ClassCastException on assignment.
      ImageButton btnNotificationClose = rootView.findViewById(id);
      if (btnNotificationClose == null) {
        break missingId;
      }

      id = R.id.btn_notification_next;
      ImageButton btnNotificationNext = rootView.findViewById(id);
      if (btnNotificationNext == null) {
        break missingId;
      }

      id = R.id.btn_notification_play;
      ImageButton btnNotificationPlay = rootView.findViewById(id);
      if (btnNotificationPlay == null) {
        break missingId;
      }

      id = R.id.btn_notification_previous;
      ImageButton btnNotificationPrevious = rootView.findViewById(id);
      if (btnNotificationPrevious == null) {
        break missingId;
      }

      id = R.id.iv_album_cover;
      ImageView ivAlbumCover = rootView.findViewById(id);
      if (ivAlbumCover == null) {
        break missingId;
      }

      id = R.id.tv_notification_singer;
      // Text views are looked up last; a missing tv_notification_singer is reported only when all
      // five views before it were found.
      TextView tvNotificationSinger = rootView.findViewById(id);
      if (tvNotificationSinger == null) {
        break missingId;
      }

      id = R.id.tv_notification_song_name;
      TextView tvNotificationSongName = rootView.findViewById(id);
      if (tvNotificationSongName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new AudioNotificationBinding((LinearLayout) rootView, btnNotificationClose,
          btnNotificationNext, btnNotificationPlay, btnNotificationPrevious, ivAlbumCover,
          tvNotificationSinger, tvNotificationSongName);
    }
    // Reached only through a break, so id always holds the first id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
