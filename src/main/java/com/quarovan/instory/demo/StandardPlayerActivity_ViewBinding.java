/*
 * Fills the player activity's annotated view fields from a layout and clears them again. The
 * constructor looks up each id in the source view, checks the type where a specific class is
 * required, and assigns the view straight into the activity's package-visible field. unbind nulls
 * those fields once, and a second call throws.
 */
package com.quarovan.instory.demo;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarovan.ida.R;
import com.quarovan.library.player.video.StandardVideoPlayer;

public class StandardPlayerActivity_ViewBinding implements Unbinder {
  private StandardPlayerActivity target;

  /**
   * A missing id or a view of the wrong class makes the ButterKnife lookup throw at that field.
   * loadingView skips the type check because its field is a plain View.
   */
  public StandardPlayerActivity_ViewBinding(StandardPlayerActivity target, View source) {
    this.target = target;

    target.postDetailNestedScroll = Utils.findRequiredViewAsType(source, R.id.post_detail_nested_scroll, "field 'postDetailNestedScroll'", NestedScrollView.class);
    target.detailPlayer = Utils.findRequiredViewAsType(source, R.id.detail_player, "field 'detailPlayer'", StandardVideoPlayer.class);
    target.activityDetailPlayer = Utils.findRequiredViewAsType(source, R.id.activity_detail_player, "field 'activityDetailPlayer'", RelativeLayout.class);
    target.changeSpeed = Utils.findRequiredViewAsType(source, R.id.change_speed, "field 'changeSpeed'", Button.class);
    target.danmaku = Utils.findRequiredViewAsType(source, R.id.danmaku, "field 'danmaku'", Button.class);
    target.shot = Utils.findRequiredViewAsType(source, R.id.shot, "field 'shot'", Button.class);
    target.startGif = Utils.findRequiredViewAsType(source, R.id.start_gif, "field 'startGif'", Button.class);
    target.stopGif = Utils.findRequiredViewAsType(source, R.id.stop_gif, "field 'stopGif'", Button.class);
    target.loadingView = Utils.findRequiredView(source, R.id.loadingView, "field 'loadingView'");
  }

  @Override
  public void unbind() {
    // The target is copied into a local before the field is cleared, so the activity's fields can
    // still be reset after this binding drops its reference.
    StandardPlayerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.postDetailNestedScroll = null;
    target.detailPlayer = null;
    target.activityDetailPlayer = null;
    target.changeSpeed = null;
    target.danmaku = null;
    target.shot = null;
    target.startGif = null;
    target.stopGif = null;
    target.loadingView = null;
  }
}
