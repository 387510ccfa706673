/*
 * ButterKnife binding that, on construction, finds the required view video_item_player in the
 * source view and assigns it as a CoverVideoPlayer to the holder's gsyVideoPlayer field. unbind
 * clears that field and the target, and a second call throws IllegalStateException.
 */
package com.quarovan.instory.demo.player;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarovan.ida.R;
import com.quarovan.library.player.video.CoverVideoPlayer;

public class RecyclerItemNormalHolder_ViewBinding implements Unbinder {
  private RecyclerItemNormalHolder target;

  public RecyclerItemNormalHolder_ViewBinding(RecyclerItemNormalHolder target, View source) {
    this.target = target;

    target.gsyVideoPlayer = Utils.findRequiredViewAsType(source, R.id.video_item_player, "field 'gsyVideoPlayer'", CoverVideoPlayer.class);
  }

  @Override
  public void unbind() {
    RecyclerItemNormalHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gsyVideoPlayer = null;
  }
}
