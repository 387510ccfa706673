/*
 * Plays audio from a fixed in-memory playlist in a bound service and mirrors the playback state in
 * a custom ongoing notification. onCreate fills the playlist, prepares the notification's
 * RemoteViews, builds the Notification and registers a receiver. The notification's buttons
 * broadcast "play", "prev", "next" or "close". The receiver routes these through handleAction to
 * the same public methods a bound client reaches through MusicBinder. playAt creates the player
 * lazily, restarts it on the chosen track and re-posts the notification, and the player's state
 * callback moves on to the next track when one completes.
 */
package com.quarovan.instory.demo.service;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.quarovan.ida.R;
import com.quarovan.instory.demo.receiver.AudioNotificationReceiver;
import com.quarovan.library.player.audio.AudioSample;
import com.shuyu.gsyvideoplayer.listener.GSYStateUiListener;

import java.util.ArrayList;
import java.util.List;

import log.util.Logger;

public class MusicService extends Service implements GSYStateUiListener {
    /**
     * Static, so every instance shares it. onCreate replaces it, and currentIndex indexes into it.
     */
    private static List<String> playlist = new ArrayList<>();
    /**
     * Built once in buildNotification and shown only when updateNotification calls notify.
     */
    private static Notification notification;
    /**
     * The single custom layout whose button icons and texts updateNotification rewrites before
     * each notify.
     */
    private static RemoteViews remoteViews;
    /**
     * Assigned in createNotificationChannel. stopPlayback and updateNotification dereference it,
     * so onCreate must have run first.
     */
    private static NotificationManager notificationManager;
    /**
     * Stays null until the first playAt. togglePlayPause and updateNotification check for null
     * before using it.
     */
    public AudioSample audioSample;
    /**
     * Position of the current track in playlist. playNext and playPrevious wrap it at both ends.
     */
    int currentIndex = 0;
    /**
     * notify and cancel use the same id, so each update replaces the one shown notification.
     */
    private int notificationId = 1;

    @Override
    public IBinder onBind(Intent intent) {
        // Each bind gets a fresh binder. Clients call getService and then drive playback through
        // the public methods.
        return new MusicBinder();
    }

    public class MusicBinder extends Binder {
        public MusicService getService() {
            return MusicService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Replacing the shared static list means a recreated service starts again from these five
        // entries instead of appending to the old ones.
        playlist = new ArrayList<>();
        playlist.add("https://www.ytmp3.cn/down/75646.mp3");
        playlist.add("https://www.ytmp3.cn/down/75728.mp3");
        playlist.add("https://www.ytmp3.cn/down/75677.mp3");
        playlist.add("https://www.ytmp3.cn/down/75646.mp3");
        playlist.add("https://www.ytmp3.cn/down/75728.mp3");
        // This must run before buildNotification, which passes remoteViews into the builder. The
        // channel and manager are also created there, before anything calls notify.
        setupRemoteViews();
        buildNotification();
        // Registered last, once the notification that sends these actions exists.
        registerActionReceiver();
        Log.d("MusicService", "onCreate");
    }

    /**
     * Maps the action to a code, then dispatches on it. An unknown action leaves result at -1 and
     * nothing happens. tag is used only for logging. For example, "next" becomes 2, which calls
     * playNext.
     */
    private void handleAction(String action, String tag) {
        int result = -1;
        switch (action) {
            case "play":
                result = 0;
                break;
            case "prev":
                result = 1;
                break;
            case "next":
                result = 2;
                break;
            case "close":
                result = 3;
                break;
        }

        switch (result) {
            case 0:
                togglePlayPause();
                Log.d(tag, "play or pause");
                break;
            case 1:
                playPrevious();
                Log.d(tag, "prev");
                break;
            case 2:
                playNext();
                Log.d(tag, "next");
                break;
            case 3:
                //停止播放，释放播放器，移除通知栏
                stopPlayback();
                Log.d(tag, "close");
                break;
        }
    }

    private MusicReceiver receiver;

    /**
     * The filter matches the four action strings that the PendingIntents in setupRemoteViews
     * broadcast. The receiver is kept in a field so onDestroy can unregister it.
     */
    private void registerActionReceiver() {
        receiver = new MusicReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("play");
        filter.addAction("prev");
        filter.addAction("next");
        filter.addAction("close");
        registerReceiver(receiver, filter);
    }

