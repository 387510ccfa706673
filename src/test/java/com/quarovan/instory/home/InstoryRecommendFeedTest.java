/*
 * Checks the home tab's recommend feed, HomeRecommendFragment, against a stub server whose seed
 * data the tests change in place. Each test builds MainActivity, polls with shows until the texts
 * from all three screen replies are on the page, then inspects texts, section visibility and list
 * sizes. reload posts the same event MainActivity uses to refresh the feed and waits for the
 * loading dialog to close. With it, the tests check that a failed reload leaves the page as it was
 * and that a reload after the server's data is emptied hides every section. Another test follows
 * an album card into the album page.
 */
package com.quarovan.instory.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quarovan.ida.R;

import com.quarovan.ida.Screens;
import com.quarovan.ida.Wait;
import com.quarovan.instory.common.data.store.UserDataStore;
import com.quarovan.instory.helper.LoginHelper;
import com.quarovan.ida.media.Ui;
import com.quarovan.instory.home.audio.AlbumDetailActivity;
import com.quarovan.instory.home.recommend.HomeRecommendFragment;
import com.quarovan.instory.home.video.VideoRequests;
import com.quarovan.instory.main.MainActivity;
import com.quarovan.instory.app.core.DataResult;
import com.quarovan.stub.server.InstorySession;
import com.quarovan.stub.server.StubServer;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.greenrobot.eventbus.EventBus;

/**
 * instory home tab, recommend feed (HomeRecommendFragment): the three screen requests
 * (index/firstScreen, index/latelyUp, index/foot) fill the page with what the server holds.
 */
@RunWith(RobolectricTestRunner.class)
public class InstoryRecommendFeedTest {

