/*
 * Checks the Me tab of MenuActivity against a stub server. Opened with param1 3, it shows the
 * user's card and the personal entries the server returns, and it stores those entries in Hawk.
 * Its "My tickets" row opens the ticket hub, and its logged-out form offers login and sends no
 * seniority request. The tab's lists fill in asynchronously, so the tests wait while idling the
 * main looper and, where rows must exist, lay the lists out by hand.
 */
package com.quarovan.ida.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;
import com.quarovan.ida.Model.LoginResponse;
import com.quarovan.ida.Model.PersonalListMoudle;
import com.quarovan.ida.constants.Constants;
import com.quarovan.ida.R;
import com.quarovan.ida.Screens;
import com.quarovan.ida.Wait;
import com.quarovan.ida.activity.MenuActivity;
import com.quarovan.ida.media.Toasts;
import com.quarovan.ida.media.Ui;
import com.quarovan.ida.ticket.IdaTickets;
import com.quarovan.ida.ui.ticket.activity.TicketHomeNewActivity;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.ida.ui.me.MeFragment;
import com.quarovan.ida.ui.me.UserCenterFragment;
import com.quarovan.ida.util.DataUtil;
import com.quarovan.stub.server.IdaEnvelope;
import com.quarovan.stub.server.IdaSession;
import com.quarovan.stub.server.StubServer;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * ida: the Me tab inside MenuActivity (UserCenterFragment) with the user's card and the
 * personal entries from the server, and its logged-out form.
 */
@RunWith(RobolectricTestRunner.class)
public class IdaMeTabTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start(0);
        PreferenceConfig.setServerUrl(server.idaBaseUrl());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Returns the visible UserCenterFragment, or null if the tab is not shown.
     */
    private static UserCenterFragment me(MenuActivity menu) {
        for (Fragment f : menu.getSupportFragmentManager().getFragments()) {
            if (f instanceof UserCenterFragment && f.isVisible()) {
                return (UserCenterFragment) f;
            }
        }
        return null;
    }

    private static String text(UserCenterFragment me, int id) {
        return ((TextView) me.getView().findViewById(id)).getText().toString();
    }

    @Test
    public void meTabShowsTheUserAndTheServersEntries() {
        // Opens a session straight on the server state for user 1001, so no login request is made.
        IdaSession session = server.state().openIdaSession(server.state().idaUser(1001), "passwd");
        // Stores that session's token and random key with a small user record, as a login reply
        // would.
        DataUtil.updateLoginResponse(new Gson().fromJson("{\"token\":\"" + session.token + "\",\"randomKey\":\""
                + session.randomKey + "\",\"appUser\":{\"id\":1001,\"areaId\":1,\"nickName\":\"Lin\",\"signature\":\"Hi\"}}",
                LoginResponse.class));
        // param1 3 starts on the Me tab.
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class, new Intent().putExtra("param1", 3)).setup().get();
        UserCenterFragment me = me(menu);
        assertEquals("Lin", text(me, R.id.tv_user_name));
        assertEquals(menu.getString(R.string.log_out), text(me, R.id.tv_signout));
        assertEquals(View.VISIBLE, me.getView().findViewById(R.id.tv_logout).getVisibility());
        // The seeded prize seniority of user 1001 (ida 3, cia500 1) and the personal entries.
        assertTrue(Wait.until(() -> {
            // Each check idles the main looper 50 ms, so posted UI updates run between polls.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // The line is the label resource, a full-width colon, then the count 3.
            return Screens.texts(menu).contains(menu.getString(R.string.user_ida_year) + "：3");
        }, 8000));
        assertTrue(Screens.texts(menu).contains(menu.getString(R.string.user_cia_year) + "：1"));
        assertTrue(Wait.until(() -> Hawk.contains(Constants.PERSON_INFO), 5000));
        List<PersonalListMoudle> entries = Hawk.get(Constants.PERSON_INFO);
        assertEquals("My tickets", entries.get(0).getTitle());
        assertEquals(2, entries.size());
    }

    /** Lays out each list under VIEW at 720 x 4000 px, so the rows of the lists (and a nested list) exist. */
    private static void layOutLists(View view) {
        // Measured exactly at 720 x 4000 px, so enough rows are created to hold the entries.
        if (view instanceof RecyclerView) {
            view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 720, 4000);
        }
        // Recursing after the layout also reaches the rows just created, and so any list nested in
        // them.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                layOutLists(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    @Test
    public void myTicketsEntryOpensTheTicketHub() throws Exception {
        IdaTickets.login(server);
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class, new Intent().putExtra("param1", 3)).setup().get();
        UserCenterFragment me = me(menu);
        assertTrue(Wait.until(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // The personal entries are the row below the user's card.
            RecyclerView rows = me.getView().findViewById(R.id.recyclerView);
            // Scrolls to the second row when there is one, which holds the entries list.
            rows.scrollToPosition(rows.getAdapter().getItemCount() > 1 ? 1 : 0);
            // Lays the lists out again on each poll, since the entries arrive after the first
            // layout.
            layOutLists(me.getView());
            return Screens.texts(menu).contains("My tickets");
        }, 8000));
        // Drains earlier starts so that the next one read is the tap's.
        while (Ui.nextStarted(menu) != null) { }
        Ui.clickText(me.getView(), "My tickets");
        assertEquals(TicketHomeNewActivity.class.getName(), Ui.nextStarted(menu).getComponent().getClassName());
    }

    @Test
    public void meFragmentSaysTheServerFailedWhenTheEntriesHaveNoData() {
        // The entries request is answered with a success envelope carrying null data.
        server.route("POST", StubServer.IDA + "v1/personal/list", r -> IdaEnvelope.ok(null));
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class, new Intent().putExtra("param1", 3)).setup().get();
        // MeFragment is added on its own over the content view; commitNow runs the transaction at
        // once.
        menu.getSupportFragmentManager().beginTransaction().add(android.R.id.content, MeFragment.getInstance()).commitNow();
        // Null data shows up as the server-data failure toast.
        assertTrue(Wait.until(() -> "获取服务器数据异常,请稍后重试".equals(Toasts.last()), 5000));
    }

    @Test
    public void loggedOutMeTabOffersLogin() {
        PreferenceConfig.setLogin(false);
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class, new Intent().putExtra("param1", 3)).setup().get();
        UserCenterFragment me = me(menu);
        assertEquals(menu.getString(R.string.login), text(me, R.id.tv_signout));
        // Logged out, the log-out line is hidden but keeps its space (INVISIBLE, not GONE).
        assertEquals(View.INVISIBLE, me.getView().findViewById(R.id.tv_logout).getVisibility());
        // The condition is always false, so this only waits 500 ms for any request the tab would
        // send.
        Wait.until(() -> false, 500);
        assertFalse(server.state().requestLog().contains("GET ida/v1/prize/relation/seniority"));
    }
}
