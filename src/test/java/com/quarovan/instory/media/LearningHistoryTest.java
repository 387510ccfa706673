/*
 * Checks the learning history screen against a signed-in StubServer session: reading a video's
 * detail through VideoRequests records it, and the history groups the records under the today
 * heading, newest first. The helper history waits for a new contentLearningHistory/queryData
 * request in the server log and then for the screen's groups to fill. requests counts those log
 * lines, so a later page's request can be told apart from the first. The server clock is advanced
 * between reads so that each video gets a later time.
 */
package com.quarovan.instory.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quarovan.instory.R;
import com.quarovan.instory.app.repository.model.AVModel;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarovan.ida.ticket.IdaTickets;
import com.quarovan.instory.home.video.AVHistoryListActivity;
import com.quarovan.instory.home.video.VideoDetailActivity;
import com.quarovan.instory.home.video.VideoRequests;
import com.quarovan.ida.Wait;
import com.quarovan.instory.mine.SignedIn;
import com.quarovan.stub.server.StubServer;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/**
 * instory: my learning history (a video read shows first, under "today").
 */
@RunWith(RobolectricTestRunner.class)
public class LearningHistoryTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // A signed-in user (the login screens have their own tests): the session the server opened.
        server = SignedIn.start();
    }

    @After
    public void tearDown() {
        // Each test starts its own signed-in server, so stopping it keeps one test's reads out of
        // the next.
        server.stop();
    }

    private List<AVModel> history() {
        return history(Robolectric.buildActivity(AVHistoryListActivity.class).setup().get());
    }

    private List<AVModel> history(AVHistoryListActivity screen) {
        // The count is taken before waiting; if the screen has already sent its request, this wait
        // just runs out and the next one still waits for data.
        long before = requests();
        Wait.until(() -> requests() > before, 5000);
        // Neither wait is asserted, so an empty history gives an empty list once the 8000 ms have
        // passed, which the first test relies on.
        Wait.until(() -> !screen.getAvModels().isEmpty(), 8000);
        return screen.getAvModels();
    }

    private long requests() {
        // Counts the log lines for the history query, whatever page they asked for.
        return server.state().requestLog().stream().filter(l -> l.contains("contentLearningHistory/queryData")).count();
    }

    @Test
    public void readVideosShowNewestFirstUnderToday() {
        // No video has been read yet, so the first history must be empty.
        assertTrue(history().isEmpty());

        // Reading a video's detail (as the video screens do) puts it in the history.
        assertEquals(401L, (long) VideoRequests.fetchVideoById(401).blockingFirst().data.getId());
        // A 1000 ms step puts the read of 402 after that of 401, so 402 must be listed first.
        server.state().advanceClock(1000);
        VideoRequests.fetchVideoById(402).blockingFirst();

        List<AVModel> groups = history();
        // Both reads fall within the same day, so there is one group, headed by the app_video11
        // string.
        assertEquals(1, groups.size());
        AVModel today = groups.get(0);
        assertEquals(org.robolectric.RuntimeEnvironment.getApplication().getString(R.string.app_video11), today.getTime());
        assertEquals(402L, today.getList().get(0).getContentId());
        assertEquals(401L, today.getList().get(1).getContentId());
    }

    @Test
    public void eachReadVideoHasItsOwnRowAndATapOpensThatVideo() {
        VideoRequests.fetchVideoById(401).blockingFirst();
        server.state().advanceClock(1000);
        VideoRequests.fetchVideoById(402).blockingFirst();
        AVHistoryListActivity screen = Robolectric.buildActivity(AVHistoryListActivity.class).setup().get();
        history(screen);

        RecyclerView list = screen.findViewById(R.id.recycler_my_ticket);
        // The list has one row per read video, not one per group: two rows here.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(screen.getString(R.string.app_video11),
                ((TextView) IdaTickets.row(list, 0).findViewById(R.id.tv_last_video)).getText().toString());
        // Row 1 is the older read, video 401, and tapping it must start the detail screen with 401
        // as param1.
        IdaTickets.row(list, 1).performClick();
        // IdaTickets.next is given up to 8000 ms to return the next started intent.
        Intent detail = IdaTickets.next(8000);
        assertEquals(VideoDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(401L, detail.getSerializableExtra("param1"));
    }

    @Test
    public void theNextPageIsAddedBelowTheRowsShown() {
        VideoRequests.fetchVideoById(401).blockingFirst();
        server.state().advanceClock(1000);
        VideoRequests.fetchVideoById(402).blockingFirst();
        server.state().advanceClock(1000);
        VideoRequests.fetchVideoById(403).blockingFirst();
        // Two videos a page, so the three read videos take two pages.
        ActivityController<AVHistoryListActivity> controller = Robolectric.buildActivity(AVHistoryListActivity.class);
        // pageSize is set on the instance before setup, so the very first request already asks for
        // two; the first page then holds 403 and 402.
        ReflectionHelpers.setField(controller.get(), "pageSize", 2);
        AVHistoryListActivity screen = controller.setup().get();
        history(screen);
        RecyclerView list = screen.findViewById(R.id.recycler_my_ticket);
        assertTrue(Wait.until(() -> list.getAdapter().getItemCount() == 2, 5000));

        long before = requests();
        // onLoadMore with null asks for the next page; its request shows as a rise in the log
        // count.
        screen.onLoadMore(null);
        assertTrue(Wait.until(() -> requests() > before, 5000));
        assertTrue(Wait.until(() -> list.getAdapter().getItemCount() == 3, 8000));
        List<AVModel> groups = screen.getAvModels();
        assertEquals(1, groups.size());
        // The third read joins the same today group below the first two, so the group keeps 403,
        // 402 and 401 in that order.
        assertEquals(403L, groups.get(0).getList().get(0).getContentId());
        assertEquals(402L, groups.get(0).getList().get(1).getContentId());
        assertEquals(401L, groups.get(0).getList().get(2).getContentId());
    }
}
