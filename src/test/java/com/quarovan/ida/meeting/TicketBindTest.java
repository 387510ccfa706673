/*
 * Exercises ticket binding under Robolectric against a StubServer, reading binding results
 * straight from its TicketVerifyEndpoints part through holder() and ticket(). submit() builds a
 * fresh verify screen, fills the member number and password and taps commit. nextDialog() waits
 * for a dialog other than the one passed in and runs the main looper so its message is set, and
 * message() reads that text. Each test compares against the dialog captured in setUp or a later
 * one, so dialogs from earlier tests or steps are never mistaken for new ones. The scan test feeds
 * a result back to the verify screen as the scanner's answer.
 */
package com.quarovan.ida.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.quarovan.ida.R;
import com.quarovan.ida.TestMyApplication;
import com.quarovan.ida.Wait;
import com.quarovan.ida.core.bean.meeting.selectCourse.TicketDetail;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.ida.ui.meeting.activity.PerfectInformationActivity;
import com.quarovan.ida.ui.meeting.activity.SecondActivity;
import com.quarovan.ida.ui.meeting.activity.VerifyIdentifyActivity;
import com.quarovan.ida.ui.meeting.activity.selectCourse.CourseSelectionInstructionNewActivity;
import com.quarovan.stub.server.TicketVerifyEndpoints;
import com.quarovan.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Job: course selection's identity check: bind a meeting ticket by member number and password
 * (VerifyIdentifyActivity: v1/ticket/detail, "is it me?" dialog, v1/ticket/bind), and complete the
 * ticket owner's info when the server asks for it (PerfectInformationActivity: v1/ticket/bindWithUserInfo).
 */
@RunWith(RobolectricTestRunner.class)
public class TicketBindTest {

    private StubServer server;
    /** The latest dialog before this test (Robolectric keeps it across test classes). */
    private Dialog start;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start(0);
        PreferenceConfig.setServerUrl(server.idaBaseUrl());
        IdaLogin.login();
        // Captured after login, so any dialog opened up to this point counts as old.
        start = ShadowDialog.getLatestDialog();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static VerifyIdentifyActivity submit(String memberNum, String password) {
        // A new screen per call means each submit starts with empty fields and no dialog of its
        // own.
        VerifyIdentifyActivity verify = Robolectric.buildActivity(VerifyIdentifyActivity.class).setup().get();
        ((EditText) verify.findViewById(R.id.et_uid)).setText(memberNum);
        ((EditText) verify.findViewById(R.id.et_password)).setText(password);
        verify.findViewById(R.id.btn_commit).performClick();
        return verify;
    }

