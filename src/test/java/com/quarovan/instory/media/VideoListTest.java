/*
 * Drives the video screens against a stub server started fresh for each test, with the app's base
 * URL pointed at it. The first test runs the flow from the category list through a started Intent
 * into the detail screen, then opens an unknown video id. The second test plays a video and shares
 * its link through the sheet and a Facebook web card. The third test covers the simple player
 * screen, given a URL and given none. mediaUrl builds the file address every test compares
 * against.
 */
package com.quarovan.instory.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quarovan.ida.R;
import com.quarovan.ida.Wait;
import com.quarovan.instory.common.data.store.UserDataStore;
import com.quarovan.instory.home.meeting.SimpleVideoDetailActivity;
import com.quarovan.instory.home.video.VideoDetailActivity;
import com.quarovan.instory.home.video.VideoListActivity;
import com.quarovan.instory.home.video.VideoListFragment;
import com.quarovan.instory.home.video.VideoSharePlayer;
import com.quarovan.instory.share.NoteShareTest;
import com.quarovan.stub.server.InstoryMediaEndpoints;
import com.quarovan.stub.server.StubServer;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.media.UMWeb;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * instory: video list by category -> a video's detail, played and shared; the simple player
 * screen plays a URL.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoListTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the stub server pick a free port, so base URLs are only known after start
        // and must be read from the server.
        server = new StubServer().start(0);
        UserDataStore.setBaseUrl(server.instoryBaseUrl());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The video's own file on the server. */
    private String mediaUrl(long id) {
        // Joins the server base, the static and media paths and the file name: id 401 gives base +
        // STATIC + MEDIA + "video-401.mp4", the address the detail, player and share card must all
        // carry.
        return server.baseUrl() + StubServer.STATIC + InstoryMediaEndpoints.MEDIA + "video-" + id + ".mp4";
    }

    /**
     * Searches only the activity's top-level fragments and returns the first VideoListFragment, or
     * null while none is attached yet.
     */
    private VideoListFragment firstList(VideoListActivity screen) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof VideoListFragment) return (VideoListFragment) f;
        }
        return null;
    }

    @Test
    public void categoryVideosThenDetailFromServer() {
        VideoListActivity screen = Robolectric.buildActivity(VideoListActivity.class).setup().get();
        // The condition calls firstList twice so a missing fragment and a not-yet-loaded owner
        // list both read as "not ready" instead of throwing.
        assertTrue(Wait.until(() -> firstList(screen) != null && !firstList(screen).getOwner().isEmpty(), 5000));
        VideoListFragment list = firstList(screen);
        assertEquals(2, list.getOwner().size());                  // the two "Sales" videos only
        assertEquals("Video lesson one", list.getOwner().get(0).getTitle());

        RecyclerView recycler = list.getView().findViewById(R.id.recycler_video);
        // A null view and position 0 select the first row, whose id 401 the started Intent carries
        // as "param1".
        list.onItemClick((BaseQuickAdapter<?, ?>) recycler.getAdapter(), null, 0);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VideoDetailActivity.class.getName(), next.getComponent().getClassName());
        // The -1 default makes a missing extra fail the comparison instead of matching by chance.
        assertEquals(401L, next.getLongExtra("param1", -1));

        // Building the detail from the exact Intent the list started checks that its extras are
        // enough to load the video.
        VideoDetailActivity detail = Robolectric.buildActivity(VideoDetailActivity.class, next).setup().get();
        TextView title = detail.findViewById(R.id.tv_video_detail_title);
        assertTrue(Wait.until(() -> "Video lesson one".equals(title.getText().toString()), 5000));
        assertEquals("Lecturer A", ((TextView) detail.findViewById(R.id.tv_video_lecture_name)).getText().toString());
        assertEquals(mediaUrl(401),
                UserDataStore.getCurrentVideoDetail().getVideoUrl());
        assertEquals(41, UserDataStore.getCurrentVideoDetail().getReadNum());   // seeded 40, this read counts one

        // A video that is gone: the empty placeholder instead of the detail.
        VideoDetailActivity missing = Robolectric.buildActivity(VideoDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoDetailActivity.class).putExtra("param1", 999L)).setup().get();
        // Id 999 is not seeded, so the detail load fails and the info scroll view is expected to
        // be hidden.
        View empty = missing.findViewById(R.id.scrollView_video_info);
        assertTrue(Wait.until(() -> empty.getVisibility() == View.GONE, 5000));
    }

    @Test
    public void detailPlaysAndSharesTheVideoLink() {
        // Clearing the recorded shares makes get(0) below refer to this test's share only.
        ShareAction.clearSentShares();
        VideoDetailActivity detail = Robolectric.buildActivity(VideoDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoDetailActivity.class).putExtra("param1", 402L)).setup().get();
        TextView title = detail.findViewById(R.id.tv_video_detail_title);
        assertTrue(Wait.until(() -> !title.getText().toString().isEmpty(), 5000));
        // Tapping the start image is what hands the video URL to the player; the assertions read
        // it back from the player view.
        detail.findViewById(R.id.iv_video_deatil_start).performClick();
        VideoSharePlayer player = detail.findViewById(R.id.player);
        assertEquals(mediaUrl(402), player.getUrl());
        assertTrue(player.isInPlayingState());

        // The share text opens the sheet; "copy link" copies the video's address.
        NoteShareTest.click(detail.findViewById(R.id.tv_video_detail_share));
        // Picks the sheet row by its localized label, so the check follows the resource text
        // rather than a position.
        NoteShareTest.tapTarget(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow(), detail.getString(R.string.k_share_copy_link));
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(mediaUrl(402), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // The "more" button opens it too; Facebook gets the video as a web card.
        PackageInfo facebook = new PackageInfo();
        facebook.packageName = "com.facebook.katana";
        // Robolectric's package manager reports the package as installed from here on, before the
        // sheet is opened.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(facebook);
        NoteShareTest.click(detail.findViewById(R.id.iv_video_detail_more));
        NoteShareTest.tapTarget(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow(), detail.getString(R.string.app_poster_text8));
        UMWeb card = (UMWeb) ShareAction.getSentShares().get(0).getMedia();
        assertEquals(mediaUrl(402), card.toUrl());
        // The card's title comes from the title the detail screen showed, not from a separate
        // request.
        assertEquals(title.getText().toString(), card.getTitle());
    }

    @Test
    public void simplePlayerGetsUrlAndEmptyUrlShowsStartImage() {
        String url = mediaUrl(401);
        // param1 is the title, param2 the video URL and param3 an empty extra.
        SimpleVideoDetailActivity screen = Robolectric.buildActivity(SimpleVideoDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SimpleVideoDetailActivity.class)
                        .putExtra("param1", "Meeting replay").putExtra("param2", url).putExtra("param3", "")).setup().get();
        StandardGSYVideoPlayer player = screen.findViewById(R.id.player);
        assertEquals(url, player.getUrl());
        assertTrue(player.isInPlayingState());
        // With a URL the start image is hidden while the player runs.
        assertEquals(View.GONE, screen.findViewById(R.id.iv_video_start).getVisibility());

        // No URL: the player hides and the start image shows.
        SimpleVideoDetailActivity bad = Robolectric.buildActivity(SimpleVideoDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SimpleVideoDetailActivity.class)
                        .putExtra("param1", "Broken").putExtra("param3", "")).setup().get();
        // The second Intent has no param2 at all, which is the case that hides the player.
        assertEquals(View.GONE, bad.findViewById(R.id.player).getVisibility());
        assertEquals(View.VISIBLE, bad.findViewById(R.id.iv_video_start).getVisibility());
    }
}