    public class MusicReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            handleAction(intent.getAction(), "MusicReceiver");
        }
    }

    @TargetApi(Build.VERSION_CODES.O)
    private void createNotificationChannel(String channelId, String channelName, int importance) {

        // Fetched on every SDK level, even where no channel is made, because notify and cancel
        // need it later.
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // The runtime check keeps NotificationChannel off systems older than O, despite the
        // annotation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
            // The channel is made silent (no lights, vibration or sound), so the high importance
            // does not cause an alert on every update.
            channel.enableLights(false);
            channel.enableVibration(false);
            channel.setVibrationPattern(new long[]{0});
            channel.setSound(null, null);
            notificationManager.createNotificationChannel(channel);
        }
    }

    private void buildNotification() {
        String channelId = "play_control";
        String channelName = "播放控制";
        int importance = NotificationManager.IMPORTANCE_HIGH;
        createNotificationChannel(channelId, channelName, importance);
        // Tapping the notification body, rather than a button, sends an explicit broadcast to
        // AudioNotificationReceiver. FLAG_UPDATE_CURRENT reuses a matching PendingIntent and
        // refreshes its extras.
        Intent intenta = new Intent(getApplicationContext(), AudioNotificationReceiver.class);
        PendingIntent mPendingIntent = PendingIntent.getBroadcast(getApplicationContext(), 0, intenta, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId);
        builder.setContentIntent(mPendingIntent);
        //设置通知时间
        builder.setWhen(System.currentTimeMillis());
        //设置通知小图标
        builder.setSmallIcon(R.mipmap.ic_launcher);
        //设置通知大图标
        builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));

        // The custom view provides the control buttons. updateNotification later edits the same
        // RemoteViews object.
        builder.setCustomContentView(remoteViews);
        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        builder.setAutoCancel(false);
        builder.setOnlyAlertOnce(true);
        // With setOngoing(true) and auto-cancel off, a tap does not dismiss the notification.
        // stopPlayback removes it with cancel.
        builder.setOngoing(true);
        // Only built here; it appears once updateNotification posts it.
        notification = builder.build();
    }

    private void setupRemoteViews() {
        remoteViews = new RemoteViews(getPackageName(), R.layout.audio_notification);
        //设置按钮的点击事件，是通过发送广播进行的
        Intent intent = new Intent("prev");
        // Each Intent carries only its action. The four PendingIntents differ by action, so they
        // stay distinct even though all use request code 0.
        PendingIntent preIntent = PendingIntent.getBroadcast(this, 0, intent, 0);
        remoteViews.setOnClickPendingIntent(R.id.btn_notification_previous, preIntent);
        intent = new Intent("play");
        PendingIntent playIntent = PendingIntent.getBroadcast(this, 0, intent, 0);
        remoteViews.setOnClickPendingIntent(R.id.btn_notification_play, playIntent);
        intent = new Intent("next");
        PendingIntent nextIntent = PendingIntent.getBroadcast(this, 0, intent, 0);
        remoteViews.setOnClickPendingIntent(R.id.btn_notification_next, nextIntent);
        intent = new Intent("close");
        PendingIntent closeIntent = PendingIntent.getBroadcast(this, 0, intent, 0);
        remoteViews.setOnClickPendingIntent(R.id.btn_notification_close, closeIntent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a service whose onCreate never reached registerActionReceiver.
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        stopPlayback();
    }

    /**
     * Pauses and releases the player if there is one but keeps the object, so a later playAt
     * reuses it. The notification is cancelled even when no player exists.
     */
    public void stopPlayback() {
        if (audioSample != null) {
            audioSample.onVideoPause();
            audioSample.release();
        }
        notificationManager.cancel(notificationId);
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void playNext() {
        // With five entries, index 4 wraps to 0. With an empty list, size-1 is -1, so the index
        // becomes 0 and playAt returns early.
        if (currentIndex >= playlist.size() - 1) {
            currentIndex = 0;
        } else {
            currentIndex++;
        }
        playAt(currentIndex);
    }

    /**
     * Does nothing before the first playAt. After toggling, it re-posts the notification with the
     * current index so the button icon follows the new state.
     */
    public void togglePlayPause() {
        if (audioSample != null) {
            // 2: 正在播放
            if (audioSample.getCurrentState() == 2) {
                audioSample.onVideoPause();
            } else {
                audioSample.onVideoResume();
            }
            updateNotification(currentIndex);
        }
    }

    /**
     * An empty list returns before a player is created. Otherwise i must be a valid index into
     * playlist.
     */
    public void playAt(int i) {
        if (playlist.size() <= 0) {
            return;
        }
        if (audioSample == null) {
            audioSample = new AudioSample(getApplicationContext());
            // The service registers itself, so onStateChanged sees track completion and can
            // advance.
            audioSample.setGSYStateUiListener(this);
        }

        Logger.log("播放音乐----" + playlist.get(i));
        // Releasing first stops the previous track before the new source is set up on the same
        // player.
        audioSample.release();
        currentIndex = i;
        audioSample.setUp(playlist.get(i), true, "");
        audioSample.setIsTouchWiget(false);
        audioSample.startPlayLogic();
        // The notification is refreshed after startPlayLogic, so the icon reflects the state right
        // after the start request.
        updateNotification(i);
    }

    public void playPrevious() {
        // With five entries, index 0 wraps to 4. With an empty list it becomes -1, and playAt
        // returns before using it.
        if (currentIndex <= 0) {
            currentIndex = playlist.size() - 1;
        } else {
            currentIndex--;
        }
        playAt(currentIndex);
    }

    /**
     * Picks the play or pause icon from the player state (the play icon when there is no player),
     * sets placeholder texts, and re-posts under the same id. For example, i = 2 shows "歌名2".
     */
    public void updateNotification(int i) {
        if (audioSample != null) {
            // 2: 正在播放
            if (audioSample.getCurrentState() == 2) {
                remoteViews.setImageViewResource(R.id.btn_notification_play, R.drawable.video_click_pause_selector);
            } else {
                remoteViews.setImageViewResource(R.id.btn_notification_play, R.drawable.video_click_play_selector);
            }
        } else {
            remoteViews.setImageViewResource(R.id.btn_notification_play, R.drawable.video_click_play_selector);
        }

        remoteViews.setImageViewResource(R.id.iv_album_cover, R.drawable.ssdk_oks_classic_pinterest);
        remoteViews.setTextViewText(R.id.tv_notification_song_name, "歌名" + i);
        remoteViews.setTextViewText(R.id.tv_notification_singer, "hhaha");
        // Re-posting under the same id replaces the shown notification instead of adding a second
        // one.
        notificationManager.notify(notificationId, notification);
    }

    @Override
    public void onStateChanged(final int state) {
        // 6: 播放完成，自动播放下一首
        if (state == 6) {
            playNext();
        }
    }
}
