/*
 * Process-wide Application that runs library initialisers in onCreate and exposes itself through
 * static accessors. Before onCreate runs, getInstance and getContext return null and getHandler
 * throws. It also keeps state shared across screens: the theme colour, one countdown helper and
 * the last album id. It is the single facade over AudioService: playList lazily starts and binds
 * the service, parks the request until onServiceConnected, then replays it. While unbound, every
 * other audio method checks audioService for null and does nothing or returns 0, false or null.
 */
package com.quarovan.ida;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.quarovan.ida.util.UmengUtil;
import com.quarovan.instory.app.repository.model.AppAudioModel;
import com.quarovan.instory.factory.ActivityNavigator;
import com.quarovan.instory.home.audio.AudioService;
import com.quarovan.instory.helper.LoginHelper;
import com.quarovan.library.analytics.AnalyticsHelper;
import com.quarovan.library.imkv.MMKVInitializer;
import com.quarovan.library.imui.helper.CountDownHelper;
import com.quarovan.share.ShareHelper;
import com.orhanobut.hawk.Hawk;

import java.util.List;

import timber.log.Timber;

/**
 * The one Application of both programs (ida and instory): runs the initialisers and holds what
 * their screens share.
 */
public class MyApplication extends Application {

    /**
     * Assigned in onCreate and static, so helpers reach the application without being handed a
     * Context.
     */
    private static MyApplication instance;
    /**
     * Holds whatever setAlbumId stored; being static, it lasts only as long as the process.
     */
    private static long userId;

