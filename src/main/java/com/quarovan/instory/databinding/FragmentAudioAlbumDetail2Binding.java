/*
 * Binds the fragment_audio_album_detail2 layout, a ConstraintLayout root with six required
 * children: two LinearLayouts, an ImageView, two text views and a RecyclerView. Inflation creates
 * the tree and passes its root to bind. bind finds the children by id in a fixed sequence and
 * builds the binding only when all six are present. Otherwise it throws a NullPointerException
 * carrying the name of the first missing id.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;

public final class FragmentAudioAlbumDetail2Binding implements ViewBinding {
  /**
   * Private so the root is reached only through getRoot, which returns it already typed as a
   * ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  /**
   * actionBtn is typed as a LinearLayout, so the layout must declare that id on a LinearLayout (or
   * a subclass) or bind fails with ClassCastException.
   */
  public final LinearLayout actionBtn;

  public final ImageView actionIcon;

  public final TextView actionText;

  public final LinearLayout continuationLayout;

  public final TextView lastLearningTitle;

  public final RecyclerView recyclerView;

  private FragmentAudioAlbumDetail2Binding(ConstraintLayout rootView, LinearLayout actionBtn,
      ImageView actionIcon, TextView actionText, LinearLayout continuationLayout,
      TextView lastLearningTitle, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.actionIcon = actionIcon;
    this.actionText = actionText;
    this.continuationLayout = continuationLayout;
    this.lastLearningTitle = lastLearningTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentAudioAlbumDetail2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentAudioAlbumDetail2Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent gives layout parameters without attaching, and addView below attaches only on
    // request. A null parent with the flag true throws there.
    View root = inflater.inflate(R.layout.fragment_audio_album_detail2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAudioAlbumDetail2Binding bind(View rootView) {
    // The id of the last lookup names the view that is missing.
    int id;
    missingId: {
      // Each step sets id before searching. A break therefore leaves id naming the view just found
      // absent, and no later ids are tried.
      id = R.id.actionBtn;
      LinearLayout actionBtn = rootView.findViewById(id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.actionIcon;
      ImageView actionIcon = rootView.findViewById(id);
      if (actionIcon == null) {
        break missingId;
      }

      id = R.id.actionText;
      TextView actionText = rootView.findViewById(id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.continuationLayout;
      LinearLayout continuationLayout = rootView.findViewById(id);
      if (continuationLayout == null) {
        break missingId;
      }

      id = R.id.lastLearningTitle;
      TextView lastLearningTitle = rootView.findViewById(id);
      if (lastLearningTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The generic findViewById casts to RecyclerView on assignment, so a different view type
      // under this id throws ClassCastException rather than hitting the null check.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The six lookups have all succeeded here, and the root must be a ConstraintLayout for this
      // cast to pass.
      return new FragmentAudioAlbumDetail2Binding((ConstraintLayout) rootView, actionBtn,
          actionIcon, actionText, continuationLayout, lastLearningTitle, recyclerView);
    }
    // For example, a missing continuationLayout makes the message end in
    // "<package>:id/continuationLayout", even if lastLearningTitle or recyclerView are also
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