    /** Waits for a new dialog, returns it once its message is set. */
    private static Dialog nextDialog(Dialog before) {
        // The dialog must be new and must already have inflated tv_exception_tip. Idling the
        // looper afterwards lets the message text be set before it is read.
        assertTrue(Wait.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog() != before
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_exception_tip) != null, 5000));
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    private static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(R.id.tv_exception_tip)).getText().toString();
    }

    private static Intent nextStarted(VerifyIdentifyActivity activity) {
        // Polls with peek, then pops, so the intent a screen starts is consumed by one call.
        assertTrue(Wait.until(() -> shadowOf(activity.getApplication()).peekNextStartedActivity() != null, 5000));
        return shadowOf(activity.getApplication()).getNextStartedActivity();
    }

    @Test
    public void memberNumberAndPasswordBindTheTicketThenOpenTheGuide() {
        VerifyIdentifyActivity verify = submit("M1001", "pw1001");
        Dialog isMe = nextDialog(start);
        // The dialog message includes the member number and owner's name from the ticket detail.
        assertEquals("verify hint M1001 张三", message(isMe));
        // The btn_error click on this dialog accepts it, and the ticket is then bound and the
        // guide screen started.
        isMe.findViewById(R.id.btn_error).performClick();
        assertEquals(CourseSelectionInstructionNewActivity.class.getName(), nextStarted(verify).getComponent().getClassName());
        // The ticket's holder on the server is the logged-in test user.
        assertEquals(Integer.valueOf(IdaLogin.USER_ID), server.part(TicketVerifyEndpoints.class).holder("T1001"));

        // a second ticket of the same meeting: 907, "already bound" dialog, nothing bound
        Dialog shown = ShadowDialog.getLatestDialog();
        submit("M1003", "pw1003");
        assertEquals("has bind ticket", message(nextDialog(shown)));
        // Refused, so T1003 keeps no holder.
        assertNull(server.part(TicketVerifyEndpoints.class).holder("T1003"));
    }

    @Test
    public void emptyFieldsAndWrongPasswordAreRefused() {
        // A password of one space counts as empty: the toast shows and no detail request is sent.
        submit("M1001", " ");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("会员编号和密码不能为空", ShadowToast.getTextOfLatestToast());
        // The request log never has a detail call, so the check stops on the client.
        assertTrue(!server.state().requestLog().contains("POST ida/v1/ticket/detail"));

        submit("M1001", "wrong");
        // No dialog has opened since setUp in this test, so start is the right dialog to compare
        // against.
        assertEquals("no ticket", message(nextDialog(start)));
        assertNull(server.part(TicketVerifyEndpoints.class).holder("T1001"));
    }

    @Test
    public void ticketWithoutOwnerInfoAsksForItThenBindsWithIt() {
        VerifyIdentifyActivity verify = submit("M1002", "pw1002");
        Dialog isMe = nextDialog(start);
        isMe.findViewById(R.id.btn_error).performClick();
        // Accepting the first dialog leads to a second dialog asking for the owner's info.
        Dialog needInfo = nextDialog(isMe);
        assertEquals("evpl hint", message(needInfo));
        needInfo.findViewById(R.id.btn_error).performClick();
        Intent perfect = nextStarted(verify);
        assertEquals(PerfectInformationActivity.class.getName(), perfect.getComponent().getClassName());
        // The ticket detail is passed to the form as a Serializable, carrying the member number.
        assertEquals("M1002", ((TicketDetail) perfect.getSerializableExtra("param1")).getMemberNum());
        // The ticket stays unbound while the owner's info is missing.
        assertNull(server.part(TicketVerifyEndpoints.class).holder("T1002"));

        PerfectInformationActivity form = Robolectric.buildActivity(PerfectInformationActivity.class, perfect).setup().get();
        ((TextView) form.findViewById(R.id.et_user_name)).setText("李四");
        ((TextView) form.findViewById(R.id.et_area_code)).setText("86");
        form.findViewById(R.id.btn_bind).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Without a mobile number the form sends no bindWithUserInfo request.
        assertTrue(!server.state().requestLog().contains("POST ida/v1/ticket/bindWithUserInfo"));

        ((TextView) form.findViewById(R.id.et_mobile)).setText("13900000000");
        form.findViewById(R.id.btn_bind).performClick();
        // Binding answers asynchronously, so the holder is polled before the stored owner name is
        // read.
        assertTrue(Wait.until(() -> server.part(TicketVerifyEndpoints.class).holder("T1002") != null, 5000));
        assertEquals("李四", server.part(TicketVerifyEndpoints.class).ticket("T1002").get("ownerName").getAsString());
        // The form closes itself once binding has succeeded.
        assertTrue(Wait.until(() -> form.isFinishing(), 5000));
    }

    /** Taps the scan row; the scanner (SecondActivity, its camera a stand-in) hands back RESULT. */
    private static void scanned(VerifyIdentifyActivity verify, Intent result) {
        TestMyApplication.openClickGate();
        verify.findViewById(R.id.ll_scan_code).performClick();
        // The scan row starts the scanner for a result, and this captures that request.
        ShadowActivity.IntentForResult scan = shadowOf(verify).getNextStartedActivityForResult();
        assertEquals(SecondActivity.class.getName(), scan.intent.getComponent().getClassName());
        // The scanner screen builds from the same intent and has its viewfinder_view.
        assertNotNull(Robolectric.buildActivity(SecondActivity.class, scan.intent).setup().get().findViewById(R.id.viewfinder_view));
        // Clearing the started activities means nextStarted later sees only screens started after
        // the result.
        shadowOf(verify.getApplication()).clearNextStartedActivities();
        // The result is delivered with RESULT_OK and the given intent, as the scanner would send
        // it.
        shadowOf(verify).receiveResult(scan.intent, Activity.RESULT_OK, result);
    }

    @Test
    public void scannedTicketCodeBindsAfterConfirmingAndAFailedScanIsToasted() {
        // Granting the camera permission beforehand lets the scan row open the scanner.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        VerifyIdentifyActivity verify = Robolectric.buildActivity(VerifyIdentifyActivity.class).setup().get();
        // result_type 2 carries no string and ends in the parse-failure toast.
        scanned(verify, new Intent().putExtra("result_type", 2));
        assertEquals("解析二维码失败", ShadowToast.getTextOfLatestToast());

        // result_type 1 with a string carrying code T1001 leads to the same confirm dialog as
        // entering M1001.
        scanned(verify, new Intent().putExtra("result_type", 1).putExtra("result_string", "https://ida.example.com/t?code=T1001"));
        Dialog isMe = nextDialog(start);
        assertEquals("verify hint M1001 张三", message(isMe));
        // The ticket is not bound until the dialog is accepted.
        assertNull(server.part(TicketVerifyEndpoints.class).holder("T1001"));
        isMe.findViewById(R.id.btn_error).performClick();
        assertEquals(CourseSelectionInstructionNewActivity.class.getName(), nextStarted(verify).getComponent().getClassName());
        assertEquals(Integer.valueOf(IdaLogin.USER_ID), server.part(TicketVerifyEndpoints.class).holder("T1001"));
    }
}
