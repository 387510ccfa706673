package com.quarovan.ida.meeting;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.Gson;
import com.quarovan.ida.Wait;
import com.quarovan.ida.core.bean.meeting.GetMeetingConfig;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.ida.ui.meeting.activity.MeetingConsultationNewActivity;
import com.quarovan.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job: read the meeting consultation pages (MeetingConsultationNewActivity: one tab per summit of
 * the meeting, v1/meeting/allSummit; each tab's pages by title, v1/meetingConsultation/list).
 */
@RunWith(RobolectricTestRunner.class)
public class ConsultationTest {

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

    private static MeetingConsultationNewActivity open(int divisionId) {
        GetMeetingConfig meeting = new Gson().fromJson("{\"id\":" + divisionId + ",\"divisionId\":" + divisionId + "}", GetMeetingConfig.class);
        return Robolectric.buildActivity(MeetingConsultationNewActivity.class, new Intent().putExtra("param1", meeting)).setup().get();
    }

    @Test
    public void summitTabsShowTheirConsultationPages() {
        MeetingConsultationNewActivity consult = open(2);
        assertTrue(Wait.until(() -> Shown.texts(consult).contains("交通"), 5000));
        assertTrue(Shown.texts(consult).toString(), Shown.texts(consult).contains("主峰会"));
        assertTrue(server.state().requestLog().contains("POST ida/v1/meetingConsultation/list"));
    }

    @Test
    public void unknownMeetingShowsNoTabs() {
        MeetingConsultationNewActivity consult = open(99);
        assertTrue(Wait.until(() -> server.state().requestLog().contains("POST ida/v1/meeting/allSummit"), 5000));
        Wait.until(() -> false, 500);
        assertFalse(Shown.texts(consult).contains("主峰会"));
        assertFalse(server.state().requestLog().contains("POST ida/v1/meetingConsultation/list"));
    }
}
