package com.quarovan.ida.meeting;

import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;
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
        return new Gson().fromJson("{\"id\":" + id + ",\"abbreviate\":\"m\"}", GetMeetingConfig.class);
    }

    @Test
    public void agendaShowsDaysSlotsAndSessions() {
        Hawk.put(Constants.MEETING_CONFIG, meeting(2));
        ConventionAgendaActivity agenda = Robolectric.buildActivity(ConventionAgendaActivity.class).setup().get();
        Wait.until(() -> Shown.texts(agenda).containsAll(List.of("开幕致辞", "09:00 ~ 10:30", "01")), 5000);
        List<String> texts = Shown.texts(agenda);
        assertTrue(texts.toString(), texts.containsAll(List.of("开幕致辞", "09:00 ~ 10:30", "01")));
        assertTrue(Hawk.contains("cache_agenda"));
    }

    @Test
    public void unknownMeetingShowsNoDays() {
        Hawk.put(Constants.MEETING_CONFIG, meeting(99));
        ConventionAgendaActivity agenda = Robolectric.buildActivity(ConventionAgendaActivity.class).setup().get();
        assertTrue(Wait.until(() -> Ui.answered("404"), 8000));
        assertTrue(!Shown.texts(agenda).contains("开幕致辞") && !Hawk.contains("cache_agenda"));
    }
}
