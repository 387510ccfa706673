/*
 * Exercises the login and session path from a view model call to a StubServer and back, with a
 * fresh server on a free port for each test and UserDataStore pointed at it before any call.
 * Helpers log in through RegisterViewModel and LoginHelper, fetch the account through
 * AccountRepository, and pop the next started activity, so assertions cover what a screen receives
 * and where the app navigates. The session-error test logs in several times in one method and
 * drains the login's navigation each time before it provokes an error, so the intent read
 * afterwards is the one the error caused. The last test calls CacheHttpClient directly to see how
 * status and body split between its two callbacks.
 */
package com.quarovan.instory.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.quarovan.ida.R;
import com.quarovan.ida.Wait;
import com.quarovan.instory.AppOfflineActivity;
import com.quarovan.instory.Toasts;
import com.quarovan.instory.app.core.ResultObserver;
import com.quarovan.instory.app.repository.model.AccountModel;
import com.quarovan.instory.app.repository.model.LoginModel;
import com.quarovan.instory.common.data.store.UserDataStore;
import com.quarovan.instory.helper.LoginHelper;
import com.quarovan.instory.login.CodeLoginActivity;
import com.quarovan.instory.login.RegisterViewModel;
import com.quarovan.instory.main.MainActivity;
import com.quarovan.instory.mine.account.AccountRepository;
import com.quarovan.library.http.CacheHttpClient;
import com.quarovan.stub.server.InstorySession;
import com.quarovan.stub.server.StubServer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The instory core: a ViewModel call through ApiRepository, ApiService and AgentApi to the
 * stand-in server and back as the screen's model; the session kept in UserDataStore; the session
 * error codes ResultObserver acts on.
 */
@RunWith(RobolectricTestRunner.class)
public class InstoryCoreTest {

    /**
     * Credentials the seeded server accepts; the session they open belongs to user 2001, as the
     * first test asserts, and the wrong-password test changes only the password.
     */
    private static final String EMAIL = "instory.user@example.com";
    private static final String PASSWORD = "abc12345";

    private StubServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets a free port be chosen; setBaseUrl must run before the first repository call
        // so the app's requests reach this server rather than a configured one.
        server = new StubServer().start(0);
        UserDataStore.setBaseUrl(server.instoryBaseUrl());
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** What a ResultObserver was handed. */
    static class Seen<T> extends ResultObserver<T> {
        /**
         * data stays null until onSuccess, and done is set only by onEmpty; callers that expect no
         * data wait on done instead of data.
         */
        T data;
        boolean done;

        @Override
        public void onSuccess(T data, String message) {
            this.data = data;
        }

        @Override
        public void onEmpty() {
            done = true;
        }
    }

    /** The e-mail password login as PasswordLoginDelegate runs it. */
    private LoginModel login() {
        Seen<LoginModel> seen = new Seen<>();
        // observeForever needs no lifecycle owner, so the LiveData is observed outside any
        // activity.
        new RegisterViewModel().passwordLoginByEmail(EMAIL, PASSWORD).observeForever(seen);
        // Fails the test if no LoginModel arrives within 5000 ms.
        assertTrue(Wait.until(() -> seen.data != null, 5000));
        // Called for its effect only; the returned value is not used.
        LoginHelper.isStoredFlag(EMAIL);
        // Role code 4 is stored with the session, which the first test reads back through
        // getRoleCode.
        LoginHelper.handleLoginSuccess(seen.data, 4);
        return seen.data;
    }

    private Seen<AccountModel> accountInfo() {
        Seen<AccountModel> seen = new Seen<>();
        new AccountRepository().getAccountInfo().observeForever(seen);
        // Waits on done rather than data so the helper also returns when a session error leaves
        // data null.
        assertTrue(Wait.until(() -> seen.done, 5000));
        return seen;
    }

    private Intent nextStarted() {
        // Robolectric keeps started intents in a queue: each call removes and returns the oldest,
        // and null once it is empty.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void loginThroughTheChainKeepsTheSessionThatTheNextCallCarries() {
        LoginModel model = login();
        // The server must know the token the client received, and must tie it to the seeded user
        // 2001.
        InstorySession session = server.state().instorySession(model.getToken());
        assertNotNull(session);
        assertEquals(2001, session.userId);
        // the store round trip the login path rests on
        assertTrue(UserDataStore.isLoggedIn());
        assertEquals(model.getToken(), UserDataStore.getSessionId());
        assertEquals(4, UserDataStore.getRoleCode());
        // getToken holds the login e-mail, while getSessionId holds the server's token.
        assertEquals(EMAIL, UserDataStore.getToken());
        assertTrue(LoginHelper.hasValidSession());
        // the token carries an area: the login goes on to the main screen
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());

