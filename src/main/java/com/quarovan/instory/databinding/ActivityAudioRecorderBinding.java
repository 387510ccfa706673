/*
 * Holds the eleven required widgets of the audio recorder layout under a ConstraintLayout root:
 * three buttons, a state icon, a bottom bar, the app bar and five text labels. Creation goes
 * through inflate, which builds the tree and passes its root to bind. bind looks up each id in
 * field order and calls the private constructor only after all are found. The first missing id
 * aborts with a NullPointerException carrying its resource name, so a returned binding never has a
 * null field. The fields are final, so a binding stays tied to the one tree it was built from.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quarovan.ida.R;
import com.quarovan.library.imui.scaffold.appbar.IMUIAppBarLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityAudioRecorderBinding implements ViewBinding {
  /**
   * Root returned by getRoot, typed as ConstraintLayout because bind casts the given view to that
   * type.
   */
  private final ConstraintLayout rootView;

  public final Button btnAudioNext;

  public final Button btnAudioRecord;

  public final Button btnAudioRecord2;

  public final ImageView ivAudioState;

  public final LinearLayout llAudioBottom;

  public final IMUIAppBarLayout toolBar;

  public final TextView tvAudioHint;

  public final TextView tvAudioHint2;

  public final TextView tvAudioHint3;

  /**
   * Held as a TextView, as bind looks it up, so only TextView methods are available without a
   * cast.
   */
  public final TextView tvAudioSeekbar;

  public final TextView tvAudioState;

  /**
   * Private; bind is the only caller and passes widgets it has already found to be non-null.
   */
  private ActivityAudioRecorderBinding(ConstraintLayout rootView, Button btnAudioNext,
      Button btnAudioRecord, Button btnAudioRecord2, ImageView ivAudioState,
      LinearLayout llAudioBottom, IMUIAppBarLayout toolBar, TextView tvAudioHint,
      TextView tvAudioHint2, TextView tvAudioHint3, TextView tvAudioSeekbar,
      TextView tvAudioState) {
    this.rootView = rootView;
    this.btnAudioNext = btnAudioNext;
    this.btnAudioRecord = btnAudioRecord;
    this.btnAudioRecord2 = btnAudioRecord2;
    this.ivAudioState = ivAudioState;
    this.llAudioBottom = llAudioBottom;
    this.toolBar = toolBar;
    this.tvAudioHint = tvAudioHint;
    this.tvAudioHint2 = tvAudioHint2;
    this.tvAudioHint3 = tvAudioHint3;
    this.tvAudioSeekbar = tvAudioSeekbar;
    this.tvAudioState = tvAudioState;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attachment, so the root gets no layout parameters from a container.
   */
  public static ActivityAudioRecorderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it
   * directly.
   */
  public static ActivityAudioRecorderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false makes the inflater return the new root instead of parent, which bind requires.
    View root = inflater.inflate(R.layout.activity_audio_recorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are searched in field order under rootView, including the root itself; for a repeated id,
   * the first match found in the tree is used.
   */
  public static ActivityAudioRecorderBinding bind(View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Example: if btn_audio_next and btn_audio_record exist but btn_audio_record2 does not, id
    // holds that id at the break, the eight later lookups are skipped, and the message names
    // btn_audio_record2.
    missingId: {
      id = R.id.btn_audio_next;
      Button btnAudioNext = rootView.findViewById(id);
      if (btnAudioNext == null) {
        break missingId;
      }

      id = R.id.btn_audio_record;
      Button btnAudioRecord = rootView.findViewById(id);
      if (btnAudioRecord == null) {
        break missingId;
      }

      id = R.id.btn_audio_record2;
      Button btnAudioRecord2 = rootView.findViewById(id);
      if (btnAudioRecord2 == null) {
        break missingId;
      }

      id = R.id.iv_audio_state;
      ImageView ivAudioState = rootView.findViewById(id);
      if (ivAudioState == null) {
        break missingId;
      }

      id = R.id.ll_audio_bottom;
      LinearLayout llAudioBottom = rootView.findViewById(id);
      if (llAudioBottom == null) {
        break missingId;
      }

      id = R.id.toolBar;
      IMUIAppBarLayout toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_audio_hint;
      TextView tvAudioHint = rootView.findViewById(id);
      if (tvAudioHint == null) {
        break missingId;
      }

      id = R.id.tv_audio_hint2;
      TextView tvAudioHint2 = rootView.findViewById(id);
      if (tvAudioHint2 == null) {
        break missingId;
      }

      id = R.id.tv_audio_hint3;
      TextView tvAudioHint3 = rootView.findViewById(id);
      if (tvAudioHint3 == null) {
        break missingId;
      }

      id = R.id.tv_audio_seekbar;
      TextView tvAudioSeekbar = rootView.findViewById(id);
      if (tvAudioSeekbar == null) {
        break missingId;
      }

      id = R.id.tv_audio_state;
      TextView tvAudioState = rootView.findViewById(id);
      if (tvAudioState == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; other root types throw ClassCastException here.
      return new ActivityAudioRecorderBinding((ConstraintLayout) rootView, btnAudioNext,
          btnAudioRecord, btnAudioRecord2, ivAudioState, llAudioBottom, toolBar, tvAudioHint,
          tvAudioHint2, tvAudioHint3, tvAudioSeekbar, tvAudioState);
    }
    // Converts the integer id to its package:type/entry resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
