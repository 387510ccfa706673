/*
 * Base activity for screens that show a mini audio player bar. It looks up optional bar views,
 * fills them in loadDataOnce from MyApplication's current audio, and then follows the service's
 * playback broadcasts through MyReceiver. The receiver is registered in onStart and unregistered
 * in onStop and onDestroy. Button taps reach the handlers through the generated view binding and
 * are passed on to MyApplication. Subclasses can override onPrevTrack, onNextTrack and
 * updatePlayIcon.
 */
package com.quarovan.instory.home.audio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.OnClick;

import com.quarovan.ida.R;
import com.quarovan.ida.MyApplication;
import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.app.repository.model.AppAudioModel;
import com.quarovan.instory.factory.ActivityNavigator;
import com.quarovan.instory.common.TimeFormatUtil;
import com.quarovan.library.webp.ImageLoader;

public class BaseAudioActivity<T extends androidx.viewbinding.ViewBinding> extends BaseActivity<T> implements SeekBar.OnSeekBarChangeListener {
    private TextView progressText;
    private LinearLayout playerLayout;
    private ImageView playButton;
    private ImageView coverImage;
    private TextView titleText;
    private SeekBar seekBar;


    /**
     * The track length in seconds from the last bound model. It is used only when the application
     * reports no duration above 1000.
     */
    private int duration = 0;
    /**
     * The last position received from a time broadcast, in milliseconds.
     */
    private long currentTime = 0;
    private BaseAudioActivity.MyReceiver receiver = null;

    /**
     * Each view is looked up by id and is null in layouts that lack it, so all later access checks
     * for null. A focusable seek bar reports drags to this class; any other seek bar is made
     * non-clickable and only displays progress.
     */
    @Override
    protected void onAfterCreate() {
        progressText = findViewById(R.id.audioProgress);
        playerLayout = findViewById(R.id.audioPlayer);
        playButton = findViewById(R.id.actionPlay);
        coverImage = findViewById(R.id.audioCover);
        titleText = findViewById(R.id.audioTitle);
        seekBar = findViewById(R.id.audioSeekbar);
        if (seekBar != null) {
            if (seekBar.isFocusable()) {
                seekBar.setOnSeekBarChangeListener(this);
            } else {
                seekBar.setClickable(false);
                seekBar.setSelected(false);
            }
        }

    }

    private void bindAudio(AppAudioModel audio) {
        duration = audio.getDuration();
        if (coverImage != null) {
            ImageLoader.loadImage(this, audio.getCoverImg(), R.drawable.icon_1_to_1, coverImage);
        }
        if (titleText != null) {
            titleText.setText(audio.getTitle());
        }
        updatePlayIcon(isAudioPlaying());
        // While playing the live progress is shown, otherwise the saved learning time; both pass
        // milliseconds into updateProgress.
        if (MyApplication.getInstance().isAudioPlayingState()) {
            updateProgress(MyApplication.getInstance().getPlayProgress());
        } else {
            updateProgress(audio.getLastLearningTime());
        }

    }

    private boolean isAudioPlaying() {
        return MyApplication.getInstance().isAudioPlayingOrPreparing();
    }

    /**
     * A null audio hides the bar; otherwise the bar is filled from the audio and shown.
     */
    private void showPlayer(AppAudioModel audio) {
        if (playerLayout != null) {
            if (audio != null) {
                bindAudio(audio);
                playerLayout.setVisibility(View.VISIBLE);
            } else {
                playerLayout.setVisibility(View.GONE);
            }
        }
    }

    @OnClick(R.id.audioPlayer)
    public void onAudioPlayerClicked1112(View v) {
        ActivityNavigator.openAudioAlbumPlayer(this);
    }

    @OnClick(R.id.actionControl)
    public void onActionControlClicked1112(View v) {
        togglePlayback();
    }

    @OnClick(R.id.actionClose)
    public void onActionCloseClicked1112(View v) {
        closePlayer();
    }

    private void togglePlayback() {
        MyApplication.getInstance().toggleAudioPlayback();
    }

