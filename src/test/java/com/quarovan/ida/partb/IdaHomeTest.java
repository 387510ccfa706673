package com.quarovan.ida.partb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;
import com.quarovan.ida.Model.LoginResponse;
import com.quarovan.ida.util.DataUtil;
import com.quarovan.ida.R;
import com.quarovan.ida.Screens;
import com.quarovan.ida.Wait;
import com.quarovan.ida.activity.MainActivity;
import com.quarovan.ida.activity.MenuActivity;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.stub.server.IdaSession;
import com.quarovan.stub.server.StubServer;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Part B, ida: the landing page (shared layout activity_main) and the logged-in MenuActivity home.
 */
@RunWith(RobolectricTestRunner.class)
public class IdaHomeTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start(0);
        PreferenceConfig.setServerUrl(server.idaBaseUrl());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private IdaSession logIn() {
        IdaSession session = server.state().openIdaSession(server.state().idaUser(1001), "passwd");
        // What the login screens store (DataUtil.updateLoginResponse): token, key and the user with its area.
        DataUtil.updateLoginResponse(new Gson().fromJson("{\"token\":\"" + session.token + "\",\"randomKey\":\""
                + session.randomKey + "\",\"appUser\":{\"id\":1001,\"areaId\":1}}", LoginResponse.class));
        return session;
    }

    @Test
    public void landingShowsIdaEntriesAndEnterOpensMenu() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<String> texts = Screens.texts(main);
        System.out.println(texts);
        assertTrue(texts.contains(main.getString(R.string.part_b_ida_main_login)));
        assertEquals(View.GONE, main.findViewById(R.id.bottomNavigationView).getVisibility());

        main.findViewById(R.id.enter_tv).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MenuActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("enter", 0));
        assertTrue(main.isFinishing());
    }

    @Test
    public void menuOpensHomeAndRefreshesToken() {
        IdaSession old = logIn();
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        assertTrue(Wait.until(() -> !old.token.equals(Hawk.get("token")), 5000));
        Wait.until(() -> false, 2000);
        System.out.println(Screens.texts(menu));
        System.out.println(server.state().requestLog());
    }
}
