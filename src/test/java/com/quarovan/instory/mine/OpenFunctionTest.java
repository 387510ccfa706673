/*
 * Exercises ActionRunner and OpenFunctionActivity against a signed-in stub server. A feature whose
 * setting is off is not run; the introduction page is started instead, with the feature key in the
 * "param1" extra. The page's WebView prompt sends the setting to the server, records it in
 * SessionHelper, finishes, and starts the feature's screen. A second run of the same action then
 * executes directly. With the server stopped, the page only toasts and stays open.
 */
package com.quarovan.instory.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.JsPromptResult;
import android.webkit.WebView;

import com.quarovan.ida.R;
import com.quarovan.ida.Wait;
import com.quarovan.instory.Toasts;
import com.quarovan.instory.common.ActionRunner;
import com.quarovan.instory.helper.SessionHelper;
import com.quarovan.instory.mine.user.MyPictureActivity;
import com.quarovan.instory.mine.user.OpenFunctionActivity;
import com.quarovan.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Optional features: a feature whose setting is not on opens its introduction page instead;
 * the page's action turns the setting on on the server, keeps it, and opens the feature, which then
 * runs directly. When the server can't be reached nothing is turned on and the page stays.
 */
@RunWith(RobolectricTestRunner.class)
public class OpenFunctionTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = SignedIn.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static Intent nextStarted() {
        // Takes and removes the next intent the application started, so consecutive calls return
        // successive screens.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Opens the introduction page and plays the page's "open" action on it. */
    private static OpenFunctionActivity openAndConfirm(Intent open) {
        OpenFunctionActivity page = Robolectric.buildActivity(OpenFunctionActivity.class, open).setup().get();
        WebView web = page.findViewById(R.id.webview);
        // The page must have loaded its openFunction introduction before the prompt is sent.
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("/#/openFunction/"));
        // The prompt's result is ignored; these tests judge by the server log, the session setting
        // and the started screen.
        web.getWebChromeClient().onJsPrompt(web, shadowOf(web).getLastLoadedUrl(),
                "js://webview?data={\"functionName\":\"openPhoto\"}", "", new JsPromptResult(r -> { }));
        return page;
    }

    @Test
    public void introductionPageTurnsTheFeatureOnAndOpensIt() {
        // An array is used so the lambda can record whether the action ran.
        boolean[] ran = {false};
        ActionRunner.run(RuntimeEnvironment.getApplication(), "my_pic", () -> ran[0] = true);
        assertFalse(ran[0]);
        Intent open = nextStarted();
        assertEquals(OpenFunctionActivity.class.getName(), open.getComponent().getClassName());
        // The feature key travels in "param1", which the page uses to choose the setting it turns
        // on.
        assertEquals("my_pic", open.getStringExtra("param1"));

        OpenFunctionActivity page = openAndConfirm(open);
        assertTrue(Wait.until(page::isFinishing, 5000));
        assertTrue(server.state().requestLog().stream().anyMatch(l -> l.endsWith("agentSetting/setting")));
        assertTrue(SessionHelper.isSettingOn("my_pic"));
        assertEquals(MyPictureActivity.class.getName(), nextStarted().getComponent().getClassName());

        // Now that the setting is stored as on, the same call runs the action itself instead of
        // opening the page.
        ActionRunner.run(RuntimeEnvironment.getApplication(), "my_pic", () -> ran[0] = true);
        assertTrue(ran[0]);
    }

    @Test
    public void nothingIsTurnedOnWhenTheServerIsDown() {
        server.stop();
        // An intent carrying only the extra is enough to build the page directly.
        OpenFunctionActivity page = openAndConfirm(new Intent().putExtra("param1", "my_note"));
        // Any toast counts as the failure signal; the page must still be open and the setting
        // still off.
        assertTrue(Wait.until(() -> Toasts.latest() != null, 8000));
        assertFalse(page.isFinishing());
        assertFalse(SessionHelper.isSettingOn("my_note"));
    }
}
