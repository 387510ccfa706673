/*
 * Tests the meeting live screen with RxJava's computation scheduler replaced by a TestScheduler,
 * so the 300-second live/getData poll fires only when a test advances that clock. Meetings are
 * picked by divisionId: 3 has a live that has not started, 4 one that is already streaming. Poll
 * counts come from the server's request log. Other tests edit the seeded agenda, destroy the
 * screen while a reply is held, or change the default time zone and the player's duration, then
 * check what the screen shows.
 */
package com.quarovan.ida.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alivc.player.AliVcMediaPlayer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quarovan.ida.R;
import com.quarovan.ida.Screens;
import com.quarovan.ida.Wait;
import com.quarovan.ida.activity.LiveVideoActivity;
import com.quarovan.ida.core.bean.meeting.GetMeetingConfig;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.stub.server.IdaEnvelope;
import com.quarovan.stub.server.StubServer;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/**
 * ida: the meeting live stream beside the agenda, asked again every 300 s until it starts.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveVideoTest {

    private StubServer server;
    /**
     * Installed as the computation scheduler in setUp; its time moves only through advanceTimeBy.
     */
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start(0);
        PreferenceConfig.setServerUrl(server.idaBaseUrl());
        // Set before any screen opens, so timers on the computation scheduler run on this clock.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
    }

    @After
    public void tearDown() {
        // Restores the default scheduler hooks so later tests run on real schedulers.
        RxJavaPlugins.reset();
        server.stop();
    }

    private LiveVideoActivity live(int meetingId) {
        GetMeetingConfig meeting = new GetMeetingConfig();
        meeting.divisionId = meetingId;
        return Ui.open(LiveVideoActivity.class, new Intent().putExtra("param1", meeting));
    }

    /**
     * Counts every logged line containing live/getData, the first load included.
     */
    private long liveRequests() {
        return server.state().requestLog().stream().filter(l -> l.contains("live/getData")).count();
    }

    @Test
    public void comingLiveCountsDownThenPlaysOnThe300sPoll() {
        LiveVideoActivity screen = live(3);
        View countDown = screen.findViewById(R.id.ll_count_down);
        assertTrue(Wait.until(() -> countDown.getVisibility() == View.VISIBLE, 5000));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.start_play_iv).getVisibility());

        // Not started at the next poll: asked again, still no stream.
        Object first = ReflectionHelpers.getField(screen, "liveData");
        // One poll interval, so the second request arrives: 2 counting the first load.
        clock.advanceTimeBy(300, TimeUnit.SECONDS);
        assertTrue(Wait.until(() -> liveRequests() == 2, 5000));
        // The poll's reply is handled: the screen holds the live data it brought.
        assertTrue(Wait.until(() -> ReflectionHelpers.getField(screen, "liveData") != first, 8000));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.start_play_iv).getVisibility());

        // The live starts; the following poll gets the stream and plays it.
        server.state().advanceClock(4102444800000L - server.state().now() + 1000);
        clock.advanceTimeBy(300, TimeUnit.SECONDS);
        assertTrue(Wait.until(() -> screen.findViewById(R.id.start_play_iv).getVisibility() == View.GONE, 5000));
        // Exactly three: the first load plus two polls.
        assertEquals(3, liveRequests());
    }

    @Test
    public void liveWithNoSlotRunningIntroducesTheFirstAgendaItem() {
        LiveVideoActivity screen = live(3);
        // With no slot running, the first agenda item's three texts must show.
        assertTrue(Wait.until(() -> Ui.shown(screen).containsAll(List.of("主题演讲", "年度主题", "王讲师")), 5000));
        // The agenda's two tabs read on the screen's light background, the chosen one apart.
        assertTrue(Screens.readableTabs(screen.findViewById(R.id.tl)));
    }

    @Test
    public void liveAfterABreakSlotIntroducesTheFirstAgendaItem() {
        // A break: a slot of the first day with no agenda item, before the first session.
        JsonObject day = server.state().seed().idaHome.getAsJsonObject("agendas").getAsJsonObject("3")
                .getAsJsonArray("dateList").get(0).getAsJsonObject();
        // Deep-copied, so emptying the copy's agendaList leaves the original first slot intact.
        JsonObject pause = day.getAsJsonArray("timeList").get(0).deepCopy().getAsJsonObject();
        pause.add("agendaList", new JsonArray());
        JsonArray slots = new JsonArray();
        slots.add(pause);
        // The empty slot goes first, followed by every original slot, and the result replaces the
        // day's timeList in the seed the server answers from.
        slots.addAll(day.getAsJsonArray("timeList"));
        day.add("timeList", slots);

        LiveVideoActivity screen = live(3);
        // The same texts as with no break, so the empty slot does not stop the first agenda item
        // from showing.
        assertTrue(Wait.until(() -> Ui.shown(screen).containsAll(List.of("主题演讲", "年度主题", "王讲师")), 5000));
    }

    @Test
    public void liveDataAnsweredAfterTheScreenClosedIsDropped() throws Exception {
        CountDownLatch closed = new CountDownLatch(1);
        // The reply is held on the latch until the screen has been destroyed.
        server.route("POST", StubServer.IDA + "v1/live/getData", r -> {
            closed.await();
            return IdaEnvelope.ok(new JsonObject());
        });
        GetMeetingConfig meeting = new GetMeetingConfig();
        meeting.divisionId = 4;
        ActivityController<LiveVideoActivity> screen = Robolectric.buildActivity(LiveVideoActivity.class,
                new Intent().putExtra("param1", meeting)).setup();
        // Gives the request time to reach the server before the screen closes.
        Wait.until(() -> false, 300);
        screen.pause().stop().destroy();
        closed.countDown();
        Wait.until(() -> false, 1000);               // the reply comes to the closed screen
        // liveData must still be null, so the late reply was not applied.
        assertNull(ReflectionHelpers.getField(screen.get(), "liveData"));
    }

    @Test
    public void startedLivePlaysAtOnceStopsPollingAndPausesOnTap() {
        LiveVideoActivity screen = live(4);
        View startPlay = screen.findViewById(R.id.start_play_iv);
        assertTrue(Wait.until(() -> startPlay.getVisibility() == View.GONE, 5000));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.bar_rl).getVisibility());

        // With a stream the 300 s poll asks no more.
        clock.advanceTimeBy(600, TimeUnit.SECONDS);
        Wait.until(() -> false, 300);
        assertEquals(1, liveRequests());

        // The stop button pauses: play shows and stop hides.
        Ui.tap(screen.findViewById(R.id.stop_iv));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.play_iv).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.stop_iv).getVisibility());
    }

    @Test
    public void streamLengthShowsUnshiftedInAHalfHourTimeZone() {
        TimeZone zone = TimeZone.getDefault();
        // A zone with a half-hour offset, where a length formatted as a local clock time would
        // show shifted minutes.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        // 75000 ms is 1 minute 15 seconds, hence the expected "01:15".
        AliVcMediaPlayer.setStandInDuration(75000);
        try {
            LiveVideoActivity screen = live(4);
            TextView total = screen.findViewById(R.id.totaltime_tv);
            assertTrue(Wait.until(() -> "01:15".equals(total.getText().toString()), 5000));
        } finally {
            AliVcMediaPlayer.setStandInDuration(0);
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void fullScreenButtonSwapsWithItsExitButton() {
        LiveVideoActivity screen = live(4);
        assertTrue(Wait.until(() -> screen.findViewById(R.id.start_play_iv).getVisibility() == View.GONE, 5000));

        // The player's bar is a RelativeLayout: going full screen re-anchors the resolution text in it.
        Ui.tap(screen.findViewById(R.id.enlarge_iv));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.miniseze_iv).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.enlarge_iv).getVisibility());

        Ui.tap(screen.findViewById(R.id.miniseze_iv));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.enlarge_iv).getVisibility());
    }
}
