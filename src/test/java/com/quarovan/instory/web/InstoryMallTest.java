/*
 * Checks the mall screen WmWebViewActivity against a stub server with a saved instory login. The
 * first test waits for the mall page, reads through reflection the ticket the app handed to
 * WebViewSdk, fires the SDK's auth-expired listener, and expects a second login and a changed
 * ticket. The second test stops the server to get the retry dialog. It then restarts the server on
 * the same state with the session's token expired, and expects a new mall screen to clear the
 * stored login without loading a page. Logins are counted from the server's request log by path
 * suffix.
 */
package com.quarovan.instory.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.quarovan.ida.R;
import com.quarovan.ida.Wait;
import com.quarovan.instory.common.data.store.UserDataStore;
import com.quarovan.instory.helper.LoginHelper;
import com.quarovan.instory.mall.WmWebViewActivity;
import com.quarovan.library.imui.dialog.MessageDialogFragment;
import com.quarovan.stub.server.InstorySession;
import com.quarovan.stub.server.ShareWebEndpoints;
import com.quarovan.stub.server.StubServer;
import com.web.library.groups.webviewsdk.core.WebViewSdk;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * instory: the mall page logs in to the mall through the app's own server (ticket handed to
 * the mall SDK), logs in again silently when the SDK says the login expired, and offers a retry when
 * the login is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class InstoryMallTest {

    /**
     * Path suffix of the mall login request, used to count logins in the request log.
     */
    private static final String LOGIN = "weimob-mall/weimob/api/eduUser/login";

    private StubServer server;
    /**
     * Kept so the second test can expire the same token the app logged in with.
     */
    private InstorySession session;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start(0);
        UserDataStore.setBaseUrl(server.instoryBaseUrl());
        session = server.state().openInstorySession(server.state().instoryUser(2001), "test-device");
        LoginHelper.saveLogin(session.token, 1);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private long logins() {
        // The log belongs to the server state, so the count includes every login made against that
        // state.
        return server.state().requestLog().stream().filter(l -> l.endsWith(LOGIN)).count();
    }

    /**
     * Reads a private field of the WebViewSdk singleton by reflection; getDeclaredField throws
     * when the name is absent, which fails the test.
     */
    private static Object sdkField(String name) throws Exception {
        Field f = WebViewSdk.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(WebViewSdk.getInstance());
    }

    @Test
    public void mallLogsInThenReloginsSilentlyWhenExpired() throws Exception {
        WmWebViewActivity mall = Robolectric.buildActivity(WmWebViewActivity.class).setup().get();
        WebView web = mall.findViewById(R.id.wmWebView);
        assertTrue(Wait.until(() -> shadowOf(web).getLastLoadedUrl() != null, 5000));
        assertEquals(server.baseUrl() + ShareWebEndpoints.MALL_PAGE, shadowOf(web).getLastLoadedUrl());
        // The ticket must be set after the first load, and exactly one login must have been made.
        String ticket = (String) sdkField("appTicket");
        assertNotNull(ticket);
        assertEquals(1, logins());

        ((WebViewSdk.OnAuthExpiredListener) sdkField("onAuthExpiredListener")).onAuthExpired();
        // The app is expected to log in again and hand the SDK a new ticket; ticket holds the
        // value captured before, so while it still equals the current one, no replacement has
        // happened yet.
        assertTrue(Wait.until(() -> logins() == 2, 5000));
        assertTrue(Wait.until(() -> !ticket.equals(WebViewSdkTicket()), 8000));
        // The page stays on the mall url through the silent relogin.
        assertEquals(server.baseUrl() + ShareWebEndpoints.MALL_PAGE, shadowOf(web).getLastLoadedUrl());
    }

    /**
     * Wraps sdkField for use inside a lambda, which cannot throw checked exceptions, turning a
     * reflection failure into an AssertionError.
     */
    private static String WebViewSdkTicket() {
        try {
            return (String) sdkField("appTicket");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void unreachableServerOffersRetryAndDeadSessionLogsOut() throws Exception {
        server.stop();
        WmWebViewActivity mall = Robolectric.buildActivity(WmWebViewActivity.class).setup().get();
        assertTrue(Wait.until(() -> dialog(mall) != null, 5000));
        assertNull(shadowOf((WebView) mall.findViewById(R.id.wmWebView)).getLastLoadedUrl());
        // A failed connection leaves the user logged in; only the refused session below logs out.
        assertTrue(LoginHelper.isLoggedIn());

        // The new server shares the old state, and the token is expired on it, so the app's next
        // login attempt is refused.
        server = new StubServer(server.state()).start(0);
        UserDataStore.setBaseUrl(server.instoryBaseUrl());
        server.state().expireInstoryToken(session.token);
        WmWebViewActivity again = Robolectric.buildActivity(WmWebViewActivity.class).setup().get();
        // The refusal clears the stored login, and no mall page is loaded.
        assertTrue(Wait.until(() -> !LoginHelper.isLoggedIn(), 5000));
        assertNull(shadowOf((WebView) again.findViewById(R.id.wmWebView)).getLastLoadedUrl());
    }

    /**
     * Same lookup as in the tab test, but in the activity's support fragment manager.
     */
    private static MessageDialogFragment dialog(WmWebViewActivity mall) {
        for (Fragment f : mall.getSupportFragmentManager().getFragments()) {
            if (f instanceof MessageDialogFragment) {
                return (MessageDialogFragment) f;
            }
        }
        return null;
    }
}
