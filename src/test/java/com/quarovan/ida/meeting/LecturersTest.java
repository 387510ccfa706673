/*
 * Drives the lecturer screens in Robolectric against a stub server. Before each test the stub
 * server starts, the app's server URL points at it, and the user logs in. Each test then builds
 * the areas screen from a meeting config parsed from JSON. The areas tests check the names shown
 * and the requests in the server's log. The profile test taps a name, follows the started intent
 * into the detail screen and counts that screen's cards.
 */
package com.quarovan.ida.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.quarovan.ida.R;
import com.quarovan.ida.Wait;
import com.quarovan.ida.activity.LecturerVideoListActivity;
import com.quarovan.ida.media.Ui;
import com.quarovan.ida.core.bean.meeting.GetMeetingConfig;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.ida.ui.meeting.activity.LecturerDetailActivity;
import com.quarovan.ida.ui.meeting.activity.LecturerIntroduceActivity1;
import com.quarovan.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Jobs: browse a meeting's lecturers by area (LecturerIntroduceActivity1, opened by the meeting
 * home's lecturer button with the meeting config); open a lecturer's profile with its video card
 * (LecturerDetailActivity, v1/lecturer/detail).
 */
@RunWith(RobolectricTestRunner.class)
public class LecturersTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start(0);
        // The URL is set before logging in, so the login request and every request after it go to
        // this server.
        PreferenceConfig.setServerUrl(server.idaBaseUrl());
        IdaLogin.login();
    }

    @After
    public void tearDown() {
        // Stopping the server after each test means the next test starts with a new server and its
        // own seed.
        server.stop();
    }

    @Test
    public void areasTabsListTheMeetingsLecturers() {
        LecturerIntroduceActivity1 screen = areas();
        assertTrue(Wait.until(() -> Shown.texts(screen).contains("马来西亚"), 5000));
        assertTrue(Wait.until(() -> Shown.texts(screen).contains("王讲师"), 5000));
        assertTrue(Wait.until(() -> Shown.texts(screen).contains("李讲师"), 8000));
        // The request log records entries as method plus path, so this confirms the list was
        // fetched by summit and not only that names appeared.
        assertTrue(server.state().requestLog().contains("POST ida/v1/lecturer/listBySummit"));
    }

    @Test
    public void meetingWithoutAreasStillListsItsLecturers() {
        // Replaces the seeded areas with an empty array, so the screen must still list lecturers
        // with no area tab to group them.
        server.state().seed().idaHome.add("areas", new JsonArray());
        LecturerIntroduceActivity1 screen = areas();
        assertTrue(Wait.until(() -> Shown.texts(screen).contains("王讲师"), 5000));
    }

    private LecturerIntroduceActivity1 areas() {
        // Only id and abbreviate are set; Gson leaves every other field at its default, and the
        // screen receives the config as the "param1" extra.
        GetMeetingConfig meeting = new Gson().fromJson("{\"id\":2,\"abbreviate\":\"m\"}", GetMeetingConfig.class);
        return Robolectric.buildActivity(LecturerIntroduceActivity1.class, new Intent().putExtra("param1", meeting)).setup().get();
    }

    private LecturerDetailActivity profileOf(LecturerIntroduceActivity1 screen, String name) {
        assertTrue(Wait.until(() -> Shown.texts(screen).contains(name), 5000));
        // Tapping the name starts an activity. Its intent is checked to be the detail screen and
        // then reused to build it, so the detail sees the same extras the list sent.
        Ui.clickText(screen.getWindow().getDecorView(), name);
        Intent next = Ui.nextStarted(screen);
        assertEquals(LecturerDetailActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(LecturerDetailActivity.class, next).setup().get();
    }

    @Test
    public void lecturerProfileShowsItsCardsAndOpensTheVideos() {
        LecturerIntroduceActivity1 screen = areas();
        LecturerDetailActivity wang = profileOf(screen, "王讲师");
        assertTrue(Wait.until(() -> Shown.texts(wang).contains("二十年销售培训"), 5000));
        RecyclerView cards = wang.findViewById(R.id.main_pager_recycler_view);
        // Two cards: the profile card plus one video card, against the single profile card counted
        // for the second lecturer below.
        assertEquals(2, cards.getAdapter().getItemCount());
        // Child 1 is the second card, the video card; its ll_card view takes the click that opens
        // the video list.
        cards.getChildAt(1).findViewById(R.id.ll_card).performClick();
        assertEquals(LecturerVideoListActivity.class.getName(), Ui.nextStarted(wang).getComponent().getClassName());

        // no videos or audio: the profile card only
        LecturerDetailActivity li = profileOf(screen, "李讲师");
        RecyclerView liCards = li.findViewById(R.id.main_pager_recycler_view);
        // Waits for the list to fill before counting, because an adapter still at 0 items would
        // fail the exact check of 1.
        assertTrue(Wait.until(() -> liCards.getAdapter().getItemCount() > 0, 8000));
        assertEquals(1, liCards.getAdapter().getItemCount());
    }
}
