/*
 * Drives the questionnaire flow after a payment in Robolectric, against a StubServer built fresh
 * for each test. Each test logs in and builds the pay result screen through paidResult. paidResult
 * waits until the questionnaire query shows in the server log and the view model's reply has
 * ended. The test then taps next and reads the started intent from IdaTickets.next. With
 * questionnaires in the seed, the first URL is opened in the questionnaire screen's WebView, and
 * confirming the leave dialog starts the application centre. With the seed entry removed, next
 * goes straight to the centre.
 */
package com.quarovan.instory.ida;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import com.quarovan.ida.R;
import com.quarovan.ida.Wait;
import com.quarovan.instory.mine.SignedIn;
import com.quarovan.ida.ticket.IdaTickets;
import com.quarovan.instory.app.core.StateResult;
import com.quarovan.instory.common.data.store.UserDataStore;
import com.quarovan.instory.mine.ida.IDAApplicationCenterActivity;
import com.quarovan.instory.mine.ida.IDAPayResultActivity;
import com.quarovan.instory.mine.ida.IDAQuestionnaireActivity;
import com.quarovan.instory.mine.ida.IdaAwardsViewModel;
import com.quarovan.library.imui.dialog.MessageDialogFragment;
import com.quarovan.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/**
 * The questionnaire after a paid application: the pay result screen asks for the
 * questionnaires and opens the first one; leaving it goes back to the application centre.
 */
@RunWith(RobolectricTestRunner.class)
public class IdaQuestionnaireTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start(0);
        // The base URL is read back from the running server and set before login, so the login and
        // every later request go to this test's server.
        UserDataStore.setBaseUrl(server.instoryBaseUrl());
        IdaApplicationTest.login(server);
    }

    @After
    public void tearDown() {
        // Stopped after each test; setUp builds a new server, so no test sees another's requests
        // or seed changes.
        server.stop();
    }

    /**
     * Waits in two stages: first for the request in the server log, then for the view model's
     * reply to end, so callers get the screen after the questionnaire list is applied. Both waits
     * are asserted, so a request that never goes out fails here rather than later.
     */
    private IDAPayResultActivity paidResult() {
        // The screen is started with param1 set to 0; setup() drives it to resumed before the
        // query is awaited.
        IDAPayResultActivity result = Robolectric.buildActivity(IDAPayResultActivity.class,
                new Intent().putExtra("param1", 0)).setup().get();
        assertTrue(Wait.until(() -> server.state().requestLog().contains("POST instory/questionnaire/query"), 5000));
        // The questionnaires' reply is handled: its request has reached the end stage (9).
        LiveData<StateResult<?>> reply = ReflectionHelpers.getField(result.obtainViewModel(result, IdaAwardsViewModel.class), "settingsResult");
        assertTrue(Wait.until(() -> SignedIn.ended(reply), 8000));
        return result;
    }

    @Test
    public void paidResultOpensTheQuestionnaireAndLeavingItReturnsToTheCentre() {
        IDAPayResultActivity paid = paidResult();
        // Waits for the screen's own questionnaire list to fill, since tapping next while it is
        // empty takes the path of the second test.
        assertTrue(Wait.until(() -> !paid.getQuestionnaires().isEmpty(), 5000));
        paid.findViewById(R.id.btn_ida_next).performClick();
        // The click's started intent is taken from IdaTickets; its param1 carries the first
        // questionnaire's URL.
        Intent open = IdaTickets.next(8000);
        assertEquals(IDAQuestionnaireActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("https://example.invalid/ida/questionnaire/1", open.getStringExtra("param1"));

        IDAQuestionnaireActivity questionnaire = Robolectric.buildActivity(IDAQuestionnaireActivity.class, open).setup().get();
        WebView web = questionnaire.findViewById(R.id.web_questionnaire);
        // The WebView shadow records the URL handed to it, so the check shows that param1 was
        // passed to the WebView unchanged.
        assertEquals("https://example.invalid/ida/questionnaire/1", shadowOf(web).getLastLoadedUrl());

        questionnaire.findViewById(R.id.imui_appbar_icon).performClick();
        // Idling the main looper lets the leave dialog's fragment transaction run before the
        // fragment list is searched.
        shadowOf(Looper.getMainLooper()).idle();
        MessageDialogFragment leave = null;
        // The loop keeps the last MessageDialogFragment it meets; one is expected.
        for (Fragment f : questionnaire.getSupportFragmentManager().getFragments()) {
            if (f instanceof MessageDialogFragment) {
                leave = (MessageDialogFragment) f;
            }
        }
        assertNotNull(leave);
        // The dialog's second button must start the application centre.
        leave.getDialog().findViewById(R.id.imui_dialog_btn2).performClick();
        assertEquals(IDAApplicationCenterActivity.class.getName(), IdaTickets.next(8000).getComponent().getClassName());
    }

    @Test
    public void noQuestionnaireOnTheServerGoesStraightBackToTheCentre() {
        // The entry is removed from the seed before the screen is built, so the pay result screen
        // has no questionnaire to open.
        server.state().seed().instoryIda.remove("questionnaires");
        paidResult().findViewById(R.id.btn_ida_next).performClick();
        assertEquals(IDAApplicationCenterActivity.class.getName(), IdaTickets.next(8000).getComponent().getClassName());
    }
}
