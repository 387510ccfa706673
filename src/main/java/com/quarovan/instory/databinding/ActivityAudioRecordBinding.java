/*
 * Binds the audio record layout, a ConstraintLayout root with three required buttons. bind finds
 * each button by id in order and builds the binding only when all three exist; otherwise it throws
 * a NullPointerException naming the first missing id. Both inflate overloads create the tree and
 * then end in bind.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quarovan.ida.R;

import androidx.viewbinding.ViewBinding;

/**
 * The private constructor means bind is the only way to obtain an instance.
 */
public final class ActivityAudioRecordBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button actionBtn1;

  public final Button actionBtn2;

  public final Button actionBtn3;

  private ActivityAudioRecordBinding(ConstraintLayout rootView, Button actionBtn1,
      Button actionBtn2, Button actionBtn3) {
    this.rootView = rootView;
    this.actionBtn1 = actionBtn1;
    this.actionBtn2 = actionBtn2;
    this.actionBtn3 = actionBtn3;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityAudioRecordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null if attachToParent is true; the inflater is told false so its result is
   * the new root that bind expects.
   */
  public static ActivityAudioRecordBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_audio_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAudioRecordBinding bind(View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Example: with actionBtn1 present and actionBtn2 absent, id is R.id.actionBtn2 at the break,
    // actionBtn3 is never searched, and the actionBtn2 name appears in the message.
    missingId: {
      id = R.id.actionBtn1;
      Button actionBtn1 = rootView.findViewById(id);
      if (actionBtn1 == null) {
        break missingId;
      }

      id = R.id.actionBtn2;
      Button actionBtn2 = rootView.findViewById(id);
      if (actionBtn2 == null) {
        break missingId;
      }

      id = R.id.actionBtn3;
      Button actionBtn3 = rootView.findViewById(id);
      if (actionBtn3 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new ActivityAudioRecordBinding((ConstraintLayout) rootView, actionBtn1, actionBtn2,
          actionBtn3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
