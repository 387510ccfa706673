/*
 * Drives the honour picture and VIP avatar detail screens against a local StubServer with the seed
 * user logged in. Each test opens a screen through the same ActivityNavigator call the list uses,
 * then builds the activity from the intent that call started. The helper composed waits until the
 * template's layers are placed before the test acts. Steps must keep that order: the navigator
 * call first, the activity built from its intent next, and the window laid out only after the
 * action bar shows, so that clicks land on sized views.
 */
package com.quarovan.instory.ida;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quarovan.ida.R;
import com.quarovan.ida.Screens;
import com.quarovan.ida.Wait;
import com.quarovan.ida.ticket.IdaTickets;
import com.quarovan.instory.common.data.store.UserDataStore;
import com.quarovan.instory.factory.ActivityNavigator;
import com.quarovan.instory.mine.honorpic.HonorPicDetailActivity;
import com.quarovan.instory.mine.honorpic.ShareRecommendPop;
import com.quarovan.instory.mine.honorpic.VipAvatarDetailActivity;
import com.quarovan.instory.mine.honorpic.ZoomImageView;
import com.quarovan.instory.hybrid.WebNoTitleActivity;
import com.quarovan.instory.share.NoteShareTest;
import com.quarovan.stub.server.ShareWebEndpoints;
import com.quarovan.stub.server.StubServer;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.media.UMImage;

import java.io.File;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Honour picture and VIP avatar detail: the template's layers from the server are composed
 * on screen (background, a movable photo, text, QR code); the VIP avatar is saved to the gallery,
 * the honour picture opens its certificate page and is shared as a picture with the server's recommended copy, and the finished
 * share is counted on the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGalleryInsert.class)
public class HonorPicDetailTest {

    /**
     * A fresh server per test; start(0) lets it take any free port. setUp points the app's base
     * URL at it before logging in, so every request in the test reaches this instance.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start(0);
        UserDataStore.setBaseUrl(server.instoryBaseUrl());
        IdaApplicationTest.login(server);
        // Sent shares would otherwise carry over between tests, and the share test reads get(0) as
        // its own share, so the list is emptied before each test.
        ShareAction.clearSentShares();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Opens a detail screen as the list opens it. */
    private static <A extends HonorPicDetailActivity<?>> A open(Class<A> type, Runnable open) {
        // The navigator call must run first: it starts the intent that IdaTickets.next then hands
        // to the activity builder, waiting up to 8000 ms for it.
        open.run();
        return Robolectric.buildActivity(type, IdaTickets.next(8000)).setup().get();
    }

    /** Opens a detail screen and waits until every layer is placed and the actions show. */
    private static <A extends HonorPicDetailActivity<?>> A composed(Class<A> type, Runnable open) {
        A screen = open(type, open);
        // The action layout turns visible once composing ends, so this wait also covers the
        // template reply and the layer loads. Laying out the decor view afterwards gives the
        // layers real sizes before they are inspected or clicked.
        assertTrue(Wait.until(() -> screen.findViewById(R.id.actionLayout).getVisibility() == View.VISIBLE, 8000));
        IdaTickets.layout(screen.getWindow().getDecorView());
        return screen;
    }

    @Test
    public void vipAvatarIsComposedWithItsMovablePhotoAndSavedToTheGallery() {
        // Template 32 gives a single layer, the movable photo, shown as a ZoomImageView.
        VipAvatarDetailActivity avatar = composed(VipAvatarDetailActivity.class, () -> ActivityNavigator.openVipAvatarDetail(32));
        ViewGroup layers = avatar.findViewById(R.id.reaLayout);
        assertEquals(1, layers.getChildCount());
        assertTrue(layers.getChildAt(0) instanceof ZoomImageView);
        assertEquals(View.VISIBLE, layers.getChildAt(0).getVisibility());

        NoteShareTest.click(avatar.findViewById(R.id.actionBtn));
        assertTrue(Wait.until(() -> avatar.getString(R.string.tip_save_success).equals(IdaTickets.toast()), 5000));
        // The saved picture is announced by a broadcast; the last one sent carries the file's URI,
        // and a non-empty file at that path shows the bytes were written.
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        Uri saved = sent.get(sent.size() - 1).getData();
        assertTrue(new File(saved.getPath()).length() > 0);
    }

    @Test
    public void honourPictureIsSharedWithTheRecommendedCopy() {
        // Installs a package on the shadow package manager before the screen opens, so it is
        // present when share targets are offered.
        PackageInfo facebook = new PackageInfo();
        facebook.packageName = "com.facebook.katana";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(facebook);
        HonorPicDetailActivity<?> picture = composed(HonorPicDetailActivity.class, () -> ActivityNavigator.openHonorPicDetail(31));
        ViewGroup layers = picture.findViewById(R.id.reaLayout);
        // Template 31 yields two layers, the first a text layer whose two lines come from the
        // server.
        assertEquals(2, layers.getChildCount());
        assertEquals("荣誉证书\nIDA", ((TextView) layers.getChildAt(0)).getText().toString());

        NoteShareTest.click(picture.findViewById(R.id.actionBtn1));
        // The first action starts the certificate web page; its URL travels in param1 and carries
        // the certificate route.
        Intent certificate = IdaTickets.next(8000);
        assertEquals(WebNoTitleActivity.class.getName(), certificate.getComponent().getClassName());
        assertTrue(certificate.getStringExtra("param1").contains("/#/certificate/"));

        NoteShareTest.click(picture.findViewById(R.id.actionBtn2));
        // The sheet comes up after a delay, so the test polls for the latest popup to be a
        // ShareRecommendPop; its text view then holds the server's recommended copy.
        assertTrue(Wait.until(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() instanceof ShareRecommendPop, 5000));
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("我获得了IDA荣誉", ((TextView) sheet.getContentView().findViewById(R.id.ll_share_recommend_tv)).getText().toString());

        NoteShareTest.tapTarget(sheet, picture.getString(R.string.app_poster_text8));
        assertEquals(picture.getString(R.string.app_honor_pic_text12), IdaTickets.toast());
        // The share went out as an image rather than a link. The server records it asynchronously,
        // hence the wait before its first record is read.
        assertTrue(ShareAction.getSentShares().get(0).getMedia() instanceof UMImage);
        ShareWebEndpoints shares = server.part(ShareWebEndpoints.class);
        assertTrue(Wait.until(() -> !shares.sharesOf(IdaApplicationTest.USER).isEmpty(), 5000));
        JsonObject counted = shares.sharesOf(IdaApplicationTest.USER).get(0);
        assertEquals(9, counted.get("sourceType").getAsInt());
        // The counted share's source id is the template opened above, 31.
        assertEquals(31, counted.get("sourceId").getAsInt());
    }

    @Test
    public void templateWithoutLayersOrWithAMissingPictureShowsTheErrorPage() {
        // Template 34 has no layers, so the screen shows its retry text instead of composing.
        HonorPicDetailActivity<?> empty = open(HonorPicDetailActivity.class, () -> ActivityNavigator.openHonorPicDetail(34));
        assertTrue(Wait.until(() -> Screens.texts(empty).contains("加载失败，点击重试"), 5000));
        // Template 33 names a picture the server can't supply; the load fails with the server
        // error text, and the action bar stays hidden.
        HonorPicDetailActivity<?> broken = open(HonorPicDetailActivity.class, () -> ActivityNavigator.openHonorPicDetail(33));
        assertTrue(Wait.until(() -> Screens.texts(broken).contains(broken.getString(R.string.app_server_error1)), 8000));
        assertEquals(View.GONE, broken.findViewById(R.id.actionLayout).getVisibility());
    }
}
