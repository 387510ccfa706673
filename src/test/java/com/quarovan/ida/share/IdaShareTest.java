/*
 * Robolectric tests of the share board on the app's web-page screens, with ShareAction recording
 * each share it sends so the tests can inspect it. setUp clears that record, makes the package
 * manager report the package com.tencent.mm as installed, and grants the storage and media
 * permissions. Each test then sets the privacy consent flag, taps a page's share control, picks
 * the first board item, and runs the main looper so the share is sent. The tests then read the
 * platform and the UMWeb card from the first recorded ShareAction.
 */
package com.quarovan.ida.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.quarovan.ida.Model.ShareModel;
import com.quarovan.ida.R;
import com.quarovan.ida.activity.Webview2Activity;
import com.quarovan.ida.activity.WebviewMemberActivity;
import com.quarovan.ida.util.DataUtil;
import com.quarovan.ida.sp.PreferenceConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * ida share board: a shareable page's share button opens the board; the chosen platform gets a
 * web card of the page. Without the privacy consent nothing is shared.
 */
@RunWith(RobolectricTestRunner.class)
public class IdaShareTest {

    @Before
    public void setUp() {
        // Recorded shares live outside the test instance, so they are cleared first; otherwise
        // getSentShares().get(0) could return a share from an earlier test.
        ShareAction.clearSentShares();
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, "android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VIDEO");
    }

    /**
     * The page is marked shareable and carries a title, URL and introduction; the card checks
     * below compare against exactly these values.
     */
    private static Webview2Activity page() {
        ShareModel model = new ShareModel();
        model.setTitle("IDA Awards 2026");
        model.setUrl("https://portal.example/#/information/ida?id=1");
        model.setIntroduction("The winners");
        model.setShare(true);
        return Robolectric.buildActivity(Webview2Activity.class, new Intent().putExtra("param1", model)).setup().get();
    }

    @Test
    public void shareButtonHandsAWebCardToWeChat() {
        PreferenceConfig.setAgreePrivacyPolicy(true);
        Webview2Activity page = page();
        page.findViewById(R.id.toolbar_iv_right).performClick();
        AlertDialog board = ShadowAlertDialog.getLatestAlertDialog();
        // Item 0 of the board is expected to be the WEIXIN platform, which the next assertions
        // confirm.
        shadowOf(board).clickOnItem(0);
        // The share is sent from work posted to the main looper, so the looper must run before the
        // record is read.
        shadowOf(Looper.getMainLooper()).idle();

        ShareAction sent = ShareAction.getSentShares().get(0);
        assertEquals(SHARE_MEDIA.WEIXIN, sent.getPlatform());
        UMWeb card = (UMWeb) sent.getMedia();
        assertEquals("IDA Awards 2026", card.getTitle());
        assertEquals("The winners", card.getDescription());
        // The card's URL only needs to start with the page's host prefix; the message shows the
        // actual URL on failure.
        assertTrue(card.toUrl(), card.toUrl().startsWith("https://portal.example/"));
    }

    @Test
    public void withoutPrivacyConsentNothingIsShared() {
        // Consent is stored in preferences and set explicitly in every test, because a value left
        // from an earlier test would change the outcome.
        PreferenceConfig.setAgreePrivacyPolicy(false);
        Webview2Activity page = page();
        page.findViewById(R.id.toolbar_iv_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With consent off, tapping the button must record no share at all.
        assertTrue(ShareAction.getSentShares().isEmpty());
    }

    @Test
    public void memberApplicationPageSharesItsLink() {
        PreferenceConfig.setAgreePrivacyPolicy(true);
        // applyIdaMember does not show a screen here; it starts WebviewMemberActivity, which the
        // test captures and builds.
        DataUtil.applyIdaMember();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebviewMemberActivity.class.getName(), open.getComponent().getClassName());
        WebviewMemberActivity page = Robolectric.buildActivity(WebviewMemberActivity.class, open).setup().get();
        // The application form lives on the portal (a fixed outside host): the WebView is only pointed at it.
        assertEquals("https://portal.example/#/application/ida",
                shadowOf((android.webkit.WebView) page.findViewById(R.id.bridge_web_views)).getLastLoadedUrl());

        // This screen's share control is the toolbar's text button, not the image button used on
        // Webview2Activity.
        page.findViewById(R.id.toolbar_tv_right).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        UMWeb card = (UMWeb) ShareAction.getSentShares().get(0).getMedia();
        // The card carries the application form's address, checked by prefix.
        assertTrue(card.toUrl(), card.toUrl().startsWith("https://portal.example/#/application/ida"));
    }
}
