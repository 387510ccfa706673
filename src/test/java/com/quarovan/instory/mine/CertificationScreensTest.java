/*
 * Walks the real-name verification screens against a signed-in StubServer whose agent starts
 * unverified. The helper form opens the main screen first, so the document types get kept, and
 * then the form. pickType opens the type sheet and taps a row through the sheet adapter's
 * listener, and text reads a label. The tests cover the form's input checks and its submit, the
 * second step's submit for review, and the failure screen for a failed and for a passed record.
 * Where the server's flag must show in the session, the agent is signed in again.
 */
package com.quarovan.instory.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quarovan.ida.R;
import com.quarovan.ida.Wait;
import com.quarovan.instory.app.repository.model.VerifyModel;
import com.quarovan.instory.app.view.ListActionSheet;
import com.quarovan.instory.mine.certification.CertificationActivity;
import com.quarovan.instory.mine.certification.CertificationFailActivity;
import com.quarovan.instory.mine.certification.OccupationActivity;
import com.quarovan.instory.mine.appeal.AccountAppealActivity;
import com.quarovan.instory.mine.certification.CertificationPart2Activity;
import com.quarovan.instory.mine.certification.CertificationSuccessActivity;
import com.quarovan.instory.mine.certification.CertificationViewModel2;
import com.quarovan.library.imui.dialog.MessageDialogFragment;
import com.quarovan.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

