package com.quarovan.ida.meeting;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.Gson;
import com.quarovan.ida.Wait;
import com.quarovan.ida.core.bean.meeting.GetMeetingConfig;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.ida.ui.meeting.activity.LecturerIntroduceActivity1;
import com.quarovan.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job: browse a meeting's lecturers by area (LecturerIntroduceActivity1, opened by the meeting
 * home's lecturer button with the meeting config).
 */
@RunWith(RobolectricTestRunner.class)
public class LecturersTest {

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

    @Test
    public void areasTabsListTheMeetingsLecturers() {
        GetMeetingConfig meeting = new Gson().fromJson("{\"id\":2,\"abbreviate\":\"m\"}", GetMeetingConfig.class);
        LecturerIntroduceActivity1 screen = Robolectric.buildActivity(LecturerIntroduceActivity1.class,
                new Intent().putExtra("param1", meeting)).setup().get();
        assertTrue(Wait.until(() -> Shown.texts(screen).contains("马来西亚"), 5000));
        assertTrue(Wait.until(() -> Shown.texts(screen).contains("王讲师"), 5000));
        assertTrue(Shown.texts(screen).toString(), Shown.texts(screen).contains("李讲师"));
        assertTrue(server.state().requestLog().contains("POST ida/v1/lecturer/listBySummit"));
    }
}
