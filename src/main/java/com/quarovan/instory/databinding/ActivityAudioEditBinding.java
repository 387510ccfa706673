/*
 * Gives typed field access to the nine required widgets of the audio edit layout, among them a
 * seek bar, a button, an edit field, a play icon, the app bar and several text labels. Either
 * inflate overload creates the view tree and passes its root to bind. bind looks up each child by
 * id and constructs the binding only when all are found. The first absent id ends binding with a
 * NullPointerException carrying that id's resource name, so a returned instance has no null
 * fields.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.quarovan.ida.R;
import com.quarovan.library.imui.scaffold.appbar.IMUIAppBarLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityAudioEditBinding implements ViewBinding {
  /**
   * Root returned unchanged by getRoot, typed as LinearLayout because bind casts the passed view
   * to that type.
   */
  private final LinearLayout rootView;

  public final SeekBar audioEditSeekbar;

  public final Button btnAduioEdit;

  public final EditText etAudioIntroduce;

  public final ImageView ivAudioPlay;

  public final IMUIAppBarLayout toolBar;

  public final TextView tvAudioCurrent;

  public final TextView tvAudioHint;

  public final TextView tvAudioTotal;

  public final TextView tvEditHint;

  /**
   * Private, so instances come only from bind after every widget has been checked for null.
   */
  private ActivityAudioEditBinding(LinearLayout rootView, SeekBar audioEditSeekbar,
      Button btnAduioEdit, EditText etAudioIntroduce, ImageView ivAudioPlay,
      IMUIAppBarLayout toolBar, TextView tvAudioCurrent, TextView tvAudioHint,
      TextView tvAudioTotal, TextView tvEditHint) {
    this.rootView = rootView;
    this.audioEditSeekbar = audioEditSeekbar;
    this.btnAduioEdit = btnAduioEdit;
    this.etAudioIntroduce = etAudioIntroduce;
    this.ivAudioPlay = ivAudioPlay;
    this.toolBar = toolBar;
    this.tvAudioCurrent = tvAudioCurrent;
    this.tvAudioHint = tvAudioHint;
    this.tvAudioTotal = tvAudioTotal;
    this.tvEditHint = tvEditHint;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with no parent and no attachment, so the root gets no layout parameters from
   * a container.
   */
  public static ActivityAudioEditBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since the root is added to it directly.
   */
  public static ActivityAudioEditBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // False keeps the return value the new root instead of parent, which bind needs; attaching
    // follows by hand.
    View root = inflater.inflate(R.layout.activity_audio_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, matching snake_case ids to camelCase fields; the first id missing
   * under rootView is the one reported.
   */
  public static ActivityAudioEditBinding bind(View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Example: if the seek bar and the button exist but et_audio_introduce does not, the block is
    // left with id set to that id, and the six later lookups never run.
    missingId: {
      id = R.id.audio_edit_seekbar;
      SeekBar audioEditSeekbar = rootView.findViewById(id);
      if (audioEditSeekbar == null) {
        break missingId;
      }

      id = R.id.btn_aduio_edit;
      Button btnAduioEdit = rootView.findViewById(id);
      if (btnAduioEdit == null) {
        break missingId;
      }

      id = R.id.et_audio_introduce;
      EditText etAudioIntroduce = rootView.findViewById(id);
      if (etAudioIntroduce == null) {
        break missingId;
      }

      id = R.id.iv_audio_play;
      ImageView ivAudioPlay = rootView.findViewById(id);
      if (ivAudioPlay == null) {
        break missingId;
      }

      id = R.id.toolBar;
      IMUIAppBarLayout toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_audio_current;
      TextView tvAudioCurrent = rootView.findViewById(id);
      if (tvAudioCurrent == null) {
        break missingId;
      }

      id = R.id.tv_audio_hint;
      TextView tvAudioHint = rootView.findViewById(id);
      if (tvAudioHint == null) {
        break missingId;
      }

      id = R.id.tv_audio_total;
      TextView tvAudioTotal = rootView.findViewById(id);
      if (tvAudioTotal == null) {
        break missingId;
      }

      id = R.id.tv_edit_hint;
      TextView tvEditHint = rootView.findViewById(id);
      if (tvEditHint == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type fails here with
      // ClassCastException.
      return new ActivityAudioEditBinding((LinearLayout) rootView, audioEditSeekbar, btnAduioEdit,
          etAudioIntroduce, ivAudioPlay, toolBar, tvAudioCurrent, tvAudioHint, tvAudioTotal,
          tvEditHint);
    }
    // Turns the integer id into its package:type/entry name, so the message names the layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
