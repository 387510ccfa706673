/*
 * Binds the dialog_audio_edit layout, exposing an ImageView and four TextViews under a
 * LinearLayout root. inflate creates the tree from the resource, and bind resolves all five
 * children by id before constructing, so a holder exists only when every one is present.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarovan.ida.R;

import androidx.viewbinding.ViewBinding;

public final class DialogAudioEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPopAudio;

  @NonNull
  public final TextView tvPopCancel;

  @NonNull
  public final TextView tvPopDel;

  @NonNull
  public final TextView tvPopEdit;

  @NonNull
  public final TextView tvPopTitle;

  private DialogAudioEditBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPopAudio,
      @NonNull TextView tvPopCancel, @NonNull TextView tvPopDel, @NonNull TextView tvPopEdit,
      @NonNull TextView tvPopTitle) {
    this.rootView = rootView;
    this.ivPopAudio = ivPopAudio;
    this.tvPopCancel = tvPopCancel;
    this.tvPopDel = tvPopDel;
    this.tvPopEdit = tvPopEdit;
    this.tvPopTitle = tvPopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAudioEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is detached and carries no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAudioEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, so inflate hands back the layout
    // root for bind instead of the parent.
    View root = inflater.inflate(R.layout.dialog_audio_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAudioEditBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_pop_audio, tv_pop_cancel, tv_pop_del, tv_pop_edit, tv_pop_title.
    // Each break leaves id at the one that just failed.
    missingId: {
      id = R.id.iv_pop_audio;
      ImageView ivPopAudio = rootView.findViewById(id);
      if (ivPopAudio == null) {
        break missingId;
      }

      id = R.id.tv_pop_cancel;
      TextView tvPopCancel = rootView.findViewById(id);
      if (tvPopCancel == null) {
        break missingId;
      }

      id = R.id.tv_pop_del;
      TextView tvPopDel = rootView.findViewById(id);
      if (tvPopDel == null) {
        break missingId;
      }

      id = R.id.tv_pop_edit;
      TextView tvPopEdit = rootView.findViewById(id);
      if (tvPopEdit == null) {
        break missingId;
      }

      id = R.id.tv_pop_title;
      TextView tvPopTitle = rootView.findViewById(id);
      if (tvPopTitle == null) {
        break missingId;
      }

      return new DialogAudioEditBinding((LinearLayout) rootView, ivPopAudio, tvPopCancel, tvPopDel,
          tvPopEdit, tvPopTitle);
    }
    // Example: if tv_pop_del and tv_pop_title are both absent, the block exits at tv_pop_del, so
    // only that name appears after "Missing required view with ID: ".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
