/*
 * Records microphone audio as AAC in an MPEG-4 file in the cache directory, toggled by either
 * record button, while a ticker shows elapsed wall-clock time. Stopping reveals the bottom bar
 * only if a file was written. Its next button uploads the file, then publishes the returned URL
 * with an empty introduction and the type read from param1, and closes once the server accepts it.
 * Destroying the screen stops an active recording and releases the recorder.
 */
package com.quarovan.instory.mine.audio;

import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.quarovan.ida.R;
import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.app.core.ResultObserver;
import com.quarovan.instory.app.view.ToastHelper;
import com.quarovan.instory.common.ImageUploader;
import com.quarovan.instory.databinding.ActivityAudioRecorderBinding;
import com.quarovan.library.imui.dialog.LoadingDialog;

import java.io.File;

/**
 * Records one audio of the type given as param1 (0 or 1), then uploads and publishes it.
 */
public class AudioRecorderActivity extends BaseActivity<ActivityAudioRecorderBinding> {

    private MyAudioViewModel viewModel;
    private MediaRecorder recorder;
    private File audioFile;
    /**
     * Set only after start succeeded, so stopRecording always finds a live recorder.
     */
    private boolean recording;
    private long startTime;
    private long recordedMillis;
    private int type;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            binding.tvAudioSeekbar.setText(AudioPlayDelegate.formatTime(System.currentTimeMillis() - startTime));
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
        type = getIntent().getIntExtra("param1", 0);
        binding.llAudioBottom.setVisibility(View.GONE);
        binding.btnAudioRecord.setOnClickListener(v -> toggleRecording());
        binding.btnAudioRecord2.setOnClickListener(v -> toggleRecording());
        binding.btnAudioNext.setOnClickListener(v -> publish());
    }

    private void toggleRecording() {
        if (recording) {
            stopRecording();
        } else {
            startRecording();
        }
    }

    private void startRecording() {
        // A new time-stamped file for each attempt, so a later recording never overwrites an
        // earlier one.
        audioFile = new File(getCacheDir(), "agent_audio_" + System.currentTimeMillis() + ".m4a");
        try {
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(audioFile.getAbsolutePath());
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            // recording stays false, so the next tap tries to start again.
            ToastHelper.showErrorText(e.getMessage());
            recorder = null;
            return;
        }
        recording = true;
        startTime = System.currentTimeMillis();
        binding.ivAudioState.setImageResource(R.drawable.icon_pause2);
        // Hidden while recording, so an unfinished file can't be published.
        binding.llAudioBottom.setVisibility(View.GONE);
        handler.post(ticker);
    }

    private void stopRecording() {
        handler.removeCallbacks(ticker);
        recording = false;
        // Wall-clock difference: started at 10,000 and stopped at 75,500 gives 65,500 ms, shown as
        // "01:05".
        recordedMillis = System.currentTimeMillis() - startTime;
        try {
            // A failing stop clears audioFile, which both keeps the bar hidden below and makes
            // publish return early.
            recorder.stop();
        } catch (RuntimeException e) {
            // Stopped right after start: nothing was written.
            audioFile = null;
        }
        // Runs even after a failed stop, so the recorder is always freed.
        recorder.release();
        recorder = null;
        binding.ivAudioState.setImageResource(R.drawable.icon_play2);
        binding.tvAudioSeekbar.setText(AudioPlayDelegate.formatTime(recordedMillis));
        binding.llAudioBottom.setVisibility(audioFile == null ? View.GONE : View.VISIBLE);
    }

    private void publish() {
        // Publishing mid-recording or without a written file does nothing.
        if (recording || audioFile == null) return;
        LoadingDialog.showLoading(this);
        ImageUploader.upload(this, audioFile.getAbsolutePath(), "audio", url -> {
            // A null or empty URL means the upload produced nothing: the loading dialog closes and
            // nothing is published.
            if (url == null || url.isEmpty()) {
                LoadingDialog.dismiss();
                return;
            }
            viewModel.publishAudio(url, "", type).observe(this, new ResultObserver<Object>() {
                @Override
                public void onSuccess(Object data, String msg) {
                    LoadingDialog.dismiss();
                    finish();
                }
            });
        }, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(ticker);
        if (recorder != null) {
            // stop only for an active recording; a throw is ignored because the recorder is
            // released next anyway.
            if (recording) {
                try {
                    recorder.stop();
                } catch (RuntimeException ignored) {
                }
            }
            recorder.release();
            recorder = null;
        }
    }
}
