/*
 * Drives the audio screens under Robolectric against a stub server that each test starts and whose
 * base URL it stores before opening any screen. Tests open a lecturer's audio list and wait for
 * its rows. They then tap through to the detail, an excerpt's page or the like button, and check
 * the next started intent or the server's request log. Other tests reroute the list request or
 * stop the server to see how a failed page or a down server shows. tearDown stops each test's
 * server.
 */
package com.quarovan.ida.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.google.gson.JsonObject;
import com.quarovan.ida.R;
import com.quarovan.ida.Screens;
import com.quarovan.ida.Wait;
import com.quarovan.ida.activity.AudioDetailActivity;
import com.quarovan.ida.activity.AudioListActivity;
import com.quarovan.ida.activity.LecturerAudioListActivity;
import com.quarovan.ida.activity.MenuActivity;
import com.quarovan.ida.activity.Webview2Activity;
import com.quarovan.ida.Model.ShareModel;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.core.bean.meeting.lecturerDetail.LecturerDetailModule;
import com.quarovan.ida.core.bean.meeting.LecturerListModule;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.ida.ui.mainpager.fragment.HomeAudioNewFragment;
import com.quarovan.ida.ui.video.VideoViewPagerFragment;
import com.quarovan.stub.server.Reply;
import com.quarovan.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * ida: a lecturer's audio list (like it), then the audio's introduction and excerpts;
 * the home audio tab's "all" opens the audio columns as tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class IdaAudioTest {

    /**
     * A fresh server per test; its state() holds the request log that the counting checks read.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start(0);
        // Set before any screen opens, so every request the screens make reaches this stub.
        PreferenceConfig.setServerUrl(server.idaBaseUrl());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Opens the lecturer audio list with a lecturer named "Lecturer C" as param1 and a detail as
     * param2. The detail is parsed from JSON, so only its id (7) is set.
     */
    private LecturerAudioListActivity lecturerAudio() {
        LecturerListModule.RecordsEntity lecturer = new LecturerListModule.RecordsEntity();
        lecturer.lecturerName = "Lecturer C";
        LecturerDetailModule detail = new com.google.gson.Gson().fromJson("{\"id\":7}", LecturerDetailModule.class);
        return Ui.open(LecturerAudioListActivity.class,
                new Intent().putExtra("param1", lecturer).putExtra("param2", detail));
    }

    /**
     * Counts every logged request line that contains audio/thumbUp, so each like the app sends
     * adds exactly one.
     */
    private long likes() {
        return server.state().requestLog().stream().filter(l -> l.contains("audio/thumbUp")).count();
    }

    /**
     * Checks that tapping a row starts AudioDetailActivity. The detail is opened from that same
     * intent, so it loads the tapped audio and must show its lecturer and both excerpts.
     */
    @Test
    public void lecturerAudioListThenIntroductionAndExcerpts() {
        LecturerAudioListActivity list = lecturerAudio();
        // Rows load asynchronously, so the title is polled for up to 5 s rather than asserted at
        // once.
        assertTrue(Wait.until(() -> Ui.shown(list).contains("Morning audio"), 5000));
        Ui.clickText(list.findViewById(R.id.recyclerview), "Morning audio");
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(AudioDetailActivity.class.getName(), next.getComponent().getClassName());

        AudioDetailActivity detail = Ui.open(AudioDetailActivity.class, next);
        assertTrue(Wait.until(() -> Ui.shown(detail).contains("Lecturer C"), 5000));
        // Excerpts may arrive after the lecturer name, so they get their own wait. Once "Part one"
        // shows, "Part two" is checked directly.
        assertTrue(Wait.until(() -> Ui.shown(detail).contains("Part one"), 5000));
        assertTrue(Ui.shown(detail).contains("Part two"));
    }

    /**
     * One audio is below the page size of 15, so laying the list out again at its end must not
     * send a second POST to audio/list.
     */
    @Test
    public void shortListAsksForNoPageAgainAtItsEnd() {
        LecturerAudioListActivity list = lecturerAudio();
        assertTrue(Wait.until(() -> Ui.shown(list).contains("Morning audio"), 5000));
        // one audio, less than a page of 15: the list's end (laid out again) asks for no page again
        Ui.shown(list);
        // The condition never holds, so this just lets 500 ms pass, giving any stray page request
        // time to reach the log.
        Wait.until(() -> false, 500);
        // Compares whole log lines, so only exact "POST ida/v1/audio/list" entries count.
        assertEquals(1, server.state().requestLog().stream().filter("POST ida/v1/audio/list"::equals).count());
    }

    @Test
    public void loadMoreAnsweredWithAnHttpErrorFails() {
        LecturerAudioListActivity list = lecturerAudio();
        assertTrue(Wait.until(() -> Ui.shown(list).contains("Morning audio"), 5000));
        // Rerouted after the first page has loaded, so only the next-page request gets the 500
        // with an empty JSON object.
        server.route("POST", StubServer.IDA + "v1/audio/list", r -> Reply.json(500, new JsonObject()));
        // the list's end asks for the next page: the error (no body) fails it and keeps the rows
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) list.findViewById(R.id.recyclerview)).getAdapter();
        // Puts the adapter's load-more module into loading, which asks for the next page without
        // scrolling.
        adapter.getLoadMoreModule().loadMoreToLoading();
        // The status must become Fail, and the first page's row must still show afterwards.
        assertTrue(Wait.until(() -> adapter.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.Fail, 5000));
        assertTrue(Ui.shown(list).contains("Morning audio"));
    }

    /**
     * Tapping an excerpt on the detail must start Webview2Activity with a ShareModel whose title
     * is the excerpt's text.
     */
    @Test
    public void chapterTapOpensItsPage() {
        LecturerAudioListActivity list = lecturerAudio();
        assertTrue(Wait.until(() -> Ui.shown(list).contains("Morning audio"), 5000));
        Ui.clickText(list.findViewById(R.id.recyclerview), "Morning audio");
        AudioDetailActivity detail = Ui.open(AudioDetailActivity.class, shadowOf(list).getNextStartedActivity());
        assertTrue(Wait.until(() -> Ui.shown(detail).contains("Part one"), 5000));
        Ui.clickText(detail.getWindow().getDecorView(), "Part one");
        Intent page = Ui.nextStarted(detail);
        assertEquals(Webview2Activity.class.getName(), page.getComponent().getClassName());
        assertEquals("Part one", ((ShareModel) page.getSerializableExtra("param1")).getTitle());
    }

    /**
     * The like button's tag shows its state. Logged out, a tap leaves it unselect and sends
     * nothing. Logged in, it turns select, reaches the server exactly once and is kept in the
     * row's data.
     */
    @Test
    public void likeNeedsLoginAndCountsOnce() throws Exception {
        LecturerAudioListActivity list = lecturerAudio();
        assertTrue(Wait.until(() -> Ui.shown(list).contains("Morning audio"), 5000));
        View like = list.findViewById(R.id.iv_audio_like);
        like.performClick();               // logged out: nothing is sent
        assertEquals("unselect", like.getTag());
        // 300 ms lets any stray request land before the count is checked.
        Wait.until(() -> false, 300);
        assertEquals(0, likes());

        Retrofits.login();
        like.performClick();
        assertEquals("select", like.getTag());
        // The like's reply is in (the row only logs it), so the server holds it.
        assertTrue(Wait.until(() -> !ShadowLog.getLogsForTag("音频列表点赞").isEmpty(), 8000));
        assertEquals(1, likes());
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        // A new holder bound to position 0 reads the like from the item's data, not from the
        // tapped view, so this proves the item itself was marked.
        RecyclerView.ViewHolder again = rows.getAdapter().createViewHolder(rows, rows.getAdapter().getItemViewType(0));
        rows.getAdapter().bindViewHolder(again, 0);                      // the row bound again stays liked
        assertEquals("select", again.itemView.findViewById(R.id.iv_audio_like).getTag());

        // The server kept it: the same user's second like is refused with 1101.
        assertEquals("1101", ServiceGenerager.createService()
                .audioThumbUp(IdaParams.getVideoDetailReadNumberRecordParams(701)).execute().body().code);
    }

    /**
     * MenuActivity opened with param1 2 lands on the video tab. Its audio page's "all" must start
     * AudioListActivity, which shows two columns as tabs and selects the column the home page
     * showed.
     */
    @Test
    public void homeAudioAllOpensTheColumnsAsTabsOnItsColumn() {
        // the audio page of the video tab (MenuActivity started on tab 2)
        MenuActivity menu = Ui.open(MenuActivity.class, new Intent().putExtra("param1", 2));
        assertTrue(Wait.until(() -> Ui.shown(menu).contains("Daily audio"), 8000));
        Fragment videoTab = menu.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof VideoViewPagerFragment).findFirst().get();
        // The video tab's row (video / audio) reads on its light background, the chosen one apart.
        assertTrue(Screens.readableTabs(videoTab.getView().findViewById(R.id.tab_layout)));
        Fragment audio = videoTab.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeAudioNewFragment).findFirst().get();
        // Drains the intents queued during startup, so the next one read is the tap's.
        while (Ui.nextStarted(menu) != null) { }
        Ui.clickText(audio.getView(), menu.getString(R.string.all));
        Intent next = Ui.nextStarted(menu);
        assertEquals(AudioListActivity.class.getName(), next.getComponent().getClassName());

        AudioListActivity columns = Ui.open(AudioListActivity.class, next);
        ViewPager pager = columns.findViewById(R.id.viewpager);
        // The pager's adapter is set only after the columns arrive, so the test waits for an
        // adapter with exactly 2 pages.
        assertTrue(Wait.until(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2, 5000));
        assertEquals("Weekly audio", pager.getAdapter().getPageTitle(0));
        // Index 1, not 0: the pager opens on the column passed in, not on the first tab.
        assertEquals(1, pager.getCurrentItem());               // column 31, "Daily audio"
        assertTrue(Wait.until(() -> Ui.shown(columns).contains("Morning audio"), 5000));
    }

    /**
     * The server is stopped before the screen opens, so the columns request fails and must end in
     * the error_server toast.
     */
    @Test
    public void audioColumnsServerDownShowsServerError() {
        server.stop();
        // param1 31 is the column id, the same one the home page's "all" passes.
        AudioListActivity columns = Ui.open(AudioListActivity.class, new Intent().putExtra("param1", 31));
        String error = columns.getString(R.string.error_server);
        assertTrue(Wait.until(() -> error.equals(Toasts.last()), 8000));
    }
}
