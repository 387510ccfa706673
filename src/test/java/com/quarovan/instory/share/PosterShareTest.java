/*
 * Tests the poster screens against a stub server with the Facebook package installed before each
 * test. A PosterListModel parsed from JSON opens PosterCommonActivity; sharing goes through the
 * PosterSharePopup into ShareAction's static list and is then recorded on the server with an
 * uploaded image. Other tests check the phone line's layout, the theme list and its failure toast,
 * and saving a full-screen picture through the Gallery provider, whose insert hands out URIs
 * matching a registered output stream.
 */
package com.quarovan.instory.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.quarovan.ida.R;
import com.quarovan.ida.Wait;
import com.quarovan.instory.Toasts;
import com.quarovan.instory.app.repository.model.PosterListModel;
import com.quarovan.instory.mine.ShadowNumericAddress;
import com.quarovan.instory.mine.SignedIn;
import com.quarovan.instory.factory.ActivityNavigator;
import com.quarovan.instory.helper.SessionHelper;
import com.quarovan.instory.main.MainActivity;
import com.quarovan.instory.poster.BigImageViewActivity;
import com.quarovan.instory.poster.PosterCommonActivity;
import com.quarovan.instory.poster.PosterListActivity;
import com.quarovan.instory.poster.PosterSharePopup;
import com.quarovan.stub.server.MineEndpoints;
import com.quarovan.stub.server.ShareWebEndpoints;
import com.quarovan.stub.server.StubServer;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Posters: the composed poster is saved as a picture, handed to the share platform as that
 * picture, uploaded and recorded on the server as a shared poster.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowNumericAddress.class)
