/*
 * Tests the agenda screen, which takes its meeting from Hawk under MEETING_CONFIG rather than from
 * the Intent, so each test writes that key before building the activity. setUp starts a
 * StubServer, points PreferenceConfig at it and logs in through IdaLogin. Results are checked
 * through rendered texts, the day tabs in the RadioGroup, and whether cache_agenda was stored in
 * Hawk. One test edits the server's seed agenda between the first load and a refresh, to check
 * that the screen copes when the day being viewed disappears.
 */
package com.quarovan.ida.meeting;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.RadioGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.orhanobut.hawk.Hawk;
import com.quarovan.ida.R;
import com.quarovan.ida.Wait;
import com.quarovan.ida.media.Ui;
import com.quarovan.ida.constants.Constants;
import com.quarovan.ida.core.bean.meeting.GetMeetingConfig;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.ida.ui.meeting.activity.ConventionAgendaActivity;
import com.quarovan.stub.server.StubServer;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/**
 * Job: view a meeting's agenda by day and time slot (ConventionAgendaActivity, opened by the
 * meeting home's agenda button, which stores the meeting under MEETING_CONFIG).
 */
@RunWith(RobolectricTestRunner.class)
public class AgendaTest {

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

    private static GetMeetingConfig meeting(int id) {
        // Built by Gson from JSON that sets only id and abbreviate, so every other field keeps
        // Gson's default.
        return new Gson().fromJson("{\"id\":" + id + ",\"abbreviate\":\"m\"}", GetMeetingConfig.class);
    }

    @Test
    public void agendaShowsDaysSlotsAndSessions() {
        Hawk.put(Constants.MEETING_CONFIG, meeting(2));
        ConventionAgendaActivity agenda = Robolectric.buildActivity(ConventionAgendaActivity.class).setup().get();
        // This wait's result is not asserted. The next line repeats the check and puts all shown
        // texts in its failure message.
        Wait.until(() -> Shown.texts(agenda).containsAll(List.of("开幕致辞", "09:00 ~ 10:30", "01")), 5000);
        List<String> texts = Shown.texts(agenda);
        assertTrue(texts.toString(), texts.containsAll(List.of("开幕致辞", "09:00 ~ 10:30", "01")));
        // A successful load also leaves cache_agenda in Hawk; the unknown-meeting test expects it
        // to be absent.
        assertTrue(Hawk.contains("cache_agenda"));
    }

    @Test
    public void refreshOnALaterDayThatIsGoneShowsTheDaysLeft() {
        // Meeting 2 gets a second day, which the user opens.
        JsonArray days = server.state().seed().idaHome.getAsJsonObject("agendas").getAsJsonObject("2").getAsJsonArray("dateList");
        // The copy keeps the first day's slots but gets a new date, and its first item gets a new
        // title, so the second day can be told apart on screen.
        JsonObject second = days.get(0).deepCopy().getAsJsonObject();
        second.addProperty("date", "2026-03-02");
        second.getAsJsonArray("timeList").get(0).getAsJsonObject().getAsJsonArray("agendaList").get(0)
                .getAsJsonObject().addProperty("title", "次日议程");
        // days is the array inside the seed. The test relies on the server answering from this
        // same object, so both adding and removing here change later answers.
        days.add(second);
        Hawk.put(Constants.MEETING_CONFIG, meeting(2));
        ConventionAgendaActivity agenda = Robolectric.buildActivity(ConventionAgendaActivity.class).setup().get();
        RadioGroup tabs = agenda.findViewById(R.id.rg);
        // Two tabs appear once the answer is in; child 1 is the added day.
        assertTrue(Wait.until(() -> tabs.getChildCount() == 2, 5000));
        Ui.tap(tabs.getChildAt(1));
        assertTrue(Wait.until(() -> Shown.texts(agenda).contains("次日议程"), 5000));

        // The second day is dropped, then the user pulls the list to refresh.
        days.remove(1);
        SwipeRefreshLayout pull = agenda.findViewById(R.id.swipeLayout_listview);
        // Calls the SwipeRefreshLayout's private mListener directly, which runs the same refresh a
        // pull would, without simulating the gesture.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(pull, "mListener").onRefresh();
        // Only one tab is left and the first day's item shows, so the screen has moved off the
        // vanished day rather than keeping it.
        assertTrue(Wait.until(() -> tabs.getChildCount() == 1 && Shown.texts(agenda).contains("开幕致辞"), 5000));
        assertFalse(Shown.texts(agenda).contains("次日议程"));
    }

    @Test
    public void unknownMeetingShowsNoDays() {
        Hawk.put(Constants.MEETING_CONFIG, meeting(99));
        ConventionAgendaActivity agenda = Robolectric.buildActivity(ConventionAgendaActivity.class).setup().get();
        // 99 is unknown to the server. Ui.answered waits until a 404 answer has been handled;
        // after that neither the item nor the cache is present.
        assertTrue(Wait.until(() -> Ui.answered("404"), 8000));
        assertTrue(!Shown.texts(agenda).contains("开幕致辞") && !Hawk.contains("cache_agenda"));
    }
}
