/*
 * Exercises the salesman's proof screen end to end against a stub server. open() builds the
 * UserModle the standards step would hand over, using the application and division the server
 * itself holds. It then waits until the sending address and proof pictures have loaded. Tests pick
 * a proof way through the latest dialog, type the three figures and tap the screen's buttons.
 * Results are read back from the server with direct service calls and from its request log, so
 * each check sees what was stored rather than what the screen shows.
 */
package com.quarovan.ida.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import android.widget.TextView;

import com.google.gson.Gson;
import com.quarovan.ida.Model.UserModle;
import com.quarovan.ida.R;
import com.quarovan.ida.Wait;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.media.Retrofits;
import com.quarovan.ida.media.Toasts;
import com.quarovan.ida.media.Ui;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.ida.ui.idaApply.activity.ApplyCelebrityRecordActivity;
import com.quarovan.ida.ui.idaApply.activity.ApplySalemanProofActivity;
import com.quarovan.ida.ui.idaApply.model.IdaFormModel;
import com.quarovan.ida.ui.idaApply.model.applyHome.DivisionModel;
import com.quarovan.ida.ui.idaApply.model.applyStandard.ListBean;
import com.quarovan.stub.server.StubServer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The salesman's production proof (ApplySalemanProofActivity): the company's sending
 * address, a proof picture uploaded and set on the application, the figures saved, then the
 * celebrity record; missing figures, no proof way and too few policies save nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class SalesmanProofTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start(0);
        PreferenceConfig.setServerUrl(server.idaBaseUrl());
        Retrofits.login();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The applications the server holds (a save that changes nothing answers them). */
    private List<ListBean> held(HashMap<String, Object> change) throws Exception {
        // Params are encoded with paramsToBase64Salt like the app's own requests. body() and data
        // are not checked, so a failed call surfaces here as a NullPointerException.
        return ServiceGenerager.createService().saveApplyStandard(IdaParams.paramsToBase64Salt(change)).execute().body().data.list;
    }

    /** A salesman of area 16 whose silver standard (6) is saved, as the standards step hands him on. */
    private ApplySalemanProofActivity open() throws Exception {
        // Saving standard 6 first makes the server hold the application whose id the screen will
        // update.
        HashMap<String, Object> standard = IdaParams.commonParams();
        standard.put("idaSalesmanStandard", 6);
        UserModle user = new UserModle();
        user.type = UserModle.TYPE_SALEMAN;
        user.areaId = 16;
        user.userInfoId = Retrofits.USER_ID;
        user.idaSalesmanStandard = 6;
        user.applicationList = held(standard);
        // The screen works on the first application's id, so later reads through held(...).get(0)
        // look at the same record.
        user.id = user.applicationList.get(0).id;
        // The division comes from the stub server's seed JSON, so the address the screen shows is
        // the one the seed holds.
        user.divisionModel = new Gson().fromJson(server.state().seed().idaTicketMember.get("applyDivision"), DivisionModel.class);
        ApplySalemanProofActivity form = Ui.open(ApplySalemanProofActivity.class, new Intent().putExtra("param1", user));
        TextView address = form.findViewById(R.id.adress_tv);
        // The sending address is fetched after the screen opens; seeing it confirms that request
        // finished.
        assertTrue(Wait.until(() -> address.getText().toString().contains("1 Jalan Ampang"), 5000));
        // The proof pictures it then asks for are in too.
        assertTrue(Wait.until(() -> Ui.loaded(form), 8000));
        return form;
    }

    /** Picks item WHICH of the proof way dialog: 0 upload it myself, 1 the company provides it. */
    private static void way(int which) {
        // Reads the dialog Robolectric recorded last, so rl_way must have been tapped just before.
        // performItemClick drives the item listener without a real touch.
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        items.performItemClick(null, which, which);
    }

    /**
     * An empty string leaves a field blank, which the download and next checks rely on.
     */
    private void figures(ApplySalemanProofActivity form, String fyc, String fyp, String policies) {
        ((EditText) form.findViewById(R.id.fyc_et)).setText(fyc);
        ((EditText) form.findViewById(R.id.fyp_et)).setText(fyp);
        ((EditText) form.findViewById(R.id.policy_et)).setText(policies);
    }

    @Test
    public void uploadedProofAndFiguresAreSavedThenTheRecordOpens() throws Exception {
        ApplySalemanProofActivity form = open();
        Ui.tap(form.findViewById(R.id.rl_way));
        way(0);
        // Choosing way 0 writes the upload-yourself label into tv_way.
        assertEquals(form.getString(R.string.upload_production_yourself), ((TextView) form.findViewById(R.id.tv_way)).getText().toString());

        // A picture from the gallery is uploaded and set as the application's proof.
        File png = folder.newFile("proof.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // A real 20×20 PNG is written so the picked file can be decoded and uploaded.
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Ui.tap(form.findViewById(R.id.rl_way1_proof_file));
        // The proof tile starts a gallery pick, and the test answers it with RESULT_OK and the
        // file's URI as the gallery would.
        Intent gallery = shadowOf(form).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        shadowOf(form).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // The upload ends in an updateSubmitPicture request; only after it and the reload can the
        // stored application be read back.
        assertTrue(Wait.until(() -> server.state().requestLog().stream().anyMatch(l -> l.contains("updateSubmitPicture")), 5000));
        assertTrue(Wait.until(() -> Ui.loaded(form), 8000));
        ListBean application = held(new HashMap<>()).get(0);
        // The stored path lies under /upload/IDAApply/, and submitType 1 goes with the
        // upload-yourself way chosen above.
        assertTrue(application.submitPicture.contains("/upload/IDAApply/"));
        assertEquals(1, application.getSubmitType());

        figures(form, "60000", "70000", "25");
        Ui.tap(form.findViewById(R.id.tv_next));
        // A one-element array lets the lambda keep the started intent, since a captured local must
        // be effectively final.
        Intent[] next = new Intent[1];
        assertTrue(Wait.until(() -> (next[0] = Ui.nextStarted(form)) != null, 5000));
        assertEquals(ApplyCelebrityRecordActivity.class.getName(), next[0].getComponent().getClassName());

        ListBean saved = held(new HashMap<>()).get(0);
        // The typed figures come back as numbers: fyc 60000, fyp 70000 and 25 policies in
        // fycNumber.
        assertEquals(60000, saved.fyc.intValue());
        assertEquals(70000, saved.fyp.intValue());
        assertEquals(25, (int) saved.fycNumber);
        HashMap<String, Object> form7 = IdaParams.commonParams();
        form7.put("idaFormId", saved.id);
        List<IdaFormModel> pictures = ServiceGenerager.createService().queryFilePicture(IdaParams.paramsToBase64Salt(form7)).execute().body().data;
        // Exactly one picture is filed for the application, and it has the same URL as its
        // submitPicture.
        assertEquals(1, pictures.size());
        assertEquals(saved.submitPicture, pictures.get(0).getUrl());
    }

    @Test
    public void templateIsPreviewedThenFilledWithTheFigures() throws Exception {
        ApplySalemanProofActivity form = open();
        Ui.tap(form.findViewById(R.id.rl_way1_download_proof));
        // With no figures, the download is refused with the fyc hint. With fyc and policies but no
        // fyp, the fyp hint follows, and nothing starts.
        assertEquals(form.getString(R.string.fill_fyc), Toasts.last());
        figures(form, "60000", "", "25");
        Ui.tap(form.findViewById(R.id.rl_way1_download_proof));
        assertEquals(form.getString(R.string.fill_fyp), Toasts.last());
        assertNull(Ui.nextStarted(form));

        Intent[] page = new Intent[1];
        // Preview needs no figures; it opens the type 1 template page through ACTION_VIEW.
        Ui.tap(form.findViewById(R.id.rl_way1_preview));
        assertTrue(Wait.until(() -> (page[0] = Ui.nextStarted(form)) != null, 5000));
        assertEquals(Intent.ACTION_VIEW, page[0].getAction());
        assertTrue(page[0].getDataString().endsWith("stub/template?type=1"));
        figures(form, "60000", "70000", "25");
        Ui.tap(form.findViewById(R.id.rl_way1_download_proof));
        assertTrue(Wait.until(() -> (page[0] = Ui.nextStarted(form)) != null, 5000));
        // With all three figures, the template address gains them as the query parameters fyc, fyp
        // and number, in that order.
        assertTrue(page[0].getDataString().endsWith("stub/template?type=1&fyc=60000&fyp=70000&number=25"));
    }

    @Test
    public void missingFiguresNoProofWayOrTooFewPoliciesSaveNothing() throws Exception {
        ApplySalemanProofActivity form = open();
        // With nothing filled, fill_data comes before any check on the proof way.
        Ui.tap(form.findViewById(R.id.tv_next));
        assertEquals(form.getString(R.string.fill_data), Toasts.last());

        figures(form, "60000", "70000", "25");
        Ui.tap(form.findViewById(R.id.tv_next));
        // The figures are complete but no way is chosen, so the way hint is shown.
        assertEquals(form.getString(R.string.prove_choose_hint2), Toasts.last());

        Ui.tap(form.findViewById(R.id.rl_way));
        way(1);
        figures(form, "60000", "70000", "5");
        Ui.tap(form.findViewById(R.id.tv_next));
        // With way 1 and 5 policies, the save is refused with life_insurance formatted with 15; 25
        // policies pass the same step in the upload test.
        assertEquals(form.getString(R.string.life_insurance, "15"), Toasts.last());

        assertNull(Ui.nextStarted(form));
        // No applicationStandard/update appears in the request log, so none of the three refusals
        // reached the server.
        assertEquals(0, server.state().requestLog().stream().filter(l -> l.contains("applicationStandard/update")).count());
    }
}
