/*
 * Tests the consultation screens against a StubServer with a logged-in user. The consultation
 * screen first asks for the meeting's summits, then the page list for each summit tab. The
 * unknown-meeting test shows that the second request is never sent when the first brings no
 * summits. The agreement test reads the URL a WebView was told to load. It changes the stored
 * login's areaId in Hawk between two openings to show that the chosen page follows the user's
 * area.
 */
package com.quarovan.ida.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;
import com.quarovan.ida.Model.LoginResponse;
import com.quarovan.ida.Model.UserModle;
import com.quarovan.ida.R;
import com.quarovan.ida.Wait;
import com.quarovan.ida.media.Ui;
import com.quarovan.ida.constants.Constants;
import com.quarovan.ida.core.bean.meeting.GetMeetingConfig;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.ida.ui.idaApply.activity.AgreementActivity;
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
 * One page by id is the IDA application agreement (AgreementActivity, v1/meetingConsultation/getById).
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
        // id and divisionId both carry the same value, and the config goes in as param1.
        GetMeetingConfig meeting = new Gson().fromJson("{\"id\":" + divisionId + ",\"divisionId\":" + divisionId + "}", GetMeetingConfig.class);
        return Robolectric.buildActivity(MeetingConsultationNewActivity.class, new Intent().putExtra("param1", meeting)).setup().get();
    }

    @Test
    public void summitTabsShowTheirConsultationPages() {
        MeetingConsultationNewActivity consult = open(2);
        // A page title on screen implies that both the summits and a page list have answered. The
        // tab name is then checked, with the full text list as the failure message.
        assertTrue(Wait.until(() -> Shown.texts(consult).contains("交通"), 5000));
        assertTrue(Shown.texts(consult).toString(), Shown.texts(consult).contains("主峰会"));
        assertTrue(server.state().requestLog().contains("POST ida/v1/meetingConsultation/list"));
    }

    @Test
    public void unknownMeetingShowsNoTabs() {
        MeetingConsultationNewActivity consult = open(99);
        // The screen's loading dialog goes down with the summits' answer.
        assertTrue(Wait.until(() -> Ui.loaded(consult), 8000));
        assertFalse(Shown.texts(consult).contains("主峰会"));
        // No summit means no tab, so no page list is ever requested.
        assertFalse(server.state().requestLog().contains("POST ida/v1/meetingConsultation/list"));
    }

    private static String agreementUrl() {
        // UserModle.getInstance(true) goes in as param1, but the page loaded depends on the login
        // stored in Hawk, as the second opening shows.
        AgreementActivity page = Robolectric.buildActivity(AgreementActivity.class,
                new Intent().putExtra("param1", UserModle.getInstance(true))).setup().get();
        WebView web = page.findViewById(R.id.webview_agreement);
        // The shadow records loadUrl calls without rendering. Polling until one is recorded waits
        // for the page id to arrive from the server.
        assertTrue(Wait.until(() -> shadowOf(web).getLastLoadedUrl() != null, 5000));
        return shadowOf(web).getLastLoadedUrl();
    }

    @Test
    public void applicationAgreementIsTheConsultationPageOfTheUsersArea() {
        assertEquals("https://www.example.com/agreement/21", agreementUrl());
        // The stored login is read, its user's areaId is set to 16, and it is written back. The
        // next opening then loads a different agreement, 20 instead of 21.
        LoginResponse login = Hawk.get(Constants.LOGIN_RESPONSE);
        login.appUser.areaId = 16;
        Hawk.put(Constants.LOGIN_RESPONSE, login);
        assertEquals("https://www.example.com/agreement/20", agreementUrl());
    }
}
