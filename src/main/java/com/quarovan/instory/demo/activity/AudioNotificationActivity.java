/*
 * Starts MusicService and binds to it, and once connected plays the service's current track. The
 * four buttons do not call the service object. Each sends a broadcast with a bare action string,
 * "play", "prev", "next" or "close", so the buttons act only through whatever receiver registers
 * for those actions. Close also finishes the activity.
 */
package com.quarovan.instory.demo.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;

import androidx.appcompat.app.AppCompatActivity;

import com.quarovan.instory.databinding.AudioNotificationBinding;
import com.quarovan.instory.demo.service.MusicService;

/**
 * Starts MusicService on its first track and shows the same controls as its notification; the
 * buttons send the notification's actions.
 */
public class AudioNotificationActivity extends AppCompatActivity {

    private AudioNotificationBinding binding;
    private MusicService service;

    /**
     * Service is null until the connection arrives, and null again after a disconnect.
     */
    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            service = ((MusicService.MusicBinder) binder).getService();
            // Playback starts only here, once the binder is available, not in onCreate.
            service.playAt(service.getCurrentIndex());
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            service = null;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AudioNotificationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btnNotificationPlay.setOnClickListener(v -> sendBroadcast(new Intent("play")));
        binding.btnNotificationPrevious.setOnClickListener(v -> sendBroadcast(new Intent("prev")));
        binding.btnNotificationNext.setOnClickListener(v -> sendBroadcast(new Intent("next")));
        binding.btnNotificationClose.setOnClickListener(v -> {
            sendBroadcast(new Intent("close"));
            finish();
        });
        Intent intent = new Intent(this, MusicService.class);
        // Starting the service as well as binding it keeps it running after unbindService in
        // onDestroy, until it is stopped.
        startService(intent);
        bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with bindService in onCreate, which ran unconditionally.
        unbindService(connection);
    }
}
