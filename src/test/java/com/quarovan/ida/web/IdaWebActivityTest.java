/*
 * Opens WebActivity with a WebModel in "param1" that points at a file on the stub server, then
 * talks to it the way a page would. Prompts go straight to the WebView's chrome client and link
 * loads to its WebViewClient, using hand-built result and request objects. The logged-in test
 * checks the token answer, an unhandled prompt, a tel: link and an ordinary link. The logged-out
 * test checks that the second token request brings up an error dialog.
 */
package com.quarovan.ida.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.JsPromptResult;
import android.webkit.WebResourceRequest;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.orhanobut.hawk.Hawk;
import com.quarovan.ida.Model.WebModel;
import com.quarovan.ida.R;
import com.quarovan.ida.Wait;
import com.quarovan.ida.ticket.IdaTickets;
import com.quarovan.ida.activity.WebActivity;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.ida.ui.meeting.fragment.ErrorDialogFragment;
import com.quarovan.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * ida: the in-app browser (WebActivity) loads a page of the app's server and answers the
 * page's js://webview prompts (token hand-over) and phone links.
 */
@RunWith(RobolectricTestRunner.class)
public class IdaWebActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start(0);
        // No login happens here; each test sets up its own session state.
        PreferenceConfig.setServerUrl(server.idaBaseUrl());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Built with setup(), so the page load has already been issued when the test inspects the
     * WebView.
     */
    private WebActivity open(String url, String title) {
        WebModel model = new WebModel();
        model.setUrl(url);
        model.setTitle(title);
        Intent intent = new Intent().putExtra("param1", model);
        return Robolectric.buildActivity(WebActivity.class, intent).setup().get();
    }

    /** What the page gets back from a prompt: the confirmed text, or "<unhandled>". */
    private static String prompt(WebActivity activity, String message) {
        WebView web = activity.findViewById(R.id.wb_activew_page);
        WebChromeClient chrome = shadowOf(web).getWebChromeClient();
        String[] answer = {"<none>"};
        JsPromptResult result = new JsPromptResult(new JsResult.ResultReceiver() {
            @Override
            public void onJsResultComplete(JsResult r) {
                answer[0] = ((JsPromptResult) r).getStringResult();
            }
        });
        // The URL and default value are empty; only the message drives the client's choice.
        boolean handled = chrome.onJsPrompt(web, "", message, "", result);
        return handled ? answer[0] : "<unhandled>";
    }

    private static WebResourceRequest request(String url) {
        // A minimal main-frame GET request. Of its fields, the tests only vary the URL.
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public java.util.Map<String, String> getRequestHeaders() { return new java.util.HashMap<>(); }
        };
    }

    private static final String GET_TOKEN = "js://webview?data={\"action\":\"getToken\"}";

    @Test
    public void pageOfOwnServerGetsTheTokenWhenLoggedIn() throws Exception {
        String token = IdaTickets.login(server).getToken();
        String url = server.baseUrl() + "static/advert-1.png";
        WebActivity web = open(url, "活动");
        WebView view = web.findViewById(R.id.wb_activew_page);
        assertEquals(url, shadowOf(view).getLastLoadedUrl());
        // The page receives the stored token with a "Bearer " prefix.
        assertEquals("Bearer " + token, prompt(web, GET_TOKEN));
        assertEquals("<unhandled>", prompt(web, "hello"));

        // The tel: link is consumed (true) and turned into an ACTION_VIEW intent carrying the same
        // URI.
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, request("tel:10086")));
        Intent dial = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, dial.getAction());
        assertEquals("tel:10086", dial.getDataString());
        // A link to the server itself returns false, so the WebView loads it.
        assertFalse(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, request(server.baseUrl())));
    }

    @Test
    public void loggedOutPageAsksForTokenTwiceThenLoginIsOffered() {
        // Forces the logged-out state before the activity is built.
        PreferenceConfig.setLogin(false);
        WebActivity web = open(server.baseUrl() + "static/advert-1.png", "活动");
        // While logged out, the first getToken is answered with null and no dialog appears yet.
        assertNull(prompt(web, GET_TOKEN));
        assertNull(findError(web));
        assertNull(prompt(web, GET_TOKEN));
        // The second request brings up the dialog, but asynchronously, hence the wait.
        assertTrue(Wait.until(() -> findError(web) != null, 8000));
    }

    /**
     * Searches the platform fragment manager, because that is where ErrorDialogFragment is looked
     * for. Returns the first match, or null if there is none.
     */
    private static ErrorDialogFragment findError(WebActivity web) {
        for (android.app.Fragment f : web.getFragmentManager().getFragments()) {
            if (f instanceof ErrorDialogFragment) {
                return (ErrorDialogFragment) f;
            }
        }
        return null;
    }
}
