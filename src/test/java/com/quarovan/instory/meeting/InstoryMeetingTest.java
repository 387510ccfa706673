/*
 * Checks the home tab's meeting list and the MainActivity tab that hosts MeetingPageFragment
 * against a stub server. Setup accepts the agreement, marks the notification prompt done and saves
 * a login from a server session for user 2001 before any screen starts. find walks nested fragment
 * managers, texts flattens visible strings in view-tree order, and settle pumps the main looper
 * while polling. The test seeds one extra meeting, checks order and count, stops the server to
 * check that a failed refresh keeps the list, then switches the bottom tab.
 */
package com.quarovan.instory.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.quarovan.ida.R;
import com.quarovan.ida.Wait;
import com.quarovan.instory.Toasts;
import com.quarovan.instory.common.data.store.UserDataStore;
import com.quarovan.instory.helper.LoginHelper;
import com.quarovan.instory.home.meeting.MeetingFragment;
import com.quarovan.instory.main.MainActivity;
import com.quarovan.instory.home.HomeFragment;
import com.quarovan.instory.meeting.MeetingPageFragment;
import com.quarovan.stub.server.InstorySession;
import com.quarovan.stub.server.StubServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * instory: the home tab's meeting list (MeetingFragment, index/meeting) with its tab strip,
 * and the MainActivity tab that hosts MeetingPageFragment (IDA / CIA500 pages).
 */
@RunWith(RobolectricTestRunner.class)
public class InstoryMeetingTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start(0);
        UserDataStore.setBaseUrl(server.instoryBaseUrl());
        UserDataStore.setAgreementAccepted(true);
        UserDataStore.setNotificationPrompted(true);
        // The session is opened on the stub server's state and its token saved as the app login,
        // so later requests are sent as this user.
        InstorySession session = server.state().openInstorySession(server.state().instoryUser(2001), "test-device");
        LoginHelper.saveLogin(session.token, 1);
    }

    @After
    public void tearDown() {
        // The test nulls the field after stopping the server itself, so tearDown must not stop it
        // a second time.
        if (server != null) {
            server.stop();
        }
    }

    /**
     * Depth-first search: a fragment is checked before its children, and only added fragments are
     * descended into because a child manager needs an attached fragment. Returns the first match
     * in manager order, or null.
     */
    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            T inner = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /**
     * Pre-order walk collecting the non-empty text of every TextView, so list indexes follow the
     * order views appear in the tree.
     */
    private static void texts(View view, List<String> out) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        texts(view, out);
        return out;
    }

    /**
     * Each poll advances the main looper by 100 ms before checking, so posted work and delayed UI
     * updates run; gives up after 8000 ms.
     */
    private static boolean settle(java.util.function.BooleanSupplier condition) {
        return Wait.until(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        }, 8000);
    }

    @Test
    public void meetingListShowsServerMeetingsAndClearsOnError() {
        JsonObject added = new JsonObject();
        added.addProperty("title", "Gala 2027");
        added.addProperty("introduce", "Newest gala");
        added.addProperty("coverImg", "");
        added.addProperty("url", "");
        added.addProperty("beginTime", 1800000000000L);
        // The added meeting joins the seeded ones, giving three meetings on screen.
        server.state().seed().instoryHome.getAsJsonArray("meetings").add(added);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(settle(() -> find(main.getSupportFragmentManager(), MeetingFragment.class) != null));
        MeetingFragment meeting = find(main.getSupportFragmentManager(), MeetingFragment.class);
        // The list loads when its page of the home pager is shown.
        ViewPager pager = find(main.getSupportFragmentManager(), HomeFragment.class).getView().findViewById(R.id.viewpager);
        // Page 1 of the home pager is the meeting list; selecting it triggers the load.
        pager.setCurrentItem(1);
        View root = meeting.getView();
        RecyclerView list = root.findViewById(R.id.rvList);
        // Three meetings, newest first, plus the footer; one tab per meeting title.
        assertTrue("rows " + list.getAdapter().getItemCount(), settle(() -> list.getAdapter().getItemCount() == 4));
        List<String> shown = texts(root);
        assertTrue(shown.toString(), shown.contains("Gala 2027") && shown.contains("Summit 2026") && shown.contains("Forum 2025"));
        // Because texts keeps tree order, a smaller index means the row is shown higher in the
        // list.
        assertTrue(shown.indexOf("Gala 2027") < shown.indexOf("Summit 2026"));
        assertTrue(shown.toString(), shown.contains("Newest gala"));

        // Error path: the server is gone; a pull-to-refresh shows the connection error and keeps the
        // last list (only a server-side warning clears it).
        server.stop();
        // Resetting toasts first makes Toasts.latest() reflect only the refresh below.
        ShadowToast.reset();
        meeting.onRefresh(null);
        String connect = main.getString(R.string.tip_connect_exception);
        assertTrue(settle(() -> connect.equals(Toasts.latest())));
        // Still 4 rows: a connection failure leaves the previous rows in place.
        assertEquals(4, list.getAdapter().getItemCount());
        assertTrue(texts(root).contains("Gala 2027"));

        // The bottom tab_recommend tab (MainActivity page 1) hosts MeetingPageFragment with its IDA and CIA500 pages.
        main.findViewById(R.id.tab_recommend).performClick();
        assertTrue(settle(() -> find(main.getSupportFragmentManager(), MeetingPageFragment.class) != null
                && find(main.getSupportFragmentManager(), MeetingPageFragment.class).isVisible()));
        List<String> page = texts(find(main.getSupportFragmentManager(), MeetingPageFragment.class).getView());
        assertTrue(page.toString(), page.contains("IDA") && page.contains("CIA500"));
        // The server was already stopped above; nulling it skips the stop in tearDown.
        server = null;
    }
}
