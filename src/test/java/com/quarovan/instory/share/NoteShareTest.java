/*
 * Tests sharing from NotePreviewActivity through the share sheet. A note is saved first, its
 * preview is opened, and the test waits for the card data request before tapping the share button.
 * The click helper reopens the static click gate and drains the looper. tapTarget lays the popup
 * out and taps the row whose label matches. Shares handed to the platform are read from
 * ShareAction's static list and compared with what the server recorded. Whether the Facebook
 * package is installed in Robolectric's package manager decides if anything is handed over.
 */
package com.quarovan.instory.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarovan.ida.R;
import com.quarovan.ida.Wait;
import com.quarovan.instory.Toasts;
import com.quarovan.instory.app.core.StateResult;
import com.quarovan.instory.app.repository.model.NoteModel;
import com.quarovan.instory.mine.note.NotePreviewActivity;
import com.quarovan.instory.mine.note.NoteViewModel;
import com.quarovan.instory.mine.SignedIn;
import com.quarovan.stub.server.ShareWebEndpoints;
import com.quarovan.stub.server.StubServer;
import com.google.gson.JsonObject;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/**
 * A note's preview shares its link through the share sheet: the share platform gets a web card
 * of the note's page, and the share is counted on the server under the note.
 */
@RunWith(RobolectricTestRunner.class)
public class NoteShareTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = SignedIn.start(201);
        // The list of sent shares is static, so it is cleared to keep shares from earlier tests
        // out of these counts.
        ShareAction.clearSentShares();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * A tap. ButterKnife's click debounce is static and opens again through a post to the main
     * looper, which a looper reset between tests can drop; it is opened before the tap.
     */
    public static void click(View view) {
        // Opening the gate first means the tap below is not swallowed by a debounce left over from
        // a previous test.
        com.quarovan.ida.TestMyApplication.openClickGate();
        view.performClick();
        // Idling runs whatever the click posted, such as a popup or a toast, before the caller
        // asserts.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Lays the sheet out and taps the target with this label. */
    public static void tapTarget(PopupWindow sheet, String label) {
        View content = sheet.getContentView();
        // The width is fixed at 720 and the height may be up to 1280; the layout then uses the
        // measured height, so the share list creates its child rows.
        content.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        content.layout(0, 0, 720, content.getMeasuredHeight());
        RecyclerView items = content.findViewById(R.id.share_items);
        // Only rows that are laid out are searched; if no label matches, the test fails with the
        // label in the message.
        for (int i = 0; i < items.getChildCount(); i++) {
            TextView name = items.getChildAt(i).findViewById(R.id.tv_platfrom_name);
            if (label.contentEquals(name.getText())) {
                click(items.getChildAt(i));
                return;
            }
        }
        throw new AssertionError("no share target " + label);
    }

    @SuppressWarnings("unchecked")
    @Test
    public void sharingTheNoteLinkHandsAWebCardToFacebookAndCountsTheShare() {
        StateResult<NoteModel.DataEntity> saved = SignedIn.result(SignedIn.collect(
                new NoteViewModel().saveNote(0, "Open day", "<h1>Open day</h1><p>Come by on Saturday</p>", "", "")));
        long id = saved.getData().getId();

        Intent open = new Intent().putExtra("param1", id);
        NotePreviewActivity preview = Robolectric.buildActivity(NotePreviewActivity.class, open).setup().get();
        // Waits for the card-info request, then for the card text it fills, so the share sheet
        // opens on a loaded preview.
        assertTrue(Wait.until(() -> server.state().requestLog().stream().anyMatch(l -> l.endsWith("queryAgentCardInfo")), 5000));
        assertTrue(Wait.until(() -> ((TextView) preview.findViewById(R.id.cardText1)).length() > 0, 8000));

        // Without the Facebook app nothing is handed over.
        click(preview.findViewById(R.id.shareBtn));
        tapTarget(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow(), preview.getString(R.string.app_poster_text8));
        // Before the package is registered, tapping the Facebook target gives the not-installed
        // toast and sends nothing.
        assertEquals(preview.getString(R.string.k_share_not_installed), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(ShareAction.getSentShares().isEmpty());

        PackageInfo facebook = new PackageInfo();
        facebook.packageName = "com.facebook.katana";
        // Registers the package in Robolectric's package manager so the same tap now hands the
        // share over.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(facebook);
        click(preview.findViewById(R.id.shareBtn));
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(sheet);
        tapTarget(sheet, preview.getString(R.string.app_poster_text8));

        List<ShareAction> sent = ShareAction.getSentShares();
        assertEquals(1, sent.size());
        assertEquals(SHARE_MEDIA.FACEBOOK, sent.get(0).getPlatform());
        UMWeb card = (UMWeb) sent.get(0).getMedia();
        // The web card's URL must contain note/ followed by the saved id.
        assertTrue(card.toUrl(), card.toUrl().contains("note/" + id));

        // The server records the share after the hand-off, so the test waits for it.
        assertTrue(Wait.until(() -> !server.part(ShareWebEndpoints.class).sharesOf(SignedIn.AGENT).isEmpty(), 5000));
        JsonObject share = server.part(ShareWebEndpoints.class).sharesOf(SignedIn.AGENT).get(0);
        assertEquals(ShareWebEndpoints.SOURCE_NOTE, share.get("sourceType").getAsInt());
        assertEquals(String.valueOf(id), share.get("sourceId").getAsString());
    }

    @Test
    public void anAgentWithRole202MayNotShare() throws Exception {
        server.stop();
        // Restarted with 202 added to 201; the share button must then refuse.
        server = SignedIn.start(201, 202);
        NotePreviewActivity preview = Robolectric.buildActivity(NotePreviewActivity.class, new Intent().putExtra("param1", 1L)).setup().get();
        click(preview.findViewById(R.id.shareBtn));
        // No popup is shown, only the app_authority_tip2 toast.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        assertEquals(preview.getString(R.string.app_authority_tip2), Toasts.latest());
    }
}
