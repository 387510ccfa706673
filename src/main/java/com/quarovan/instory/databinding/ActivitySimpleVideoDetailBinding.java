/*
 * Binds activity_simple_video_detail: a video player, a start icon, the player's container, an app
 * bar and an included empty-state layout. inflate creates the tree and hands it to bind. bind
 * resolves each child in field order and wraps the empty-state view in its own
 * LayoutAvEmptyBinding. If any view is absent, bind throws a NullPointerException naming that
 * view's ID.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;
import com.quarovan.library.imui.scaffold.appbar.IMUIAppBarLayout;
import com.quarovan.library.player.video.NormalVideoPlayer;

public final class ActivitySimpleVideoDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivVideoStart;

  @NonNull
  public final ConstraintLayout layoutPlayer;

  /**
   * This field holds a nested binding object rather than a view, so the empty-state children are
   * reached through it.
   */
  @NonNull
  public final LayoutAvEmptyBinding layoutVideoEmpty;

  @NonNull
  public final NormalVideoPlayer player;

  @NonNull
  public final IMUIAppBarLayout toolBar;

  private ActivitySimpleVideoDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivVideoStart, @NonNull ConstraintLayout layoutPlayer,
      @NonNull LayoutAvEmptyBinding layoutVideoEmpty, @NonNull NormalVideoPlayer player,
      @NonNull IMUIAppBarLayout toolBar) {
    this.rootView = rootView;
    this.ivVideoStart = ivVideoStart;
    this.layoutPlayer = layoutPlayer;
    this.layoutVideoEmpty = layoutVideoEmpty;
    this.player = player;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimpleVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimpleVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment is left to the addView call that follows
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_simple_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimpleVideoDetailBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // Order of checks is iv_video_start, layout_player, layout_video_empty, player, toolBar, and
    // the first null stops the search with id left at that view.
    missingId: {
      id = R.id.iv_video_start;
      ImageView ivVideoStart = rootView.findViewById(id);
      if (ivVideoStart == null) {
        break missingId;
      }

      id = R.id.layout_player;
      ConstraintLayout layoutPlayer = rootView.findViewById(id);
      if (layoutPlayer == null) {
        break missingId;
      }

      id = R.id.layout_video_empty;
      // The included layout is fetched as a plain View because only its nested binding is stored.
      View layoutVideoEmpty = rootView.findViewById(id);
      if (layoutVideoEmpty == null) {
        break missingId;
      }
      // The found view is wrapped before player and toolBar are looked up, so anything thrown by
      // LayoutAvEmptyBinding.bind surfaces before those later checks run.
      LayoutAvEmptyBinding binding_layoutVideoEmpty = LayoutAvEmptyBinding.bind(layoutVideoEmpty);

      id = R.id.player;
      NormalVideoPlayer player = rootView.findViewById(id);
      if (player == null) {
        break missingId;
      }

      id = R.id.toolBar;
      IMUIAppBarLayout toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; the nested binding is passed in place
      // of the raw included view.
      return new ActivitySimpleVideoDetailBinding((ConstraintLayout) rootView, ivVideoStart,
          layoutPlayer, binding_layoutVideoEmpty, player, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
