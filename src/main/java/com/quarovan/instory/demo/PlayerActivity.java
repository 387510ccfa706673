/*
 * Plays media through the static PlayerHelper onto a SurfaceView and shows subtitles in a text
 * view. Setup initialises the helper and attaches a surface callback that hands the display over
 * or detaches it as the surface comes and goes. It then prepares and starts playback and registers
 * the subtitle listener. Lifecycle callbacks map onto helper calls: pause, resume, stop, then
 * release on destroy.
 */
package com.quarovan.instory.demo;

import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.View;

import com.quarovan.ida.R;
import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.databinding.ActivityPlayerBinding;
import com.quarovan.library.player.PlayerHelper;

public class PlayerActivity extends BaseActivity<ActivityPlayerBinding> {


  @Override
  protected void onAfterCreate() {
    setActionBarTitle(R.string.app_list_item9, true);
    PlayerHelper.init(PlayerActivity.this);
    binding.playerSurfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
      @Override
      public void surfaceCreated(SurfaceHolder holder) {
        PlayerHelper.setDisplay(holder);
      }

      @Override
      public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        PlayerHelper.onSurfaceChanged();
      }

      @Override
      public void surfaceDestroyed(SurfaceHolder holder) {
        PlayerHelper.setDisplay(null);
      }
    });
    // Prepare and start run here in setup, while the display reaches the helper separately through
    // surfaceCreated.
    PlayerHelper.prepare();
    PlayerHelper.start();
    PlayerHelper.setOnSubtitleListener(new PlayerHelper.OnSubtitleListener() {
      @Override
      public void onSubtitleExtAdded(int eventTime, String path) {
      }

      @Override
      public void onSubtitleShow(int eventTime, long duration, String text) {
        // Empty text leaves the view as it was, so only onSubtitleHide hides it.
        if (!TextUtils.isEmpty(text)) {
          binding.tv.setVisibility(View.VISIBLE);
          binding.tv.setText(text);
        }
      }

      @Override
      public void onSubtitleHide(int eventTime, long duration) {
        binding.tv.setVisibility(View.GONE);
      }
    });
  }

  @Override
  protected void onPause() {
    super.onPause();
    PlayerHelper.pause();
  }

  @Override
  protected void onResume() {
    super.onResume();
    PlayerHelper.resume();
  }

  @Override
  protected void onStop() {
    super.onStop();
    PlayerHelper.stop();
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    PlayerHelper.release();
  }
}
