/*
 * Opens the sample screens one per test and checks what each shows or sends. HomeActivity is run
 * against a running and then a stopped StubServer. The tests also cover UserActivity's save,
 * ShareActivity's share and its prompt, the webp and gallery screens, and ScanCodeActivity's torch
 * through a registered camera. The server is started and the store pointed at it before every
 * test, even where a screen makes no request. tearDown idles the main looper so ButterKnife's
 * click gate reopens for the next test.
 */
package com.quarovan.instory.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarovan.ida.R;
import com.quarovan.ida.Wait;
import com.quarovan.instory.Toasts;
import com.quarovan.instory.common.data.store.UserDataStore;
import com.quarovan.instory.demo.activity.GalleryActivity;
import com.quarovan.stub.server.StubServer;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowDialog;

/**
 * Samples: the home config screen, the user, share, webp, gallery and QR-scan screens.
 */
@RunWith(RobolectricTestRunner.class)
public class DemoSamplesTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start(0);
        UserDataStore.setBaseUrl(server.instoryBaseUrl());
    }

    @After
    public void tearDown() {
        // runs ButterKnife's pending re-enable, else its static click gate stays shut for the next test
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    @Test
    public void homeShowsTheRequestAndTheConfigTheServerSends() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TextView first = home.findViewById(R.id.textView1);
        TextView second = home.findViewById(R.id.textView2);
        // Waits for the config body before reading the request line, so both fields are filled
        // when they are checked.
        assertTrue(Wait.until(() -> second.getText().toString().contains("barList"), 5000));
        // The first field shows the method and the full URL: the store's base URL with the config
        // path appended.
        assertEquals("POST " + server.instoryBaseUrl() + "v1/home/getConfig", first.getText().toString());
        assertTrue(second.getText().toString(), second.getText().toString().contains("\"title\":\"首页\""));
        // The server logged the same call in its own path form.
        assertTrue(server.state().requestLog().contains("POST instory/v1/home/getConfig"));

        // server gone: the connection warning shows under the request line
        server.stop();
        // This screen's request meets the stopped server; the warning has 5000 ms to appear, and
        // tearDown stops the server a second time.
        HomeActivity offline = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TextView warning = offline.findViewById(R.id.textView2);
        // The warning is the connection tip followed by one newline, compared exactly.
        String expected = offline.getString(R.string.tip_connect_exception) + "\n";
        assertTrue(Wait.until(() -> expected.equals(warning.getText().toString()), 5000));
    }

    @Test
    public void userSavesAndCloses() {
        UserActivity user = Robolectric.buildActivity(UserActivity.class).setup().get();
        user.findViewById(R.id.btn_login).performClick();
        // Saving shows the toast and finishes the screen.
        assertEquals(user.getString(R.string.tip_save_success), Toasts.latest());
        assertTrue(user.isFinishing());
    }

    @Test
    public void shareNeedsWeChatAndThenSendsTheCard() {
        // The sent-share list is static, so it is cleared before this test's shares are counted.
        ShareAction.clearSentShares();
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class).setup().get();
        share.findViewById(R.id.actionBtn4).performClick();
        // Without the package installed, no share is sent and only the toast shows.
        assertEquals("未安装应用，请安装后使用！", Toasts.latest());
        assertTrue(ShareAction.getSentShares().isEmpty());

        PackageInfo weChat = new PackageInfo();
        // A package with this name is what the share button checks for.
        weChat.packageName = "com.tencent.mm";
        shadowOf(share.getPackageManager()).installPackage(weChat);
        // Reopens ButterKnife's gate before the second click on the same button.
        shadowOf(Looper.getMainLooper()).idle();
        share.findViewById(R.id.actionBtn4).performClick();
        assertEquals(1, ShareAction.getSentShares().size());
        ShareAction sent = ShareAction.getSentShares().get(0);
        assertEquals(SHARE_MEDIA.WEIXIN, sent.getPlatform());
        // The card text is the title and the content joined by one newline.
        assertEquals("标题\n内容", sent.getText());
    }

    @Test
    public void miniProgramPromptStaysOnBack() {
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class).setup().get();
        share.findViewById(R.id.actionBtn3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog prompt = ShadowDialog.getLatestDialog();
        // the prompt is built not cancelable: only its two buttons close it
        prompt.onBackPressed();
        // The looper is run so that any dismissal posted by the back press would take effect
        // before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(prompt.isShowing());
    }

    @Test
    public void webpAndGalleryShowTheirContent() {
        WebpActivity webp = Robolectric.buildActivity(WebpActivity.class).setup().get();
        // Runs the posted image-load work before the drawables are read.
        shadowOf(Looper.getMainLooper()).idle();
        // the address is on a host that never answers: the placeholder stays
        assertNotNull(((ImageView) webp.findViewById(R.id.imageView1)).getDrawable());
        assertNotNull(((ImageView) webp.findViewById(R.id.imageView2)).getDrawable());

        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        RecyclerView pages = gallery.findViewById(R.id.recyclerView_gallery);
        // The gallery has six pages, and rb1 is checked on start.
        assertEquals(6, pages.getAdapter().getItemCount());
        RadioButton second = gallery.findViewById(R.id.rb2);
        assertTrue(((RadioButton) gallery.findViewById(R.id.rb1)).isChecked());
        // Setting the state directly fires the check listener just as a tap would.
        second.setChecked(true);
        // the button's own text is toasted
        assertEquals(gallery.getString(R.string.gallery_option2), Toasts.latest());
        assertFalse(((RadioButton) gallery.findViewById(R.id.rb1)).isChecked());
    }

    @Test
    public void scanScreenShowsTheCameraAndSwitchesTheLight() throws Exception {
        CameraManager cameras = (CameraManager) RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE);
        // Camera 0 is registered with a flash, so the screen finds a torch to switch.
        CameraCharacteristics flash = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(flash).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadowOf(cameras).addCamera("0", flash);

        ScanCodeActivity scan = Robolectric.buildActivity(ScanCodeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(scan.findViewById(R.id.viewfinder_view));
        scan.findViewById(R.id.linear1).performClick();
        // The torch turns on at once, before any idle; the idle then reopens the click gate so the
        // second click can turn it off.
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        shadowOf(Looper.getMainLooper()).idle();
        scan.findViewById(R.id.linear1).performClick();
        assertFalse(shadowOf(cameras).getTorchMode("0"));
    }
}
