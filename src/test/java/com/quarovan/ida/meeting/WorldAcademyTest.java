/*
 * Exercises the World Academy college home under Robolectric against a StubServer. verify() taps
 * the identity row, runs the main looper so the input dialog shows, types a member number and
 * confirms. A wrong number must show the error dialog and start nothing, and a right one must
 * start the lecturer areas screen. Between the steps the test reads the check-in flag straight
 * from the server through ServiceGenerager's service, so the server's state is checked as well as
 * the screens.
 */
package com.quarovan.ida.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;


import com.google.gson.Gson;
import com.quarovan.ida.Model.IdentityMoudle;
import com.quarovan.ida.R;
import com.quarovan.ida.Wait;
import com.quarovan.ida.activity.worldAcademy.WordUniversitiesActivity;
import com.quarovan.ida.activity.worldAcademy.WordUniversitiesHomeActivity;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.core.bean.meeting.GetMeetingConfig;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job: World Academy: the college home's identity check (member number -> cia500Checkin), which
 * opens the lecturer areas.
 */
@RunWith(RobolectricTestRunner.class)
public class WorldAcademyTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start(0);
        PreferenceConfig.setServerUrl(server.idaBaseUrl());
        IdaLogin.login();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void verify(WordUniversitiesHomeActivity home, String memberNumber) {
        home.findViewById(R.id.ll_word_verify).performClick();
        // Idling the looper shows the input dialog, so getLatestDialog returns it instead of an
        // older one.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.ed_dialog_import)).setText(memberNumber);
        dialog.findViewById(R.id.btn_dialog_confirm).performClick();
    }

    @Test
    public void wrongNumberIsRefusedThenRightNumberChecksInAndOpensLecturerAreas() throws Exception {
        // Only id and abbreviate are set in the meeting config.
        GetMeetingConfig meeting = new Gson().fromJson("{\"id\":2,\"abbreviate\":\"CIA500\"}", GetMeetingConfig.class);
        WordUniversitiesHomeActivity home = Robolectric.buildActivity(WordUniversitiesHomeActivity.class,
                new Intent().putExtra("param1", meeting)).setup().get();
        assertTrue(Wait.until(() -> Shown.texts(home).contains("世界学院"), 5000));

        verify(home, "WRONG");
        // Polls the latest dialog until its tv_exception_tip shows the wrong-number text; a
        // missing dialog or tip counts as not yet.
        assertTrue(Wait.until(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            TextView tip = d == null ? null : d.findViewById(R.id.tv_exception_tip);
            return tip != null && "会员编号错误".contentEquals(tip.getText());
        }, 8000));
        // Nothing was started from the home screen after the refusal.
        assertEquals(null, shadowOf(home).getNextStartedActivity());
        // A synchronous execute() asks the server directly, and the check-in flag 0 shows the
        // wrong number checked nothing in.
        IdentityMoudle before = ServiceGenerager.createService().getIdentity(IdaParams.commonParamsBase64()).execute().body().data;
        assertEquals(0, before.getCheckInFlag());

        // Idling lets leftover dialog work finish before the second attempt opens its own dialog.
        shadowOf(Looper.getMainLooper()).idle();
        verify(home, "CIA500001");
        // This time the started intent is read through the application shadow, which sees any
        // activity the app started.
        assertTrue(Wait.until(() -> shadowOf(home.getApplication()).peekNextStartedActivity() != null, 5000));
        assertEquals(WordUniversitiesActivity.class.getName(),
                shadowOf(home.getApplication()).getNextStartedActivity().getComponent().getClassName());
        IdentityMoudle after = ServiceGenerager.createService().getIdentity(IdaParams.commonParamsBase64()).execute().body().data;
        // The flag is now 1, so the right number checked the user in on the server.
        assertEquals(1, after.getCheckInFlag());
    }
}
