/*
 * Checks how the awards screen handles proof photos: a picked file is uploaded, saved with award
 * type 1 and shown in the business block's proof list ahead of the add tile; two picks keep their
 * order; and an upload refused for a bad session saves nothing. pickProof opens the screen, waits
 * for the saved award's answer, asks the screen to pick a proof and answers the recorded pick with
 * a temporary file's URI. The tests then poll the list size and read the server's stored proof
 * entries, each a string of the award type, a colon and the file URL.
 */
package com.quarovan.instory.ida;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.quarovan.ida.R;
import com.quarovan.ida.Wait;
import com.quarovan.ida.ticket.IdaTickets;
import com.quarovan.instory.app.repository.model.IDAProofFilesModel;
import com.quarovan.instory.common.data.store.UserDataStore;
import com.quarovan.instory.mine.ida.IDAAwardsActivity;
import com.quarovan.instory.mine.ida.IdaCertificateAdapter;
import com.quarovan.instory.mine.ShadowNumericAddress;
import com.quarovan.stub.server.InstoryIdaEndpoints;
import com.quarovan.stub.server.MineEndpoints;
import com.quarovan.stub.server.StubServer;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * Proofs on the awards screen: a picked photo goes to the OSS stand-in, the proof is
 * saved with its award type and shown before the add tile; a refused upload saves nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowNumericAddress.class)
public class IdaAwardProofTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Each test gets its own server; the base URL is set before the sign-in so both go to it.
        server = new StubServer().start(0);
        UserDataStore.setBaseUrl(server.instoryBaseUrl());
        IdaApplicationTest.login(server);
    }

    @After
    public void tearDown() {
        // Stopping per test keeps one test's uploads and saved proofs out of the next.
        server.stop();
    }

    /**
     * Returns as soon as the result has been handed over; the upload and the save run later, so
     * callers poll for their effect.
     */
    private IDAAwardsActivity pickProof(byte[] bytes) throws Exception {
        IDAAwardsActivity awards = Robolectric.buildActivity(IDAAwardsActivity.class).setup().get();
        // The saved award's answer (it carries the proof template sign) redraws the proofs: wait for it first.
        assertTrue(Wait.until(() -> awards.getInfoModel().getProofTemplateSign() != null, 5000));
        // pickProof(1) asks for a proof of award type 1, which later shows as the 1: prefix of the
        // stored entry.
        awards.pickProof(1);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult pick = shadowOf(awards).getNextStartedActivityForResult();
        // The screen must ask for content with ACTION_GET_CONTENT; the reply below is faked with a
        // file URI.
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        File photo = File.createTempFile("proof", ".png");
        // A temporary .png that holds the given bytes, so the upload can later be compared with
        // them byte for byte.
        Files.write(photo.toPath(), bytes);
        shadowOf(awards).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        return awards;
    }

    private static RecyclerView businessProofs(IDAAwardsActivity awards) {
        // The proof list of the business award block; its last item is the add tile, so a list
        // with no proofs counts 1.
        return awards.findViewById(R.id.ll_awards1).findViewById(R.id.recycler_documentary_evidence);
    }

    @Test
    public void pickedProofIsUploadedSavedAndShownBeforeTheAddTile() throws Exception {
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 4, 5, 6};
        // Only the equality of these bytes with what the server received is checked.
        IDAAwardsActivity awards = pickProof(bytes);
        RecyclerView proofs = businessProofs(awards);
        // Two items means the new proof plus the add tile after it.
        assertTrue(Wait.until(() -> proofs.getAdapter().getItemCount() == 2, 8000));

        List<String> saved = server.part(InstoryIdaEndpoints.class).proofs(IdaApplicationTest.USER);
        assertEquals(1, saved.size());
        // The entry must start with the type prefix 1: and its URL must lie under
        // member/performanceProof; the entry itself is the failure message.
        assertTrue(saved.get(0), saved.get(0).startsWith("1:") && saved.get(0).contains("member/performanceProof"));
        // substring(2) drops the two-character 1: prefix, and the upload endpoint returns the
        // bytes stored for that URL.
        assertArrayEquals(bytes, server.part(MineEndpoints.class).upload(saved.get(0).substring(2)));
    }

    @Test
    public void proofsAddedFromTheAddTileKeepTheirOrderBeforeIt() throws Exception {
        // Built without pickProof because the picks here start from the add tile in the list
        // rather than from the screen's method.
        IDAAwardsActivity awards = Robolectric.buildActivity(IDAAwardsActivity.class).setup().get();
        assertTrue(Wait.until(() -> awards.getInfoModel().getProofTemplateSign() != null, 5000));
        RecyclerView proofs = businessProofs(awards);
        for (int i = 1; i <= 2; i++) {
            // Row i - 1 is the add tile each time, since it moves down one place per proof: row 0
            // with no proofs, row 1 after the first.
            IdaTickets.row(proofs, i - 1).findViewById(R.id.iv_add_certificate_pic).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ShadowActivity.IntentForResult pick = shadowOf(awards).getNextStartedActivityForResult();
            File photo = File.createTempFile("proof", ".png");
            // One distinct byte per photo, so the two uploads differ.
            Files.write(photo.toPath(), new byte[]{(byte) i});
            shadowOf(awards).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
            // count is an effectively final copy that the lambda can capture; it is i proofs plus
            // the add tile.
            int count = i + 1;
            assertTrue(Wait.until(() -> proofs.getAdapter().getItemCount() == count, 8000));
        }
        // The first picked proof stays first, the second follows it, the add tile stays last.
        List<String> saved = server.part(InstoryIdaEndpoints.class).proofs(IdaApplicationTest.USER);
        List<IDAProofFilesModel> shown = ((IdaCertificateAdapter) proofs.getAdapter()).getData();
        // substring(2) strips the type prefix, so the shown order must equal the order the server
        // stored.
        assertEquals(saved.get(0).substring(2), shown.get(0).getData().getFileUrl());
        assertEquals(saved.get(1).substring(2), shown.get(1).getData().getFileUrl());
        // Item type 2 marks the add tile, which must come after both proofs.
        assertEquals(2, shown.get(2).getItemType());
    }

    @Test
    public void refusedUploadTokenSavesNoProof() throws Exception {
        IDAAwardsActivity awards = Robolectric.buildActivity(IDAAwardsActivity.class).setup().get();
        // Waits until the getApplyAward request is logged, so the screen has started loading
        // before the session is swapped.
        assertTrue(Wait.until(() -> server.state().requestLog().contains("POST instory/apply/getApplyAward"), 5000));
        // The session is replaced only after that point, so the failure falls on the proof's
        // upload rather than on the screen's loading.
        UserDataStore.setSessionId("expired");
        awards.pickProof(1);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult pick = shadowOf(awards).getNextStartedActivityForResult();
        File photo = File.createTempFile("proof", ".png");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        shadowOf(awards).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The server refuses the upload token (a token it did not sign) and the app says so.
        assertTrue(Wait.until(() -> "认证失败".equals(IdaTickets.toast()), 5000));
        // Nothing was saved: no saveProof request was logged, no entry is stored, and the list
        // holds only the add tile.
        assertFalse(server.state().requestLog().contains("POST instory/apply/saveProof"));
        assertTrue(server.part(InstoryIdaEndpoints.class).proofs(IdaApplicationTest.USER).isEmpty());
        assertEquals(1, businessProofs(awards).getAdapter().getItemCount());
    }
}