    /**
     * Bound to the main looper, so anything posted here runs on the UI thread whichever thread
     * posts it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Default theme colour until setThemeColor replaces it; screens pass it to Color.parseColor,
     * so any replacement must also be a colour string that parseColor accepts.
     */
    private String themeColor = "#1F5FAF";
    /**
     * Created lazily by getCountDownHelper and then reused, so every caller shares the same
     * countdown.
     */
    private CountDownHelper countDownHelper;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the initialisers run, so any of them calling getInstance or getContext
        // already sees this object.
        instance = this;
        // Hawk storage must be built here, before any other code reads or writes through Hawk.
        Hawk.init(this).build();
        // Timber logs nothing until a tree is planted; the DebugTree sends its calls to Logcat.
        Timber.plant(new Timber.DebugTree());
        MMKVInitializer.init(this);
        ShareHelper.init(this);
        // Analytics only pre-initialises here; initUmeng starts it once the privacy policy is agreed.
        AnalyticsHelper.preInit(this, UmengUtil.APPKEY, UmengUtil.UMENG_CHANNEL);
    }

    public static MyApplication getInstance() {
        return instance;
    }

    /**
     * The same object as getInstance, typed as Context; it is null before onCreate.
     */
    public static Context getContext() {
        return instance;
    }

    /**
     * Static shortcut to the main-thread handler; it dereferences instance, so calling it before
     * onCreate throws NullPointerException.
     */
    public static Handler getHandler() {
        return instance.handler;
    }

    public Handler getMainHandler() {
        return handler;
    }

    public String getThemeColor() {
        return themeColor;
    }

    public void setThemeColor(String themeColor) {
        // Null or empty input is ignored and the current colour is kept; any other string is
        // stored without checking.
        if (!TextUtils.isEmpty(themeColor)) {
            this.themeColor = themeColor;
        }
    }

    public void initUmeng() {
        // Passes the same key and channel that onCreate gave to preInit.
        AnalyticsHelper.initUmeng(this, UmengUtil.APPKEY, UmengUtil.UMENG_CHANNEL);
    }

    /**
     * Called at each start of the instory program; nothing in the app reads a nonce, so none is kept.
     */
    public void refreshNonce() {
    }

    /**
     * One code-resend countdown shared by the instory verification screens.
     */
    public CountDownHelper getCountDownHelper() {
        if (countDownHelper == null) {
            countDownHelper = new CountDownHelper();
        }
        return countDownHelper;
    }

    /**
     * The session was refused: clears it and goes back to the instory login.
     */
    public void login() {
        // The stored login is cleared before navigating, so the login flow does not start with the
        // refused session.
        LoginHelper.clearLoginData();
        ActivityNavigator.openLoginFlow();
    }

    /**
     * Id of the audio album last opened in the instory player.
     * (Named getAlbumId: a static getUserId() cannot hide ContextWrapper.getUserId().)
     */
    public static long getAlbumId() {
        // Returns 0 until setAlbumId is first called in this process.
        return userId;
    }

    public static void setAlbumId(long id) {
        userId = id;
    }

    // ---- Audio facade: the instory screens drive the one AudioService through these. ----

    private AudioService audioService;
    /**
     * True from the bind request until the service disconnects; it keeps bindAudioService from
     * starting and binding a second time while a connection is pending or live.
     */
    private boolean audioBinding;
    /**
     * A playList request made while unbound, replayed once the service connects; a newer request
     * overwrites it, so only the latest is played.
     */
    private List<AppAudioModel> pendingPlaylist;
    /**
     * Start index that goes with pendingPlaylist.
     */
    private int pendingIndex;

    private final ServiceConnection audioConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            // For any other binder, audioService stays null and audioBinding stays true, so later
            // playList calls keep parking their list without binding again.
            if (!(binder instanceof AudioService.AudioBinder)) {
                return;
            }
            audioService = ((AudioService.AudioBinder) binder).getService();
            if (pendingPlaylist != null) {
                // The pending list is cleared before the replay, so a later reconnect does not
                // play the same list again.
                List<AppAudioModel> list = pendingPlaylist;
                pendingPlaylist = null;
                playList(list, pendingIndex);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            audioService = null;
            // Reset so the next playList call starts a fresh bind.
            audioBinding = false;
        }
    };

    /** Starts (so it outlives the screens) and binds the audio service once. */
    private void bindAudioService() {
        // A pending or live binding already exists, so a repeated call does nothing.
        if (audioBinding) {
            return;
        }
        audioBinding = true;
        Intent intent = new Intent(this, AudioService.class);
        // The service is started as well as bound, so its life does not depend on this binding
        // alone.
        startService(intent);
        // BIND_AUTO_CREATE creates the service if it is not running; the binder arrives later in
        // audioConnection, not when this call returns.
        bindService(intent, audioConnection, Context.BIND_AUTO_CREATE);
    }

    /** Plays the list from the given index (resuming that track's learning time). */
    public void playList(List<AppAudioModel> list, int index) {
        // Unbound: the request is parked and a bind begins. For example, playList(list, 2) before
        // binding stores list and 2, and onServiceConnected then calls playList(list, 2) again,
        // which now reaches the service.
        if (audioService == null) {
            pendingPlaylist = list;
            pendingIndex = index;
            bindAudioService();
            return;
        }
        // The playlist is set before playTrackFromStart so that the index refers to the new list.
        audioService.setPlaylist(list);
        audioService.playTrackFromStart(index);
    }

    /** The loaded track, or null when nothing is loaded. */
    public AppAudioModel getCurrentAudio() {
        return audioService != null ? audioService.getCurrentModel() : null;
    }

    /** Id of the loaded track (0 when none). */
    public long getAudioPosition() {
        return audioService != null ? audioService.getCurrentSongId() : 0;
    }

    /** Playing or about to play (not paused). */
    public boolean isAudioPlayingOrPreparing() {
        return audioService != null && audioService.isPlayerActive() && audioService.isPlaying();
    }

    /** The player holds a track (playing, preparing or paused). */
    public boolean isAudioPlayingState() {
        return audioService != null && audioService.isPlayerActive();
    }

    /** Position in ms. */
    public int getPlayProgress() {
        // Returns 0 both while unbound and at the start of a track, so callers cannot tell the two
        // apart from this value.
        return audioService != null ? audioService.getCurrentPosition() : 0;
    }

    /** Duration in ms (0 when unknown). */
    public int getAudioDuration() {
        return audioService != null ? audioService.getDuration() : 0;
    }

    public void toggleAudioPlayback() {
        // Like the other audio controls, this does nothing while unbound; only playList triggers a
        // bind.
        if (audioService != null) {
            audioService.togglePlayPause();
        }
    }

    /** The mini bar's close button: closes the player and its notification. */
    public void playNext() {
        if (audioService != null) {
            audioService.closePlayer();
        }
    }

    /** The player's "previous" button is enabled: there is a previous track. */
    public boolean isPlaybackReady() {
        return audioService != null && audioService.hasPrevious();
    }

    /** The player's "next" button is enabled: there is a next track. */
    public boolean isPrepared() {
        return audioService != null && audioService.hasNext();
    }

    /** The player's "previous" button. */
    public void stopAudio() {
        if (audioService != null) {
            audioService.playPrevious();
        }
    }

    /** The player's "next" button. */
    public void pauseAudio() {
        if (audioService != null) {
            audioService.playNext();
        }
    }

    /** Forward by the given ms. */
    public void setAudioPosition(long time) {
        if (audioService != null) {
            audioService.fastForward(time);
        }
    }

    /** Back by the given ms. */
    public void seekTo(long time) {
        if (audioService != null) {
            audioService.rewind(time);
        }
    }

    /** Seeks to a percent (0..100) of the track, from the seek bar. */
    public void setPlayMode(int percent) {
        // The percent is passed on unchanged; no clamping to 0..100 happens here.
        if (audioService != null) {
            audioService.seekToPercent(percent);
        }
    }
}
