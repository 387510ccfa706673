/*
 * Shows one audio passed as a serializable extra and plays its URL with a single MediaPlayer
 * created on the first tap. Taps move between preparing, pausing and resuming, while a main-thread
 * ticker copies the position to the seek bar and label. Subclasses may change the read-only field
 * and hidden button after calling super. Pausing the screen pauses playback; destroying it stops
 * the ticker and releases the player.
 */
package com.quarovan.instory.mine.audio;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;

import com.quarovan.ida.R;
import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.app.repository.model.AgentAudioModel;
import com.quarovan.instory.app.view.ToastHelper;
import com.quarovan.instory.databinding.ActivityAudioEditBinding;

import java.util.Locale;

/**
 * Plays one of my audios (param1) with its introduction; base of the play and edit screens.
 */
public abstract class AudioPlayDelegate<T extends ActivityAudioEditBinding> extends BaseActivity<T> {

    private MyAudioViewModel viewModel;
    private AgentAudioModel audio;
    private MediaPlayer player;
    /**
     * True only after the asynchronous prepare finished; it guards every seek, start and position
     * read.
     */
    private boolean prepared;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Re-posts itself every 500 ms until removeCallbacks is called, whether or not the player is
     * prepared.
     */
    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            if (player != null && prepared) {
                binding.audioEditSeekbar.setProgress(player.getCurrentPosition());
                binding.tvAudioCurrent.setText(formatTime(player.getCurrentPosition()));
            }
            handler.postDelayed(this, 500);
        }
    };

    @Override
    protected void onInitCompleted() {
        viewModel = obtainViewModel(this, MyAudioViewModel.class);
    }

    @Override
    protected void onAfterCreate() {
        super.onAfterCreate();
        audio = (AgentAudioModel) getIntent().getSerializableExtra("param1");
        binding.etAudioIntroduce.setEnabled(false);
        binding.btnAduioEdit.setVisibility(View.GONE);
        // No listeners are set without an audio, so toggle never runs with a null audio.
        if (audio == null) return;
        binding.toolBar.setTitle(audio.getTitle());
        binding.etAudioIntroduce.setText(audio.getAudioIntroduce());
        // Provisional total from the model, scaled by 1000 to milliseconds; the player's own
        // duration replaces it once prepared.
        binding.tvAudioTotal.setText(formatTime(audio.getDuration() * 1000L));
        binding.ivAudioPlay.setOnClickListener(v -> toggle());
        binding.audioEditSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags seek; the ticker's setProgress reports fromUser false. Progress
                // is in milliseconds because the max is the player duration.
                if (fromUser && player != null && prepared) player.seekTo(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    protected AgentAudioModel getAudio() {
        return audio;
    }

    protected MyAudioViewModel getViewModel() {
        return viewModel;
    }

    /**
     * The first tap prepares asynchronously and playback starts in the prepared callback; taps
     * while preparing do nothing because prepared is still false.
     */
    private void toggle() {
        if (player == null) {
            try {
                player = new MediaPlayer();
                player.setDataSource(audio.getAudioUrl());
                player.setOnPreparedListener(mp -> {
                    prepared = true;
                    binding.audioEditSeekbar.setMax(mp.getDuration());
                    binding.tvAudioTotal.setText(formatTime(mp.getDuration()));
                    mp.start();
                    binding.ivAudioPlay.setImageResource(R.drawable.icon_pause2);
                    handler.post(ticker);
                });
                // The player is kept after completion, so the next tap takes the resume branch and
                // start plays from the beginning.
                player.setOnCompletionListener(mp -> {
                    binding.ivAudioPlay.setImageResource(R.drawable.icon_play2);
                    handler.removeCallbacks(ticker);
                });
                player.prepareAsync();
            } catch (Exception e) {
                ToastHelper.showErrorText(e.getMessage());
                player = null;
            }
        } else if (prepared && player.isPlaying()) {
            player.pause();
            binding.ivAudioPlay.setImageResource(R.drawable.icon_play2);
        } else if (prepared) {
            player.start();
            binding.ivAudioPlay.setImageResource(R.drawable.icon_pause2);
            handler.post(ticker);
        }
    }

    /**
     * Drops partial seconds and prints minutes and seconds: 125000 ms gives 125 s, "02:05";
     * minutes don't wrap at an hour, so 3720000 ms gives "62:00".
     */
    static String formatTime(long millis) {
        long secs = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", secs / 60, secs % 60);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only pauses; the player stays prepared, so a tap resumes at the same place.
        if (player != null && prepared && player.isPlaying()) {
            player.pause();
            binding.ivAudioPlay.setImageResource(R.drawable.icon_play2);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(ticker);
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
