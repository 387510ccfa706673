/*
 * Robolectric tests that build the app's activities against a fresh StubServer for each test, with
 * the data store's base URL pointed at it, and check which activities they start and what they
 * store. Two helpers support the assertions: one drains the queue of started activities to find
 * the first of a given class, and the other feeds a message to the WebView's chrome client as a
 * JavaScript prompt and returns the answer. Each test builds its activities with Robolectric in
 * order and reads the results synchronously, except the vendor notification test, which waits for
 * its activity to finish.
 */
package com.quarovan.instory.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebView;

import org.robolectric.RuntimeEnvironment;

import com.quarovan.ida.R;
import com.quarovan.ida.Wait;
import com.quarovan.instory.app.repository.model.EventTouchModel;
import com.quarovan.instory.app.repository.model.ShareInfoModel;
import com.quarovan.instory.common.data.store.AudioDetailStore;
import com.quarovan.instory.common.data.store.UserDataStore;
import com.quarovan.instory.helper.LoginHelper;
import com.quarovan.instory.hybrid.WebViewActivity;
import com.quarovan.instory.main.MainActivity;
import com.quarovan.instory.notice.inform.NotifyClickActivity;
import com.quarovan.instory.platform.UmengPushActivity;
import com.quarovan.instory.platform.WXEntryActivity;
import com.quarovan.instory.splash.welcome.LaunchActivity;
import com.quarovan.library.util.CodecUtil;
import com.quarovan.stub.server.InstorySession;
import com.quarovan.stub.server.StubServer;

import cn.sharesdk.wechat.utils.WXAppExtendObject;
import cn.sharesdk.wechat.utils.WXMediaMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * instory: agreement pages by imm:// type, the page's js://webview actions (a prompt or an alert,
 * each answered), opening the app from a push notification (stored, then routed by the main
 * screen) and coming back from WeChat.
 */
@RunWith(RobolectricTestRunner.class)
public class InstoryWebPushTest {

