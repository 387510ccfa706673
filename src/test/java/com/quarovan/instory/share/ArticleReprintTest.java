/*
 * Runs the article reprint screens under Robolectric against a stub server started with
 * SignedIn.start(201). setUp also clears the statically recorded shares, installs a package under
 * the Facebook app's package name in the shadow package manager, and stores the share info fetched
 * through UserViewModel so that page links can be built without MainActivity. Each test then
 * builds ArticlePreviewActivity or ArticleReprintActivity. It waits on the WebView's last loaded
 * URL or on the server's request log, then checks what was shared, loaded or left showing.
 */
package com.quarovan.instory.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.webkit.WebView;

import androidx.lifecycle.LiveData;

import com.quarovan.ida.R;
import com.quarovan.ida.Wait;
import com.quarovan.instory.app.core.StateResult;
import com.quarovan.instory.mine.article.ArticlePreviewActivity;
import com.quarovan.instory.mine.article.ArticleReprintActivity;
import com.quarovan.instory.mine.article.ArticleViewModel;
import com.quarovan.instory.mine.SignedIn;
import com.quarovan.stub.server.ShareWebEndpoints;
import com.quarovan.stub.server.StubServer;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.media.UMWeb;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Article reprint: an article link becomes my reprint (its page on the server), shown in the
 * preview and shared as a link card, or as its poster with no loading left once the poster is
 * uploaded; an unknown link is refused. The reprint information page shows its text with no
 * loading left over it.
 */
@RunWith(RobolectricTestRunner.class)
public class ArticleReprintTest {

    /**
     * An article link that the stub server reprints, unlike the link in unknownLinkIsNotReprinted.
     */
    private static final String ARTICLE = "https://mp.weixin.qq.com/s/example-article";

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = SignedIn.start(201);
        // ShareAction keeps sent shares across tests, so the list is cleared here to make get(0)
        // this test's own share.
        ShareAction.clearSentShares();
        PackageInfo facebook = new PackageInfo();
        facebook.packageName = "com.facebook.katana";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(facebook);
        // The share info MainActivity loads at start (share/query) gives the page base.
        com.quarovan.instory.app.core.StateResult<com.quarovan.instory.app.repository.model.ShareInfoModel> info =
                SignedIn.result(SignedIn.collect(new com.quarovan.instory.mine.user.UserViewModel().queryShare()));
        // Saved before any activity is built, because these tests never start MainActivity, which
        // would otherwise load this info.
        com.quarovan.instory.helper.SessionHelper.saveShareInfo(info.getData());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void reprintedArticleIsPreviewedAndSharedAsALinkCard() {
        ArticlePreviewActivity preview = Robolectric.buildActivity(ArticlePreviewActivity.class,
                new Intent().putExtra("param1", ARTICLE)).setup().get();
        WebView page = preview.findViewById(R.id.webview);
        // The page URL is set only after the reprint reply, so the load is polled for up to 5000
        // ms.
        assertTrue(Wait.until(() -> shadowOf(page).getLastLoadedUrl() != null, 5000));
        // The loaded URL doubles as the failure message, so a wrong prefix shows what was actually
        // loaded.
        assertTrue(shadowOf(page).getLastLoadedUrl(), shadowOf(page).getLastLoadedUrl().startsWith(server.baseUrl() + "h5/#/article/"));

        preview.shareAsLink();
        // Taps the popup target labelled app_poster_text8 through the helper in NoteShareTest.
        NoteShareTest.tapTarget(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow(),
                preview.getString(R.string.app_poster_text8));
        // setUp cleared the list, so entry 0 is this share, and a link share carries UMWeb media.
        UMWeb card = (UMWeb) ShareAction.getSentShares().get(0).getMedia();
        assertEquals("保险规划的五个误区", card.getTitle());
        assertTrue(card.toUrl().contains("article/"));
        // The share is reported to the server after the card is sent, so the stub's record for the
        // agent is polled.
        assertTrue(Wait.until(() -> !server.part(ShareWebEndpoints.class).sharesOf(SignedIn.AGENT).isEmpty(), 5000));
    }

    @Test
    public void unknownLinkIsNotReprinted() {
        ArticlePreviewActivity preview = Robolectric.buildActivity(ArticlePreviewActivity.class,
                new Intent().putExtra("param1", "https://example.org/nothing")).setup().get();
        // Waiting for the reprint request shows the link was sent to the server rather than
        // refused before any request.
        assertTrue(Wait.until(() -> server.state().requestLog().stream().anyMatch(l -> l.endsWith("agentReprintArticle/reprint")), 5000));
        // The reprint reply is handled: its request has reached the end stage (9).
        LiveData<StateResult<?>> reply = preview.obtainViewModel(preview, ArticleViewModel.class).getArticleData();
        assertTrue(Wait.until(() -> SignedIn.ended(reply), 8000));
        // No URL reached the WebView, so the refused link produced no preview page.
        assertEquals(null, shadowOf((WebView) preview.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void reprintInformationPageHidesItsLoading() {
        Robolectric.buildActivity(ArticleReprintActivity.class).setup();
        // Idling runs the screen's posted work so that its loading dialog has had the chance to
        // close.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void posterShareHidesItsLoadingOnceUploaded() throws Exception {
        ArticlePreviewActivity preview = Robolectric.buildActivity(ArticlePreviewActivity.class,
                new Intent().putExtra("param1", ARTICLE)).setup().get();
        assertTrue(Wait.until(() -> shadowOf((WebView) preview.findViewById(R.id.webview)).getLastLoadedUrl() != null, 5000));
        // The poster is written into the app's files directory so the path given to sharePoster
        // names a file that exists.
        java.io.File poster = new java.io.File(preview.getFilesDir(), "poster.png");
        java.nio.file.Files.write(poster.toPath(), new byte[]{1, 2, 3});
        preview.sharePoster(poster.getAbsolutePath());
        NoteShareTest.tapTarget(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow(),
                preview.getString(R.string.app_poster_text8));
        // The syncDynamic request is awaited as the sign that the upload flow finished before the
        // dialog is checked.
        assertTrue(Wait.until(() -> server.state().requestLog().stream().anyMatch(l -> l.endsWith("agentReprintArticle/syncDynamic")), 8000));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
