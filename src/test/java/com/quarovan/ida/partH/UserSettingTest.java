package com.quarovan.ida.partH;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;
import com.quarovan.ida.Model.LoginResponse;
import com.quarovan.ida.R;
import com.quarovan.ida.Wait;
import com.quarovan.ida.activity.MenuActivity;
import com.quarovan.ida.activity.UserSettingActivity;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.stub.server.IdaSession;
import com.quarovan.stub.server.Seed;
import com.quarovan.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Part H, ida: edit my profile (nickname, area) on the settings screen; the server keeps it and the
 * stored login copy follows.
 */
@RunWith(RobolectricTestRunner.class)
public class UserSettingTest {

    private StubServer server;
    private Seed.IdaUser user;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start(0);
        PreferenceConfig.setServerUrl(server.idaBaseUrl());
        user = server.state().idaUser(1001);
        IdaSession session = server.state().openIdaSession(user, "email");
        Hawk.put("token", session.token);
        Hawk.put("randomKey", session.randomKey);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private Intent edit(int areaId) {
        LoginResponse login = new Gson().fromJson("{\"appUser\":{\"id\":1001,\"nickName\":\"Ida Tester\",\"email\":\"ida.user@example.com\","
                + "\"birthday\":\"1990-01-01\",\"sex\":2,\"areaId\":" + areaId + "}}", LoginResponse.class);
        return new Intent().putExtra("param1", 1).putExtra("param2", login);
    }

    private static void save(UserSettingActivity screen, String nickName) {
        ((EditText) screen.findViewById(R.id.et_nick_name)).setText(nickName);
        com.quarovan.instory.partI.NoteShareTest.click(screen.findViewById(R.id.btn_save));
    }

    @Test
    public void newNicknameIsSavedAndTheUserGoesBackToTheMeTab() {
        UserSettingActivity screen = Robolectric.buildActivity(UserSettingActivity.class, edit(2)).setup().get();
        save(screen, "Mei");
        assertTrue(Wait.until(screen::isFinishing, 5000));
        assertEquals("Mei", user.nickName);
        assertEquals(2, user.areaId);
        assertEquals(MenuActivity.class.getName(),
                shadowOf(screen.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Mei", ((LoginResponse) Hawk.get(com.quarovan.ida.constants.Constants.LOGIN_RESPONSE)).appUser.nickName);
    }

    @Test
    public void noAreaIsRefusedBeforeAnyRequest() {
        UserSettingActivity screen = Robolectric.buildActivity(UserSettingActivity.class, edit(0)).setup().get();
        save(screen, "Mei");
        assertEquals(screen.getString(R.string.user_setting_hint), com.quarovan.instory.partH.ShadowToastText.latest());
        assertFalse(screen.isFinishing());
        assertTrue(server.state().requestLog().stream().noneMatch(l -> l.endsWith("appUser/update")));
    }
}