        // the token header from the store reaches the server: the account screen's model
        Seen<AccountModel> account = accountInfo();
        assertNotNull(account.data);
        // The account fields come from the server's seed, which shows the stored token header
        // reached it.
        assertEquals(EMAIL, account.data.email);
        assertEquals("13800000002", account.data.mobile);

        LoginHelper.logout();
        assertFalse(LoginHelper.isLoggedIn());
        // Logout empties the session id but leaves the e-mail under getToken, so the account is
        // still remembered.
        assertEquals("", UserDataStore.getSessionId());
        assertEquals(EMAIL, UserDataStore.getToken());
    }

    @Test
    public void wrongPasswordGivesTheServerMessageAndNoSession() {
        Seen<LoginModel> seen = new Seen<>();
        new RegisterViewModel().passwordLoginByEmail(EMAIL, "wrong-pass1").observeForever(seen);
        // A refused login delivers no model, so the wait is on done.
        assertTrue(Wait.until(() -> seen.done, 5000));
        assertNull(seen.data);
        // The toast carries the message text exactly as the server sent it.
        assertEquals("账号或密码错误", Toasts.latest());
        assertFalse(LoginHelper.isLoggedIn());
    }

    @Test
    public void sessionErrorCodesEndTheSessionAndOpenTheirScreens() {
        // P00009: the token ran out -> log in again
        LoginModel first = login();
        // Discards the MainActivity intent from the login so the next read is the one the error
        // produces.
        nextStarted();
        // The server now answers this token with the expired-session code P00009.
        server.state().expireInstoryToken(first.getToken());
        assertNull(accountInfo().data);
        // The session is cleared locally even though nothing called logout.
        assertFalse(UserDataStore.isLoggedIn());
        assertEquals("", UserDataStore.getSessionId());
        // no SIM here: the login flow is the code login
        assertEquals(CodeLoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        // P00011: the user was put offline by another login
        login();
        nextStarted();
        // Kicks 2001, the user the fresh login belongs to, so the next call gets P00011.
        server.state().kickInstoryUser(2001);
        assertNull(accountInfo().data);
        assertFalse(UserDataStore.isLoggedIn());
        assertEquals(AppOfflineActivity.class.getName(), nextStarted().getComponent().getClassName());

        // B00401: a token the server never made
        login();
        nextStarted();
        // Replaces the stored session id with a token the server never issued, which it answers
        // with B00401.
        UserDataStore.setSessionId("eyJhbGciOiJIUzI1NiJ9.eyJhcmVhSWQiOjF9.forged");
        assertNull(accountInfo().data);
        assertFalse(UserDataStore.isLoggedIn());
        assertEquals("", UserDataStore.getSessionId());
        assertEquals(app.getString(R.string.tip_auth_fail), Toasts.latest());
        Intent restart = nextStarted();
        assertEquals(CodeLoginActivity.class.getName(), restart.getComponent().getClassName());
        // Both flags together start the login in a new task with the old back stack cleared.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.getFlags());
    }

    @Test
    public void cacheClientHandsAnErrorStatusToOnFailureAndABodyToOnSuccess() {
        // Each callback appends a tagged line, so the waits can count calls and the asserts can
        // check their order.
        List<String> seen = new ArrayList<>();
        CacheHttpClient.Callback callback = new CacheHttpClient.Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                seen.add("failure " + e.getMessage());
            }

            @Override
            public void onSuccess(String result) {
                seen.add("success " + result);
            }
        };
        // the stand-in answers 404 for a path it has no endpoint for
        CacheHttpClient.get(server.instoryBaseUrl() + "no/such/endpoint", callback);
        assertTrue(Wait.until(() -> seen.size() == 1, 5000));
        // A 404 reaches onFailure as an IOException whose message names the status, not as a body
        // in onSuccess.
        assertEquals("failure HTTP 404", seen.get(0));

        // baseUrl is the server root, outside the instory prefix, where the static files are
        // served.
        CacheHttpClient.get(server.baseUrl() + "static/guide.pdf", callback);
        assertTrue(Wait.until(() -> seen.size() == 2, 5000));
        // The actual value is passed as the assertion message so a failure shows what came back.
        assertTrue(seen.get(1), seen.get(1).startsWith("success %PDF-1.4"));
    }
}
