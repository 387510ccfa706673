/*
 * Opens the meeting soundbite screens under Robolectric against a StubServer and checks their
 * lists, the empty hint and the tap that opens one soundbite full screen. open() builds
 * WonderfulRecordActivity from a meeting config with id and divisionId set to the same number.
 * Division 2 has soundbites in the seeded data and division 99 has none. The review screen is
 * built the same way and must fetch through soundbite/query, not soundbite/list.
 */
package com.quarovan.ida.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.quarovan.ida.R;
import com.quarovan.ida.Wait;
import com.quarovan.ida.core.bean.meeting.GetMeetingConfig;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.ida.ui.meeting.activity.ViewBigImageActivity;
import com.quarovan.ida.ui.meeting.activity.WonderfulRecordActivity;
import com.quarovan.ida.ui.meeting.activity.WonderfulRecordNewActivity;
import com.quarovan.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Job: read the soundbites of a meeting (WonderfulRecordActivity, v1/soundbite/list; the home's
 * review button: WonderfulRecordNewActivity, v1/soundbite/query) and open one full screen
 * (ViewBigImageActivity with the loaded records).
 */
@RunWith(RobolectricTestRunner.class)
public class SoundbitesTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start(0);
        PreferenceConfig.setServerUrl(server.idaBaseUrl());
        IdaLogin.login();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static WonderfulRecordActivity open(int divisionId) {
        // The same number goes into both id and divisionId; the rest of the config stays at Gson's
        // defaults.
        GetMeetingConfig meeting = new Gson().fromJson("{\"id\":" + divisionId + ",\"divisionId\":" + divisionId + "}", GetMeetingConfig.class);
        return Robolectric.buildActivity(WonderfulRecordActivity.class, new Intent().putExtra("param1", meeting)).setup().get();
    }

    @Test
    public void soundbitesListAndOpenFullScreen() {
        WonderfulRecordActivity sayings = open(2);
        assertTrue(Wait.until(() -> Shown.texts(sayings).contains("李讲师"), 5000));
        assertTrue(Shown.texts(sayings).contains("王讲师"));
        // The hint is GONE once the list has items.
        assertEquals(View.GONE, sayings.findViewById(R.id.tv_hint_without_share).getVisibility());

        ((androidx.recyclerview.widget.RecyclerView) sayings.findViewById(R.id.recyclerView)).getChildAt(0)
                .findViewById(R.id.iv_wonderful_saying).performClick();
        // peekNextStartedActivity leaves the intent in place while polling, and the
        // getNextStartedActivity call below then removes it.
        assertTrue(Wait.until(() -> shadowOf(sayings.getApplication()).peekNextStartedActivity() != null, 5000));
        assertEquals(ViewBigImageActivity.class.getName(),
                shadowOf(sayings.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void meetingWithoutSoundbitesShowsTheEmptyHint() {
        WonderfulRecordActivity sayings = open(99);
        // CommonCallBack logs the code of each answer it has handled: the (empty) list is in.
        assertTrue(Wait.until(() -> !ShadowLog.getLogsForTag("result").isEmpty(), 8000));
        assertEquals(0, ((androidx.recyclerview.widget.RecyclerView) sayings.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        // The empty hint shows only with zero items, and the count of zero was checked just above.
        assertEquals(View.VISIBLE, sayings.findViewById(R.id.tv_hint_without_share).getVisibility());
    }

    @Test
    public void reviewButtonsScreenListsAllAreasSoundbites() {
        GetMeetingConfig meeting = new Gson().fromJson("{\"id\":2,\"divisionId\":2}", GetMeetingConfig.class);
        WonderfulRecordNewActivity review = Robolectric.buildActivity(WonderfulRecordNewActivity.class,
                new Intent().putExtra("param1", meeting)).setup().get();
        // Both lecturers must show on one screen, so the review screen lists soundbites across
        // areas and not for one area only.
        assertTrue(Wait.until(() -> Shown.texts(review).containsAll(java.util.List.of("王讲师", "李讲师")), 5000));
        assertTrue(server.state().requestLog().contains("POST ida/v1/soundbite/query"));
    }
}
