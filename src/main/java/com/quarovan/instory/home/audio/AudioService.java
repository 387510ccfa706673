/*
 * Runs audio playback as a bound service over a static playlist. Clients get the instance through
 * AudioBinder, pass a list to setPlaylist, and drive it with playTrackFromStart, togglePlayPause,
 * playNext, playPrevious and the seek methods. Each change is sent as a package-limited broadcast
 * (play, pause, resume, time, next, prev, close, finish), which BaseAudioActivity bars listen for.
 * While playing, a main-thread Handler ticks once a second, stores the position in the playlist
 * item and broadcasts it. A custom notification shows the current track, and its buttons send
 * broadcasts back to MusicReceiver.
 */
package com.quarovan.instory.home.audio;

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
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.quarovan.ida.R;
import com.quarovan.instory.app.repository.model.AppAudioModel;
import com.quarovan.instory.common.AnalyticsEvents;
import com.quarovan.library.player.audio.AudioSample;
import com.shuyu.gsyvideoplayer.listener.GSYStateUiListener;

import java.util.ArrayList;
import java.util.List;

public class AudioService extends Service implements GSYStateUiListener {


    /**
     * The notification manager, playlist, RemoteViews and Notification are static, so every
     * instance of the service shares them. setPlaylist clears and refills this one list in place.
     */
    private static NotificationManager notificationManager;
    private static List<AppAudioModel> playlist = new ArrayList<>();
    /**
     * The last known position, which broadcastPosition sends and saveLearningTime stores on the
     * current item.
     */
    private long currentPosition = 0;
    private int currentIndex = 0;
    /**
     * The track that just completed is kept apart from currentIndex because onStateChanged may
     * move currentIndex forward before the finish broadcast is handled.
     */
    private int finishedIndex = 0;
    /**
     * The id of the track the player is set up for; 0 means none. playTrack compares against it to
     * choose between loading a track and toggling the one already loaded.
     */
    private long currentSongId = 0;
    /**
     * playing is the service's own flag, changed by pausePlayback, notifyResumed and
     * togglePlayPause. hasTrack stays true while paused and is cleared only by closePlayer.
     */
    private boolean playing = false;
    private boolean hasTrack = false;
    private static RemoteViews remoteViews;
    public AudioSample player;
    private static Notification notification;
    private int notificationId = 2;
    private MusicReceiver musicReceiver;
    /**
     * The progress ticker runs on the main thread, one message per tick. resumeProgressUpdates and
     * notifyResumed schedule ticks 1000 ms ahead, and pausePlayback cancels them with
     * removeCallbacksAndMessages.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (isPlayerActive()) {
                currentPosition = getCurrentPosition();
                if (currentPosition > 0 && getDuration() > 0) {
                    long p = (currentPosition * 100 / getDuration() / 100);
                    if (p == 90) {
                        AppAudioModel model = getCurrentModel();
                        if (model != null) {
                            AnalyticsEvents.reportMusicPlay("yinpinzhangjie90",null,null,null, model.getId() + "", model.getTitle(), model.getAuthor());
                        }

                    }
                }
                // saveLearningTime reads playlist.get(currentIndex), so each tick expects
                // currentIndex to be a valid playlist index.
                saveLearningTime(currentPosition);
                broadcastPosition();
                // The tick is scheduled again only while playing, so the loop ends by itself after
                // a pause. If the player has left its playing state, pausePlayback also sends a
                // pause broadcast.
                if (isPlaying()) {
                    resumeProgressUpdates();
                } else {
                    pausePlayback();
                }
            } else {
                pausePlayback();
            }
        }
    };


    @Override
    public IBinder onBind(Intent intent) {
        return new AudioBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // createRemoteViews must run first because the notification builder takes remoteViews as
        // its custom content view. registerReceivers then lets the notification buttons reach the
        // service.
        createRemoteViews();
        createNotification();
        registerReceivers();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending ticks are removed before the player is released, so no tick calls into a
        // released player.
        pausePlayback();
        if (player != null) {
            player.onVideoPause();
            player.release();
        }
        if (musicReceiver != null) {
            unregisterReceiver(musicReceiver);
        }
    }

    /**
     * The player reports completion here. finishedIndex records the track before any advance. The
     * finish broadcast later lets handleAction reset that track's learning time. Example with 3
     * tracks: finishing index 1 plays index 2, and finishing index 2 calls resetPlayback.
     */
    @Override
    public void onStateChanged(int state) {
        // 6：播放完成
        if (6 == state) {
            finishedIndex = currentIndex;
            sendAppBroadcast(new Intent("finish"));
            if (currentIndex >= playlist.size() - 1) {
                resetPlayback();
            } else {
                playNext();
            }
        }
    }