    private StubServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        // A new server per test, stopped in tearDown, keeps sessions and stored data on the server
        // from leaking between tests.
        server = new StubServer().start(0);
        // This must run before any activity is built, or the app's first requests would go to its
        // configured host instead of the stub.
        UserDataStore.setBaseUrl(server.instoryBaseUrl());
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Intents before the match are consumed and lost, so a later call only sees activities started
     * after the match; returns null once the queue is empty.
     */
    private Intent nextStarted(String className) {
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(className)) {
                return next;
            }
        }
        return null;
    }

    private static String prompt(WebView web, String message) {
        String[] answer = {"<none>"};
        JsPromptResult result = new JsPromptResult(new JsResult.ResultReceiver() {
            @Override
            public void onJsResultComplete(JsResult r) {
                answer[0] = ((JsPromptResult) r).getStringResult();
            }
        });
        boolean handled = shadowOf(web).getWebChromeClient().onJsPrompt(web, "", message, "", result);
        return handled ? answer[0] : "<unhandled>";
    }

    @Test
    public void agreementOpensOnTheAppsWebHostAndPageCanCloseIt() {
        ShareInfoModel share = new ShareInfoModel();
        share.setUrl(server.baseUrl() + "h5/#/");
        UserDataStore.saveShareInfo(share);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(WebViewActivity.buildTypeUri("userAgreement4")));
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView web = page.findViewById(R.id.webview);
        String url = shadowOf(web).getLastLoadedUrl();
        // The expected prefix reuses the stub's base URL that was saved as share info, so a page
        // loaded from any other host fails here.
        assertTrue(url, url.startsWith(server.baseUrl() + "h5/introductions1/"));
        assertEquals(page.getString(R.string.app_user_agreement4), String.valueOf(page.getTitle()));

        assertEquals("<unhandled>", prompt(web, "plain text"));
        boolean[] confirmed = {false};
        // The receiver runs only when the page confirms or cancels the alert, so confirmed shows
        // that the alert was answered.
        JsResult alert = new JsResult(r -> confirmed[0] = true);
        // An unknown functionName is still handled and answered, and it must not close the page.
        assertTrue(shadowOf(web).getWebChromeClient().onJsAlert(web, "", "js://webview?data={\"functionName\":\"x\"}", alert));
        assertTrue(confirmed[0]);
        assertFalse(page.isFinishing());
        assertEquals("", prompt(web, "js://webview?data={\"functionName\":\"backPOP\"}"));
        assertTrue(page.isFinishing());
    }

    @Test
    public void pushPayloadIsStoredThenRoutedAfterLaunch() {
        String target = server.baseUrl() + "h5/#/news/7";
        String event = "{\"action\":\"openUrl\",\"data\":{\"id\":7,\"url\":\"" + target + "\"}}";
        // The event travels CodecUtil-encoded under extra.pushKey, which is where the push screen
        // looks for it.
        String body = "{\"extra\":{\"pushKey\":\"" + CodecUtil.encode(event) + "\"}}";
        UmengPushActivity push = Robolectric.buildActivity(UmengPushActivity.class,
                new Intent().putExtra("body", body)).setup().get();
        EventTouchModel stored = AudioDetailStore.getUntouchedEvent();
        assertNotNull(stored);
        assertEquals(1, stored.getEventOrigin());
        assertEquals(target, stored.getData().getUrl());
        // The push screen stores the event and hands off to the launch screen instead of opening
        // the target page itself.
        assertNotNull(nextStarted(LaunchActivity.class.getName()));
        assertTrue(push.isFinishing());

        // Logged in, the main screen runs the stored event once and clears it.
        UserDataStore.setAgreementAccepted(true);
        UserDataStore.setNotificationPrompted(true);
        // A real session on the stub gives MainActivity a valid token for seeded user 2001.
        InstorySession session = server.state().openInstorySession(server.state().instoryUser(2001), "test-device");
        LoginHelper.saveLogin(session.token, 1);
        Robolectric.buildActivity(MainActivity.class).setup();
        // MainActivity may start other screens first; nextStarted skips them to find the web page.
        Intent web = nextStarted(WebViewActivity.class.getName());
        assertNotNull(web);
        assertEquals(target, web.getStringExtra("param1"));
        // Clearing the stored event after routing stops it from being run again on the next start.
        assertNull(AudioDetailStore.getUntouchedEvent());

        // A body that is not a push message stores nothing but still opens the app.
        Robolectric.buildActivity(UmengPushActivity.class, new Intent().putExtra("body", "not json")).setup();
        // The earlier event was already cleared, so null shows the bad body stored nothing new.
        assertNull(AudioDetailStore.getUntouchedEvent());
        assertNotNull(nextStarted(LaunchActivity.class.getName()));
    }

    @Test
    public void vendorChannelNotificationHandsItsBodyToTheLauncher() {
        NotifyClickActivity click = Robolectric.buildActivity(NotifyClickActivity.class,
                new Intent().putExtra("body", "{\"extra\":{}}")).setup().get();
        // Finishing happens asynchronously, so the test waits for it, up to the 8000 bound passed
        // to Wait.until.
        Wait.until(() -> click.isFinishing(), 8000);
        Intent launch = shadowOf(click).getNextStartedActivity();
        assertNotNull(launch);
        // Only the first category is checked.
        assertEquals(Intent.CATEGORY_LAUNCHER, launch.getCategories().iterator().next());
        assertEquals("{\"extra\":{}}", launch.getStringExtra("body"));
        assertTrue(click.isFinishing());
    }

    @Test
    public void comingBackFromWeChatOpensTheAppOrShowsItsText() {
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        // A null message starts nothing.
        entry.onGetMessageFromWXReq(null);
        assertNull(shadowOf(entry).getNextStartedActivity());
        entry.onGetMessageFromWXReq(new WXMediaMessage());
        Intent launch = shadowOf(entry).getNextStartedActivity();
        assertNotNull(launch);
        assertTrue(launch.hasCategory(Intent.CATEGORY_LAUNCHER));

        WXMediaMessage msg = new WXMediaMessage();
        WXAppExtendObject ext = new WXAppExtendObject();
        ext.extInfo = "meeting=12";
        msg.mediaObject = ext;
        // The WXAppExtendObject's extInfo is shown as the toast text.
        entry.onShowMessageFromWXReq(msg);
        assertEquals("meeting=12", ShadowToast.getTextOfLatestToast());
        entry.onShowMessageFromWXReq(new WXMediaMessage());
        // A message without that media object shows no toast, so the count stays at one.
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
