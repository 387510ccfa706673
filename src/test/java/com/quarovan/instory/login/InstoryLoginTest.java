package com.quarovan.instory.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.quarovan.ida.R;
import com.quarovan.ida.Wait;
import com.quarovan.instory.common.data.store.UserDataStore;
import com.quarovan.library.imui.component.form.edittext.IMUILoginMobileInput;
import com.quarovan.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * instory login: phone + SMS code, email + code, password; against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class InstoryLoginTest {

    private StubServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start(0);
        UserDataStore.setBaseUrl(server.instoryBaseUrl());
        UserDataStore.setAgreementAccepted(true);
        app = RuntimeEnvironment.getApplication();
        timber.log.Timber.plant(new timber.log.Timber.Tree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                System.out.println("DBG timber " + message + (t == null ? "" : " " + t));
            }
        });
    }

    @After
    public void tearDown() {
        server.stop();
    }

    Intent nextStarted() {
        Intent[] next = new Intent[1];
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

    static void agree(Activity a) {
        a.findViewById(R.id.userAgreement).findViewById(R.id.imui_checkBox).performClick();
    }

    @Test
    public void phoneAndSmsCodeLogsInAndOpensHome() {
        CodeLoginActivity login = Robolectric.buildActivity(CodeLoginActivity.class).setup().get();
        IMUILoginMobileInput mobile = login.findViewById(R.id.mobileInput);
        assertEquals(View.VISIBLE, mobile.getVisibility());
        type(login, R.id.mobileInput, "13800000002");
        assertEquals("13800000002", mobile.getText());
        mobile.setAreaCode("+86");
        agree(login);
        login.findViewById(R.id.actionBtn).performClick();

        Intent codeScreen = nextStarted();
        System.out.println("DBG " + server.state().requestLog() + " toast=" + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(PhoneCodeLoginActivity.class.getName(), codeScreen.getComponent().getClassName());
        String code = server.state().lastCode("+86 13800000002");
        assertNotNull(code);
        PhoneCodeLoginActivity enter = Robolectric.buildActivity(PhoneCodeLoginActivity.class, codeScreen).setup().get();
        enterCode(enter, code);

        Intent home = nextStarted();
        assertNotNull(home);
        assertEquals(2001, server.state().instorySession(UserDataStore.getSessionId()).userId);
        assertTrue(enter.isFinishing());
    }

    /** Types the code into the six boxes of the code view. */
    static void enterCode(Activity a, String code) {
        int[] ids = {R.id.imui_verifiy_code1, R.id.imui_verifiy_code2, R.id.imui_verifiy_code3,
                R.id.imui_verifiy_code4, R.id.imui_verifiy_code5, R.id.imui_verifiy_code6};
        for (int i = 0; i < ids.length; i++) {
            ((EditText) a.findViewById(ids[i])).setText(code.substring(i, i + 1));
        }
    }
}
