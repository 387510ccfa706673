package com.quarovan.instory.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebView;

import com.quarovan.ida.R;
import com.quarovan.instory.hybrid.WebNoTitleActivity;
import com.quarovan.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * instory: the full-screen page without a title bar loads its page of the app's server and
 * answers the page's js://webview actions (backPOP closes it; anything else only confirms). A
 * page share whose page can't be captured leaves no loading over the page.
 */
@RunWith(RobolectricTestRunner.class)
public class InstoryWebNoTitleTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static String prompt(WebNoTitleActivity activity, String message) {
        WebView web = activity.findViewById(R.id.webview);
        String[] answer = {"<none>"};
        JsPromptResult result = new JsPromptResult(new JsResult.ResultReceiver() {
            @Override
            public void onJsResultComplete(JsResult r) {
                // Captures the string the activity's JsPromptResult was completed with.
                answer[0] = ((JsPromptResult) r).getStringResult();
            }
        });
        // The URL and default value are empty, so only the message carries the action.
        shadowOf(web).getWebChromeClient().onJsPrompt(web, "", message, "", result);
        return answer[0];
    }

    @Test
    public void pageLoadsAndBackPopCloses() {
        // A static file on the stub server serves as the page; only the URL handed to the WebView
        // is checked.
        String url = server.baseUrl() + "static/advert-1.png";
        WebNoTitleActivity page = Robolectric.buildActivity(WebNoTitleActivity.class,
                new Intent().putExtra("param1", url)).setup().get();
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());

        // An unknown action or a malformed one only confirms; the page stays.
        assertEquals("", prompt(page, "js://webview?data={\"functionName\":\"nothing\"}"));
        // JSON that does not parse after data= must neither throw nor close the page.
        assertEquals("", prompt(page, "js://webview?data={not json"));
        assertFalse(page.isFinishing());

        assertEquals("", prompt(page, "js://webview?data={\"functionName\":\"backPOP\"}"));
        assertTrue(page.isFinishing());
    }

    @Test
    public void shareOfAnUncapturedPageLeavesNoLoading() {
        WebNoTitleActivity page = Robolectric.buildActivity(WebNoTitleActivity.class,
                new Intent().putExtra("param1", server.baseUrl() + "static/advert-1.png")).setup().get();
        assertEquals("", prompt(page, "js://webview?data={\"functionName\":\"shareCommon\","
                + "\"arguments\":{\"param\":{\"title\":\"Open day\"}}}"));
        // getLatestDialog returns the last dialog created, which must be hidden once the failed
        // capture has been handled.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
