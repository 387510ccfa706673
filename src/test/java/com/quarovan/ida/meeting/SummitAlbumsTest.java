/*
 * Walks a series meeting's album flow in Robolectric against a stub server: summit tabs, then an
 * album's photo list, then one photo full screen. Each step clicks a view, takes the intent the
 * application recorded as started through next, and builds the following activity from that
 * intent. Paging is checked by counting getAlbumById requests in the server's log with pages, so a
 * test can tell whether the photo list asked for a page past its end. The refresh test edits the
 * seeded photos between requests to see how an emptied album reaches the adapter and its
 * observers.
 */
package com.quarovan.ida.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.quarovan.ida.Model.BigImageModel;
import com.quarovan.ida.R;
import com.quarovan.ida.Wait;
import com.quarovan.ida.core.bean.meeting.GetMeetingConfig;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.ida.ui.meeting.activity.AlbumDetailActivity;
import com.quarovan.ida.ui.meeting.activity.ViewBigImageActivity;
import com.quarovan.ida.ui.meeting.activity.album.AlbumListSeriesSummitNoYearActivity;
import com.quarovan.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/**
 * Job: a series meeting's albums by summit (AlbumListSeriesSummitNoYearActivity, one
 * AlbumListNoYearFragment per summit) -> an album's photos (AlbumDetailActivity, paged by cursor)
 * -> a photo full screen (ViewBigImageActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class SummitAlbumsTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // A fresh server per test, started before the URL is set so idaBaseUrl reflects the
        // running instance.
        server = new StubServer().start(0);
        PreferenceConfig.setServerUrl(server.idaBaseUrl());
        IdaLogin.login();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static Intent next(Activity from) {
        // Waits up to 5 s for an intent to be recorded, peeking without removing it. It then takes
        // that intent with getNextStartedActivity, which removes it, so a later call sees the next
        // started activity.
        assertTrue(Wait.until(() -> shadowOf(from.getApplication()).peekNextStartedActivity() != null, 5000));
        return shadowOf(from.getApplication()).getNextStartedActivity();
    }

    private boolean pages(int n) {
        // True only for an exact count: with two requests logged, pages(1) is false, which is how
        // a test tells one page from two.
        return server.state().requestLog().stream().filter("POST ida/v1/album/getAlbumById"::equals).count() == n;
    }

    @Test
    public void summitTabsListAlbumsThenPhotosPageToTheEndThenOneOpensFullScreen() {
        // Only id, abbreviate and an empty list are set here; Gson leaves the other fields at
        // their defaults.
        GetMeetingConfig meeting = new Gson().fromJson("{\"id\":2,\"abbreviate\":\"m\",\"list\":[]}", GetMeetingConfig.class);
        AlbumListSeriesSummitNoYearActivity summits = Robolectric.buildActivity(AlbumListSeriesSummitNoYearActivity.class,
                new Intent().putExtra("param1", meeting)).setup().get();
        assertTrue(Wait.until(() -> Shown.texts(summits).containsAll(java.util.List.of("主峰会", "分峰会")), 5000));
        // the first summit's (21) albums, newest first
        assertTrue(Wait.until(() -> Shown.texts(summits) != null && summits.findViewById(R.id.iv_sub) != null, 5000));
        // The first album's cover view; clicking it must start the album detail for album 42.
        summits.findViewById(R.id.iv_sub).performClick();
        Intent detail = next(summits);
        assertEquals(AlbumDetailActivity.class.getName(), detail.getComponent().getClassName());
        // 42 is the album id sent as "param1"; the refresh test below empties the seeded photos
        // under that same key.
        assertEquals(42, detail.getIntExtra("param1", 0));

        AlbumDetailActivity album = Robolectric.buildActivity(AlbumDetailActivity.class, detail).setup().get();
        RecyclerView photos = album.findViewById(R.id.recyclerView);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) photos.getAdapter();
        // The seeded album has one photo, so a single item means the first page has been handled.
        assertTrue(Wait.until(() -> adapter.getData().size() == 1, 5000));
        // the one page came with "EOF": the list end shows its end and asks for no page past it
        assertEquals(LoadMoreStatus.End, adapter.getLoadMoreModule().getLoadMoreStatus());
        // The condition is never true, so this only spends the full 500 ms, giving any stray page
        // request time to reach the log before pages(1) is checked.
        Wait.until(() -> false, 500);
        assertTrue(pages(1));

        Shown.texts(album);
        // The first photo's image view opens the full-screen viewer, passing the photos as a
        // BigImageModel in "param1".
        photos.getChildAt(0).findViewById(R.id.iv_sub).performClick();
        Intent big = next(album);
        assertEquals(ViewBigImageActivity.class.getName(), big.getComponent().getClassName());
        BigImageModel model = (BigImageModel) big.getSerializableExtra("param1");
        assertEquals(1, model.imageList.size());
        ViewBigImageActivity full = Robolectric.buildActivity(ViewBigImageActivity.class, big).setup().get();
        // The counter reads current position over total, so one photo gives "1 / 1".
        assertEquals("1 / 1", ((TextView) full.findViewById(R.id.very_image_viewpager_text)).getText().toString());
    }

    @Test
    public void albumsLastPageIsShown() {
        JsonArray photos = new JsonArray();
        for (int i = 0; i < 28; i++) {          // a page of 27, then the last photo with "EOF"
            photos.add(server.state().seed().idaHome.getAsJsonObject("albumPhotos").getAsJsonArray("42").get(0));
        }
        // Adding the copies under "99" leaves album 42 as seeded; the activity is then opened with
        // 99 as its "param1".
        server.state().seed().idaHome.getAsJsonObject("albumPhotos").add("99", photos);
        AlbumDetailActivity album = Robolectric.buildActivity(AlbumDetailActivity.class, new Intent().putExtra("param1", 99)).setup().get();
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) album.findViewById(R.id.recyclerView)).getAdapter();
        assertTrue(Wait.until(() -> adapter.getData().size() == 27, 5000));
        // Starts the load-more step directly instead of scrolling, so the second request does not
        // depend on layout or visibility.
        adapter.getLoadMoreModule().loadMoreToLoading();
        // Waits for both the second request and the module leaving Loading, since the item count
        // is only final once that page is handled.
        assertTrue(Wait.until(() -> pages(2) && adapter.getLoadMoreModule().getLoadMoreStatus() != LoadMoreStatus.Loading, 5000));
        // 27 from the first page plus 1 from the second gives 28, and the status is End because
        // the second answer closed the list.
        assertEquals(28, adapter.getData().size());
        assertEquals(LoadMoreStatus.End, adapter.getLoadMoreModule().getLoadMoreStatus());
    }

    @Test
    public void refreshOfAnAlbumNowEmptyTellsTheListItsPhotosAreGone() {
        AlbumDetailActivity album = Robolectric.buildActivity(AlbumDetailActivity.class, new Intent().putExtra("param1", 42)).setup().get();
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) album.findViewById(R.id.recyclerView)).getAdapter();
        assertTrue(Wait.until(() -> adapter.getData().size() == 1, 5000));
        // The album's photos are gone, then the user pulls the list to refresh.
        server.state().seed().idaHome.getAsJsonObject("albumPhotos").add("42", new JsonArray());
        boolean[] told = {false};
        // Only a whole-data-set change calls onChanged; range notifications reach other observer
        // methods. The assertion below therefore requires the refresh to report a full change.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                told[0] = true;
            }
        });
        SwipeRefreshLayout pull = album.findViewById(R.id.swipeRefreshLayout);
        // Invokes the listener held in the layout's private mListener field, the same call a pull
        // gesture ends in, without simulating the swipe.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(pull, "mListener").onRefresh();
        // Two requests: the initial load plus the refresh. After the refresh the adapter's data
        // must be empty.
        assertTrue(Wait.until(() -> pages(2) && adapter.getData().isEmpty(), 5000));
        assertTrue(told[0]);
    }
}
