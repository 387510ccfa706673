/*
 * Opens the player list and each screen it launches, then checks playback through
 * GSYVideoManager's shared instance. The checks cover play position and tag on the cover feed,
 * speed and resumed position on the standard player, a single floating window on the window
 * player, and playlist control of MusicService from its notification screen. The recorder is
 * checked with an AudioRecord to AudioTrack round trip. State that outlives one test, namely the
 * manager's duration and Robolectric's static audio hooks, is reset in tearDown or a finally
 * block. tearDown also idles the looper so ButterKnife's click gate reopens.
 */
package com.quarovan.instory.demo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.WindowManager;
import android.os.Looper;
import android.widget.Button;

import androidx.viewpager2.widget.ViewPager2;

import com.quarovan.ida.R;
import com.quarovan.ida.Wait;
import com.quarovan.instory.demo.activity.AudioNotificationActivity;
import com.quarovan.instory.demo.service.MusicService;
import com.quarovan.library.player.floatUtil.FloatPlayerView;
import com.quarovan.library.player.floatUtil.FloatWindow;
import com.quarovan.library.util.FileUtils2;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.util.ReflectionHelpers;

/**
 * Players: the player list and its screens, the standard player (speed, resume position),
 * the notification music service and the audio recorder. The players' media addresses are never
 * fetched: the GSYVideoPlayer stand-in decodes nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class DemoPlayersTest {

    @After
    public void tearDown() {
        // runs ButterKnife's pending re-enable, else its static click gate stays shut for the next test
        shadowOf(Looper.getMainLooper()).idle();
        // GSYVideoManager.instance() is shared by all tests, so a duration set by one test would
        // otherwise carry into the next.
        GSYVideoManager.instance().setStandInDuration(0);
    }

    @Test
    public void playerListOpensEachPlayerAndEachOpens() {
        PlayerListActivity list = Robolectric.buildActivity(PlayerListActivity.class).setup().get();
        // The two arrays pair by index: the i-th button must start the i-th screen, so a new
        // button needs its screen at the same position.
        int[] buttons = {R.id.btn_player, R.id.btn_player2, R.id.btn_player3, R.id.btn_player4, R.id.btn_player5,
                R.id.btn_player6, R.id.btn_player7};
        Class<?>[] screens = {PlayerActivity.class, StandardPlayerActivity.class, NormalPlayerActivity.class,
                CoverPlayerActivity.class, AudioPlayerActivity.class, WindowPlayerActivity.class,
                AudioNotificationActivity.class};
        Application app = list.getApplication();
        for (int i = 0; i < buttons.length; i++) {
            list.findViewById(buttons[i]).performClick();
            // Idling between clicks reopens ButterKnife's click gate; without it, only the first
            // click would go through.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(screens[i].getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        }
        // Only these three screens are built here; the other four get their own tests below.
        for (Class<?> screen : Arrays.asList(PlayerActivity.class, NormalPlayerActivity.class, AudioPlayerActivity.class)) {
            @SuppressWarnings("unchecked")
            Activity opened = Robolectric.buildActivity((Class<? extends Activity>) screen).setup().get();
            // A content frame in the decor view shows that the screen built its window during
            // setup.
            assertNotNull(screen.getName(), opened.getWindow().getDecorView().findViewById(android.R.id.content));
        }
    }

    @Test
    public void coverFeedPlaysItsFirstPage() {
        CoverPlayerActivity cover = Robolectric.buildActivity(CoverPlayerActivity.class).setup().get();
        ViewPager2 pager = cover.findViewById(R.id.view_pager2);
        shadowOf(Looper.getMainLooper()).idle();
        // The feed has 19 pages, and playback starts on page 0 under the tag RecyclerView2List.
        assertEquals(19, pager.getAdapter().getItemCount());
        assertEquals(0, GSYVideoManager.instance().getPlayPosition());
        assertEquals("RecyclerView2List", GSYVideoManager.instance().getPlayTag());
    }

    @Test
    public void standardPlayerPlaysChangesSpeedAndResumesWhereItStopped() {
        // Sets a 60000 ms duration so the playing position can move; tearDown puts it back to 0.
        GSYVideoManager.instance().setStandInDuration(60_000);
        ActivityController<StandardPlayerActivity> first = Robolectric.buildActivity(StandardPlayerActivity.class).setup();
        StandardPlayerActivity player = first.get();
        GSYVideoView video = player.findViewById(R.id.detail_player);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(GSYVideoView.CURRENT_STATE_PLAYING, video.getCurrentState());

        Button speed = player.findViewById(R.id.change_speed);
        speed.performClick();
        assertEquals("播放速度：1.5", speed.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        int position = video.getCurrentPositionWhenPlaying();
        // 4000 ms of looper time at speed 1.5 gives 4000 × 1.5 = 6000 ms of media.
        assertEquals(6000, position); // 4 s at 1.5x
        // The first screen is torn down fully before the second is built, so the saved position is
        // the only link between them.
        first.pause().stop().destroy();

        StandardPlayerActivity again = Robolectric.buildActivity(StandardPlayerActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The new instance starts at 6000, the position the first one reached, rather than at 0.
        assertEquals(position, ((GSYVideoView) again.findViewById(R.id.detail_player)).getCurrentPositionWhenPlaying());
    }

    @Test
    public void windowPlayerAsksForTheOverlayThenFloatsOnePlayer() {
        // no overlay permission: the settings page is asked for, and coming back without it closes
        ActivityController<WindowPlayerActivity> denied = Robolectric.buildActivity(WindowPlayerActivity.class).setup();
        // The overlay settings page is started for a result; answering it with RESULT_CANCELED
        // makes the screen finish.
        Intent ask = shadowOf(denied.get()).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, ask.getAction());
        shadowOf(denied.get()).receiveResult(ask, Activity.RESULT_CANCELED, null);
        assertTrue(denied.get().isFinishing());

        // With the permission granted, no settings request is made, as the null check below
        // confirms.
        ShadowSettings.setCanDrawOverlays(true);
        WindowPlayerActivity window = Robolectric.buildActivity(WindowPlayerActivity.class).setup().get();
        assertNull(shadowOf(window).getNextStartedActivityForResult());
        window.findViewById(R.id.start_window).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        FloatWindow floating = FloatWindow.get();
        assertNotNull(floating);
        WindowManager manager = (WindowManager) window.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        // Counts the FloatPlayerView instances among the views the window manager holds; exactly
        // one means the float was added once.
        long players = ((ShadowWindowManagerImpl) Shadow.extract(manager)).getViews().stream()
                .filter(v -> v instanceof FloatPlayerView).count();
        assertEquals(1, players);
        window.findViewById(R.id.start_window).performClick(); // a second tap keeps the one window
        shadowOf(Looper.getMainLooper()).idle();
        // The same FloatWindow instance is present after the second tap, so no new window was
        // made.
        assertTrue(floating == FloatWindow.get());
    }

    @Test
    public void musicServicePlaysThePlaylistFromItsControls() {
        Application app = RuntimeEnvironment.getApplication();
        MusicService service = Robolectric.setupService(MusicService.class);
        // Routes the app's bindService for MusicService to this service's binder, so the activity
        // controls the same instance the test reads.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MusicService.class), service.onBind(null));
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

        AudioNotificationActivity controls = Robolectric.buildActivity(AudioNotificationActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, service.getCurrentIndex());
        assertEquals(GSYVideoView.CURRENT_STATE_PLAYING, service.audioSample.getCurrentState());
        // Notification id 1 is the one the service posts while playing; the close button removes
        // it below.
        assertNotNull(shadowOf(notifications).getNotification(1));

        controls.findViewById(R.id.btn_notification_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, service.getCurrentIndex());
        // The play button toggles, so pressing it while playing pauses.
        controls.findViewById(R.id.btn_notification_play).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(GSYVideoView.CURRENT_STATE_PAUSE, service.audioSample.getCurrentState());
        controls.findViewById(R.id.btn_notification_previous).performClick();
        controls.findViewById(R.id.btn_notification_previous).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Starting from index 1, two previous steps go 1 → 0 → 4, so the playlist's last index is
        // 4.
        assertEquals(4, service.getCurrentIndex()); // wraps from the first to the last

        controls.findViewById(R.id.btn_notification_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(notifications).getNotification(1));
        assertTrue(controls.isFinishing());
    }

    @Test
    public void recorderRecordsTheMicrophoneAndPlaysItBack() throws Exception {
        // Every microphone read is filled with byte 7, so the full content of the recording is
        // known in advance.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                Arrays.fill(data, offset, offset + size, (byte) 7);
                return size;
            }
        });
        ByteArrayOutputStream played = new ByteArrayOutputStream();
        // Collects every byte any AudioTrack writes; playback is checked against these bytes.
        ShadowAudioTrack.OnAudioDataWrittenListener listener = (track, data, format) -> played.write(data, 0, data.length);
        ShadowAudioTrack.addAudioDataListener(listener);
        try {
            AudioRecordAct recorder = Robolectric.buildActivity(AudioRecordAct.class).setup().get();
            File pcm = FileUtils2.getFileInFilesDirectory(recorder, "", "test.pcm");
            recorder.findViewById(R.id.actionBtn1).performClick();
            // A non-empty file shows the recording reached disk before it is stopped.
            assertTrue(Wait.until(() -> pcm.length() > 0, 8000));
            recorder.findViewById(R.id.actionBtn2).performClick();
            // The screen's one worker thread takes a next task only once the recording has closed its file.
            ((ExecutorService) ReflectionHelpers.getField(recorder, "mExecutor")).submit(() -> { }).get(5, TimeUnit.SECONDS);
            byte[] recorded = Files.readAllBytes(pcm.toPath());
            assertTrue(recorded.length > 0);
            byte[] sevens = new byte[recorded.length];
            Arrays.fill(sevens, (byte) 7);
            // Every recorded byte must be 7, so nothing but microphone data entered the file.
            assertArrayEquals(sevens, recorded);

            recorder.findViewById(R.id.actionBtn3).performClick();
            // Playback is complete once the listener has seen as many bytes as the file holds, and
            // those bytes must match in order.
            assertTrue(Wait.until(() -> played.size() == recorded.length, 8000));
            assertArrayEquals(recorded, played.toByteArray());
        } finally {
            // Both hooks are static; removing them keeps later tests from feeding this test's
            // listener or reading sevens.
            ShadowAudioTrack.removeAudioDataListener(listener);
            ShadowAudioRecord.clearSource();
        }
    }
}
