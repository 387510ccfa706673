/*
 * Checks the mall tab fragment, hosted in a bare FragmentActivity, against a stub server with an
 * instory session saved as the login. The first test waits for the WebView to load the mall page
 * and checks that the mall login request reached the server. The second stops the server first,
 * then expects a retry dialog among the fragment's child fragments and no page load. It then
 * starts a new server on the old state, points the stored base url at it, taps the dialog's second
 * button and expects the mall page to load.
 */
package com.quarovan.instory.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.quarovan.ida.R;
import com.quarovan.ida.Wait;
import com.quarovan.instory.common.data.store.UserDataStore;
import com.quarovan.instory.factory.FragmentFactory;
import com.quarovan.instory.helper.LoginHelper;
import com.quarovan.instory.mall.WmWebFragment;
import com.quarovan.library.imui.dialog.MessageDialogFragment;
import com.quarovan.stub.server.InstorySession;
import com.quarovan.stub.server.ShareWebEndpoints;
import com.quarovan.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * instory: the home tab's mall page (WmWebFragment) logs in to the mall through the app's
 * own server (UserDataStore's base url) and loads the mall page; an unreachable server gives the
 * retry dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class InstoryMallTabTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start(0);
        UserDataStore.setBaseUrl(server.instoryBaseUrl());
        // Opens a session on the server for the user from instoryUser(2001) and saves its token as
        // the app's login, so the fragment's mall login call carries a valid session.
        InstorySession session = server.state().openInstorySession(server.state().instoryUser(2001), "test-device");
        LoginHelper.saveLogin(session.token, 1);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static WmWebFragment mallTab() {
        // A plain FragmentActivity hosts the fragment, so no app screen's own startup runs.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WmWebFragment mall = FragmentFactory.newMallFragment();
        // commitNow attaches the fragment synchronously, so its view exists when mallTab returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mall).commitNow();
        return mall;
    }

    private static MessageDialogFragment dialog(WmWebFragment mall) {
        // The retry dialog is looked up in the fragment's child fragment manager, not the
        // activity's.
        for (Fragment f : mall.getChildFragmentManager().getFragments()) {
            if (f instanceof MessageDialogFragment) {
                return (MessageDialogFragment) f;
            }
        }
        return null;
    }

    @Test
    public void mallTabLogsInAndLoadsTheMall() {
        WmWebFragment mall = mallTab();
        WebView web = mall.getView().findViewById(R.id.wmWebView);
        assertTrue(Wait.until(() -> shadowOf(web).getLastLoadedUrl() != null, 5000));
        assertEquals(server.baseUrl() + ShareWebEndpoints.MALL_PAGE, shadowOf(web).getLastLoadedUrl());
        assertTrue(server.state().requestLog().stream().anyMatch(l -> l.endsWith("weimob-mall/weimob/api/eduUser/login")));
    }

    @Test
    public void unreachableServerOffersRetryThatLoadsTheMall() throws Exception {
        // Stopping the server before the fragment is created makes its first login attempt fail.
        server.stop();
        WmWebFragment mall = mallTab();
        WebView web = mall.getView().findViewById(R.id.wmWebView);
        assertTrue(Wait.until(() -> dialog(mall) != null, 5000));
        // No url has been loaded while the login has failed.
        assertNull(shadowOf(web).getLastLoadedUrl());

        // The new server reuses the old state, including the saved session, but may listen on
        // another port, so the stored base url is reset before the retry.
        server = new StubServer(server.state()).start(0);
        UserDataStore.setBaseUrl(server.instoryBaseUrl());
        // Tapping the dialog's second button retries the login, which now reaches the new server.
        dialog(mall).getDialog().findViewById(R.id.imui_dialog_btn2).performClick();
        assertTrue(Wait.until(() -> shadowOf(web).getLastLoadedUrl() != null, 5000));
        assertEquals(server.baseUrl() + ShareWebEndpoints.MALL_PAGE, shadowOf(web).getLastLoadedUrl());
    }
}
