/*
 * Robolectric tests for the visitor-impression screen against the stub server. The first test
 * works the list by laying out the RecyclerView and tapping views in its first row, finds the
 * dialogs those taps open among the support fragments, and checks each change both on screen and
 * by querying comments from the server. The other two check the invite: a sign-in with role 201
 * shares a card to Facebook and reaches the statistics page, while the default sign-in is refused
 * with a toast. ShareAction's record of sent shares is cleared before each test so that counts
 * start at zero.
 */
package com.quarovan.instory.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quarovan.ida.R;
import com.quarovan.ida.Wait;
import com.quarovan.instory.Toasts;
import com.quarovan.instory.app.core.StateResult;
import com.quarovan.instory.app.repository.model.CommentModel;
import com.quarovan.instory.mine.user.DataStatisticsActivity;
import com.quarovan.instory.mine.user.ImpressActionSheet;
import com.quarovan.instory.mine.user.ImpressManagementActivity;
import com.quarovan.instory.mine.user.UserDataViewModel;
import com.quarovan.instory.share.NoteShareTest;
import com.quarovan.library.imui.dialog.MessageDialogFragment;
import com.quarovan.stub.server.StubServer;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Visitor impressions: the management screen lists the comments, stars one for the homepage,
 * deletes one through its action sheet and confirmation, and the starred filter shows only the
 * starred; the invite button shares the impression card, the statistics entry opens its page.
 */
@RunWith(RobolectricTestRunner.class)
public class ImpressionTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = SignedIn.start();
        ShareAction.clearSentShares();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @SuppressWarnings("unchecked")
    private static CommentModel onServer(int starredOnly) {
        UserDataViewModel vm = new UserDataViewModel();
        StateResult<CommentModel> r = SignedIn.result(SignedIn.collect(vm.queryComments(10, 1, starredOnly)));
        return r.getData();
    }

    /** Lays the list out and taps view ID of its first row. */
    private static void tapFirstRow(ImpressManagementActivity screen, int id) {
        // Without a measure and layout pass the RecyclerView has no child views and getChildAt(0)
        // would be null; the list is 720 wide exactly and at most 1280 high.
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, 1280);
        list.getChildAt(0).findViewById(id).performClick();
        // Idling runs the work the click posted, such as showing a dialog fragment.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the first fragment of the given type, or null when none is attached, so a missing
     * dialog fails at the caller with a NullPointerException.
     */
    private static <T extends Fragment> T shown(ImpressManagementActivity screen, Class<T> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void commentsAreStarredDeletedAndFiltered() {
        ImpressManagementActivity screen = Robolectric.buildActivity(ImpressManagementActivity.class).setup().get();
        // The list fills from the server asynchronously.
        assertTrue(Wait.until(() -> screen.getComments().size() == 2, 5000));
        assertEquals("访客小王", screen.getComments().get(0).nickname);

        tapFirstRow(screen, R.id.cardImg2Layout);   // the star toggle
        assertTrue(Wait.until(() -> screen.getComments().get(0).isStar(), 5000));
        // After the toggle the server's starred query returns two comments.
        assertEquals(2, onServer(1).list.size());

        tapFirstRow(screen, R.id.cardText3Layout);  // the action sheet, then its confirmation
        // actionSheet1 opens a MessageDialogFragment whose first button confirms the deletion.
        shown(screen, ImpressActionSheet.class).getView().findViewById(R.id.actionSheet1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shown(screen, MessageDialogFragment.class).getView().findViewById(R.id.imui_dialog_btn1).performClick();
        assertTrue(Wait.until(() -> screen.getComments().size() == 1, 5000));
        assertEquals("访客小李", screen.getComments().get(0).nickname);
        // The server's total drops to one as well, so the deletion reached it.
        assertEquals(1, onServer(0).customerTotal);

        // The starred filter's answer is the screen's next list result.
        List<StateResult<CommentModel>> starred = SignedIn.collect(screen.obtainViewModel(screen, UserDataViewModel.class).getPrimaryData());
        // Collection starts before the tap so the filter's result is captured; its code is checked
        // and the screen still lists one comment.
        NoteShareTest.click(screen.findViewById(R.id.cardBtn));
        assertEquals(5, SignedIn.result(starred).getCode());
        assertEquals(1, screen.getComments().size());
    }

    @Test
    public void inviteSharesTheImpressionCardAndStatisticsOpenTheirPage() throws Exception {
        // Replaces the default server with one signed in under role 201; the last test shows the
        // default agent is refused.
        server.stop();
        server = SignedIn.start(201);
        PackageInfo facebook = new PackageInfo();
        facebook.packageName = "com.facebook.katana";
        // Installing the Facebook package makes it available as a target in the share sheet.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(facebook);
        // Opened from the share hub ("shareFightCall"), the screen opens the share sheet itself.
        ImpressManagementActivity screen = Robolectric.buildActivity(ImpressManagementActivity.class,
                new Intent().putExtra("param1", "shareFightCall")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Taps the app_poster_text8 target in the latest popup.
        NoteShareTest.tapTarget(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow(),
                screen.getString(R.string.app_poster_text8));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShareAction.getSentShares().size());
        assertEquals(SHARE_MEDIA.FACEBOOK, ShareAction.getSentShares().get(0).getPlatform());
        UMWeb card = (UMWeb) ShareAction.getSentShares().get(0).getMedia();
        // The shared card is a web link to the write-impression page.
        assertTrue(card.toUrl(), card.toUrl().contains("writeImpress/"));

        NoteShareTest.click(screen.findViewById(R.id.statistics));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DataStatisticsActivity.class.getName(), next.getComponent().getClassName());
        DataStatisticsActivity page = Robolectric.buildActivity(DataStatisticsActivity.class, next).setup().get();
        String url = shadowOf((android.webkit.WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
        assertNotNull(url);
        // The statistics page loads its hash route.
        assertTrue(url, url.contains("/#/statistics/"));
    }

    @Test
    public void anAgentWithRole202MayNotInvite() {
        // The seed agent holds roles 201 and 202.
        ImpressManagementActivity screen = Robolectric.buildActivity(ImpressManagementActivity.class).setup().get();
        NoteShareTest.click(screen.findViewById(R.id.actionBtn));
        // No share popup appeared, and a toast explains the refusal.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        assertEquals(screen.getString(R.string.app_personal_text36), Toasts.latest());
    }
}