    /**
     * Does nothing on the last track. Otherwise it loads the next index without seeking to a saved
     * point, then broadcasts next.
     */
    public void playNext() {
        if (currentIndex >= playlist.size() - 1) {
            return;
        }
        currentIndex = currentIndex + 1;
        playTrack(currentIndex, false);
        sendAppBroadcast(new Intent("next"));

    }

    /**
     * Clearing currentSongId makes a later playTrack on the same index load the track again rather
     * than toggle it. The notification is then redrawn with shouldPlayer set to false.
     */
    public void resetPlayback() {
        if (player != null) {
            player.onVideoPause();
        }
        currentSongId = 0;
        playing = false;
        pausePlayback();
        updateNotification(currentIndex, false);
    }



    /**
     * Returns 0 while no player exists; the tick then skips its percentage check because it
     * requires both values to be above 0.
     */
    public int getCurrentPosition() {
        if (player != null) {
            return player.getCurrentPositionWhenPlaying();
        }
        return 0;
    }

    public int getDuration() {
        if (player != null) {
            return player.getDuration();
        }
        return 0;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public long getCurrentSongId() {
        return currentSongId;
    }


    public boolean isPlayerActive() {
        if (player != null) {
            return player.isInPlayingState();
        }
        return false;
    }

    public boolean isPlaying() {
        return playing;
    }

    public boolean hasTrackLoaded() {
        return hasTrack;
    }



    /**
     * @param index        要播放的曲目下标
     * @param shouldPlayer 是否从上次学习的位置继续播放
     */
    private void playTrack(int index, boolean shouldPlayer) {
        // Indexes out of range do nothing. The player is created on first use with this service as
        // its state listener, which is how completion reaches onStateChanged.
        if (index < 0 || playlist.size() <= index) {
            return;
        }
        if (player == null) {
            player = new AudioSample(getApplicationContext());
            player.setGSYStateUiListener(this);
        }

        AppAudioModel item = playlist.get(index);
        // Asking for the track that is already set up toggles pause and resume instead of
        // restarting it. To force a reload, a caller clears currentSongId first, as
        // togglePlayPause does.
        if (getCurrentSongId() == item.getId()) {
            togglePlayPause();
            return;
        }
        // Other GSY playback is released and this player is reset before setUp receives the new
        // URL, and currentPosition starts again at 0.
        com.shuyu.gsyvideoplayer.GSYVideoManager.releaseAllVideos();
        player.release();
        currentPosition = 0;
        currentIndex = index;
        player.setUp(item.getUrl(), true, "");
        player.setIsTouchWiget(false);
        //是否有上记录
        if (shouldPlayer) {
            // getDuration is multiplied by 1000, so it is in seconds while lastLearningTime is in
            // milliseconds. Example: a 180 s track gives 180000. A saved 170000 leaves 10000, so
            // playback seeks there; a saved 178000 leaves 2000, so it starts at 0.
            long totalDuration = item.getDuration() * 1000L;
            long lastLearningTime = item.getLastLearningTime();
            // Resumes when more than 3 s remain; a saved point in the last 3 s starts the track
            // from the beginning.
            if (totalDuration - lastLearningTime > 3 * 1000) {
                player.setSeekOnStart(lastLearningTime);
                currentPosition = lastLearningTime;
            }
        }
        // The notification and the play broadcast go out before startPlayLogic. The play intent
        // carries the whole item, which BaseAudioActivity reads back as a Serializable to fill its
        // bar.
        hasTrack = true;
        updateNotification(index, true);
        Intent it = new Intent("play");
        it.putExtra("play", item);
        sendAppBroadcast(it);
        player.startPlayLogic();
        broadcastPosition();
        // Sets playing and starts the once-a-second ticker.
        notifyResumed();
    }

    /**
     * Passes true, so the track resumes from its saved learning time when more than 3 s remain,
     * and starts at 0 otherwise.
     */
    public void playTrackFromStart(int index) {
        playTrack(index, true);
    }


    /**
     * Does nothing at index 0. Otherwise it loads the previous track without seeking, then
     * broadcasts prev.
     */
    public void playPrevious() {
        if (currentIndex <= 0) {
            return;
        }
        currentIndex = currentIndex - 1;
        playTrack(currentIndex, false);
        sendAppBroadcast(new Intent("prev"));
    }

    private void registerReceivers() {
        musicReceiver = new MusicReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("pauseOrResume");
        intentFilter.addAction("actionPrev");
        intentFilter.addAction("actionNext");
        intentFilter.addAction("finish");
        intentFilter.addAction("closeNotification");
        // RECEIVER_NOT_EXPORTED limits the receiver to broadcasts from this app. That includes the
        // notification buttons and the finish broadcast the service sends to itself.
        registerReceiver(musicReceiver, intentFilter, RECEIVER_NOT_EXPORTED);

    }

    /**
     * A loaded track is closed first, which cancels the notification and broadcasts close. The
     * player is then paused and released.
     */
    public void stopPlayback() {
        if (hasTrackLoaded()) {
            closePlayer();
        }
        if (player != null) {
            player.onVideoPause();
            player.release();
        }
    }

    /**
     * percent is a share of the duration from 0 to 100, computed in int arithmetic. Example: 25 on
     * 200000 gives 50000, while 0 or less seeks to 1. Pending ticks are dropped so an old position
     * is not broadcast, and the ticker restarts after 1 s only if playing.
     */
    public void seekToPercent(int percent) {
        if (player != null) {
            handler.removeCallbacksAndMessages(null);
            long rates = 1;
            if (percent > 0) {
                rates = percent * player.getDuration() / 100;
            }
            player.seekTo(rates);
            if (isPlaying()) {
                handler.sendEmptyMessageDelayed(0, 1000);
            }
        }
    }

    /**
     * The static list is cleared before the new items are added, so a null or empty argument
     * leaves the service with no tracks.
     */
    public void setPlaylist(List<AppAudioModel> playlist1) {
        playlist.clear();
        if (playlist1 == null || playlist1.size() <= 0) {
            return;
        }
        playlist.addAll(playlist1);
    }


    private void saveLearningTime(long currentTime) {
        AppAudioModel item = playlist.get(currentIndex);
        item.setLastLearningTime(currentTime);
    }
    /**
     * closePlayer clears hasTrack, so after a close this returns null even though the player and
     * playlist remain.
     */
    public AppAudioModel getCurrentModel() {
        if (player == null) {
            return null;
        }
        if (hasTrackLoaded()) {
            int index = getCurrentIndex();
            if (playlist == null || playlist.size() <= index || index < 0) {
                return null;
            }
            return playlist.get(index);
        }
        return null;
    }

    /**
     * Besides redrawing, this makes index the current track by setting currentIndex, currentSongId
     * and hasTrack. The pause icon shows when shouldPlayer is true or the player reports state 2.
     * The play icon shows otherwise, including when there is no player.
     */
    public void updateNotification(int index, boolean shouldPlayer) {
        if (index < 0 || playlist.size() <= index) {
            return;
        }
        if (player != null) {
            // 2：播放中
            if (!shouldPlayer && player.getCurrentState() != 2) {
                remoteViews.setImageViewResource(R.id.btn_notification_play, R.drawable.video_click_play_selector);
            } else {
                remoteViews.setImageViewResource(R.id.btn_notification_play, R.drawable.video_click_pause_selector);
            }
        } else {
            remoteViews.setImageViewResource(R.id.btn_notification_play, R.drawable.video_click_play_selector);
        }
        currentIndex = index;

        AppAudioModel item = playlist.get(index);
        currentSongId = item.getId();
        hasTrack = true;
        remoteViews.setImageViewResource(R.id.iv_album_cover, R.drawable.ic_app_logo4);
        remoteViews.setTextViewText(R.id.tv_notification_song_name, item.getTitle());
        remoteViews.setTextViewText(R.id.tv_notification_singer, item.getAuthor());
        notificationManager.notify(notificationId, notification);
    }

    /**
     * If the player is not in a playing state and the playlist has items, the current index is
     * reloaded. currentSongId is cleared first so that playTrack loads the track instead of
     * calling back here. Otherwise state 2 pauses and any other state resumes. Returns the
     * resulting playing flag, or false when there is no player.
     */
    public boolean togglePlayPause() {
        if (player != null) {

            if (!player.isInPlayingState() && playlist.size() > 0) {
                currentSongId = 0;
                playTrackFromStart(currentIndex);
                playing = true;
                notifyResumed();
            } else {
                // 2：播放中
                if (player.getCurrentState() == 2) {
                    player.onVideoPause();
                    playing = false;
                    pausePlayback();
                } else {
                    player.onVideoResume();
                    playing = true;
                    notifyResumed();
                }
                updateNotification(currentIndex, false);
            }
            return playing;
        } else {
            return isPlayerActive() && isPlaying();
        }
    }

    /**
     * Moves forward by time, capped at the duration. Example: at 170000, adding 15000 with a
     * duration of 180000 seeks to 180000.
     */
    public void fastForward(long time) {
        if (player != null) {
            long duration = getCurrentPosition() + time;
            long finalPosition = Math.min(duration, player.getDuration());
            player.seekTo(Math.round(finalPosition));
        }
    }


    /**
     * Example with 3 tracks: index 1 has both a next and a previous track, index 0 has no
     * previous, and index 2 has no next.
     */
    public boolean hasNext() {
        return playlist.size() - 1 > currentIndex && currentIndex >= 0;
    }

    public boolean hasPrevious() {
        return playlist.size() > currentIndex && currentIndex > 0;
    }


    /**
     * Stops the ticker and forgets the track. It broadcasts close so the bars hide, and removes
     * the notification. The player is paused here but not released.
     */
    public void closePlayer() {
        pausePlayback();

        currentSongId = 0;
        hasTrack = false;
        if (player != null) {
            player.onVideoPause();
        }
        sendAppBroadcast(new Intent("close"));
        notificationManager.cancel(notificationId);
    }

    /**
     * Moves back by time, never below 0.
     */
    public void rewind(long time) {
        if (player != null) {
            long duration = getCurrentPosition() - time;
            long finalPosition = Math.max(duration, 0);
            player.seekTo(Math.round(finalPosition));
        }
    }




    private void resumeProgressUpdates() {

        playing = true;
        handler.sendEmptyMessageDelayed(0, 1000);
    }

    /**
     * Removing every handler message ends the progress loop, and each call tells the bars that
     * playback paused.
     */
    private void pausePlayback() {
        playing = false;
        sendAppBroadcast(new Intent("pause"));
        handler.removeCallbacksAndMessages(null);

    }





    private void broadcastPosition() {
        Log.d("AudioService", "currentPosition = " + currentPosition);
        Intent intent = new Intent("time");
        intent.putExtra("time", currentPosition);
        sendAppBroadcast(intent);
    }

    /**
     * setPackage limits delivery to receivers inside this app.
     */
    private void sendAppBroadcast(Intent intent) {
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
    }


    /**
     * The first tick comes 1 s later. A play analytics event is logged only when getCurrentModel
     * returns an item.
     */
    private void notifyResumed() {
        playing = true;
        sendAppBroadcast(new Intent("resume"));
        handler.sendEmptyMessageDelayed(0, 1000);
        AppAudioModel audioModel = getCurrentModel();
        if (audioModel != null) {
            AnalyticsEvents.reportMusicPlay("yinpinbofang",null,null,null, audioModel.getId() + "", audioModel.getTitle(), audioModel.getAuthor());
        }
    }

    /**
     * Sends a received action to the matching control method; TAG only labels the log lines.
     */
    private void handleAction(String action, String TAG) {
        switch (action) {
            case "pauseOrResume":
                // 播放or暂停
                Log.d(TAG,"pauseOrResume");
                togglePlayPause();
                break;
            case "actionPrev":
                // 上一首
                Log.d(TAG,"actionPrev");
                playPrevious();
                break;
            case "actionNext":
                // 下一首
                Log.d(TAG,"actionNext");

                playNext();
                break;
            case "closeNotification":
                // 关闭
                Log.d(TAG,"closeNotification");
                closePlayer();
                break;
            case "finish":

                // Resets the completed track's saved time so the next playTrack on it starts at 0.
                playlist.get(finishedIndex).setLastLearningTime(0);
                break;
            default:
                break;
        }
    }

    /**
     * Registered in registerReceivers and unregistered in onDestroy, so notification buttons work
     * for as long as the service lives.
     */
    public class MusicReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            Log.e("MusicReceiver","onReceive = "+ intent.getAction());
            handleAction(intent.getAction(),"MusicReceiver");
        }
    }



    /**
     * Returned from onBind, so a client in the same process gets this service instance directly.
     */
    public class AudioBinder extends Binder {
        public AudioService getService() {
            return AudioService.this;
        }
    }

    @TargetApi(Build.VERSION_CODES.O)
    private void createNotificationChannel(String channelID, String channelNAME, int level) {
        // The manager is fetched on every API level; only creating the channel needs Android O or
        // newer.
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelID, channelNAME, level);
            channel.enableLights(false);
            channel.enableVibration(false);
            channel.setVibrationPattern(new long[]{0});
            channel.setSound(null, null);
            notificationManager.createNotificationChannel(channel);
        }
    }

    // 创建通知栏的方法
    private void createNotification() {
        createNotificationChannel("play_control", "\u64ad\u653e\u63a7\u5236", NotificationManager.IMPORTANCE_HIGH);
        // Tapping the notification body sends a broadcast to AudioNotificationReceiver.
        Intent intent = new Intent(getApplicationContext(), AudioNotificationReceiver.class);
        // 创建 PendingIntent 对象
        PendingIntent contentIntent = PendingIntent.getBroadcast(getApplicationContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "play_control");
        builder.setContentIntent(contentIntent);
        builder.setCustomContentView(remoteViews);
        builder.setSmallIcon(R.mipmap.ic_app_logo);
        builder.setWhen(System.currentTimeMillis());
        // 设置大图标
        builder.setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_app_logo));
        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        // The notification is ongoing and not auto-cancelled. onlyAlertOnce stops the repeated
        // notify calls from updateNotification from alerting again.
        builder.setOnlyAlertOnce(true);
        builder.setAutoCancel(false);
        builder.setOngoing(true);
        notification = builder.build();
    }

    // 创建RemoteViews对象的方法
    private void createRemoteViews() {
        // 创建RemoteViews对象，并传入包名和布局ID
        remoteViews = new RemoteViews(getPackageName(), R.layout.audio_notification);
        // Every button gets a broadcast PendingIntent with request code 0. They stay separate
        // because their actions differ, and MusicReceiver listens for each of these actions.
        PendingIntent preBtnPendingIntent = PendingIntent.getBroadcast(
                this, 0, new Intent("actionPrev").setPackage(getPackageName()), 0);
        remoteViews.setOnClickPendingIntent(R.id. btn_notification_previous, preBtnPendingIntent);

        PendingIntent playPauseBtnPendingIntent = PendingIntent.getBroadcast(
                this, 0, new Intent("pauseOrResume").setPackage(getPackageName()), 0);
        remoteViews.setOnClickPendingIntent(R.id.btn_notification_play, playPauseBtnPendingIntent);

        PendingIntent nextBtnPendingIntent = PendingIntent.getBroadcast(
                this, 0, new Intent("actionNext").setPackage(getPackageName()), 0);
        remoteViews.setOnClickPendingIntent(R.id.btn_notification_next, nextBtnPendingIntent);

        PendingIntent closeBtnPendingIntent = PendingIntent.getBroadcast(
                this, 0, new Intent("closeNotification").setPackage(getPackageName()), 0);
        remoteViews.setOnClickPendingIntent(R.id.btn_notification_close, closeBtnPendingIntent);
    }

}
