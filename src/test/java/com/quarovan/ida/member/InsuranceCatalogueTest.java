/*
 * Drives the insurance catalogue screens under Robolectric against a local StubServer that each
 * test starts fresh, points the app's server URL at, logs in to and stops afterwards. Each test
 * opens an activity through Ui and polls until the list loaded from the server shows. It then
 * clicks a row or icon and checks the Intent that screen started next: its target class and its
 * "param1" extra. Seed data is edited before a screen opens so that its first load reflects the
 * change. readerShowsPages is shared with MemberAreaTest to check that the PDF reader really loads
 * the document an intent names.
 */
package com.quarovan.ida.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import com.quarovan.ida.R;
import com.quarovan.ida.Wait;
import com.quarovan.ida.activity.InsuranceDateilActivity;
import com.quarovan.ida.activity.InsurancecInfotivity;
import com.quarovan.ida.media.Retrofits;
import com.quarovan.ida.media.Ui;
import com.quarovan.ida.Model.ShareModel;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.ida.ui.mainpager.activity.memberArea.PdfReadActivity;
import com.quarovan.ida.ui.meeting.activity.AlbumDetailActivity;
import com.quarovan.stub.server.Reply;
import com.quarovan.stub.server.StubServer;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The insurance catalogue (IRDC white papers) -> a chapter -> its PDF.
 */
