/*
 * Checks the web pay screen opened through ActivityNavigator.openWebPay, against a stub server
 * whose base url is stored before the call. The test catches the started intent and builds the
 * screen from it. It then checks, in order, that the page loaded the given HTML with the gateway
 * as base url, that a non-http scheme is handed off as a new intent while the page stays put, and
 * that a "goBack" JavaScript prompt finishes the screen.
 */
package com.quarovan.instory.ticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.quarovan.ida.R;
import com.quarovan.ida.ticket.IdaTickets;
import com.quarovan.instory.common.data.store.UserDataStore;
import com.quarovan.instory.factory.ActivityNavigator;
import com.quarovan.instory.platform.pay.WebPayActivity;
import com.quarovan.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * In instory, web payment: the gateway page is the one handed over (here the stand-in's), an app scheme link
 * leaves the page to another app, and the page's "goBack" prompt closes the screen. No payment is
 * made: the order stays unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class InstoryWebPayTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start(0);
        UserDataStore.setBaseUrl(server.instoryBaseUrl());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void gatewayPageStaysOnTheGivenHost() throws Exception {
        // The gateway url is built from the stub server's base, so the base-url check compares
        // against a known value.
        String gateway = server.instoryBaseUrl() + "stub/pay";
        ActivityNavigator.openWebPay(gateway, "<form>pay</form>");
        Intent intent = IdaTickets.next(8000);
        assertEquals(WebPayActivity.class.getName(), intent.getComponent().getClassName());
        WebPayActivity page = Robolectric.buildActivity(WebPayActivity.class, intent).setup().get();
        WebView web = page.findViewById(R.id.webview);
        // The page is loaded through loadDataWithBaseURL, with the HTML as data and the gateway as
        // base url.
        assertEquals(gateway, shadowOf(web).getLastLoadDataWithBaseURL().baseUrl);
        assertEquals("<form>pay</form>", shadowOf(web).getLastLoadDataWithBaseURL().data);

        // An app link (a wallet's scheme) is handed to another app, not loaded in the page.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "wallet://pay?order=1"));
        // The handed-off intent carries the scheme url as its data.
        assertEquals("wallet://pay?order=1", IdaTickets.next(8000).getDataString());
        // The last load is unchanged, so the link did not navigate the page.
        assertEquals(gateway, shadowOf(web).getLastLoadDataWithBaseURL().baseUrl);

        assertFalse(page.isFinishing());
        // The prompt is delivered with an empty default value and a null result.
        shadowOf(web).getWebChromeClient().onJsPrompt(web, gateway, "goBack", "", null);
        assertTrue(page.isFinishing());
    }
}
