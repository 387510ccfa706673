/*
 * Drives the logged-in main screen against a local stub server under Robolectric and checks the
 * home tab's top bar: the unread badge, the message centre it leads to, and the search field's
 * layout and launch. Before any activity is built, each test starts a fresh server, points the
 * user data store at it and saves a session token for a seeded user, so the activity's first
 * requests already carry a login. Views are found by walking the view tree or the fragment
 * manager. Replies are awaited by polling with Wait.until. Launches are read from the application
 * shadow's started-activity queue, and the test builds those activities itself.
 */
package com.quarovan.instory.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.quarovan.ida.R;
import com.quarovan.ida.Screens;
import com.quarovan.ida.Wait;
import com.quarovan.instory.common.data.store.UserDataStore;
import com.quarovan.instory.helper.LoginHelper;
import com.quarovan.instory.home.message.MessageCenterActivity;
import com.quarovan.instory.home.widget.HomeTopBarView;
import com.quarovan.instory.home.widget.badge.BadgeTextView;
import com.quarovan.instory.main.MainActivity;
import com.quarovan.instory.mine.ida.IDASearchResultActivity;
import com.quarovan.instory.home.HomeFragment;
import com.quarovan.stub.server.InstorySession;
import com.quarovan.stub.server.StubServer;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * instory home tab: the unread badge on the top bar, reading the messages in the message
 * centre, and the badge gone when the home tab comes back; the top bar's search field beside it.
 */
@RunWith(RobolectricTestRunner.class)
public class InstoryHomeTest {

    /**
     * Stub server for one test: created in setUp and stopped in tearDown, so no server state
     * carries from one test into the next.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the server take any free port; the base URL handed to the store on the next
        // line is read back from the running server.
        server = new StubServer().start(0);
        UserDataStore.setBaseUrl(server.instoryBaseUrl());
        UserDataStore.setAgreementAccepted(true);
        UserDataStore.setNotificationPrompted(true);
        // The session is opened on the server side for seeded user 2001 and its token saved
        // locally, so the server accepts the app's requests as that user without a login screen.
        InstorySession session = server.state().openInstorySession(server.state().instoryUser(2001), "test-device");
        LoginHelper.saveLogin(session.token, 1);
    }

    @After
    public void tearDown() {
        // Runs after every test, failed ones included, because JUnit calls @After methods
        // regardless of the test's outcome.
        server.stop();
    }

    /**
     * Depth-first search that returns the first BadgeTextView in child order, or null if the tree
     * holds none. The tests call it again on every poll because the badge may only be in the tree
     * once the unread reply has been handled.
     */
    private static BadgeTextView badge(View view) {
        if (view instanceof BadgeTextView) {
            return (BadgeTextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                BadgeTextView b = badge(((ViewGroup) view).getChildAt(i));
                if (b != null) {
                    return b;
                }
            }
        }
        return null;
    }

    /**
     * Returns the first HomeFragment among the activity's top-level fragments, or null; child
     * fragment managers are not searched.
     */
    private static HomeFragment home(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                return (HomeFragment) f;
            }
        }
        return null;
    }

    @Test
    public void unreadBadgeThenReadingMessagesClearsIt() {
        // setup() takes the activity through create, start, post-create and resume and makes it
        // visible, so the home tab's requests are already under way when the wait starts.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        View root = main.getWindow().getDecorView();
        // Seed: one message for everyone and one for this user, both unread.
        assertTrue(Wait.until(() -> badge(root) != null && badge(root).getVisibility() == View.VISIBLE, 8000));
        assertEquals("2", badge(root).getText().toString());

        // The bar is looked up inside the home fragment's own view, so a view with the same id
        // elsewhere in the window cannot match.
        HomeTopBarView bar = (HomeTopBarView) home(main).getView().findViewById(com.quarovan.ida.R.id.topBarView);
        bar.getMessageView().performClick();
        // Drains every queued started-activity intent and keeps the last one aimed at
        // MessageCenterActivity; any other launches in the queue are skipped.
        Intent next = null;
        Intent i;
        while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(MessageCenterActivity.class.getName())) {
                next = i;
            }
        }
        assertNotNull(next);
        // Built from the captured intent so the message centre sees whatever extras the click put
        // in.
        MessageCenterActivity center = Robolectric.buildActivity(MessageCenterActivity.class, next).setup().get();
        // The list loads from the refresh layout's auto refresh, which runs on the (paused) clock.
        assertTrue(Wait.until(() -> {
            // Each poll advances the paused main looper by 100 ms so delayed posts such as the
            // auto refresh can run; without it the list would never load and the wait would time
            // out.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return Screens.texts(center).contains("Your report");
        }, 5000));
        assertTrue(Screens.texts(center).contains("Welcome"));

        // Pausing and resuming the main activity brings the home tab back; since both messages
        // were read in the centre, the badge must no longer be visible.
        controller.pause().resume();
        assertTrue(Wait.until(() -> badge(root).getVisibility() != View.VISIBLE, 5000));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void searchFieldFillsTheBarBesideTheBadgeAndATouchOnSearchOpensTheResults() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = main.getWindow().getDecorView();
        assertTrue(Wait.until(() -> badge(root) != null && badge(root).getVisibility() == View.VISIBLE, 8000));
        // Runs any layout passes still queued, so the widths and edges read next are final.
        shadowOf(Looper.getMainLooper()).idle();
        View bar = home(main).getView().findViewById(R.id.topBarView);
        View sign = bar.findViewById(R.id.tvSign);
        EditText field = bar.findViewById(R.id.edtSearch);
        View search = bar.findViewById(R.id.tvSearch);
        // The field spans from the sign-in label to the search word; the badged icon stays at the end.
        assertTrue(field.getWidth() > 0);
        // The field's left edge meets the sign label's right edge and its right edge meets the
        // search word's left edge, so there is no gap on either side.
        assertEquals(sign.getRight(), field.getLeft());
        assertEquals(field.getRight(), search.getLeft());
        // The message icon's parent ends exactly at the bar's right edge, which puts the badged
        // icon last in the bar.
        assertEquals(bar.getWidth(), ((View) bar.findViewById(R.id.ivMessage).getParent()).getRight());

        field.setText("张");
        Screens.touch(main, search);
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda keep the intent it pulled, since a lambda may only
        // capture effectively final locals; each poll consumes one queued intent.
        assertTrue(Wait.until(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && next[0].getComponent() != null && next[0].getComponent().getClassName().equals(IDASearchResultActivity.class.getName()), 5000));
        IDASearchResultActivity result = Robolectric.buildActivity(IDASearchResultActivity.class, next[0]).setup().get();
        // The typed text must arrive unchanged in the result page's search label.
        assertEquals("张", ((TextView) result.findViewById(R.id.tv_ida_search)).getText().toString());
    }
}
