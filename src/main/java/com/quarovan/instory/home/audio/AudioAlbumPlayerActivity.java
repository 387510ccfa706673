/*
 * Full-screen player that shows album info, turns the cover animation on while playing, and maps
 * the skip, seek and album buttons to calls on the application's player. The delegate supplies
 * snapshots of the album detail and the current audio. The overridden track and play-state hooks
 * keep the skip icons and the play button current. The player's readiness flags both set the skip
 * icons' look and gate their click handlers.
 */
package com.quarovan.instory.home.audio;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import butterknife.OnClick;

import com.quarovan.ida.R;
import com.quarovan.ida.MyApplication;
import com.quarovan.instory.app.repository.model.AVDetailModel;
import com.quarovan.instory.app.repository.model.AppAudioModel;
import com.quarovan.instory.databinding.ActivityAudioAlbumPlayerBinding;
import com.quarovan.library.webp.ImageLoader;

/**
 * 音频播放器
 */
public class AudioAlbumPlayerActivity extends AudioAlbumPlayerDelegate<ActivityAudioAlbumPlayerBinding> {
  /**
   * The same object, typed as FooterController, used to open the album detail.
   */
  private FooterController playerControl = this;
  private Animation coverAnimation = null;

  private void updateSkipButtons() {
    // The prev icon is enabled when isPlaybackReady is true and the next icon when isPrepared is
    // true; the click handlers below check the same flags.
    binding.prevIcon.setImageResource(
        MyApplication.getInstance().isPlaybackReady()
            ? R.drawable.icon_player_prev : R.drawable.icon_player_prev_disabled);
    binding.nextIcon.setImageResource(
        MyApplication.getInstance().isPrepared()
            ? R.drawable.icon_player_next : R.drawable.icon_player_next_disabled);
  }

  /**
   * 下一首
   */
  @Override
  protected void onNextTrack() {
    super.onNextTrack();
    updateSkipButtons();
  }

  /**
   * 上一首
   */
  @Override
  protected void onPrevTrack() {
    super.onPrevTrack();
    updateSkipButtons();
  }

  /**
   * 更新播放按钮的状态
   */
  @Override
  protected void updatePlayIcon(boolean isPlaying) {
    if (isPlaying) {
      binding.actionPlay.setImageResource(R.drawable.icon_player_pause);
      if (coverAnimation == null) {
        // Loaded once and reused on every play-state change; the linear interpolator keeps the
        // animation at a constant speed instead of easing.
        coverAnimation = AnimationUtils.loadAnimation(this, R.anim.img_animation);

        LinearInterpolator lir = new LinearInterpolator();
        coverAnimation.setInterpolator(lir);
      }
      binding.audioCover.startAnimation(coverAnimation);
    } else {
      binding.actionPlay.setImageResource(R.drawable.icon_player_play);
      // Pausing stops the cover animation and shows the play icon again.
      binding.audioCover.clearAnimation();
    }
  }

  public void bindAlbumInfo() {
    AVDetailModel detail = getDetail();
    if (detail != null) {
      ImageLoader.loadImage(this, detail.getCoverImg(),
          R.drawable.icon_1_to_1, binding.albumCover);

      // The audio count from the detail is formatted into the description string.
      binding.albumDescribe.setText(getString(R.string.app_audio_album_text15, detail.getAudioCount()));
      binding.albumTitle.setText(detail.getTitle());
      binding.albumLayout.setVisibility(View.VISIBLE);
    } else {
      // Without a detail the album row is hidden, so its click handler can't be reached.
      binding.albumLayout.setVisibility(View.GONE);
    }
  }

  /**
   * 修改动画
   */
  @Override
  public void finish() {
    super.finish();
    // The incoming screen gets no enter animation, while this one leaves with activity_exit.
    overridePendingTransition(0, R.anim.activity_exit);
  }

  @Override
  protected void onAfterCreate() {
    super.onAfterCreate();

    AppAudioModel currentAudio = getCurrentAudio();
    // The skip icons are refreshed only when there is current audio; otherwise they keep their
    // layout defaults.
    if (currentAudio != null) {
      updateSkipButtons();
    }
    bindAlbumInfo();
  }

  /**
   * 前进15秒
   */
  @OnClick(R.id.forwardLayout)
  public void onForwardLayoutClicked(View view) {
    // Passes 15000 ms to the player's setAudioPosition.
    MyApplication.getInstance().setAudioPosition(15000L);
  }

  /**
   * 后退15秒
   */
  @OnClick(R.id.backwardLayout)
  public void onBackwardLayoutClicked(View view) {
    // Passes 15000 ms to the player's seekTo.
    MyApplication.getInstance().seekTo(15000L);
  }

  /**
   * 上一首
   */
  @OnClick(R.id.prevLayout)
  public void onPrevLayoutClicked(View view) {
    // Nothing happens while isPlaybackReady is false, which matches the disabled look of the prev
    // icon.
    if (MyApplication.getInstance().isPlaybackReady()) {
      MyApplication.getInstance().stopAudio();
    }
  }

  /**
   * 下一首
   */
  @OnClick(R.id.nextLayout)
  public void onNextLayoutClicked(View view) {
    // Gated on isPrepared, the same flag that sets the next icon's look.
    if (MyApplication.getInstance().isPrepared()) {
      MyApplication.getInstance().pauseAudio();
    }
  }

  /**
   * 专辑
   */
  @OnClick(R.id.albumLayout)
  public void onAlbumLayoutClicked(View view) {
    playerControl.openAlbumDetail();
  }
}
