/*
 * Binds the audio player layout, whose root is a RelativeLayout holding two buttons and an
 * AudioSample widget. inflate builds the tree and hands its root to bind. bind checks the three
 * children by id and throws a NullPointerException naming the first one missing. The root also
 * serves as the activityDetailPlayer field, so that field needs no lookup and can never be
 * reported missing.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.quarovan.ida.R;
import com.quarovan.library.player.audio.AudioSample;

import androidx.viewbinding.ViewBinding;

public final class ActivityAudioPlayerBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind assigns it from the root itself instead of searching by id.
   */
  public final RelativeLayout activityDetailPlayer;

  public final Button btnClose;

  public final Button btnPlay;

  public final AudioSample detailPlayer;

  private ActivityAudioPlayerBinding(RelativeLayout rootView,
      RelativeLayout activityDetailPlayer, Button btnClose, Button btnPlay,
      AudioSample detailPlayer) {
    this.rootView = rootView;
    this.activityDetailPlayer = activityDetailPlayer;
    this.btnClose = btnClose;
    this.btnPlay = btnPlay;
    this.detailPlayer = detailPlayer;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityAudioPlayerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null; inflation always passes false, so the root,
   * not parent, comes back for bind.
   */
  public static ActivityAudioPlayerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_audio_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only btn_close, btn_play and detail_player are searched by id, in that order.
   */
  public static ActivityAudioPlayerBinding bind(View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException ahead of any missing-id check.
      RelativeLayout activityDetailPlayer = (RelativeLayout) rootView;

      id = R.id.btn_close;
      Button btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_play;
      Button btnPlay = rootView.findViewById(id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.detail_player;
      AudioSample detailPlayer = rootView.findViewById(id);
      if (detailPlayer == null) {
        break missingId;
      }

      return new ActivityAudioPlayerBinding((RelativeLayout) rootView, activityDetailPlayer,
          btnClose, btnPlay, detailPlayer);
    }
    // Converts the integer id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
