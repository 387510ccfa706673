/*
 * Binds activity_standard_player, whose RelativeLayout root holds a StandardVideoPlayer, several
 * buttons, two control containers, a loading indicator and a NestedScrollView. inflate builds the
 * tree and calls bind. bind resolves eleven children by ID in a fixed order and stops at the first
 * one that is absent. The root is also stored a second time as activityDetailPlayer, so that field
 * and getRoot return the same object.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;
import com.quarovan.library.player.video.StandardVideoPlayer;

public final class ActivityStandardPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Unlike the other fields, this one is not looked up by ID; bind assigns it the root view
   * itself.
   */
  @NonNull
  public final RelativeLayout activityDetailPlayer;

  @NonNull
  public final Button changeSpeed;

  @NonNull
  public final Button danmaku;

  @NonNull
  public final StandardVideoPlayer detailPlayer;

  @NonNull
  public final RelativeLayout detailPlayerControl1;

  @NonNull
  public final RelativeLayout detailPlayerControl2;

  /**
   * loading, a ProgressBar, and loadingView, a RelativeLayout, are separate views with separate
   * IDs.
   */
  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RelativeLayout loadingView;

  @NonNull
  public final NestedScrollView postDetailNestedScroll;

  @NonNull
  public final Button shot;

  @NonNull
  public final Button startGif;

  @NonNull
  public final Button stopGif;

  private ActivityStandardPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityDetailPlayer, @NonNull Button changeSpeed,
      @NonNull Button danmaku, @NonNull StandardVideoPlayer detailPlayer,
      @NonNull RelativeLayout detailPlayerControl1, @NonNull RelativeLayout detailPlayerControl2,
      @NonNull ProgressBar loading, @NonNull RelativeLayout loadingView,
      @NonNull NestedScrollView postDetailNestedScroll, @NonNull Button shot,
      @NonNull Button startGif, @NonNull Button stopGif) {
    this.rootView = rootView;
    this.activityDetailPlayer = activityDetailPlayer;
    this.changeSpeed = changeSpeed;
    this.danmaku = danmaku;
    this.detailPlayer = detailPlayer;
    this.detailPlayerControl1 = detailPlayerControl1;
    this.detailPlayerControl2 = detailPlayerControl2;
    this.loading = loading;
    this.loadingView = loadingView;
    this.postDetailNestedScroll = postDetailNestedScroll;
    this.shot = shot;
    this.startGif = startGif;
    this.stopGif = stopGif;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStandardPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStandardPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches through the inflater; the root is added to parent only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_standard_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast of rootView to RelativeLayout runs before any lookup, so a root of another type fails
   * with ClassCastException rather than the missing-view message.
   */
  @NonNull
  public static ActivityStandardPlayerBinding bind(@NonNull View rootView) {
    // The root layout itself is the activity_detail_player view.
    RelativeLayout activityDetailPlayer = (RelativeLayout) rootView;

    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // The eleven lookups run from change_speed to stop_gif, and the first null ends the block with
    // id at that view. For example, if loading is absent, the exception names loading and
    // loadingView onward are never searched.
    missingId: {
      id = R.id.change_speed;
      Button changeSpeed = rootView.findViewById(id);
      if (changeSpeed == null) {
        break missingId;
      }

      id = R.id.danmaku;
      Button danmaku = rootView.findViewById(id);
      if (danmaku == null) {
        break missingId;
      }

      id = R.id.detail_player;
      StandardVideoPlayer detailPlayer = rootView.findViewById(id);
      if (detailPlayer == null) {
        break missingId;
      }

      id = R.id.detail_player_control_1;
      RelativeLayout detailPlayerControl1 = rootView.findViewById(id);
      if (detailPlayerControl1 == null) {
        break missingId;
      }

      id = R.id.detail_player_control_2;
      RelativeLayout detailPlayerControl2 = rootView.findViewById(id);
      if (detailPlayerControl2 == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loadingView;
      RelativeLayout loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.post_detail_nested_scroll;
      NestedScrollView postDetailNestedScroll = rootView.findViewById(id);
      if (postDetailNestedScroll == null) {
        break missingId;
      }

      id = R.id.shot;
      Button shot = rootView.findViewById(id);
      if (shot == null) {
        break missingId;
      }

      id = R.id.start_gif;
      Button startGif = rootView.findViewById(id);
      if (startGif == null) {
        break missingId;
      }

      id = R.id.stop_gif;
      Button stopGif = rootView.findViewById(id);
      if (stopGif == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as activityDetailPlayer.
      return new ActivityStandardPlayerBinding((RelativeLayout) rootView, activityDetailPlayer,
          changeSpeed, danmaku, detailPlayer, detailPlayerControl1, detailPlayerControl2, loading,
          loadingView, postDetailNestedScroll, shot, startGif, stopGif);
    }
    // The resource name of the ID left in id from the failed step forms the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