@RunWith(RobolectricTestRunner.class)
public class InsuranceCatalogueTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // The base URL is read only after the server has started, and it is stored before
        // Retrofits.login so that the login request and every later call reach this server.
        server = new StubServer().start(0);
        PreferenceConfig.setServerUrl(server.idaBaseUrl());
        Retrofits.login();
    }

    @After
    public void tearDown() {
        // Stopped after every test, so each test gets a new server with its own seed data and
        // request log.
        server.stop();
    }

    @Test
    public void catalogueOpensChapterThenPdf() throws Exception {
        InsurancecInfotivity list = Ui.open(InsurancecInfotivity.class, new Intent());
        // The catalogue loads asynchronously, so the test polls for up to 5000 ms for the
        // catalogue title before it checks or clicks any row.
        assertTrue(Wait.until(() -> Ui.shown(list).contains("Insurance white paper 2024"), 5000));
        assertTrue(Ui.shown(list).contains("Chapter 1"));
        Ui.clickText(list.findViewById(R.id.insurance_recyclerview), "Chapter 1");
        // Robolectric does not launch the next activity; the shadow only records the started
        // Intent, which the test checks and then opens itself.
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(InsuranceDateilActivity.class.getName(), next.getComponent().getClassName());
        // The default of -1 tells a missing extra apart from the first chapter's index 0.
        assertEquals(0, next.getIntExtra("param1", -1));

        // The detail screen is opened with the exact intent the list built, so it receives param1
        // = 0 as it would in the app.
        InsuranceDateilActivity detail = Ui.open(InsuranceDateilActivity.class, next);
        detail.findViewById(R.id.toolbar_iv_pdf).performClick();
        Intent pdf = shadowOf(detail).getNextStartedActivity();
        assertEquals(PdfReadActivity.class.getName(), pdf.getComponent().getClassName());
        // Here param1 holds a Serializable ShareModel, not the int index that the detail screen
        // received.
        ShareModel model = (ShareModel) pdf.getSerializableExtra("param1");
        assertEquals("Insurance white paper 2024", model.getTitle());
        // startsWith lets the reader's URL carry anything after the file path, such as a query
        // string.
        assertTrue(model.getUrl().startsWith(server.baseUrl() + "static/media/sample.pdf"));
        assertTrue(readerShowsPages(pdf));
    }

    /** The reader the intent opens downloads the PDF (after read permission) and shows its page count (the stand-in's 2). */
    static boolean readerShowsPages(Intent pdf) {
        // The permission is granted before the reader opens, so it is not left waiting for a
        // grant. The result is true only if the page-count view shows "2" within 5000 ms and the
        // current-page view then shows "0/". Because of &&, the second check is skipped after a
        // timeout.
        shadowOf(Ui.app()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        PdfReadActivity reader = Ui.open(PdfReadActivity.class, pdf);
        return Wait.until(() -> "2".equals(((TextView) reader.findViewById(R.id.pageTv)).getText().toString()), 5000)
                && "0/".equals(((TextView) reader.findViewById(R.id.pageTv1)).getText().toString());
    }

    @Test
    public void pdfOpensWithoutReadPermission() {
        // A reader that waited for the permission would never return: a watchdog grants it after 5 s so the test ends.
        AtomicBoolean done = new AtomicBoolean(), late = new AtomicBoolean();
        // This watchdog runs on its own thread. If the page count has not appeared within 5000 ms,
        // it grants the permission itself and sets late, so a reader that waits for the grant
        // fails the assertion instead of hanging the run.
        new Thread(() -> {
            try { Thread.sleep(5000); } catch (InterruptedException e) { return; }
            if (!done.get()) { late.set(true); shadowOf(Ui.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE); }
        }).start();
        // The ShareModel is built directly, without going through the catalogue, and no permission
        // is granted first, so only the reader's own handling is tested.
        ShareModel model = new ShareModel(server.baseUrl() + "static/media/sample.pdf");
        model.setTitle("Insurance white paper 2024");
        PdfReadActivity reader = Ui.open(PdfReadActivity.class, new Intent().putExtra("param1", model));
        assertTrue(Wait.until(() -> "2".equals(((TextView) reader.findViewById(R.id.pageTv)).getText().toString()), 5000));
        // done is set before late is read. If the watchdog fired first, late is true and the test
        // fails, because the pages then appeared only after the forced grant.
        done.set(true);
        assertFalse(late.get());
    }

    @Test
    public void photoAlbumShowsItsTitleAndOpensTheAlbum() {
        JsonObject album = new JsonObject();
        album.addProperty("id", 71);
        album.addProperty("title", "Summit photos");
        // The album goes into the albumList of the first irdc entry before the screen opens, so
        // the screen's first load already contains it.
        server.state().seed().idaTicketMember.getAsJsonArray("irdc").get(0).getAsJsonObject().getAsJsonArray("albumList").add(album);
        InsurancecInfotivity list = Ui.open(InsurancecInfotivity.class, new Intent());
        assertTrue(Wait.until(() -> Ui.shown(list).contains("Summit photos"), 5000));
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText returns the title's TextView; its parent row holds the iv_sub icon
        // that opens the album.
        list.getWindow().getDecorView().findViewsWithText(found, "Summit photos", View.FIND_VIEWS_WITH_TEXT);
        ((View) found.get(0).getParent()).findViewById(R.id.iv_sub).performClick();
        Intent next = Ui.nextStarted(list);
        assertEquals(AlbumDetailActivity.class.getName(), next.getComponent().getClassName());
        // The id 71 seeded above must reach the album screen as param1.
        assertEquals(71, next.getIntExtra("param1", -1));
    }

    @Test
    public void emptyCatalogueOrServerErrorKeepsThePageOpen() {
        // JsonObject.add replaces the existing irdc member, so the server answers with an empty
        // catalogue.
        server.state().seed().idaTicketMember.add("irdc", new JsonArray());
        InsurancecInfotivity empty = Ui.open(InsurancecInfotivity.class, new Intent());
        // An empty list gives nothing to wait for on screen, so the test waits for the list
        // request in the server's log instead.
        assertTrue(Wait.until(() -> server.state().requestLog().contains("POST ida/v1/irdc/list"), 5000));
        // The lambda is always false, so this is a plain 500 ms pause. It gives the screen time to
        // react to the empty reply before the test checks that the screen did not close itself.
        Wait.until(() -> false, 500);
        assertFalse(empty.isFinishing());
        // an HTTP error (no body) says the server failed
        server.route("POST", StubServer.IDA + "v1/irdc/list", r -> Reply.json(500, new JsonObject()));
        // The route is registered before this second screen opens, so its load gets the 500 status
        // with an empty JSON object as the body.
        InsurancecInfotivity failed = Ui.open(InsurancecInfotivity.class, new Intent());
        assertTrue(Wait.until(() -> Ui.holds(failed, "error server"), 5000));
    }

    @Test
    public void shareIconOpensTheShareBoardWithTheCover() {
        // Consent and every storage and media permission are set up front, so that the share
        // dialog is the only thing the test has to wait for.
        PreferenceConfig.setAgreePrivacyPolicy(true);
        shadowOf(Ui.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, "android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VIDEO");
        // Clearing the shadow's latest dialog keeps a dialog from an earlier test from satisfying
        // the wait below.
        ShadowAlertDialog.reset();
        // The first catalogue entry gets a cover URL that is served by this same server.
        server.state().seed().idaTicketMember.getAsJsonArray("irdc").get(0).getAsJsonObject()
                .addProperty("coverImage", server.baseUrl() + "static/media/cover.png");
        InsurancecInfotivity list = Ui.open(InsurancecInfotivity.class, new Intent());
        assertTrue(Wait.until(() -> Ui.shown(list).contains("Insurance white paper 2024"), 5000));
        list.findViewById(R.id.iv_insurance_share).performClick();
        // the share board (a dialog with the platforms' list) opens once the cover has loaded
        assertTrue(Wait.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && ShadowAlertDialog.getLatestAlertDialog().getListView() != null, 8000));
    }
}
