/*
 * Tests the video columns screen against a per-test StubServer. The screen builds one ViewPager
 * page per column from video/getConfig and preselects the page of the column id it was given. Each
 * page then asks video/list for its own videos. Checks read the pager adapter, the server's
 * request log and the rendered texts. The last test stops the server before opening the screen to
 * reach the error path.
 */
package com.quarovan.ida.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import java.util.List;


import androidx.viewpager.widget.ViewPager;



import com.quarovan.ida.R;
import com.quarovan.ida.Wait;
import com.quarovan.ida.activity.LecturerVideoDetailActivity;
import com.quarovan.ida.core.bean.main.home.VideoDetailMoudle;
import com.quarovan.ida.contract.video.VideoListDetailActivity;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * ida: the video columns as tabs (video/getConfig), each column's videos (video/list).
 */
@RunWith(RobolectricTestRunner.class)
public class VideoColumnsTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start(0);
        PreferenceConfig.setServerUrl(server.idaBaseUrl());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private VideoListDetailActivity columns(int columnId) {
        // The column id goes in as an int under param1. 22 is a seeded column; 0 is used only
        // while the server is down.
        return Ui.open(VideoListDetailActivity.class, new Intent().putExtra("param1", columnId));
    }

    @Test
    public void columnsBecomeTabsAndTheAskedColumnIsPreselected() {
        VideoListDetailActivity screen = columns(22);
        ViewPager pager = screen.findViewById(R.id.viewpager);
        // The adapter appears only after the config answer, so the wait checks both that it is
        // non-null and that it has 2 pages.
        assertTrue(Wait.until(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2, 5000));
        assertEquals("Sales skills", pager.getAdapter().getPageTitle(0));
        assertEquals("Summit talks", pager.getAdapter().getPageTitle(1));
        assertEquals(1, pager.getCurrentItem());               // the asked column id 22 is the second tab

        // each column page asks for its own videos
        assertTrue(Wait.until(() -> server.state().requestLog().stream().filter(l -> l.contains("video/list")).count() == 2, 5000));
        // and the shown column lists the server's videos of column 22 (the pager keeps its neighbour 21 too)
        assertTrue(Wait.until(() -> Ui.shown(screen).containsAll(List.of("Summit keynote", "Keynote", "Opening a talk")), 8000));
    }

    @Test
    public void titleTapOpensTheVideoDetail() {
        VideoListDetailActivity screen = columns(22);
        assertTrue(Wait.until(() -> Ui.shown(screen).contains("Summit keynote"), 5000));
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches by case-insensitive substring, so both the row title and
        // the player's title are found.
        screen.getWindow().getDecorView().findViewsWithText(found, "Summit keynote", View.FIND_VIEWS_WITH_TEXT);
        found.stream().filter(v -> v.getId() == R.id.tv_video_title).findFirst().get().performClick();  // the row's title, not the player's
        Intent next = Ui.nextStarted(screen);
        assertEquals(LecturerVideoDetailActivity.class.getName(), next.getComponent().getClassName());
        // param1 carries the tapped row's own record, so the detail screen opens that video.
        assertEquals("Summit keynote", ((VideoDetailMoudle.RecordsBean) next.getSerializableExtra("param1")).getTitle());
    }

    @Test
    public void serverDownShowsServerError() {
        // Stopped before the screen opens, so the first request fails and the screen must show
        // error_server as a toast.
        server.stop();
        VideoListDetailActivity screen = columns(0);
        String error = screen.getString(R.string.error_server);
        assertTrue(Wait.until(() -> error.equals(Toasts.last()), 8000));
    }
}
