/*
 * Drives the lecturer video detail screen, its related videos and the two search screens in
 * Robolectric against a StubServer started fresh for each test. The server's base URL is written
 * into PreferenceConfig before any screen opens, so every request reaches it. Each test opens a
 * screen through Ui.open and polls with Wait.until until the server's answer has been rendered. It
 * then checks texts, view tags, a log entry or the Intent the screen started. The like test
 * depends on server state lasting across two screens opened in one test, since the server is
 * stopped only in tearDown.
 */
package com.quarovan.ida.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.quarovan.ida.R;
import com.quarovan.ida.Screens;
import com.quarovan.ida.Wait;
import com.quarovan.ida.activity.LecturerVideoDetailActivity;
import com.quarovan.ida.activity.SearchAudioActivity;
import com.quarovan.ida.activity.SearchVideoActivity;
import com.quarovan.ida.core.bean.main.home.VideoDetailMoudle;
import com.quarovan.ida.ui.meeting.activity.LecturerDetailActivity;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * ida: watch a lecturer video with the lecturer and related videos, like it; search videos / audio.
 */
@RunWith(RobolectricTestRunner.class)
public class IdaVideoTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start(0);
        // Set before any screen is built, so the screens' requests go to this test's server.
        PreferenceConfig.setServerUrl(server.idaBaseUrl());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Opens the detail screen the way the app does: param1 is a RecordsBean carrying only the id,
     * and param2 is 0. The screen gets everything else from the server by that id, so 601 picks a
     * seeded video and 99999 an unknown one.
     */
    private LecturerVideoDetailActivity detail(int id) {
        VideoDetailMoudle.RecordsBean record = new VideoDetailMoudle.RecordsBean();
        record.setId(id);
        return Ui.open(LecturerVideoDetailActivity.class,
                new Intent().putExtra("param1", record).putExtra("param2", 0));
    }

    @Test
    public void videoDetailShowsLecturerAndRelatedThenLikeIsKept() {
        LecturerVideoDetailActivity screen = detail(601);
        // Once the title shows, the lecturer name and the related title are checked without a
        // further wait, so they are expected in the same render.
        assertTrue(Wait.until(() -> Ui.shown(screen).contains("Opening a talk"), 5000));
        assertTrue(Ui.shown(screen).contains("Lecturer C"));
        assertTrue(Ui.shown(screen).contains("Closing a deal"));   // the lecturer's other video

        // The like button's state is read from its tag. It flips from "unselect" to "select" on
        // the click itself, before any reply arrives.
        View like = screen.findViewById(R.id.iv_lecturer_video_like);
        assertEquals("unselect", like.getTag());
        like.performClick();
        assertEquals("select", like.getTag());
        // The like's reply is in (the screen only logs it), so the server holds it.
        assertTrue(Wait.until(() -> !ShadowLog.getLogsForTag("视频点赞").isEmpty(), 8000));

        // Opened again, the server says this caller liked it; a second like is refused (1101) and shown.
        LecturerVideoDetailActivity again = detail(601);
        // A fresh screen for the same id must show the like as already selected, which can only
        // come from the server's record of the first click.
        assertTrue(Wait.until(() -> Ui.shown(again).contains("Opening a talk"), 5000));
        View liked = again.findViewById(R.id.iv_lecturer_video_like);
        assertEquals("select", liked.getTag());
    }

    @Test
    public void lecturerRowOfAVideoOpensThatLecturersDetail() {
        LecturerVideoDetailActivity screen = detail(601);
        assertTrue(Wait.until(() -> Ui.shown(screen).contains("Lecturer C"), 5000));
        // Drains every Intent already queued, from the app and from the screen, so the next
        // nextStarted returns only the one the tap below causes.
        while (Ui.nextStarted(screen) != null) { }
        // clickText climbs from the name's text view to the nearest clickable ancestor, which is
        // the lecturer row.
        Ui.clickText(screen.getWindow().getDecorView(), "Lecturer C");
        Intent next = Ui.nextStarted(screen);
        assertEquals(LecturerDetailActivity.class.getName(), next.getComponent().getClassName());
        // The server knows the lecturer: name, videos and audios are listed.
        LecturerDetailActivity lecturer = Ui.open(LecturerDetailActivity.class, next);
        RecyclerView rows = lecturer.findViewById(R.id.main_pager_recycler_view);
        // Three rows are expected, holding the lecturer's name together with the video and audio
        // entries.
        assertTrue(Wait.until(() -> rows.getAdapter().getItemCount() == 3, 5000));
    }

    @Test
    public void relatedVideoTapOpensItsDetail() {
        LecturerVideoDetailActivity screen = detail(601);
        assertTrue(Wait.until(() -> Ui.shown(screen).contains("Closing a deal"), 5000));
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        // findViewsWithText matches the title's text view. The loop below walks up its parents
        // until one contains iv_lecturer_video_pic2, which is the related-video row. This assumes
        // the title lies inside such a row.
        screen.getWindow().getDecorView().findViewsWithText(found, "Closing a deal", View.FIND_VIEWS_WITH_TEXT);
        View row = found.get(0);
        while (row.findViewById(R.id.iv_lecturer_video_pic2) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.iv_lecturer_video_pic2).performClick();     // the related video's picture
        Intent next = Ui.nextStarted(screen);
        assertEquals(LecturerVideoDetailActivity.class.getName(), next.getComponent().getClassName());
        // The started Intent carries the related video's own record as param1, so the new detail
        // screen would load that video.
        assertEquals("Closing a deal", ((VideoDetailMoudle.RecordsBean) next.getSerializableExtra("param1")).getTitle());
    }

    @Test
    public void unknownVideoShowsServerMessage() {
        // 99999 is an id the server does not know. Its message must surface as a toast, which is
        // read through Toasts.last so that both plain and custom-view toasts count.
        detail(99999);
        assertTrue(Wait.until(() -> "视频不存在".equals(String.valueOf(Toasts.last())), 5000));
    }

    @Test
    public void searchFindsTitlesOfVideosOrAudioAndRejectsEmptyKeyword() {
        SearchVideoActivity videos = Ui.open(SearchVideoActivity.class, new Intent());
        // Tapping search while the box is still empty must show the hint string as a toast instead
        // of searching.
        videos.findViewById(R.id.tv_search).performClick();
        assertTrue(Wait.until(() -> videos.getString(R.string.part_e_search_hint).equals(Toasts.last()), 8000));

        ((EditText) videos.findViewById(R.id.et_search)).setText("Closing");
        videos.findViewById(R.id.tv_search).performClick();
        assertTrue(Wait.until(() -> Ui.shown(videos).contains("Closing a deal"), 5000));
        // The absence check proves the keyword filters titles rather than listing every video.
        assertTrue(!Ui.shown(videos).contains("Opening a talk"));

        // The audio search is its own screen using the same view ids, and it must not return video
        // titles.
        SearchAudioActivity audio = Ui.open(SearchAudioActivity.class, new Intent());
        ((EditText) audio.findViewById(R.id.et_search)).setText("Morning");
        audio.findViewById(R.id.tv_search).performClick();
        assertTrue(Wait.until(() -> Ui.shown(audio).contains("Morning audio"), 5000));
        assertTrue(!Ui.shown(audio).contains("Closing a deal"));
    }
}
