/*
 * Binds the activity_my_audio layout to typed fields under a ConstraintLayout root: a Button
 * btnAduioEdit, a RecyclerView, an app bar and a hint TextView. inflate creates the tree and
 * passes its root to bind. bind finds all four children before the private constructor runs, and
 * it also works on a tree inflated elsewhere.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;
import com.quarovan.library.imui.scaffold.appbar.IMUIAppBarLayout;

public final class ActivityMyAudioBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout to match the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAduioEdit;

  @NonNull
  public final RecyclerView recyclerMyAudio;

  @NonNull
  public final IMUIAppBarLayout toolBar;

  @NonNull
  public final TextView tvAudioHint;

  private ActivityMyAudioBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull Button btnAduioEdit,
                                 @NonNull RecyclerView recyclerMyAudio,
                                 @NonNull IMUIAppBarLayout toolBar, @NonNull TextView tvAudioHint) {
    this.rootView = rootView;
    this.btnAduioEdit = btnAduioEdit;
    this.recyclerMyAudio = recyclerMyAudio;
    this.toolBar = toolBar;
    this.tvAudioHint = tvAudioHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving the root detached and without parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAudioBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the inflated root, not the parent. A
    // given parent still supplies layout parameters, and it must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_my_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAudioBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id set to that view. If tv_audio_hint is missing, the
    // three views found before it are dropped and the error names tv_audio_hint.
    missingId: {
      id = R.id.btn_aduio_edit;
      Button btnAduioEdit = rootView.findViewById(id);
      if (btnAduioEdit == null) {
        break missingId;
      }

      id = R.id.recycler_my_audio;
      RecyclerView recyclerMyAudio = rootView.findViewById(id);
      if (recyclerMyAudio == null) {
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

      // The cast fails with ClassCastException when the root given to bind is not a
      // ConstraintLayout.
      return new ActivityMyAudioBinding((ConstraintLayout) rootView, btnAduioEdit, recyclerMyAudio,
          toolBar, tvAudioHint);
    }
    // getResourceName produces the readable name for the message, or throws
    // Resources.NotFoundException if the id has none.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
