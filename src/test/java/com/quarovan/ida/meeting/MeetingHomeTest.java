/*
 * Hosts the meeting tab's fragment in a plain FragmentActivity and checks that it lists the
 * meetings, selects the top one and shows that meeting's module buttons, each of which starts its
 * own screen. meetingTab() attaches the fragment; tapButton() polls until a view with the given
 * title is laid out, clicks the iv_sub in that title's row and pops the started intent. The last
 * two tests first add soundbites or an album to the server's seeded home data for meeting 2,
 * before the tab is built, so the fragment's first page config request already returns them.
 */
package com.quarovan.ida.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import com.quarovan.ida.R;
import com.quarovan.ida.Screens;
import com.quarovan.ida.Wait;
import com.quarovan.ida.ui.meeting.activity.ConventionAgendaActivity;
import com.quarovan.ida.ui.meeting.activity.LecturerIntroduceNewActivity;
import com.quarovan.ida.ui.meeting.activity.MeetingConsultationActivity;
import com.quarovan.ida.ui.meeting.activity.MeetingConsultationNewActivity;
import com.quarovan.ida.ui.meeting.activity.ViewBigImageActivity;
import com.quarovan.ida.ui.meeting.activity.WonderfulRecordNewActivity;
import com.quarovan.ida.ui.meeting.activity.album.AlbumListSeriesSummitNoYearActivity;
import com.quarovan.ida.ui.meeting.fragment.MeetingViewPagerFragment;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/**
 * Job: choose a meeting on the meeting tab and see its home (its module buttons), which opens the
 * agenda, the soundbites, the lecturers and the consultation (by series or for the meeting itself).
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

    private static FragmentActivity meetingTab() {
        // MenuActivity's meeting tab (its layout lacks the fragment container), hosted plainly.
        FragmentActivity menu = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its views exist by the time the method
        // returns.
        menu.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, MeetingViewPagerFragment.getInstance()).commitNow();
        return menu;
    }

    /** Taps the home button titled TITLE; returns the screen it started. */
    private static Intent tapButton(FragmentActivity menu, String title) {
        // findViewsWithText appends to this list. The poll returns true on the first non-empty
        // search, so the list holds only the matches from that search.
        ArrayList<View> found = new ArrayList<>();
        assertTrue(title, Wait.until(() -> {
            Shown.texts(menu);
            menu.getWindow().getDecorView().findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
            return !found.isEmpty();
        }, 5000));
        ((View) found.get(0).getParent()).findViewById(R.id.iv_sub).performClick();
        // getNextStartedActivity removes the intent it returns, so each tap's intent is read
        // exactly once and the next tap is checked on its own.
        return shadowOf(menu.getApplication()).getNextStartedActivity();
    }

    @Test
    public void meetingTabShowsMeetingsAndTheirHome() {
        FragmentActivity menu = meetingTab();
        assertTrue(Wait.until(() -> Shown.texts(menu).contains("2025 华人大会"), 5000));
        assertTrue(Shown.texts(menu).contains("2026 华人大会"));
        // The top meeting (2026) is selected and shows its buttons.
        assertTrue(Wait.until(() -> Shown.texts(menu).contains("会议日程"), 5000));
        assertTrue(server.state().requestLog().contains("POST ida/v1/meeting/getPageConfig"));

        // findViewById returns the first iv_sub in the tree, which belongs to the first module
        // button; that button starts the agenda screen.
        View button = menu.findViewById(R.id.iv_sub);
        button.performClick();
        Intent next = shadowOf(menu.getApplication()).getNextStartedActivity();
        assertEquals(ConventionAgendaActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void homeButtonsOpenSoundbitesLecturersAndConsultation() {
        FragmentActivity menu = meetingTab();
        // Each tapButton call pops the intent its own tap started, so the three checks in a row
        // each see a different screen.
        assertEquals(WonderfulRecordNewActivity.class.getName(), tapButton(menu, "精彩回顾").getComponent().getClassName());
        // 2026 is a series meeting (its config has a list)
        assertEquals(LecturerIntroduceNewActivity.class.getName(), tapButton(menu, "讲者介绍").getComponent().getClassName());
        assertEquals(MeetingConsultationNewActivity.class.getName(), tapButton(menu, "项目磋商").getComponent().getClassName());

        // 2025 has no series: its own consultation pages
        com.quarovan.ida.media.Ui.clickText(menu.getWindow().getDecorView(), "2025 华人大会");
        Intent consult = tapButton(menu, "会议咨询");
        assertEquals(MeetingConsultationActivity.class.getName(), consult.getComponent().getClassName());
        // The consultation screen is built from the started intent, so it gets the meeting the
        // home passed to it.
        MeetingConsultationActivity pages = Robolectric.buildActivity(MeetingConsultationActivity.class, consult).setup().get();
        assertTrue(Wait.until(() -> Shown.texts(pages).contains("签证"), 5000));
        // The second text is absent, which shows the list holds the pages for this meeting only.
        assertFalse(Shown.texts(pages).contains("住宿"));
    }

    @Test
    public void homeSoundbitesOpenFullScreen() throws Exception {
        // 2026's home with its soundbites: a pager of fragment_record_page pages
        JsonObject idaHome = server.state().seed().idaHome;
        // The seed's soundbites array is copied into meeting 2's page data as soundbiteList before
        // the tab is built.
        idaHome.getAsJsonObject("meetingPages").getAsJsonObject("2").add("soundbiteList", idaHome.get("soundbites"));
        FragmentActivity menu = meetingTab();
        assertTrue(Wait.until(() -> Shown.texts(menu).contains("会议日程"), 5000));
        // scroll the home to its soundbites row, below the buttons
        ((RecyclerView) menu.findViewById(R.id.main_pager_recycler_view)).scrollToPosition(1);
        assertTrue(Wait.until(() -> Shown.texts(menu).contains("成功来自坚持"), 5000));
        ArrayList<View> found = new ArrayList<>();
        // The first search fills index 0 and the second appends at index 1, and the indices below
        // depend on this order.
        menu.getWindow().getDecorView().findViewsWithText(found, "成功来自坚持", View.FIND_VIEWS_WITH_TEXT);
        // the shown page is marked, the next one is not
        menu.getWindow().getDecorView().findViewsWithText(found, "服务创造价值", View.FIND_VIEWS_WITH_TEXT);
        // The tv_wonderful_record colours of the shown page and the next page must differ, which
        // is how the current page is marked.
        assertNotEquals(Screens.colour(((View) found.get(1).getParent()).findViewById(R.id.tv_wonderful_record)),
                Screens.colour(((View) found.get(0).getParent()).findViewById(R.id.tv_wonderful_record)));
        ((View) found.get(0).getParent()).performClick();  // the page's root_layout
        // The click on the first page's root starts the full-screen viewer.
        Intent next = shadowOf(menu.getApplication()).getNextStartedActivity();
        assertEquals(ViewBigImageActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void wonderfulMomentAlbumShowsItsTitleAndOpensTheSeriesAlbums() {
        // An album with albumType 0 for division 2 is appended to meeting 2's albumList, so the
        // home shows a tile titled by it.
        JsonObject album = new JsonObject();
        album.addProperty("id", 91);
        album.addProperty("divisionId", 2);
        album.addProperty("title", "开幕式");
        album.addProperty("albumType", 0);
        server.state().seed().idaHome.getAsJsonObject("meetingPages").getAsJsonObject("2").getAsJsonArray("albumList").add(album);
        FragmentActivity menu = meetingTab();
        // The wait is for the section title taken from R.string.wonderful_moment, which shows the
        // album row has been bound.
        assertTrue(Wait.until(() -> Shown.texts(menu).contains(menu.getString(R.string.wonderful_moment)), 5000));
        // 2026 is a series meeting: its album tile opens the series' albums
        assertEquals(AlbumListSeriesSummitNoYearActivity.class.getName(), tapButton(menu, "开幕式").getComponent().getClassName());
    }
}
