/*
 * Records microphone audio to a raw PCM file and plays it back, driven by three buttons.
 * onAfterCreate sizes and creates an AudioRecord at 44100 Hz, mono, 16-bit. startRecording starts
 * capture and hands recordToFile to a single-thread executor, which copies buffers into test.pcm
 * in the app files directory for as long as the volatile mRecording flag stays true. stopRecording
 * clears the flag and stops capture, which ends that loop. startPlayback creates a streaming
 * AudioTrack and queues playFile on the same executor, so playback waits behind any recording task
 * still running.
 */
package com.quarovan.instory.demo;

import android.Manifest;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.MediaRecorder;

import androidx.core.app.ActivityCompat;

import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.databinding.ActivityAudioRecordBinding;
import com.quarovan.library.util.FileUtils2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AudioRecordAct extends BaseActivity<ActivityAudioRecordBinding> {

    /**
     * Created lazily by whichever of recording or playback runs first. Its one thread runs queued
     * tasks strictly one after another.
     */
    private ExecutorService mExecutor;
    private int mPlaybackBufferSize = 0;
    private int mRecordBufferSize = 0;
    /**
     * The UI thread writes this flag and the executor thread polls it in the read loop, which is
     * why it is volatile.
     */
    private volatile boolean mRecording = false;
    private AudioTrack mAudioTrack = null;
    private AudioRecord mAudioRecord = null;

    @Override
    protected void setupWindow() {
        // Asks for microphone permission during window setup, before the recorder is created in
        // onAfterCreate.
        ActivityCompat.requestPermissions(this, new String[]{
                Manifest.permission.RECORD_AUDIO
        }, 1);
    }

    @Override
    protected void onAfterCreate() {
        final int sampleRate = 44100;
        // getMinBufferSize gives the smallest capture buffer in bytes for these settings. The same
        // size is used to build the recorder, to rebuild it, and for each read in recordToFile.
        mRecordBufferSize = AudioRecord.getMinBufferSize(sampleRate,
                AudioFormat.CHANNEL_IN_MONO/*单声道*/, AudioFormat.ENCODING_PCM_16BIT/*编码模式*/);

        //初始化音频录制
        mAudioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC/*音频源，麦克风*/,
                sampleRate , AudioFormat.CHANNEL_IN_MONO/*录音声道，单声道*/,
                AudioFormat.ENCODING_PCM_16BIT/*录音精度*/,  mRecordBufferSize/*录音缓存区大小*/);

        binding.actionBtn1.setOnClickListener(v -> startRecording());
        binding.actionBtn2.setOnClickListener(v -> stopRecording());
        binding.actionBtn3.setOnClickListener(v -> startPlayback());
    }

    /**
     * 开始录制（录制文件保存为PCM格式）
     */
    private void startRecording() {
        // A second tap while recording is ignored, so only one recording task is queued at a time.
        if (mRecording) {
            return;
        }
        // A recorder that failed to initialize is released and rebuilt with the same settings. If
        // it is still not initialized, the next check returns without recording.
        if (mAudioRecord != null && mAudioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            mAudioRecord.release();
            mAudioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC,
                    44100, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, mRecordBufferSize);
        }
        if (mAudioRecord == null || mAudioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            return;
        }
        // The flag is set before the task is queued, so the loop in recordToFile sees true on its
        // first check.
        mRecording = true;
        if (mAudioRecord != null) {
            mAudioRecord.startRecording();
        }
        if (mExecutor == null) {
            mExecutor = Executors.newSingleThreadExecutor();
        }
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                recordToFile(null);
            }
        });
    }

    private void stopRecording() {
        mRecording = false;
        if (mAudioRecord != null) {
            mAudioRecord.stop();
        }
    }

    /**
     * 播放PCM格式的录音文件
     */
    private void startPlayback() {
        final int sampleRate = 44100;
        mPlaybackBufferSize = AudioTrack.getMinBufferSize(sampleRate,
                AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT);
        /*
         * STREAM_MUSIC：音频流类型
         * sampleRate：样本的采样率
         * CHANNEL_OUT_MONO：输出为单声道
         * AudioFormat.ENCODING_PCM_16BIT：返回的音频数据的格式
         * AudioTrack.MODE_STREAM：Stream的意思是由用户在应用程序通过write方式把数据一次一次得写到audiotrack中。
         *  这个和我们在socket中发送数据一样，应用层从某个地方获取数据，例如通过编解码得到PCM数据，然后write到audiotrack。
         */
        mAudioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, sampleRate, AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT, mPlaybackBufferSize, AudioTrack.MODE_STREAM);

        // play runs only on an initialized track; the write calls in playFile then feed it.
        if (mAudioTrack.getState()==AudioTrack.STATE_INITIALIZED) {
            mAudioTrack.play();
        }
        if (mExecutor == null) {
            mExecutor = Executors.newSingleThreadExecutor();
        }
        // Because the executor has a single thread, a playback task queued during recording starts
        // only after the recording loop ends.
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    playFile(null);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void playFile(String fileName) throws IOException {

        // Reads the same fixed file that recordToFile writes.
        final File file = com.quarovan.library.util.FileUtils2.getFileInFilesDirectory(this, "", "test.pcm");
        FileInputStream fis;
        try {
            fis = new FileInputStream(file);
            byte[] buffer = new byte[4096];
            int read;
            // Each chunk is written only up to the byte count actually read. For a 10000-byte file
            // this gives writes of 4096, 4096 and 1808 bytes.
            while ((read = fis.read(buffer)) != -1) {
                //AudioTrack 播放一段缓冲音频数据，该过程会阻塞，直至数据写入原生Audio混音线程的缓冲区
                mAudioTrack.write(buffer, 0, read);
            }

        } catch (Exception t) {
            t.printStackTrace();
        } finally {
           // The track is stopped in finally, whether the file ended normally or reading failed.
           mAudioTrack.stop();
        }

    }

    private void recordToFile(String fileName) {
        byte[] buffer = new byte[mRecordBufferSize];
        // Held in a local so the whole loop uses the recorder instance that existed when the task
        // started.
        final AudioRecord record = mAudioRecord;
        File outFile = FileUtils2.getFileInFilesDirectory(this, "", "test.pcm");
        FileOutputStream out;
        try {
            // If the file cannot be created or opened, out stays null and the read loop is
            // skipped, so nothing is recorded.
            if (!outFile.exists()) {
                outFile.createNewFile();
            }
            out = new FileOutputStream(outFile);
        } catch (Exception e) {
            e.printStackTrace();
            out = null;
        }
        //读data
        if (out != null) {
            // The loop ends on the first check after stopRecording clears mRecording. A read that
            // returns ERROR_INVALID_OPERATION skips the write for that pass.
            while (mRecording && record != null) {
                if (AudioRecord.ERROR_INVALID_OPERATION !=
                        record.read(buffer, 0, mRecordBufferSize)) {
                    try {
                        out.write(buffer);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        if (out != null) {
            try {
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the flag ends a running record loop. Both audio objects are then released and
        // nulled.
        mRecording = false;
        if(mAudioRecord!=null)
        {
            mAudioRecord.release();
            mAudioRecord = null;
        }
        if(mAudioTrack!=null)
        {
            mAudioTrack.release();
            mAudioTrack = null;
        }
    }

}
