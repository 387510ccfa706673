/*
 * Covers the CIA 500 award screens against a StubServer, with a session stored by
 * IdaApplicationTest.login before each test. One test opens CIAPageActivity on the crown tab and
 * follows its prize list from the latest year to a year picked in YearSheetDialog. The other two
 * host CIA500HomeFragment in a bare AppCompatActivity to check its honour list, its card
 * navigation and its video player across pause and resume. crown() locates the page fragment whose
 * "param1" argument equals the ViewPager's current item.
 */
package com.quarovan.instory.ida;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.quarovan.ida.R;
import com.quarovan.ida.Wait;
import com.quarovan.instory.common.data.store.UserDataStore;
import com.quarovan.instory.factory.FragmentFactory;
import com.quarovan.instory.mine.cia.CIA500HomeFragment;
import com.quarovan.instory.mine.cia.CIAPageActivity;
import com.quarovan.instory.mine.cia.CIAPageFragment;
import com.quarovan.instory.mine.cia.YearSheetDialog;
import com.quarovan.stub.server.StubServer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * CIA 500 awards by year: the crown award tab lists the latest year's members; another
 * year picked in the year sheet lists that year's. The CIA 500 home's video pauses while the
 * page is paused and plays again when it resumes.
 */
@RunWith(RobolectricTestRunner.class)
public class CiaAwardsTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start(0);
        UserDataStore.setBaseUrl(server.instoryBaseUrl());
        // Stores a session the server knows, so the award requests are answered as for user 2001.
        IdaApplicationTest.login(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void crownAwardListsLatestYearThenThePickedYear() {
        // "param1" 1 opens the page on the crown award, the same value the home card sends.
        Intent intent = new Intent().putExtra("param1", 1);
        // The component is set by package and class name so the intent resolves to the activity.
        intent.setClassName("com.quarovan.ida", CIAPageActivity.class.getName());
        CIAPageActivity page = Robolectric.buildActivity(CIAPageActivity.class, intent).setup().get();
        // Waits for the fragment and for a non-empty list, since the fragment exists before its
        // reply arrives.
        boolean loaded = Wait.until(() -> crown(page) != null && crown(page).getPrizes().size() > 0, 5000);
        assertTrue(loaded);
        CIAPageFragment crown = crown(page);
        // The latest year (2023) of the crown award (type 1): one member, the header names the year.
        assertEquals(1, crown.getPrizes().size());
        assertEquals(7001, crown.getPrizes().get(0).getMemberId());
        // The header view is kept, so the later check sees the same view after the year changes.
        TextView header = crown.getView().findViewById(R.id.tv_cia_honor_name);
        assertTrue(header.getText().toString().startsWith("2023"));

        // Opens the year sheet as a fragment of the page's manager.
        crown.selectYear();
        YearSheetDialog[] sheet = new YearSheetDialog[1];
        // The loop keeps the last YearSheetDialog found, and the wait also requires its Dialog to
        // exist so its views can be read.
        assertTrue(Wait.until(() -> {
            for (Fragment f : page.getSupportFragmentManager().getFragments()) {
                if (f instanceof YearSheetDialog) {
                    sheet[0] = (YearSheetDialog) f;
                }
            }
            return sheet[0] != null && sheet[0].getDialog() != null;
        }, 5000));
        // Lets the RecyclerView lay out its rows before one is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView years = sheet[0].getDialog().findViewById(R.id.recyclerView);
        // Row 1 is the second year in the sheet; with the seed it is 2022, replacing 2023.
        com.quarovan.ida.ticket.IdaTickets.row(years, 1).performClick();
        // The list must change to exactly one member, 7003, in place of 7001.
        assertTrue(Wait.until(() -> crown.getPrizes().size() == 1 && crown.getPrizes().get(0).getMemberId() == 7003, 5000));
        assertTrue(header.getText().toString().startsWith("2022"));
    }

    @Test
    public void homeShowsTheConfiguredHonoursAndOpensTheTappedAward() {
        androidx.appcompat.app.AppCompatActivity host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        // Theme set on the host so the fragment's themed views can inflate.
        host.setTheme(R.style.AppTheme);
        CIA500HomeFragment home = FragmentFactory.newCia500HomeFragment();
        // commitNow attaches the fragment synchronously, so its view exists on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        RecyclerView honours = home.getView().findViewById(R.id.recycler_honor_cia);
        // The seed configures one honour, so the list shows one item.
        assertEquals(1, honours.getAdapter().getItemCount());

        // The second card is the crown award (page 1).
        home.getView().findViewById(R.id.rl_cia_award2).performClick();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CIAPageActivity.class.getName(), open.getComponent().getClassName());
        // The crown card passes 1 in "param1", the value the page test opens with.
        assertEquals(1, open.getIntExtra("param1", -1));
    }

    @Test
    public void homeVideoPausesWhileThePageIsPaused() {
        // The controller is kept so pause and resume can be driven through the host's lifecycle.
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        host.get().setTheme(R.style.AppTheme);
        CIA500HomeFragment home = FragmentFactory.newCia500HomeFragment();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        GSYVideoView player = home.getView().findViewById(R.id.player);
        // The video comes from the server root's static media path; false turns off caching.
        player.setUp(server.baseUrl() + "static/media/video-1.mp4", false, "");
        player.startPlayLogic();
        // Runs the posted playback work so the state has reached playing before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(GSYVideoView.CURRENT_STATE_PLAYING, player.getCurrentState());

        // Pausing the host pauses its fragment, and the player's state must follow at once, with
        // no idling.
        host.pause();
        assertEquals(GSYVideoView.CURRENT_STATE_PAUSE, player.getCurrentState());
        host.resume();
        assertEquals(GSYVideoView.CURRENT_STATE_PLAYING, player.getCurrentState());
    }

    /** The fragment of the tab shown. */
    private static CIAPageFragment crown(CIAPageActivity page) {
        // The pager's current item is the tab shown, which is matched against each fragment's
        // "param1".
        ViewPager pager = page.findViewById(R.id.viewpager);
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            // Every CIAPageFragment here is expected to carry arguments; the method returns null
            // while the tab's fragment is not added yet.
            if (f instanceof CIAPageFragment && f.getArguments().getInt("param1") == pager.getCurrentItem()) {
                return (CIAPageFragment) f;
            }
        }
        return null;
    }
}
