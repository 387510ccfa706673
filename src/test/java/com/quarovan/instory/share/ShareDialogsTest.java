/*
 * Drives the share hub's two dialogs against a signed-in stub server that is started fresh for
 * each test and stopped after it. The first test launches the main screen and waits until the
 * server's share status has replaced a pre-set stored value. It then selects the share tab, checks
 * the guide dialog's text, checks that showing the guide opened sharing on the server, and checks
 * that tapping the guide starts the hub screen. The second test moves the server clock back a week
 * to record five shares, restores the clock, opens the hub, and checks the brief report dialog's
 * tip and that tapping the dialog dismisses it. Helpers find a shown fragment by type, read the
 * server's share status and search the request log by path suffix.
 */
package com.quarovan.instory.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quarovan.ida.R;
import com.quarovan.ida.Wait;
import com.quarovan.instory.app.core.StateResult;
import com.quarovan.instory.app.repository.model.ShareOpenStatusModel;
import com.quarovan.instory.common.data.store.UserDataStore;
import com.quarovan.instory.main.MainActivity;
import com.quarovan.instory.mine.setting.SettingViewModel;
import com.quarovan.instory.app.network.api.ApiRepository;
import com.quarovan.instory.mine.SignedIn;
import com.quarovan.instory.share.ui.HomeShareActivity;
import com.quarovan.instory.share.widget.BriefReportDetailDialog;
import com.quarovan.instory.share.widget.ShareGuideDialog;
import com.quarovan.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Share hub pop-ups: the share guide the first share tap shows (it opens sharing on the server
 * and leads to the hub), and last week's brief report the hub shows on "check brief".
 */
@RunWith(RobolectricTestRunner.class)
public class ShareDialogsTest {

    /**
     * Started in setUp and stopped in tearDown, so every test sees its own server state and
     * request log.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = SignedIn.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Returns the first attached fragment of the given type, or null when there is none; callers
     * poll it until a dialog appears, and later expect null again once the dialog is dismissed.
     */
    private static <T extends Fragment> T shown(FragmentActivity screen, Class<T> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    private int shareOpen() {
        // Reads the share setting through the settings view model, so the value comes from the
        // server rather than from the local store.
        StateResult<?> r = SignedIn.result(SignedIn.collect(new SettingViewModel().queryShareSettings()));
        return ((ShareOpenStatusModel) r.getData()).getOpen();
    }

    private boolean logged(String path) {
        // Matches on the end of each logged request, so the path can be given without host or
        // prefix.
        return server.state().requestLog().stream().anyMatch(l -> l.endsWith(path));
    }

    @Test
    public void firstShareTapShowsTheGuideWhichOpensSharingAndLeadsToTheHub() {
        // A stale "open" in the store: the server's status (not open) replacing it shows its reply is in.
        UserDataStore.setShareOpen(true);
        // setup() drives the activity through create, start and resume, which sends its startup
        // requests.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The logged query only shows the request went out; the next wait, for the store to flip
        // to false, shows the reply has been applied, so the share tab acts on the server's status
        // and not the stale one.
        assertTrue(Wait.until(() -> logged("agentSetting/queryByType"), 8000));
        assertTrue(Wait.until(() -> !UserDataStore.isShareOpen(), 8000));
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.tab_share);

        assertTrue(Wait.until(() -> shown(main, ShareGuideDialog.class) != null, 8000));
        // Idling the main looper runs pending UI posts, such as filling the dialog's views, before
        // the texts are read.
        shadowOf(Looper.getMainLooper()).idle();
        ShareGuideDialog guide = shown(main, ShareGuideDialog.class);
        String name = ((TextView) guide.getDialog().findViewById(R.id.tv_name)).getText().toString();
        // The name line must end with a comma followed by the app_home_share_text2 string; the
        // message argument shows the actual text on failure.
        assertTrue(name, name.endsWith("," + main.getString(R.string.app_home_share_text2)));
        assertEquals("IDA Member", ((TextView) guide.getDialog().findViewById(R.id.tv_user_status)).getText().toString());
        // Showing the guide is expected to send the setting request, after which the share status
        // read back from the server is 1.
        assertTrue(Wait.until(() -> logged("agentSetting/setting"), 5000));
        assertEquals(1, shareOpen());

        guide.getDialog().findViewById(R.id.cl_parent).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // getNextStartedActivity pops one intent per call, so the loop skips any other activities
        // started earlier until it reaches the hub, or runs out and leaves next null.
        while (next != null && !HomeShareActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertTrue(next != null);
    }

    @Test
    public void checkBriefShowsLastWeeksReport() {
        // Five shares the share sheet recorded a week ago.
        server.state().advanceClock(-7L * 24 * 3600 * 1000);
        for (int i = 0; i < 5; i++) {
            // blockingFirst waits for each record call's first emission, so all five shares are
            // stored before the hub opens.
            new ApiRepository().recordShare(1, 1).blockingFirst();
        }
        server.state().advanceClock(7L * 24 * 3600 * 1000);
        HomeShareActivity hub = Robolectric.buildActivity(HomeShareActivity.class).setup().get();
        // The share data (with the report permission) is in once the week cards are.
        assertTrue(Wait.until(() -> ((androidx.recyclerview.widget.RecyclerView) hub.findViewById(R.id.rv_week_brief))
                .getAdapter().getItemCount() > 0, 5000));
        shadowOf(Looper.getMainLooper()).idle();
        hub.findViewById(R.id.tv_check_brief).performClick();
        // A one-element array lets the lambda store the found dialog, since a captured local must
        // be effectively final.
        BriefReportDetailDialog[] brief = new BriefReportDetailDialog[1];
        assertTrue(Wait.until(() -> (brief[0] = shown(hub, BriefReportDetailDialog.class)) != null, 8000));
        shadowOf(Looper.getMainLooper()).idle();
        // The request log is checked only after the dialog is shown.
        assertTrue(logged("share/queryLastWeek"));
        // Five shares last week: the "five or more" tip follows the designation.
        String honor = ((TextView) brief[0].getDialog().findViewById(R.id.tv_honor)).getText().toString();
        // With five shares the honor text ends with the app_home_share_text24 string.
        assertTrue(honor, honor.endsWith(hub.getString(R.string.app_home_share_text24)));
        // Tapping the dialog's root view dismisses it; after idling, no such fragment remains.
        brief[0].getDialog().findViewById(R.id.cl_parent).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(hub, BriefReportDetailDialog.class) == null);
    }
}
