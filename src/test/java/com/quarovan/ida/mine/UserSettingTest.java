/*
 * Robolectric tests of UserSettingActivity, run against a StubServer that each test starts fresh
 * and stops afterwards. setUp points the app at that server, takes seeded user 1001, opens a
 * session for it and puts the session's token and randomKey into Hawk before any screen is built.
 * The edit helper builds the launch intent that carries a parsed LoginResponse with a chosen
 * areaId, and save types a nickname and then taps the save button. Each test drives the screen,
 * then checks three things: the server's user record, the LoginResponse copy kept in Hawk, and
 * which activity the screen starts next.
 */
package com.quarovan.ida.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;
import com.quarovan.ida.Model.LoginResponse;
import com.quarovan.ida.R;
import com.quarovan.ida.Wait;
import com.quarovan.ida.activity.ClipImageActivity;
import com.quarovan.ida.activity.MenuActivity;
import com.quarovan.ida.activity.UserSettingActivity;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.media.Ui;
import com.quarovan.ida.util.DataUtil;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.stub.server.IdaSession;
import com.quarovan.stub.server.Seed;
import com.quarovan.stub.server.StubServer;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * ida: edit my profile (nickname, area) on the settings screen; the server keeps it and the
 * stored login copy follows.
 */
@RunWith(RobolectricTestRunner.class)
public class UserSettingTest {

    private StubServer server;
    private Seed.IdaUser user;

