package com.quarovan.instory.partI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.PopupWindow;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.quarovan.ida.R;
import com.quarovan.ida.Wait;
import com.quarovan.instory.app.repository.model.PosterListModel;
import com.quarovan.instory.partH.ShadowNumericAddress;
import com.quarovan.instory.partH.SignedIn;
import com.quarovan.instory.poster.PosterCommonActivity;
import com.quarovan.instory.poster.PosterSharePopup;
import com.quarovan.stub.server.PartHEndpoints;
import com.quarovan.stub.server.PartIJEndpoints;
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
 * Part I posters: the composed poster is saved as a picture, handed to the share platform as that
 * picture, uploaded and recorded on the server as a shared poster.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowNumericAddress.class)
public class PosterShareTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = SignedIn.start(201);
        ShareAction.clearSentShares();
        PackageInfo facebook = new PackageInfo();
        facebook.packageName = "com.facebook.katana";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(facebook);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void posterIsSharedAsAPictureAndSavedOnTheServer() {
        PosterListModel poster = new Gson().fromJson("{\"id\":1,\"posterType\":1,\"themeId\":1,\"themeName\":\"早安\","
                + "\"contentId\":11,\"content\":\"早安，今天也要加油\",\"imgId\":21,\"img\":\"" + server.baseUrl()
                + "static/ij-poster-1.png\"}", PosterListModel.class);
        PosterCommonActivity editor = Robolectric.buildActivity(PosterCommonActivity.class,
                new Intent().putExtra("param1", poster)).setup().get();
        NoteShareTest.click(editor.findViewById(R.id.btn_poster_share));
        assertTrue(Wait.until(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null, 5000));
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(sheet instanceof PosterSharePopup);

        NoteShareTest.tapTarget(sheet, editor.getString(R.string.app_poster_text8));
        assertEquals(SHARE_MEDIA.FACEBOOK, ShareAction.getSentShares().get(0).getPlatform());
        assertTrue(ShareAction.getSentShares().get(0).getMedia() instanceof UMImage);

        PartIJEndpoints shares = server.part(PartIJEndpoints.class);
        assertTrue(Wait.until(() -> !shares.sharesOf(SignedIn.AGENT).isEmpty(), 8000));
        JsonObject saved = shares.sharesOf(SignedIn.AGENT).get(0);
        assertEquals(1, saved.get("sourceType").getAsInt());
        assertNotNull(server.part(PartHEndpoints.class).upload(saved.get("img").getAsString()));
    }
}
