/*
 * Gives each test a fresh StubServer, points UserDataStore at it with the agreement already
 * accepted, and stops the server afterwards, so no server state carries over between tests. The
 * helpers act on the imui widgets as a person would: text goes into the EditText inside a wrapper,
 * taps are followed by a main-looper idle, and codes are typed box by box. nextStarted is how
 * subclasses observe navigation, by polling the application's queue of started activities.
 */
package com.quarovan.instory.login;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.quarovan.ida.R;
import com.quarovan.ida.Screens;
import com.quarovan.ida.Wait;
import com.quarovan.instory.common.data.store.UserDataStore;
import com.quarovan.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

/**
 * Test helper for the instory login and account screens: a stand-in server per test (agreement
 * accepted) and the taps and typing a person does.
 */
public abstract class InstoryScreenTestBase {

    protected StubServer server;
    protected Application app;

    @Before
    public void startServer() throws Exception {
        // start(0) and instoryBaseUrl are used together, so the app always talks to this test's
        // own server.
        server = new StubServer().start(0);
        UserDataStore.setBaseUrl(server.instoryBaseUrl());
        UserDataStore.setAgreementAccepted(true);
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The next screen the app opens (waits for server answers). */
    protected Intent nextStarted() {
        Intent[] next = new Intent[1];
        // The lambda keeps the Intent it polled, because getNextStartedActivity takes it off the
        // queue; if nothing starts within 5 s the result is null, and a caller's getComponent then
        // throws.
        Wait.until(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null, 5000);
        return next[0];
    }

    /** Types as a person does: into the EditText the imui input shows. */
    static void type(Activity a, int id, String text) {
        View input = a.findViewById(id);
        EditText edit = input.findViewById(R.id.imui_edit_text);
        assertNotNull("the input shows a text field", edit);
        edit.setText(text);
    }

    /** A tap; ButterKnife ignores the next one until the main looper has run. */
    static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger's tap at the centre of view ID. */
    static void touch(Activity a, int id) {
        Screens.touch(a, a.findViewById(id));
    }

    /**
     * Ticks the user agreement by clicking the checkbox inside its wrapper, since the login
     * screens refuse to send anything until it is ticked.
     */
    static void agree(Activity a) {
        a.findViewById(R.id.userAgreement).findViewById(R.id.imui_checkBox).performClick();
    }

    /** Types the code into the six boxes of the code view (first deleting what they hold). */
    static void enterCode(Activity a, String code) {
        int[] ids = {R.id.imui_verifiy_code1, R.id.imui_verifiy_code2, R.id.imui_verifiy_code3,
                R.id.imui_verifiy_code4, R.id.imui_verifiy_code5, R.id.imui_verifiy_code6};
        // Every box is emptied, last to first, before any is filled, so a previous code cannot mix
        // with the new one.
        for (int i = ids.length - 1; i >= 0; i--) {
            ((EditText) a.findViewById(ids[i])).setText("");
        }
        // One character goes into each box, so "123456" puts "1" in the first box and "6" in the
        // last; a code shorter than six characters throws in substring.
        for (int i = 0; i < ids.length; i++) {
            ((EditText) a.findViewById(ids[i])).setText(code.substring(i, i + 1));
        }
    }
}
