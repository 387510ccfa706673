/*
 * Binds the item_my_audio layout: a RelativeLayout root with a custom AudioSamplePlayer view, two
 * image views and a title text view. The root is exposed both through getRoot and as
 * rlMyAudioRoot. inflate creates the tree and passes it to bind. bind resolves each child by id,
 * reuses the root for rlMyAudioRoot, and throws an exception naming the first missing id.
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
import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;
import com.quarovan.instory.mine.audio.AudioSamplePlayer;

public final class ItemMyAudioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AudioSamplePlayer audioSamplePlay;

  @NonNull
  public final ImageView ivItemAudioEdit;

  @NonNull
  public final ImageView ivItemAudioPlay;

  /**
   * Holds the same object as rootView, because bind passes the root view for both parameters.
   */
  @NonNull
  public final RelativeLayout rlMyAudioRoot;

  @NonNull
  public final TextView tvItemAudioTitle;

  private ItemMyAudioBinding(@NonNull RelativeLayout rootView,
      @NonNull AudioSamplePlayer audioSamplePlay, @NonNull ImageView ivItemAudioEdit,
      @NonNull ImageView ivItemAudioPlay, @NonNull RelativeLayout rlMyAudioRoot,
      @NonNull TextView tvItemAudioTitle) {
    this.rootView = rootView;
    this.audioSamplePlay = audioSamplePlay;
    this.ivItemAudioEdit = ivItemAudioEdit;
    this.ivItemAudioPlay = ivItemAudioPlay;
    this.rlMyAudioRoot = rlMyAudioRoot;
    this.tvItemAudioTitle = tvItemAudioTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes give it no layout params, and the view is not
    // added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params. The optional addView below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyAudioBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    missingId: {
      id = R.id.audio_sample_play;
      // The generic findViewById casts at this assignment, so a view of another class under
      // audio_sample_play throws ClassCastException rather than the missing-view exception.
      AudioSamplePlayer audioSamplePlay = rootView.findViewById(id);
      if (audioSamplePlay == null) {
        break missingId;
      }

      id = R.id.iv_item_audio_edit;
      ImageView ivItemAudioEdit = rootView.findViewById(id);
      if (ivItemAudioEdit == null) {
        break missingId;
      }

      id = R.id.iv_item_audio_play;
      ImageView ivItemAudioPlay = rootView.findViewById(id);
      if (ivItemAudioPlay == null) {
        break missingId;
      }

      // Not a lookup: the root itself fills this field, so it cannot be reported missing. This
      // sits between the image views and the title only to follow constructor order.
      RelativeLayout rlMyAudioRoot = (RelativeLayout) rootView;

      id = R.id.tv_item_audio_title;
      TextView tvItemAudioTitle = rootView.findViewById(id);
      if (tvItemAudioTitle == null) {
        break missingId;
      }

      return new ItemMyAudioBinding((RelativeLayout) rootView, audioSamplePlay, ivItemAudioEdit,
          ivItemAudioPlay, rlMyAudioRoot, tvItemAudioTitle);
    }
    // id is the first lookup that failed. For example, with the player and edit icon present but
    // no iv_item_audio_play, that id is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
