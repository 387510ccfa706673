/*
 * Drives the home screen's IDA entry points under Robolectric against a local stub server. setUp
 * starts the server, points the user store at it, marks the agreement and notification prompt as
 * handled, logs a stub user in and builds MainActivity, so each test starts on the home screen
 * with a session. Banner actions are fired straight through ClickActionHandler. The screens they
 * start are taken from the application's started-activity queue by opened and then built, so the
 * test can check what they show. The search test instead types into the home fragment's search box
 * and taps its search button.
 */
package com.quarovan.instory.ida;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quarovan.ida.R;
import com.quarovan.ida.Screens;
import com.quarovan.ida.Wait;
import com.quarovan.ida.ticket.IdaTickets;
import com.quarovan.instory.app.core.DataResult;
import com.quarovan.instory.app.repository.model.PorcelainAreaModel;
import com.quarovan.instory.common.data.store.UserDataStore;
import com.quarovan.instory.helper.LoginHelper;
import com.quarovan.instory.hybrid.WebNoTitleActivity;
import com.quarovan.instory.main.MainActivity;
import com.quarovan.instory.mine.ida.IDAApplyTimeActivity;
import com.quarovan.instory.mine.ida.IDAApplyWebActivity;
import com.quarovan.instory.mine.ida.IDASearchResultActivity;
import com.quarovan.instory.mine.ida.IDApplyCountDownActivity;
import com.quarovan.instory.mine.info.ClickActionHandler;
import com.quarovan.instory.home.HomeFragment;
import com.quarovan.stub.server.InstorySession;
import com.quarovan.library.util.DateUtils;
import com.quarovan.stub.server.StubServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The IDA screens the home opens: the apply buttons (apply time, count-down, apply web
 * page) by the server's button type, and the prize-winner search of the home's top bar.
 */
@RunWith(RobolectricTestRunner.class)
public class IdaHomeEntriesTest {

