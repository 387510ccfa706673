/*
 * Plays album 501 through the application-level audio calls and checks the playing state,
 * progress, the mini bar, the notification and the full player. setUp creates the real
 * AudioService and registers its binder with the shadow application, so the facade's bindService
 * connects to that instance. It also sets the video manager's duration to 600000 ms. Time passes
 * only when play idles the main looper for a given span, so the progress checks follow from those
 * spans. Notification buttons are simulated by broadcasting their action strings within the app's
 * own package.
 */
package com.quarovan.instory.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.quarovan.ida.MyApplication;
import com.quarovan.ida.R;
import com.quarovan.ida.Wait;
import com.quarovan.instory.common.TimeFormatUtil;
import com.quarovan.instory.common.data.store.UserDataStore;
import com.quarovan.instory.home.audio.AlbumDetailActivity;
import com.quarovan.instory.home.audio.AlbumDetailFragment2;
import com.quarovan.instory.home.audio.AudioAlbumPlayerActivity;
import com.quarovan.instory.home.audio.AudioService;
import com.quarovan.stub.server.StubServer;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * instory: playing an album through the app's audio facade (MyApplication -> AudioService):
 * the album's play button, the mini bar, the full player and the notification controls. The player
 * is the decoder-less stand-in, so what is checked is the app's own state and progress.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioPlayerTest {

    private StubServer server;
    /**
     * The instance whose binder every bindService to AudioService receives in these tests.
     */
    private AudioService service;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start(0);
        UserDataStore.setBaseUrl(server.instoryBaseUrl());
        // Robolectric binds no real service: hand the facade's bindService the service's own binder.
        com.shuyu.gsyvideoplayer.GSYVideoManager.instance().setStandInDuration(600000);
        service = Robolectric.buildService(AudioService.class).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), AudioService.class), service.onBind(null));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Advances the main looper's clock by ms and runs everything due by then. This is how playback
     * progress and delayed UI work move forward; for example, play(3100) after starting is
     * expected to bring progress to at least 2000 ms.
     */
    private static void play(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static MyApplication app() {
        return MyApplication.getInstance();
    }

    /**
     * Opens album 501's detail screen, made visible so its views lay out, and waits until the
     * track fragment has a view, because the tests click buttons inside it.
     */
    private AlbumDetailActivity album() {
        AlbumDetailActivity detail = Robolectric.buildActivity(AlbumDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AlbumDetailActivity.class).putExtra("param1", 501L))
                .setup().visible().get();
        assertTrue(Wait.until(() -> tracks(detail) != null, 5000));
        return detail;
    }

    /**
     * A fragment that is attached but has no view yet counts as absent, so callers keep waiting
     * until its buttons exist.
     */
    private static AlbumDetailFragment2 tracks(AlbumDetailActivity detail) {
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
            if (f instanceof AlbumDetailFragment2 && f.getView() != null) return (AlbumDetailFragment2) f;
        }
        return null;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Sends the bare action, limited to the app's package, as a notification button would. It then
     * idles 10 ms so the receiver and the UI updates it causes run before the next check.
     */
    private void notificationButton(String action) {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(action).setPackage(RuntimeEnvironment.getApplication().getPackageName()));
        play(10);
    }

    @Test
    public void albumPlaysInMiniBarAndFullPlayerWithProgress() {
        AlbumDetailActivity detail = album();
        View list = tracks(detail).getView();
        list.findViewById(R.id.actionBtn).performClick();
        assertTrue(Wait.until(() -> app().getCurrentAudio() != null, 5000));
        // After 3100 ms of looper time, progress only has to reach 2000 ms, so some delay before
        // playback starts is tolerated.
        play(3100);

        // The app's state: the first track plays, its progress runs and reaches the mini bar.
        assertEquals("Track one", app().getCurrentAudio().getTitle());
        assertTrue(app().isAudioPlayingOrPreparing());
        assertTrue(app().getPlayProgress() >= 2000);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.audioPlayer).getVisibility());
        assertEquals("Track one", text(detail.findViewById(R.id.audioPlayer), R.id.audioTitle));
        assertEquals(detail.getString(R.string.app_audio_album_text10), text(list, R.id.actionText));
        assertFalse(app().isPlaybackReady());                  // no track before the first
        assertTrue(app().isPrepared());                        // a next one exists
        // Notification id 2 must exist while playing; the close test below checks that the same id
        // is removed.
        assertNotNull(shadowOf((NotificationManager) detail.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(2));

        // The notification's next / previous buttons step through the album; the mini bar follows.
        notificationButton("actionNext");
        assertEquals("Track two", app().getCurrentAudio().getTitle());
        assertEquals("Track two", text(detail.findViewById(R.id.audioPlayer), R.id.audioTitle));
        assertFalse(app().isPrepared());
        notificationButton("actionNext");                      // last track: stays
        assertEquals("Track two", app().getCurrentAudio().getTitle());
        notificationButton("actionPrev");
        assertEquals("Track one", app().getCurrentAudio().getTitle());

        // The full player (opened paused: its cover spin never settles in a test) shows the album
        // and moves 15 s forward and back (clamped at 0).
        notificationButton("pauseOrResume");
        AudioAlbumPlayerActivity player = Robolectric.buildActivity(AudioAlbumPlayerActivity.class).setup().get();
        assertEquals(View.VISIBLE, player.findViewById(R.id.albumLayout).getVisibility());
        // Progress is read while paused, so no time passes between a click and the next read.
        // Forward must therefore give exactly before + 15000, and one step back must return to
        // before.
        int before = app().getPlayProgress();
        player.findViewById(R.id.forwardLayout).performClick();
        assertEquals(before + 15000, app().getPlayProgress());
        play(10);                                              // ButterKnife's click gate reopens
        player.findViewById(R.id.backwardLayout).performClick();
        assertEquals(before, app().getPlayProgress());
        play(10);
        // The second step back goes below the starting point and is clamped at zero: with before =
        // 3000 the result is 0, and with before = 20000 it is 5000.
        player.findViewById(R.id.backwardLayout).performClick();
        assertEquals(Math.max(0, before - 15000), app().getPlayProgress());
    }

    @Test
    public void notificationPausesAndClosesThenContinueResumesFromTheSavedPoint() {
        AlbumDetailActivity detail = album();
        View list = tracks(detail).getView();
        list.findViewById(R.id.actionBtn).performClick();
        assertTrue(Wait.until(() -> app().getCurrentAudio() != null, 5000));
        // 5100 ms of playback makes the saved point clearly nonzero before pausing.
        play(5100);

        notificationButton("pauseOrResume");
        assertFalse(app().isAudioPlayingOrPreparing());
        assertEquals(detail.getString(R.string.app_audio_album_text11), text(list, R.id.actionText));
        int paused = app().getPlayProgress();
        play(3000);
        assertEquals(paused, app().getPlayProgress());          // paused: no progress

        // Closing must clear the current audio, remove notification 2 and hide the mini bar, while
        // the track list switches to its continuation row naming the last track.
        notificationButton("closeNotification");
        assertNull(app().getCurrentAudio());
        assertNull(shadowOf((NotificationManager) detail.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(2));
        assertEquals(View.GONE, detail.findViewById(R.id.audioPlayer).getVisibility());
        assertEquals(View.VISIBLE, list.findViewById(R.id.continuationLayout).getVisibility());
        assertEquals(detail.getString(R.string.app_audio_album_text12, "Track one"), text(list, R.id.lastLearningTitle));

        // "Continue" plays the same track again from where it was closed.
        list.findViewById(R.id.actionBtn).performClick();
        play(100);
        assertEquals("Track one", app().getCurrentAudio().getTitle());
        // The check uses >= rather than == because play(100) lets playback advance a little after
        // resuming from the saved point.
        assertTrue(app().getPlayProgress() >= paused);
    }

    @Test
    public void aScreenOpenedWhilePausedShowsThePausedPoint() {
        AlbumDetailActivity detail = album();
        tracks(detail).getView().findViewById(R.id.actionBtn).performClick();
        assertTrue(Wait.until(() -> app().getCurrentAudio() != null, 5000));
        play(5100);
        notificationButton("pauseOrResume");
        // The paused point in whole seconds must be above zero, so the label check below cannot
        // match a fresh start at 0.
        int seconds = app().getPlayProgress() / 1000;
        assertTrue(seconds > 0);

        // Paused, no progress tick comes: the new screen's mini bar shows the paused point itself.
        AlbumDetailActivity next = album();
        assertEquals(TimeFormatUtil.formatDurationLabel(next, next.getTotalSeconds(), seconds),
                text(next.findViewById(R.id.audioPlayer), R.id.audioProgress));
    }
}
