/*
 * Drives the yearly form screens end to end in Robolectric against a local stub server. Each test
 * starts a fresh stub, points the app at it, logs in, and stops the stub afterwards. The helpers
 * wait for a started activity, count logged POST requests, type into and read fields, and tap
 * through the click gate. The first test covers the refused commits, a successful save, the new
 * list entry and the record view. The other two cover taps when no form has loaded and the
 * questionnaire link.
 */
package com.quarovan.ida.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.quarovan.ida.Model.ShareModel;
import com.quarovan.ida.Model.StudentRecordBean;
import com.quarovan.ida.R;
import com.quarovan.ida.media.Ui;
import com.quarovan.ida.Screens;
import com.quarovan.ida.TestMyApplication;
import com.quarovan.ida.Wait;
import com.quarovan.ida.activity.Webview2Activity;
import com.quarovan.ida.activity.worldAcademy.Evpl2Activity;
import com.quarovan.ida.activity.worldAcademy.EvplActivity;
import com.quarovan.ida.activity.worldAcademy.WorldQuestionnaireListActivity;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Jobs: the yearly EVPL form (WorldQuestionnaireListActivity -> EvplActivity: form/query,
 * the count and percentage checks, form/update; Evpl2Activity shows it through student/detail),
 * and the CIA500 questionnaire of the user's area (v1/questionnaire/query -> web page).
 */
@RunWith(RobolectricTestRunner.class)
public class EvplFormsTest {

    /**
     * One stub per test, rebuilt in setUp; its state holds the request log that sent() counts.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the stub take a free port; setServerUrl has to follow start so idaBaseUrl
        // has that port, and login has to follow setServerUrl so it reaches this stub.
        server = new StubServer().start(0);
        PreferenceConfig.setServerUrl(server.idaBaseUrl());
        IdaLogin.login();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static Intent next(Activity from) {
        // Waits up to 5000 ms with a peek so the intent is not consumed, then pops it; a timeout
        // fails the assertion instead of returning null.
        assertTrue(Wait.until(() -> shadowOf(from.getApplication()).peekNextStartedActivity() != null, 5000));
        return shadowOf(from.getApplication()).getNextStartedActivity();
    }

    private long sent(String path) {
        // Matches whole log entries, so only a POST to exactly that path counts;
        // sent("v1/cia500/college/form/update") stays 0 until the form posts.
        return server.state().requestLog().stream().filter(("POST ida/" + path)::equals).count();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String text(Activity a, int id) {
        // Casting to TextView also reads EditText fields, since EditText extends it.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** ButterKnife lets one tap through per frame; open its gate as the next frame would. */
    private static void tap(Activity a, int id) {
        // Called before every click, because successive taps in a test run inside the same frame.
        TestMyApplication.openClickGate();
        a.findViewById(id).performClick();
    }

    private EvplActivity openForm(Intent intent) {
        EvplActivity form = Robolectric.buildActivity(EvplActivity.class, intent).setup().get();
        // The first count field gets text only from the form query's answer, so tests type only
        // after that answer is in.
        assertTrue(Wait.until(() -> text(form, R.id.laurel_et1).length() > 0, 5000));
        return form;
    }

    @Test
    public void newFormIsCheckedThenSavedListedAndShownOnTheRecord() {
        WorldQuestionnaireListActivity list = Robolectric.buildActivity(WorldQuestionnaireListActivity.class).setup().get();
        // The toolbar tap waits until exactly one list request has gone out.
        assertTrue(Wait.until(() -> sent("v1/cia500/college/form/list") == 1, 5000));
        tap(list, R.id.toolbar_tv_right);
        EvplActivity form = openForm(next(list));
        // A new form shows "0" in crown_et1 before any input.
        assertEquals("0", text(form, R.id.crown_et1));

        type(form, R.id.laurel_et1, "10");
        type(form, R.id.laurel_et2, "6");
        type(form, R.id.laurel_et3, "5");            // 6 + 5 > 10
        // This commit is meant to be refused by the sum check. The update count below confirms
        // both refusals at once.
        tap(form, R.id.btn_commit);
        type(form, R.id.laurel_et3, "4");
        type(form, R.id.laurel_et4, "120");          // over 100 %
        tap(form, R.id.btn_commit);
        // Neither refused commit posted an update, and the screen stays open.
        assertEquals(0, sent("v1/cia500/college/form/update"));
        assertFalse(form.isFinishing());

        // With 6 + 4 = 10 not over the total and 85.5 inside 0 to 100, the next commit passes both
        // checks.
        type(form, R.id.laurel_et4, "85.5");
        tap(form, R.id.rl_circle1);
        // After the tap the two circles differ in colour, which shows the first one was picked.
        assertNotEquals(Screens.colour(form.findViewById(R.id.iv_circle2)), Screens.colour(form.findViewById(R.id.iv_circle1)));
        tap(form, R.id.btn_commit);
        // The screen finishing is the sign of a successful update.
        assertTrue(Wait.until(form::isFinishing, 5000));

        WorldQuestionnaireListActivity again = Robolectric.buildActivity(WorldQuestionnaireListActivity.class).setup().get();
        // A newly built list has to show the saved form under the cia500_standard title, formatted
        // with the form's year.
        assertTrue(Wait.until(() -> Shown.texts(again).contains(again.getString(R.string.cia500_standard, 2025)), 5000));

        // The record carries only division, user and college, which is all Evpl2Activity is given
        // to load the detail.
        StudentRecordBean record = new Gson().fromJson("{\"divisionId\":2,\"appUserId\":1001,\"collegeName\":\"世界学院\"}", StudentRecordBean.class);
        Evpl2Activity shown = Robolectric.buildActivity(Evpl2Activity.class, new Intent().putExtra("param1", record)).setup().get();
        // rl_layout turns visible once the detail answer has been shown.
        assertTrue(Wait.until(() -> shown.findViewById(R.id.rl_layout).getVisibility() == View.VISIBLE, 5000));
        assertEquals(shown.getString(R.string.et_laurel1, "10"), text(shown, R.id.laurel_et1));
        assertEquals(shown.getString(R.string.et_laurel2, "100.0%"), text(shown, R.id.laurel_et2));
        assertTrue(shown.findViewById(R.id.iv_circle1).isActivated());
        assertEquals("Ida Tester", text(shown, R.id.tv_user_name));
    }

    @Test
    public void withoutTheFormItsTapsAreIgnored() {
        // With the stub stopped, every request fails, so the form never receives data.
        server.stop();
        EvplActivity form = Robolectric.buildActivity(EvplActivity.class, new Intent()).setup().get();
        // The form query's failure is in.
        assertTrue(Wait.until(() -> Ui.loaded(form), 8000));
        // With no form loaded, neither the circle nor the commit may act, so the screen stays
        // open.
        tap(form, R.id.rl_circle1);
        tap(form, R.id.btn_commit);
        assertFalse(form.isFinishing());
    }

    @Test
    public void questionnaireOpensTheUrlOfTheUsersArea() {
        EvplActivity form = openForm(new Intent());
        tap(form, R.id.ll_questionnaire);
        Intent page = next(form);
        // The ShareModel in param1 holds the title and URL; the URL is checked only by prefix, so
        // anything after the area part may vary.
        assertEquals(Webview2Activity.class.getName(), page.getComponent().getClassName());
        ShareModel model = (ShareModel) page.getSerializableExtra("param1");
        assertEquals("CIA500 问卷", model.getTitle());
        assertTrue(model.getUrl().startsWith("https://www.example.com/q/cia500/1"));
    }
}
