/*
 * Exercises video playback, likes and sharing on the lecturer and meeting video screens against a
 * per-test stub server. setUp logs in, accepts the privacy policy and clears recorded shares and
 * open dialogs. It also registers a package named com.tencent.mm and grants storage and media
 * permissions before any screen opens. Share tests tap a row's share button and use
 * sharedToWeChat, which waits for the board, picks its first item and returns the web card that
 * ShareAction recorded. Like tests read the button's select/unselect tag, then bind row 0 into a
 * new holder to check that the item's data kept the like.
 */
package com.quarovan.ida.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.quarovan.ida.R;
import com.quarovan.ida.Wait;
import com.quarovan.ida.activity.LecturerVideoDetailActivity;
import com.quarovan.ida.activity.LecturerVideoListActivity;
import com.quarovan.ida.activity.PlayActivity;
import com.quarovan.ida.contract.video.MeetingVideoListActivity;
import com.quarovan.ida.core.bean.main.home.VideoDetailMoudle;
import com.quarovan.ida.core.bean.meeting.GetMeetingConfig;
import com.quarovan.ida.core.bean.meeting.LecturerListModule;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.ida.ui.video.ListVideoAdapter2;
import com.quarovan.ida.ui.video.SampleVideo;
import com.quarovan.ida.widget.SampleCoverVideo;
import com.quarovan.stub.server.StubServer;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * ida: a lecturer's videos go full screen in PlayActivity; a meeting's videos are liked and
 * shared from their rows; a lecturer video is shared from its title row (the share board hands a web card
 * to WeChat once the cover has loaded).
 */