public class PosterShareTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Started with 201; sent shares are cleared because their list is static.
        server = SignedIn.start(201);
        ShareAction.clearSentShares();
        PackageInfo facebook = new PackageInfo();
        facebook.packageName = "com.facebook.katana";
        // Installed for every test, so the Facebook target always hands the share over.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(facebook);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void posterIsSharedAsAPictureAndSavedOnTheServer() {
        // The image points at a static file on the stub server, so loading it goes through the
        // server.
        PosterListModel poster = new Gson().fromJson("{\"id\":1,\"posterType\":1,\"themeId\":1,\"themeName\":\"早安\","
                + "\"contentId\":11,\"content\":\"早安，今天也要加油\",\"imgId\":21,\"img\":\"" + server.baseUrl()
                + "static/ij-poster-1.png\"}", PosterListModel.class);
        PosterCommonActivity editor = Robolectric.buildActivity(PosterCommonActivity.class,
                new Intent().putExtra("param1", poster)).setup().get();
        NoteShareTest.click(editor.findViewById(R.id.btn_poster_share));
        // The popup may appear after loading, so the test waits for it.
        assertTrue(Wait.until(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null, 5000));
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(sheet instanceof PosterSharePopup);

        NoteShareTest.tapTarget(sheet, editor.getString(R.string.app_poster_text8));
        assertEquals(SHARE_MEDIA.FACEBOOK, ShareAction.getSentShares().get(0).getPlatform());
        // A poster goes over as a UMImage, not a web card.
        assertTrue(ShareAction.getSentShares().get(0).getMedia() instanceof UMImage);

        ShareWebEndpoints shares = server.part(ShareWebEndpoints.class);
        assertTrue(Wait.until(() -> !shares.sharesOf(SignedIn.AGENT).isEmpty(), 8000));
        JsonObject saved = shares.sharesOf(SignedIn.AGENT).get(0);
        // Recorded with sourceType 1; its img field must name an upload held by the MineEndpoints
        // part.
        assertEquals(1, saved.get("sourceType").getAsInt());
        assertNotNull(server.part(MineEndpoints.class).upload(saved.get("img").getAsString()));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void posterCardShowsTheAgentsPhoneLineWhole() {
        // The main screen keeps the agent's data the poster card shows.
        Robolectric.buildActivity(MainActivity.class).setup();
        // The poster card shows data loaded by the main screen, so the test waits until the base
        // info is present.
        assertTrue(Wait.until(() -> SessionHelper.getBaseInfo() != null, 8000));
        PosterListModel poster = new Gson().fromJson("{\"id\":1,\"themeName\":\"早安\",\"content\":\"早安\"}", PosterListModel.class);
        PosterCommonActivity editor = Robolectric.buildActivity(PosterCommonActivity.class,
                new Intent().putExtra("param1", poster)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TextView phone = editor.findViewById(R.id.tv_share_mobile);
        assertEquals("+86 13800000002", phone.getText().toString());
        Rect shown = new Rect();
        assertTrue(phone.getGlobalVisibleRect(shown));
        // The visible rect is as tall as the view, so the line is not cut off.
        assertEquals(phone.getHeight(), shown.height());
    }

    @Test
    public void posterListOpensTheTappedThemeAndShowsAServerFailure() {
        PosterListActivity gallery = Robolectric.buildActivity(PosterListActivity.class).setup().get();
        RecyclerView themes = gallery.findViewById(R.id.recyclerView_gallery);
        // Two themes on the server; the first row shows the title from the JSON.
        assertTrue(Wait.until(() -> themes.getAdapter().getItemCount() == 2, 5000));
        themes.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        themes.layout(0, 0, 720, 1280);
        assertEquals("早安", ((TextView) themes.getChildAt(0).findViewById(R.id.tv_poster_theme_title)).getText().toString());
        NoteShareTest.click(themes.getChildAt(0));
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PosterCommonActivity.class.getName(), open.getComponent().getClassName());
        // The opened poster carries contentId 11 from the tapped theme.
        assertEquals(11, ((PosterListModel) open.getSerializableExtra("param1")).getContentId());

        server.stop();
        // Toasts are reset after the server is stopped, so only the new list screen's failure
        // toast can end the wait.
        org.robolectric.shadows.ShadowToast.reset();
        Robolectric.buildActivity(PosterListActivity.class).setup();
        assertTrue(Wait.until(() -> Toasts.latest() != null, 5000));
    }

    @Test
    public void awardPictureIsShownFullScreenAndSavedToTheGallery() {
        // Registered under the MediaStore authority, so image inserts reach Gallery.
        Gallery gallery = Robolectric.setupContentProvider(Gallery.class, android.provider.MediaStore.AUTHORITY);
        java.io.ByteArrayOutputStream picture = new java.io.ByteArrayOutputStream();
        // The stream is bound to the base URI plus 1, the URI Gallery's first insert returns, so
        // the saved bytes land in picture.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerOutputStream(
                android.net.Uri.withAppendedPath(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), picture);
        // The navigator starts the viewer; its queued intent builds the activity.
        ActivityNavigator.openBigImageView(server.baseUrl() + "static/ij-poster-1.png");
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        BigImageViewActivity viewer = Robolectric.buildActivity(BigImageViewActivity.class, open).setup().get();
        NoteShareTest.click(viewer.findViewById(R.id.btn_save));
        assertTrue(Wait.until(() -> viewer.getString(R.string.tip_save_success).equals(Toasts.latest()), 8000));
        assertEquals(1, gallery.saved);
        assertTrue(picture.size() > 0);

        BigImageViewActivity missing = Robolectric.buildActivity(BigImageViewActivity.class,
                new Intent().putExtra("param1", server.baseUrl() + "static/none.png")).setup().get();
        NoteShareTest.click(missing.findViewById(R.id.btn_save));
        // A file the server does not have gives the tip_result_error toast.
        assertTrue(Wait.until(() -> viewer.getString(R.string.tip_result_error).equals(Toasts.latest()), 8000));
    }

    /** The device's picture store: hands out a place for each picture (its bytes go to the registered stream). */
    public static class Gallery extends android.content.ContentProvider {
        /**
         * Counts inserts and also numbers them: the first insert makes it 1.
         */
        int saved;

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            // Pre-increments, so the first picture gets the base URI plus 1 and the next one plus
            // 2.
            return android.net.Uri.withAppendedPath(uri, String.valueOf(++saved));
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] p, String s, String[] a, String o) {
            return null;
        }

        @Override
        public String getType(android.net.Uri uri) {
            return "image/jpeg";
        }

        @Override
        public int delete(android.net.Uri uri, String s, String[] a) {
            return 0;
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues values, String s, String[] a) {
            return 1;
        }
    }
}