/**
 * Real-name verification through its screens: the form loads the document types
 * (option/dict/single/1), checks the input and verifies an identity card; the second step uploads
 * the work card and submits the record for review; the failure screen shows a failed record's remark
 * and leads back to the form, or on to occupation for a verified agent.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(shadows = ShadowNumericAddress.class)
public class CertificationScreensTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = SignedIn.start();
        // Each test starts with the agent's realNameFlag at 0; the last test raises it to 1
        // itself.
        server.state().instoryUser(SignedIn.AGENT).realNameFlag = 0;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Returns the first attached fragment of the given type, or null while none is attached, which
     * is what the waits poll on.
     */
    private static <T extends Fragment> T shown(CertificationActivity screen, Class<T> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** The form, opened after the main screen has kept the document types (dictionary "documentype"). */
    private static CertificationActivity form() {
        com.quarovan.instory.common.data.store.UserDataStore.setNotificationPrompted(true);
        Robolectric.buildActivity(com.quarovan.instory.main.MainActivity.class).setup();
        // The main screen is built only so the options get kept; the form is opened once
        // UserDataStore holds them.
        assertTrue(Wait.until(() -> com.quarovan.instory.common.data.store.UserDataStore.getOptions() != null, 8000));
        return Robolectric.buildActivity(CertificationActivity.class).setup().get();
    }

    /** Opens the document type sheet and taps row ROW, as the user does. */
    private static void pickType(CertificationActivity form, int row) {
        form.findViewById(R.id.selectCardType).performClick();
        // The sheet is a fragment that appears asynchronously, so it is polled for before its
        // dialog is read.
        assertTrue(Wait.until(() -> shown(form, ListActionSheet.class) != null, 5000));
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = shown(form, ListActionSheet.class).getDialog().findViewById(R.id.recyclerView);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // The row is tapped through the adapter's item click listener, passing row as the
        // position.
        rows.getOnItemClickListener().onItemClick(rows, list, row);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(CertificationActivity form, int id) {
        return ((TextView) form.findViewById(id)).getText().toString();
    }

    @Test
    public void identityCardFormLoadsTypesAndVerifiedNumberOpensSuccess() {
        CertificationActivity form = form();
        pickType(form, 0);
        assertEquals("身份证", text(form, R.id.cardType));
        // replenishInfo, the picture part, stays hidden for the first type.
        assertEquals(View.GONE, form.findViewById(R.id.replenishInfo).getVisibility());

        ((EditText) form.findViewById(R.id.cardName)).setText("Mei Lin");
        ((EditText) form.findViewById(R.id.cardNo)).setText("11010119900307123");
        // An identity card number needs 18 characters.
        assertFalse(form.findViewById(R.id.actionBtn).isEnabled());
        ((EditText) form.findViewById(R.id.cardNo)).setText("110101199003071234");
        // The button's state follows the text: the earlier number has 17 characters and leaves it
        // off.
        assertTrue(form.findViewById(R.id.actionBtn).isEnabled());

        // The click gate is opened before each click in this file that must start a screen.
        com.quarovan.ida.TestMyApplication.openClickGate();
        form.findViewById(R.id.actionBtn).performClick();
        // peekNextStartedActivity leaves the intent queued, so the poll can look again until the
        // success screen has been started.
        assertTrue(Wait.until(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return next != null && CertificationSuccessActivity.class.getName().equals(next.getComponent().getClassName());
        }, 5000));
        // The log must show the verify request, whose path ends in realname/towFactor.
        assertTrue(server.state().requestLog().stream().anyMatch(l -> l.endsWith("realname/towFactor")));
    }

    @Test
    public void otherDocumentNeedsAPictureBeforeSubmit() {
        CertificationActivity form = form();
        pickType(form, 1);
        assertEquals("护照", text(form, R.id.cardType));
        // The second type shows replenishInfo, so a picture is asked for as well.
        assertEquals(View.VISIBLE, form.findViewById(R.id.replenishInfo).getVisibility());
        ((EditText) form.findViewById(R.id.cardName)).setText("Mei Lin");
        ((EditText) form.findViewById(R.id.cardNo)).setText("E1234567");
        // No picture picked yet: the form stays closed.
        assertFalse(form.findViewById(R.id.actionBtn).isEnabled());
    }

    @Test
    public void formWithNoKeptTypesAsksTheServerForThem() {
        // Opened before the main screen kept any document types: the sheet waits for the server's.
        CertificationActivity form = Robolectric.buildActivity(CertificationActivity.class).setup().get();
        pickType(form, 1);
        assertEquals("护照", text(form, R.id.cardType));
    }

    @Test
    public void secondStepUploadsTheWorkCardAndSubmitsForReview() throws Exception {
        // The extras hand over the name, the number, document type 2 and a picture URL under
        // param1 to param4.
        Intent open = new Intent().putExtra("param1", "Mei Lin").putExtra("param2", "E1234567")
                .putExtra("param3", 2).putExtra("param4", "https://img.example/id.png");
        CertificationPart2Activity step = Robolectric.buildActivity(CertificationPart2Activity.class, open).setup().get();
        File card = File.createTempFile("card", ".png");
        // A small temporary image to upload as the work card.
        Files.write(card.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 7});

        // What the submit button hands over once a company is picked and the work card chosen.
        step.submitCompany(1, "安居设计", card.getPath());

        // A MessageDialogFragment appearing is taken as the end of the submit.
        assertTrue(Wait.until(() -> {
            for (Fragment f : step.getSupportFragmentManager().getFragments()) {
                if (f instanceof MessageDialogFragment) {
                    return true;
                }
            }
            return false;
        }, 8000));
        @SuppressWarnings("unchecked")
        VerifyModel record = (VerifyModel) SignedIn.result(SignedIn.collect(new CertificationViewModel2().queryRealname())).getData();
        assertEquals(1, record.verifyStatus);
        // The submit request must be in the log.
        assertNotNull(server.state().requestLog().stream().filter(l -> l.endsWith("realname/submit")).findFirst().orElse(null));
    }

    /** Signs the agent in again, so the session token carries the real-name flag the server now holds. */
    private void signInAgain() {
        // Opens a new server session for the agent and stores its token, so later requests carry
        // the flag the server holds now.
        com.quarovan.instory.common.data.store.UserDataStore.setSessionId(
                server.state().openInstorySession(server.state().instoryUser(SignedIn.AGENT), "test").token);
    }

    @Test
    public void failedReviewShowsTheRemarkAndRetryOpensTheForm() {
        signInAgain();
        // The remark is stored with a backslash and an n; the screen must show them as a real line
        // break.
        server.part(com.quarovan.stub.server.MineEndpoints.class).review(SignedIn.AGENT, false, "Card unreadable\\nTake it again");
        CertificationFailActivity fail = Robolectric.buildActivity(CertificationFailActivity.class).setup().get();
        TextView msg = fail.findViewById(R.id.msg);
        assertTrue(Wait.until(() -> "Card unreadable\nTake it again".equals(msg.getText().toString()), 5000));
        com.quarovan.ida.TestMyApplication.openClickGate();
        fail.findViewById(R.id.actionBtn).performClick();
        assertEquals(CertificationActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // The failure screen must close itself after starting the form.
        assertTrue(fail.isFinishing());
    }

    @Test
    public void verifiedAgentsPassedRecordShowsNoRemarkAndLeadsOnToOccupationOrAppeal() {
        // The flag is raised before signing in again so that the new token carries it.
        server.state().instoryUser(SignedIn.AGENT).realNameFlag = 1;
        signInAgain();
        server.part(com.quarovan.stub.server.MineEndpoints.class).review(SignedIn.AGENT, true, "All clear");
        CertificationFailActivity fail = Robolectric.buildActivity(CertificationFailActivity.class).setup().get();
        // The record is in: the screen shows its content instead of the loading page.
        assertTrue(Wait.until(() -> fail.findViewById(R.id.msg).isShown(), 5000));
        assertEquals("", ((TextView) fail.findViewById(R.id.msg)).getText().toString());   // only a failed record shows its remark
        com.quarovan.ida.TestMyApplication.openClickGate();
        // The link text must start the appeal screen and the button the occupation screen; each
        // intent is taken off the queue in turn.
        fail.findViewById(R.id.actionLinkText).performClick();
        assertEquals(AccountAppealActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        com.quarovan.ida.TestMyApplication.openClickGate();
        fail.findViewById(R.id.actionBtn).performClick();
        assertEquals(OccupationActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
