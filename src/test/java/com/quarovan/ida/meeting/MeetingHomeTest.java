package com.quarovan.ida.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.quarovan.ida.R;
import com.quarovan.ida.Wait;
import com.quarovan.ida.ui.meeting.activity.ConventionAgendaActivity;
import com.quarovan.ida.ui.meeting.fragment.MeetingViewPagerFragment;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job: choose a meeting on the meeting tab and see its home (its module buttons), which opens the
 * agenda.
 */
@RunWith(RobolectricTestRunner.class)
public class MeetingHomeTest {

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
    public void meetingTabShowsMeetingsAndTheirHome() {
        // MenuActivity's meeting tab (its layout lacks the fragment container), hosted plainly.
        FragmentActivity menu = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        menu.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, MeetingViewPagerFragment.getInstance()).commitNow();
        assertTrue(Wait.until(() -> Shown.texts(menu).contains("2025 华人大会"), 5000));
        assertTrue(Shown.texts(menu).contains("2026 华人大会"));
        // The top meeting (2026) is selected and shows its buttons.
        assertTrue(Wait.until(() -> Shown.texts(menu).contains("会议日程"), 5000));
        assertTrue(server.state().requestLog().contains("POST ida/v1/meeting/getPageConfig"));

        View button = menu.findViewById(R.id.iv_sub);
        button.performClick();
        Intent next = shadowOf(menu.getApplication()).getNextStartedActivity();
        assertEquals(ConventionAgendaActivity.class.getName(), next.getComponent().getClassName());
    }
}