    /**
     * Stub server for one test, started in setUp and stopped in tearDown.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start(0);
        UserDataStore.setBaseUrl(server.instoryBaseUrl());
        UserDataStore.setAgreementAccepted(true);
        UserDataStore.setNotificationPrompted(true);
        InstorySession session = server.state().openInstorySession(server.state().instoryUser(2001), "test-device");
        // The login is saved before any activity is built, so the feed's first requests already
        // carry the session.
        LoginHelper.saveLogin(session.token, 1);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static boolean shows(MainActivity main, String text) {
        // Every call advances the paused main looper by 100 ms, so each poll that uses this check
        // also lets queued replies and delayed posts run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return Screens.texts(main).contains(text);
    }

    /**
     * Searches depth-first, child fragment managers included, because the feed is not guaranteed
     * to be a top-level fragment; returns null if no HomeRecommendFragment exists anywhere.
     */
    private static HomeRecommendFragment feed(List<Fragment> fragments) {
        for (Fragment f : fragments) {
            if (f instanceof HomeRecommendFragment) {
                return (HomeRecommendFragment) f;
            }
            HomeRecommendFragment inner = feed(f.getChildFragmentManager().getFragments());
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** Item count of the first list inside a section view. */
    private static int rows(View view) {
        // Uses the adapter's item count, not the laid-out children, so a list whose rows are not
        // all laid out is still counted in full.
        if (view instanceof RecyclerView) {
            return ((RecyclerView) view).getAdapter().getItemCount();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                int n = rows(((ViewGroup) view).getChildAt(i));
                if (n >= 0) {
                    return n;
                }
            }
        }
        // -1 means no list was found, so a result of 0 still tells an empty list apart from a
        // missing one.
        return -1;
    }

    /** Visibility of a view of the feed page. */
    private static int shown(MainActivity main, int id) {
        // The id is looked up only inside the feed fragment's view.
        return feed(main.getSupportFragmentManager().getFragments()).getView().findViewById(id).getVisibility();
    }

    /** Reloads the feed the way MainActivity asks it to (code 9) and waits until its loading dialog is gone. */
    private static void reload(MainActivity main) {
        EventBus.getDefault().post(new DataResult(9));
        // The latest dialog right after the post is taken to be the loading dialog; asserting that
        // it shows keeps the wait below from passing before loading has begun.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // Each poll goes through shows, so the looper keeps advancing until the dialog closes or 8
        // seconds pass.
        assertTrue(Wait.until(() -> !shows(main, "") && !loading.isShowing(), 8000));
    }

    @Test
    public void feedShowsWhatTheServerHoldsAndKeepsItWhenServerIsDown() {
        // A quotation the server holds now (not in the seed), so the page can only show it from the reply.
        JsonObject quote = server.state().seed().instoryHome.getAsJsonArray("quotations").get(0).getAsJsonObject();
        quote.addProperty("content", "Less, but better.");
        // A video the user read, which the server records in the learning history.
        VideoRequests.fetchVideoById(403).blockingFirst();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        // Each screen comes in its own reply (index/firstScreen, index/latelyUp, index/foot): wait for all three.
        assertTrue(Wait.until(() -> shows(main, "Less, but better.") && shows(main, "Your report") && shows(main, "Video lesson one"), 8000));
        List<String> texts = Screens.texts(main);
        // First screen: area buttons, the caller's newest message and learning history.
        assertTrue(texts.containsAll(Arrays.asList("IDA", "Courses", "Your report", "Knowledge video")));
        assertEquals(View.VISIBLE, shown(main, R.id.llBanner));
        // Second screen: newest course, audio album and video.
        assertTrue(texts.containsAll(Arrays.asList("Global IDA course", "Closing skills", "Video lesson one")));
        // Both albums the server holds are in the list (Robolectric lays out only the first row).
        assertEquals(2, rows(feed(main.getSupportFragmentManager().getFragments()).getView().findViewById(R.id.historyAudioView)));
        // Footer: video knowledge and audio columns.
        assertTrue(texts.containsAll(Arrays.asList("Knowledge", "Mindset")));
        assertFalse(texts.contains("Design is thinking made visual."));

        // Server down: the loading ends on the error and the page keeps what it showed.
        server.stop();
        reload(main);
        // The texts from the earlier replies are still on the page after the failure.
        assertTrue(Screens.texts(main).containsAll(Arrays.asList("Less, but better.", "Global IDA course", "IDA")));
    }

    @Test
    public void albumCardOpensThatAlbumWithItsTracks() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(Wait.until(() -> shows(main, "Closing skills"), 8000));
        // Drains every launch already queued so that the next started intent is the one from the
        // click.
        while (Ui.nextStarted(main) != null) { }
        Ui.clickText(main.getWindow().getDecorView(), "Closing skills");
        Intent next = Ui.nextStarted(main);
        assertEquals(AlbumDetailActivity.class.getName(), next.getComponent().getClassName());
        AlbumDetailActivity album = Robolectric.buildActivity(AlbumDetailActivity.class, next).setup().get();
        // The detail model stays null until the album's reply has been handled.
        assertTrue(Wait.until(() -> album.getDetailModel() != null, 5000));
        assertEquals("Track A", album.getDetailModel().getAudios().get(0).getTitle());
    }

    @Test
    public void refreshAfterServerEmptiesFeedHidesEverySection() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first load is wholly in (all three replies) before the server empties its data.
        assertTrue(Wait.until(() -> shows(main, "Mindset") && shows(main, "Your report") && shows(main, "Video lesson one"), 8000));

        // Emptying these arrays in the seed makes the server's next replies carry no items for any
        // section; the album lists live in the media seed and are emptied as well.
        JsonObject catalog = server.state().seed().instoryHome;
        for (String key : new String[] {"banners", "buttons", "courses", "videos", "quotations",
                "videoCategories", "messages"}) {
            catalog.add(key, new JsonArray());
        }
        server.state().seed().media.add("albums", new JsonArray());
        server.state().seed().media.add("albumCategories", new JsonArray());
        reload(main);
        // The first screen ends the loading; the next two follow it.
        int[] sections = {R.id.llBanner, R.id.rvAreaButton, R.id.llNotification, R.id.historyStudyView,
                R.id.historyAudioView, R.id.historyVideoView, R.id.globalIDAView, R.id.quotationsView,
                R.id.videoKnowledgeView, R.id.audioColumnView};
        // The footer text must be gone as well as every section hidden, because the last two
        // replies arrive after the loading has ended.
        assertTrue(Wait.until(() -> !shows(main, "Mindset")
                && Arrays.stream(sections).allMatch(id -> shown(main, id) == View.GONE), 8000));
        // The newest course, shown before the refresh, must no longer be listed.
        assertFalse(Screens.texts(main).contains("Global IDA course"));
    }
}