    /**
     * Stub back end for one test: started in setUp, seeded and changed by the tests, stopped in
     * tearDown.
     */
    private StubServer server;
    /**
     * Main screen built once per test; it hosts the home fragment with the search box and is the
     * context handed to the banner handler.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system choose a free port, so no fixed port is needed.
        server = new StubServer().start(0);
        // Must come before the login and the MainActivity build so that their requests reach the
        // stub.
        UserDataStore.setBaseUrl(server.instoryBaseUrl());
        // Both flags are set before MainActivity is built, so the main screen opens with these
        // prompts already answered.
        UserDataStore.setAgreementAccepted(true);
        UserDataStore.setNotificationPrompted(true);
        // A session for stub user 2001 is opened on the server and its token saved as the login,
        // so the app's later requests carry that user's token.
        InstorySession session = server.state().openInstorySession(server.state().instoryUser(2001), "test-device");
        LoginHelper.saveLogin(session.token, 1);
        IdaTickets.enableClicks();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The next started screen of the given class (others started meanwhile are skipped). */
    private static Intent opened(Class<?> screen) {
        // A one-element array, because the lambda may only capture effectively final locals but
        // must still hand the match back out.
        Intent[] found = new Intent[1];
        Wait.until(() -> {
            Intent i;
            // Each poll drains the whole queue: screens of other classes are dropped, and if
            // several of the wanted class are queued, the last one drained wins.
            while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) {
                    found[0] = i;
                }
            }
            // The result of Wait.until is ignored, so after 5000 ms without a match this returns
            // null and the caller's next use of it fails.
            return found[0] != null;
        }, 5000);
        return found[0];
    }

    private void press(int buttonType) {
        // The banner model carries only the button type, with empty strings and 0 for the rest;
        // the handler must report the action as handled.
        assertTrue(ClickActionHandler.handleBannerAction(main, new PorcelainAreaModel(buttonType, "", "", 0)));
    }

    @Test
    public void applyButtonOpensApplyTimeInTheWindowElseTheCountDownAndTheApplyWebPage() {
        // The feed caches the server's apply time (seed: opened 30 days ago, closes in 30).
        assertTrue(Wait.until(() -> UserDataStore.getApplyTime() != null, 8000));
        // With the seeded window open, because its start is in the past, type 3 must start the
        // apply time screen.
        press(3);
        IDAApplyTimeActivity applyTime = Robolectric.buildActivity(IDAApplyTimeActivity.class,
                opened(IDAApplyTimeActivity.class)).setup().get();
        // The page shows the cached apply time, from its start to its end.
        String window = applyTime.getString(R.string.ida_apply_time_range,
                DateUtils.formatDateOrDefault(UserDataStore.getApplyTime().getStartTime(), DateUtils.DATE_TIME_PATTERN),
                DateUtils.formatDateOrDefault(UserDataStore.getApplyTime().getEndTime(), DateUtils.DATE_TIME_PATTERN));
        assertTrue(Screens.texts(applyTime).contains(applyTime.getString(R.string.ida_apply_time)));
        assertTrue(Screens.texts(applyTime).contains(window));

        // The server moves the start 2.5 days ahead; the feed's refresh caches it and the button counts down.
        server.state().seed().instoryIda.getAsJsonObject("applyTime").addProperty("startInDays", 2.5);
        // The DataResult event on the default bus makes the feed fetch again; without it the
        // cached apply time would keep the old start and the wait below would time out.
        EventBus.getDefault().post(new DataResult(9));
        assertTrue(Wait.until(() -> UserDataStore.getApplyTime().getStartTime() > System.currentTimeMillis(), 8000));
        press(3);
        IDApplyCountDownActivity countDown = Robolectric.buildActivity(IDApplyCountDownActivity.class,
                opened(IDApplyCountDownActivity.class)).setup().get();
        // A start 2.5 days ahead, minus the few milliseconds already passed, shows as 2 whole days
        // in the day field.
        assertEquals("2", ((TextView) countDown.findViewById(R.id.tv_day)).getText().toString());

        press(11);
        Intent web = opened(IDAApplyWebActivity.class);
        // The web page's address is the stub's base URL plus the login route, passed in the param1
        // extra; the next line checks that the WebView loads exactly that URL.
        assertEquals(server.baseUrl() + "h5/#/login?version=app", web.getStringExtra("param1"));
        IDAApplyWebActivity page = Robolectric.buildActivity(IDAApplyWebActivity.class, web).setup().get();
        assertEquals(web.getStringExtra("param1"), shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
        // The back icon must finish the page.
        page.findViewById(R.id.iv_back).performClick();
        assertTrue(page.isFinishing());
    }

    private void search(String name) {
        // Keeps the last HomeFragment among the main screen's fragments; if none is attached, home
        // stays null and the lookup below throws a NullPointerException.
        HomeFragment home = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                home = (HomeFragment) f;
            }
        }
        ((EditText) home.getView().findViewById(R.id.edtSearch)).setText(name);
        home.getView().findViewById(R.id.tvSearch).performClick();
    }

    @Test
    public void homeSearchListsSeveralWinnersOpensOneDirectlyAndSaysWhenNone() {
        search("");
        // An empty name is rejected at once with the app_ida4 toast, so no wait is needed here.
        assertEquals(main.getString(R.string.app_ida4), IdaTickets.toast());
        search("nobody");
        // A name with no winner needs the server's reply first, hence the wait for the app_ida23
        // toast.
        assertTrue(Wait.until(() -> main.getString(R.string.app_ida23).equals(IdaTickets.toast()), 5000));

        // Seed: two winners named 张…; the list shows both and a tap opens the member page.
        search("张");
        Intent list = opened(IDASearchResultActivity.class);
        IDASearchResultActivity result = Robolectric.buildActivity(IDASearchResultActivity.class, list).setup().get();
        // Several matches open the result list, which echoes the searched text at its top.
        assertEquals("张", ((TextView) result.findViewById(R.id.tv_ida_search)).getText().toString());
        RecyclerView rows = result.findViewById(R.id.recycler_ida_search);
        assertEquals(2, rows.getAdapter().getItemCount());
        TextView first = IdaTickets.row(rows, 0).findViewById(R.id.tv_ida_search_name);
        assertEquals("张三", first.getText().toString());
        IdaTickets.row(rows, 0).performClick();
        // Tapping a row opens the member detail page in WebNoTitleActivity.
        assertTrue(opened(WebNoTitleActivity.class).getStringExtra("param1").contains("IDAMemberDetail/"));

        // A name matching a single winner skips the list and opens the member page directly.
        search("Si Zhang");
        assertTrue(opened(WebNoTitleActivity.class).getStringExtra("param1").contains("IDAMemberDetail/"));
        // opened drained the queue, so this checks that nothing else was started after the member
        // page.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