    /**
     * Unregistering here as well covers a destroy that had no onStop before it. The helper clears
     * the field, so a second call does nothing.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterPlayerReceiver();
    }

    public class MyReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                // The play extra is the item the service attached. The bar is filled again and
                // shown for it.
                case "play":
                    //播放音乐
                    showPlayer((AppAudioModel) intent.getSerializableExtra("play"));
                    break;
                //暂停
                case "pause":
                    updatePlayIcon(false);
                    break;
                case "resume":
                    updatePlayIcon(true);
                    break;
                // The time extra is in milliseconds and defaults to 0 when missing.
                case "time":
                    // 获得播放进度
                    currentTime = intent.getLongExtra("time", 0);
                    updateProgress(currentTime);
                    break;
                case "prev":
                    // 上一首
                    onPrevTrack();
                    break;
                case "next":
                    // 下一首
                    onNextTrack();
                    break;
                case "close":
                    // 关闭
                    hidePlayer();
                    break;
                default:
                    break;
            }
        }
    }

    private void registerPlayerReceiver() {
        receiver = new BaseAudioActivity.MyReceiver();
        IntentFilter intentFilter = new IntentFilter();
        // 播放歌曲
        intentFilter.addAction("play");
        // 暂停
        intentFilter.addAction("pause");
        // 继续播放
        intentFilter.addAction("resume");
        // 播放进度
        intentFilter.addAction("time");
        // 上一首
        intentFilter.addAction("prev");
        // 下一首
        intentFilter.addAction("next");
        // 关闭
        intentFilter.addAction("close");
        // The receiver is not exported, so only this app's broadcasts reach the bar. It is
        // registered again on each onStart after onStop removed it.
        registerReceiver(receiver, intentFilter, RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        registerPlayerReceiver();
    }

    /**
     * Prefers the application's duration, read as milliseconds when it is above 1000, and falls
     * back to the model's seconds. Example: 183000 gives 183, while 0 falls back to duration.
     */
    public int getTotalSeconds() {
        int total = MyApplication.getInstance().getAudioDuration();
        if (total > 1000) {
            return total / 1000;
        } else {
            return duration;
        }
    }

    private void hidePlayer() {
        if (playerLayout != null) {
            playerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Calls the application's playNext and hides the bar at once, without waiting for a close
     * broadcast.
     */
    private void closePlayer() {
        MyApplication.getInstance().playNext();
        if (playerLayout != null) {
            playerLayout.setVisibility(View.GONE);
        }
    }

    private void unregisterPlayerReceiver() {
        if (receiver != null) {
            unregisterReceiver(receiver);
            receiver = null;
        }
    }

    @Override
    protected void loadDataOnce() {
        super.loadDataOnce();
        showPlayer(MyApplication.getInstance().getCurrentAudio());
    }

    @Override
    protected void onStop() {
        super.onStop();
        unregisterPlayerReceiver();
    }

    /**
     * playProgress is in milliseconds, and both the label and the bar work in whole seconds.
     * Example: 65000 with a 180 s total gives 65 s, and calcPercent on 180 and 65 sets a bar whose
     * maximum is 100.
     */
    private void updateProgress(long playProgress) {
        int totalSeconds = getTotalSeconds();
        int seconds = (int) playProgress / 1000;
        if (progressText != null) {
            String formartTime = TimeFormatUtil.formatDurationLabel(this, totalSeconds, seconds);
            progressText.setText(formartTime);
        }
        if (seekBar != null) {
            seekBar.setMax(100);
            int progress = TimeFormatUtil.calcPercent(totalSeconds, seconds);
            seekBar.setProgress(progress);
        }
    }

    /**
     * Empty hooks that run when a prev or next broadcast arrives.
     */
    protected void onPrevTrack() {

    }

    protected void onNextTrack() {

    }

    /**
     * Shows the pause icon while playing and the play icon otherwise.
     */
    protected void updatePlayIcon(boolean isPlaying) {
        if (playButton != null) {
            playButton.setImageResource(isPlaying ? R.drawable.icon_pause_orange : R.drawable.icon_play_orange);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    /**
     * When the user lets go, the bar's progress from 0 to 100 is passed to
     * MyApplication.setPlayMode.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        MyApplication.getInstance().setPlayMode(seekBar.getProgress());
    }
}