    @Before
    public void setUp() throws Exception {
        // The server listens on port 0, and idaBaseUrl on the next line supplies the address the
        // app must use, so the two calls must stay in this order.
        server = new StubServer().start(0);
        PreferenceConfig.setServerUrl(server.idaBaseUrl());
        // Later assertions read nickName, areaId and headerImage from this same Seed.IdaUser
        // reference after a save, so server-side updates are expected to show up on this object.
        user = server.state().idaUser(1001);
        IdaSession session = server.state().openIdaSession(user, "email");
        Hawk.put("token", session.token);
        Hawk.put("randomKey", session.randomKey);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Builds the intent for a known user: "param1" is the int 1 and "param2" is the parsed login.
     * The areaId is spliced into the JSON, so edit(2) yields a user in area 2 and edit(0) yields
     * one with area 0, which the last test uses as "no area chosen".
     */
    private Intent edit(int areaId) {
        LoginResponse login = new Gson().fromJson("{\"appUser\":{\"id\":1001,\"nickName\":\"Ida Tester\",\"email\":\"ida.user@example.com\","
                + "\"birthday\":\"1990-01-01\",\"sex\":2,\"areaId\":" + areaId + "}}", LoginResponse.class);
        return new Intent().putExtra("param1", 1).putExtra("param2", login);
    }

    /**
     * The text is set before the click because the save handler reads the field when it runs.
     */
    private static void save(UserSettingActivity screen, String nickName) {
        ((EditText) screen.findViewById(R.id.et_nick_name)).setText(nickName);
        com.quarovan.instory.share.NoteShareTest.click(screen.findViewById(R.id.btn_save));
    }

    @Test
    public void newNicknameIsSavedAndTheUserGoesBackToTheMeTab() {
        UserSettingActivity screen = Robolectric.buildActivity(UserSettingActivity.class, edit(2)).setup().get();
        save(screen, "Mei");
        // Saving goes through the server asynchronously, so the test polls up to 5000 ms for the
        // screen to finish; if it does not finish in time, the assertion fails.
        assertTrue(Wait.until(screen::isFinishing, 5000));
        assertEquals("Mei", user.nickName);
        // The area passed in through edit(2) must reach the server unchanged alongside the new
        // nickname.
        assertEquals(2, user.areaId);
        assertEquals(MenuActivity.class.getName(),
                shadowOf(screen.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // The copy stored in Hawk under LOGIN_RESPONSE must follow the server's change, not keep
        // the nickname from the launch intent.
        assertEquals("Mei", ((LoginResponse) Hawk.get(com.quarovan.ida.constants.Constants.LOGIN_RESPONSE)).appUser.nickName);
    }

    @Test
    public void pickedPhotoIsCroppedUploadedAndShownOnTheMeTab() throws Exception {
        // With READ_MEDIA_IMAGES already granted, tapping the photo opens the chooser straight
        // away; the permission test further down is the contrasting case.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES);
        UserSettingActivity screen = Robolectric.buildActivity(UserSettingActivity.class, edit(2)).setup().get();
        com.quarovan.instory.share.NoteShareTest.click(screen.findViewById(R.id.photo_iv));
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, pick.intent.getAction());
        // A real 40 by 20 PNG on disk gives the crop screen a file it can decode; quality 100 is
        // ignored for PNG, which is lossless.
        File photo = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Feeds the chooser's result back as if the user had picked this file, which makes the
        // screen start its crop step for result.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        ShadowActivity.IntentForResult crop = shadowOf(screen).getNextStartedActivityForResult();
        // The crop screen is built from the exact intent the settings screen sent, so it receives
        // whatever extras that screen passed.
        ClipImageActivity clip = Robolectric.buildActivity(ClipImageActivity.class, crop.intent).setup().get();
        clip.findViewById(R.id.bt_ok).performClick();
        assertTrue(Wait.until(clip::isFinishing, 5000));
        Intent cropped = shadowOf(clip).getResultIntent();
        // The string in the result's "param1" must contain "upload/headers/"; passing that same
        // string as the assertion message shows the actual value when the check fails.
        assertTrue(cropped.getStringExtra("param1"), cropped.getStringExtra("param1").contains("upload/headers/"));
        shadowOf(screen).receiveResult(crop.intent, Activity.RESULT_OK, cropped);

        save(screen, "Mei");
        assertTrue(Wait.until(screen::isFinishing, 5000));
        // The server's headerImage must contain "mine/avatar", while the stored login copy checked
        // below must equal the cropped result's data URI, so the two places hold different values
        // for the same photo.
        assertTrue(user.headerImage, user.headerImage.contains("mine/avatar"));
        String shown = ((LoginResponse) Hawk.get(com.quarovan.ida.constants.Constants.LOGIN_RESPONSE)).appUser.headerImage;
        assertEquals(cropped.getData().toString(), shown);
    }

    @Test
    public void withoutStoragePermissionItIsAskedForAndNoPhotoIsPicked() {
        UserSettingActivity screen = Robolectric.buildActivity(UserSettingActivity.class, edit(2)).setup().get();
        com.quarovan.instory.share.NoteShareTest.click(screen.findViewById(R.id.photo_iv));
        // The permission is asked for instead of opening the gallery.
        assertEquals(com.quarovan.ida.util.CheckPermissionUtils.REQUEST_STORAGE, shadowOf(screen).getNextStartedActivityForResult().requestCode);
        // After the permission request has been consumed, nothing else was started for result,
        // which proves no gallery chooser opened.
        assertEquals(null, shadowOf(screen).getNextStartedActivityForResult());
    }

    @Test
    public void newAccountCompletesItsProfileWithTheChosenSexAndBirthday() throws Exception {
        // Email code login of a new account, as the login screen does; it then opens the profile without extras.
        ServiceGenerager.createService().sendEmail(IdaParams.sendEmailParams("fresh@example.com", 1)).execute();
        // The e-mailed code is read back with lastCode, exchanged through code(), and its data is
        // stored by updateLoginResponse; the screen built below reads that stored login because it
        // gets no extras.
        DataUtil.updateLoginResponse(ServiceGenerager.createService().code(IdaParams.passwordCodeParams("fresh@example.com",
                server.state().lastCode("fresh@example.com"))).execute().body().data);
        UserSettingActivity screen = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.et_nick_name)).setText("Mei");
        // Choosing the female radio button is what the later check on sex == 2 expects.
        screen.findViewById(R.id.rb_female).performClick();
        com.quarovan.instory.share.NoteShareTest.click(screen.findViewById(R.id.area_rl));
        assertTrue(Wait.until(() -> Ui.popup() != null, 5000));
        ((ListView) Ui.popup().getContentView().findViewById(R.id.area_lv)).performItemClick(null, 0, 0);
        com.quarovan.instory.share.NoteShareTest.click(screen.findViewById(R.id.birthyear_rl));
        // The birthday picker is confirmed without changes, so the saved birthday is the picker's
        // preset value.
        Ui.popup().getContentView().findViewById(R.id.ok_tv).performClick();
        com.quarovan.instory.share.NoteShareTest.click(screen.findViewById(R.id.btn_save));

        assertTrue(Wait.until(screen::isFinishing, 5000));
        Seed.IdaUser fresh = server.state().idaUserByEmail("fresh@example.com");
        assertEquals(2, fresh.sex);
        // The accepted preset is expected to fall in the year eighty years before the current
        // year, read from DataUtil.getCurrentYear, with a fixed month and day.
        assertEquals((DataUtil.getCurrentYear() - 80) + "-07-16", fresh.birthday);
        assertEquals(MenuActivity.class.getName(),
                shadowOf(screen.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void noAreaIsRefusedBeforeAnyRequest() {
        // edit(0) launches with areaId 0, the "no area" case that the save check must refuse.
        UserSettingActivity screen = Robolectric.buildActivity(UserSettingActivity.class, edit(0)).setup().get();
        save(screen, "Mei");
        // The refusal shows the user_setting_hint string as a toast, and the screen stays open.
        assertEquals(screen.getString(R.string.user_setting_hint), com.quarovan.ida.media.Toasts.last());
        assertFalse(screen.isFinishing());
        // No logged request ends with appUser/update, which proves the check runs before any
        // network call.
        assertTrue(server.state().requestLog().stream().noneMatch(l -> l.endsWith("appUser/update")));
    }
}
