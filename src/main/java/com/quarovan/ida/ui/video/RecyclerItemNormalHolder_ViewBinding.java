/*
 * Connects RecyclerItemNormalHolder's view fields to the views found by id in its row layout for
 * ButterKnife, and clears them again on unbind.
 */
package com.quarovan.ida.ui.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarovan.ida.R;
import com.quarovan.ida.widget.SampleCoverVideo;

public class RecyclerItemNormalHolder_ViewBinding implements Unbinder {
  private RecyclerItemNormalHolder target;

  /**
   * Each lookup needs the view to exist and to be of the given class; otherwise
   * Utils.findRequiredViewAsType throws and names the field. imageView is not bound here, because
   * the holder creates it itself.
   */
  public RecyclerItemNormalHolder_ViewBinding(RecyclerItemNormalHolder target, View source) {
    this.target = target;

    target.gsyVideoPlayer = Utils.findRequiredViewAsType(source, R.id.video_item_player, "field 'gsyVideoPlayer'", SampleCoverVideo.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_video_title, "field 'mTvTitle'", TextView.class);
    target.mTvideoContent = Utils.findRequiredViewAsType(source, R.id.tv_video_content, "field 'mTvideoContent'", TextView.class);
    target.mTVreadNumber = Utils.findRequiredViewAsType(source, R.id.tv_readNumber, "field 'mTVreadNumber'", TextView.class);
    target.mTVcollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'mTVcollect'", TextView.class);
    target.mTVlike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'mTVlike'", TextView.class);
    target.mIvcollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'mIvcollect'", ImageView.class);
    target.mIvlike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'mIvlike'", ImageView.class);
    target.mIvshare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'mIvshare'", ImageView.class);
  }

  /**
   * unbind can run only once: the target is cleared first, so a second call throws
   * IllegalStateException, and then every bound field is set to null.
   */
  @Override
  public void unbind() {
    RecyclerItemNormalHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gsyVideoPlayer = null;
    target.mTvTitle = null;
    target.mTvideoContent = null;
    target.mTVreadNumber = null;
    target.mTVcollect = null;
    target.mTVlike = null;
    target.mIvcollect = null;
    target.mIvlike = null;
    target.mIvshare = null;
  }
}
