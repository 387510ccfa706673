/*
 * Menu screen in which each of seven buttons opens one player demo. For five of the entries, the
 * shared GSY media player is released and the floating window dismissed before navigating. The
 * window player and audio notification entries skip that step. setupWindow registers
 * PlayerConfigurer as the play manager class on GSY's player factory.
 */
package com.quarovan.instory.demo;

import android.view.View;

import butterknife.OnClick;

import com.quarovan.ida.R;
import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.databinding.ActivityPlayerListBinding;
import com.quarovan.instory.factory.ActivityNavigator;
import com.quarovan.library.player.engine.PlayerConfigurer;
import com.quarovan.library.player.floatUtil.FloatWindowManager;

public class PlayerListActivity extends BaseActivity<ActivityPlayerListBinding> {

  private void releasePlayer() {
    com.shuyu.gsyvideoplayer.GSYVideoManager.instance().releaseMediaPlayer();
    FloatWindowManager.dismiss();
  }

  @Override
  protected void setupWindow() {
    // This is a static setting on the player factory, so it also applies to player screens
    // launched from this list.
    com.shuyu.gsyvideoplayer.player.PlayerFactory.setPlayManager(PlayerConfigurer.class);
  }

  @Override
  protected void onAfterCreate() {
    setActionBarTitle(R.string.app_list_item9, true);

  }

  @OnClick({R.id.btn_player, R.id.btn_player2, R.id.btn_player3, R.id.btn_player4, R.id.btn_player5, R.id.btn_player6, R.id.btn_player7})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.btn_player:
        releasePlayer();
        ActivityNavigator.openPlayer();
        break;
      case R.id.btn_player2:
        releasePlayer();
        ActivityNavigator.openStandardPlayer();
        break;
      case R.id.btn_player3:
        releasePlayer();
        ActivityNavigator.openNormalPlayer();
        break;
      case R.id.btn_player4:
        releasePlayer();
        ActivityNavigator.openCoverPlayer();
        break;
      case R.id.btn_player5:
        releasePlayer();
        ActivityNavigator.openAudioPlayer();
        break;
      // These two open without releasePlayer, so any current playback and floating window are left
      // as they are.
      case R.id.btn_player6:
        ActivityNavigator.openWindowPlayer();
        break;
      case R.id.btn_player7:
        ActivityNavigator.openAudioNotification();
        break;
      default:
        break;
    }
  }

}