@RunWith(RobolectricTestRunner.class)
public class IdaVideoShareTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start(0);
        PreferenceConfig.setServerUrl(server.idaBaseUrl());
        // Likes and shares are tested as a signed-in user, so login happens before each screen
        // opens.
        Retrofits.login();
        PreferenceConfig.setAgreePrivacyPolicy(true);
        // Recorded shares outlive a test, so clearing them makes index 0 in sharedToWeChat this
        // test's share.
        ShareAction.clearSentShares();
        ShadowAlertDialog.reset();                       // a board left open by an earlier class
        // Registers a PackageInfo for com.tencent.mm with the shadow package manager, so lookups
        // of that package name succeed.
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(Ui.app().getPackageManager()).installPackage(wechat);
        shadowOf(Ui.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, "android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VIDEO");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Lays the screen out first so the list has attached children, then returns child 0, which is
     * the first row on screen.
     */
    private static View row(android.app.Activity screen, int listId) {
        Ui.shown(screen);
        return ((RecyclerView) screen.findViewById(listId)).getChildAt(0);
    }

    /** Waits for the share board (it opens once the cover is loaded), picks WeChat and returns the card. */
    private static UMWeb sharedToWeChat() {
        // The board is the dialog with a list (a loading dialog may be the latest one before it).
        assertTrue(Wait.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && ShadowAlertDialog.getLatestAlertDialog().getListView() != null, 8000));
        // Read after the wait, so it is the dialog that has a list view rather than a loading
        // dialog.
        AlertDialog board = ShadowAlertDialog.getLatestAlertDialog();
        // Item 0 is taken as WeChat; the platform assertion below confirms it.
        shadowOf(board).clickOnItem(0);
        assertTrue(Wait.until(() -> !ShareAction.getSentShares().isEmpty(), 8000));
        // get(0) relies on setUp having cleared earlier shares.
        ShareAction sent = ShareAction.getSentShares().get(0);
        assertEquals(SHARE_MEDIA.WEIXIN, sent.getPlatform());
        // The cast fails if the share carried a different media type.
        return (UMWeb) sent.getMedia();
    }

    /**
     * Tapping a row's fullscreen button must start PlayActivity with that row's record.
     * PlayActivity plays the record's lhd URL, and its own fullscreen button finishes it.
     */
    @Test
    public void lecturerVideoGoesFullScreenInPlayActivity() {
        LecturerListModule.RecordsEntity lecturer = new LecturerListModule.RecordsEntity();
        lecturer.id = 7;
        lecturer.lecturerName = "Lecturer C";
        LecturerVideoListActivity list = Ui.open(LecturerVideoListActivity.class, new Intent().putExtra("param1", lecturer));
        assertTrue(Wait.until(() -> Ui.shown(list).contains("Closing a deal"), 5000));   // most read first
        assertTrue(!Ui.shown(list).contains("Summit keynote"));                          // another lecturer's

        // Child 0 is the first row, "Closing a deal", so its player matches the record checked
        // below.
        SampleCoverVideo player = row(list, R.id.recyclerview).findViewById(R.id.video_item_player);
        player.getFullscreenButton().performClick();
        Intent next = Ui.nextStarted(list);
        assertEquals(PlayActivity.class.getName(), next.getComponent().getClassName());
        VideoDetailMoudle.RecordsBean record = (VideoDetailMoudle.RecordsBean) next.getSerializableExtra("param1");
        assertEquals("Closing a deal", record.getTitle());

        PlayActivity play = Ui.open(PlayActivity.class, next);
        SampleVideo full = play.findViewById(R.id.video_player);
        // The full-screen player must load the record's lhd URL.
        assertEquals(record.getLhd(), full.getUrl());
        assertTrue(full.isInPlayingState());
        full.getFullscreenButton().performClick();      // the shrink button closes the screen
        assertTrue(play.isFinishing());
    }

    /**
     * Likes row 0, waits for the reply's log entry, then binds row 0 into a new holder of view
     * type 0. That holder's tag must read select from the item's data, not from the tapped view.
     */
    @Test
    public void lecturerVideoLikeShowsInAnotherHolderBindingItsRow() {
        LecturerListModule.RecordsEntity lecturer = new LecturerListModule.RecordsEntity();
        lecturer.id = 7;
        LecturerVideoListActivity screen = Ui.open(LecturerVideoListActivity.class, new Intent().putExtra("param1", lecturer));
        assertTrue(Wait.until(() -> Ui.shown(screen).contains("Opening a talk"), 5000));
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        list.getChildAt(0).findViewById(R.id.iv_like).performClick();
        assertTrue(Wait.until(() -> !ShadowLog.getLogsForTag("视频点赞").isEmpty(), 8000));
        RecyclerView.ViewHolder other = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(other, 0);                      // another holder takes the liked row
        assertEquals("select", other.itemView.findViewById(R.id.iv_like).getTag());
    }

    /**
     * Meeting divisionId 2 lists exactly two videos. One tap likes the first, a second tap only
     * shows like_hint, and its share card carries the first video's title and id.
     */
    @Test
    public void meetingVideoIsLikedOnceAndShared() {
        GetMeetingConfig meeting = new GetMeetingConfig();
        meeting.divisionId = 2;
        meeting.meetingName = "Summit 2024";
        MeetingVideoListActivity screen = Ui.open(MeetingVideoListActivity.class, new Intent().putExtra("param1", meeting));
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Waits on the adapter's item count, since the data is read straight from the adapter
        // next.
        assertTrue(Wait.until(() -> list.getAdapter().getItemCount() > 0, 5000));
        List<?> videos = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        assertEquals(2, videos.size());                                                 // meeting 2's only
        VideoDetailMoudle.RecordsBean first = (VideoDetailMoudle.RecordsBean) videos.get(0);

        View row = row(screen, R.id.recyclerView);
        View like = row.findViewById(R.id.iv_like);
        like.performClick();
        // The tag changes on the tap itself, before any reply arrives.
        assertEquals("select", like.getTag());
        // Tapped again before the list redraws: both rows fit, so its next page is loading and rebinds the rows.
        like.performClick();                                                              // liked already: only a hint
        assertEquals(screen.getString(R.string.like_hint), Toasts.last());
        // The like's reply is in (the row only logs it).
        assertTrue(Wait.until(() -> !ShadowLog.getLogsForTag("视频点赞").isEmpty(), 8000));
        RecyclerView.ViewHolder again = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(0));
        list.getAdapter().bindViewHolder(again, 0);                      // the row bound again stays liked
        assertEquals("select", again.itemView.findViewById(R.id.iv_like).getTag());

        Ui.tap(row.findViewById(R.id.iv_share));
        // The board opens only once the cover has loaded, which sharedToWeChat waits for.
        UMWeb card = sharedToWeChat();
        assertEquals(first.getTitle(), card.getTitle());
        // The URL is the assertion message, so a failure prints it; only the videoId part and the
        // shop key are checked.
        assertTrue(card.toUrl(), card.toUrl().contains("videoId=" + first.getId() + "&shop="));
    }

    /**
     * setItemDataList must replace the adapter's data with the list given, here just the second
     * video.
     */
    @Test
    public void meetingVideoListShowsAListHandedToIt() {
        GetMeetingConfig meeting = new GetMeetingConfig();
        meeting.divisionId = 2;
        MeetingVideoListActivity screen = Ui.open(MeetingVideoListActivity.class, new Intent().putExtra("param1", meeting));
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        assertTrue(Wait.until(() -> list.getAdapter().getItemCount() > 0, 5000));
        ListVideoAdapter2 adapter = (ListVideoAdapter2) list.getAdapter();
        VideoDetailMoudle.RecordsBean second = adapter.getData().get(1);
        // List.of is immutable, so the single item is copied into an ArrayList before it is handed
        // to the adapter.
        adapter.setItemDataList(new ArrayList<>(List.of(second)));
        assertEquals(List.of(second), adapter.getData());
    }

    /**
     * The server stops after the row is shown, so the like request fails. The tag must return to
     * unselect and error_likes_hint must be toasted.
     */
    @Test
    public void likeThatFailsIsTakenBack() {
        GetMeetingConfig meeting = new GetMeetingConfig();
        meeting.divisionId = 3;
        MeetingVideoListActivity screen = Ui.open(MeetingVideoListActivity.class, new Intent().putExtra("param1", meeting));
        assertTrue(Wait.until(() -> Ui.shown(screen).contains("Summit keynote"), 5000));
        View row = row(screen, R.id.recyclerView);
        server.stop();
        View like = row.findViewById(R.id.iv_like);
        like.performClick();
        // Polled, because the tag reverts only when the failed request returns.
        assertTrue(Wait.until(() -> "unselect".equals(like.getTag()), 8000));
        assertEquals(screen.getString(R.string.error_likes_hint), Toasts.last());
    }

    /**
     * Shares from the first row of a lecturer video detail opened with id 601 and param2 3. The
     * card URL must hold videoId=601&shop=3, so param2 becomes the shop value.
     */
    @Test
    public void lecturerVideoIsShared() {
        VideoDetailMoudle.RecordsBean record = new VideoDetailMoudle.RecordsBean();
        record.setId(601);
        LecturerVideoDetailActivity detail = Ui.open(LecturerVideoDetailActivity.class,
                new Intent().putExtra("param1", record).putExtra("param2", 3));
        assertTrue(Wait.until(() -> Ui.shown(detail).contains("Opening a talk"), 5000));
        Ui.tap(row(detail, R.id.lecturer_video_recyclerview).findViewById(R.id.iv_lecturer_video_share));
        UMWeb card = sharedToWeChat();
        assertEquals("Opening a talk", card.getTitle());
        assertTrue(card.toUrl(), card.toUrl().contains("videoId=601&shop=3"));
    }
}
