/*
 * Runs the ida start-up under Robolectric against a stub server. The launch screen stores the
 * fetched privacy policy in Hawk and then starts the welcome screen, which finally lands on
 * MainActivity. setUp points the app at a fresh server and tearDown stops it. One test stops the
 * server mid-test to check that the launch screen still moves on, and another seeds a downloaded
 * theme video.
 */
package com.quarovan.ida;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;
import com.quarovan.ida.Model.IntroductionVoBean;
import com.quarovan.ida.activity.LaunchActivity;
import com.quarovan.ida.activity.MainActivity;
import com.quarovan.ida.activity.WelcomeActivity;
import com.quarovan.ida.constants.Constants;
import com.quarovan.ida.core.bean.main.home.ThemeMoudle;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.stub.server.StubServer;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The ida program's start: launch screen (privacy policy fetched and stored) -> welcome -> landing page.
 */
@RunWith(RobolectricTestRunner.class)
public class IdaStartTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start(0);
        // Sends the app's requests to this test's server, so they are answered from its seeded
        // state.
        PreferenceConfig.setServerUrl(server.idaBaseUrl());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void launchStoresPolicyThenWelcomeOpensLandingPage() {
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // The policy arrives asynchronously and is under "privacy_policy_data" only once the reply
        // is handled.
        assertTrue(Wait.until(() -> Hawk.contains("privacy_policy_data"), 5000));
        IntroductionVoBean policy = Hawk.get("privacy_policy_data");
        assertEquals(server.state().introduction(7).updateTime, policy.getUpdateTime());
        // Nothing was stored before, so the fetched policy is not marked as an update.
        assertFalse(policy.isUpdatePrivacyPolicy);

        // Advances the main looper one second so the launch screen's pending start of the welcome
        // screen runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(launch).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launch.isFinishing());

        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, next).setup().get();
        // The picture banner counts down 5 s, then the logged-out user lands on MainActivity.
        assertTrue(Wait.until(() -> welcome.isFinishing(), 8000));
        Intent landing = shadowOf(welcome.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), landing.getComponent().getClassName());
    }

    @Test
    public void newerPolicyIsMarkedUpdatedAndServerDownStoresNothing() {
        // A stored policy with updateTime 1 is older than the server's, so the fresh copy must be
        // flagged as updated.
        Hawk.put("privacy_policy_data", new Gson().fromJson("{\"updateTime\":1}", IntroductionVoBean.class));
        Robolectric.buildActivity(LaunchActivity.class).setup();
        assertTrue(Wait.until(() -> ((IntroductionVoBean) Hawk.get("privacy_policy_data")).isUpdatePrivacyPolicy, 5000));

        // Removed before the second launch so that the absence check below shows this launch
        // stored nothing.
        Hawk.delete("privacy_policy_data");
        // With the server gone, the policy request fails, and the launch screen must still start
        // the welcome screen.
        server.stop();
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // The policy request's failure is in: it shows the network hint.
        assertTrue(Wait.until(() -> "请确认网络是否连接".equals(com.quarovan.ida.media.Toasts.last()), 8000));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(Hawk.contains("privacy_policy_data"));
        assertEquals(WelcomeActivity.class.getName(),
                shadowOf(launch).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void themeVideoWhoseProgressSkips99OpensTheLandingPageOnce() throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), Constants.VIDEO_PATH);
        // mkdirs must return true, so the directory cannot be left over from an earlier test.
        assertTrue(dir.mkdirs());
        assertTrue(new File(dir, "theme-1.mp4").createNewFile());        // the theme video, downloaded before
        ThemeMoudle theme = new Gson().fromJson("{\"id\":1,\"color\":\"#FF02023E\",\"startTime\":\"0\","
                + "\"endTime\":\"4102444800000\",\"priority\":1,\"video\":\"" + server.baseUrl() + "static/media/theme-1.mp4\"}",
                ThemeMoudle.class);
        // Stores a one-theme list under Constants.THEME for the welcome screen to read.
        Hawk.put(Constants.THEME, new ArrayList<>(List.of(theme)));
        // a 1.5 s video: its progress reports 66, then 100
        GSYVideoManager.instance().setStandInDuration(1500);
        try {
            WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertTrue(welcome.isFinishing());
            assertEquals(MainActivity.class.getName(),
                    shadowOf(welcome.getApplication()).getNextStartedActivity().getComponent().getClassName());
            // A second MainActivity start would mean the landing page was opened more than once
            // while the progress jumped from 66 to 100.
            assertNull(shadowOf(welcome.getApplication()).getNextStartedActivity());
        } finally {
            // Puts the duration back to 0 so later tests do not get a 1.5 s video.
            GSYVideoManager.instance().setStandInDuration(0);
        }
    }
}
