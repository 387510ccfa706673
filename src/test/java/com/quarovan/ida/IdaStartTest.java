/*
 * Robolectric tests of the app's start sequence, run against a StubServer that starts fresh for
 * each test. The launch screen must fetch the privacy policy and store it in Hawk under
 * "privacy_policy_data", then start WelcomeActivity. Welcome in turn must finish and start
 * MainActivity. Server answers come back through the main looper, so each check waits with
 * Wait.until and moves clock-based delays on with idleFor.
 */
package com.quarovan.ida;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;
import com.quarovan.ida.Model.IntroductionVoBean;
import com.quarovan.ida.activity.LaunchActivity;
import com.quarovan.ida.activity.MainActivity;
import com.quarovan.ida.activity.WelcomeActivity;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.stub.server.StubServer;

import java.time.Duration;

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
        // Points the app at this test's server before any activity is built, because the launch
        // request reads the URL when it starts.
        PreferenceConfig.setServerUrl(server.idaBaseUrl());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void launchStoresPolicyThenWelcomeOpensLandingPage() {
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // The policy answer arrives on another thread and is posted to the main looper, so Wait
        // keeps that looper running for up to 5 s.
        assertTrue(Wait.until(() -> Hawk.contains("privacy_policy_data"), 5000));
        IntroductionVoBean policy = Hawk.get("privacy_policy_data");
        assertEquals(server.state().introduction(7).updateTime, policy.getUpdateTime());
        // With no policy stored before, the first fetch is not flagged as an update.
        assertFalse(policy.isUpdatePrivacyPolicy);

        // Moves the looper clock on 1 s, so tasks posted up to that far ahead run, including the
        // start of the next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(launch).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launch.isFinishing());

        // Builds the welcome screen with the very intent launch sent, so any extras it carries
        // reach it.
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, next).setup().get();
        // The picture banner counts down 5 s, then the logged-out user lands on MainActivity.
        assertTrue(Wait.until(() -> welcome.isFinishing(), 8000));
        Intent landing = shadowOf(welcome.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), landing.getComponent().getClassName());
    }

    @Test
    public void newerPolicyIsMarkedUpdatedAndServerDownStoresNothing() {
        // Stores a policy with updateTime 1, older than the server's, so the next launch must mark
        // the fetched policy as updated.
        Hawk.put("privacy_policy_data", new Gson().fromJson("{\"updateTime\":1}", IntroductionVoBean.class));
        Robolectric.buildActivity(LaunchActivity.class).setup();
        assertTrue(Wait.until(() -> ((IntroductionVoBean) Hawk.get("privacy_policy_data")).isUpdatePrivacyPolicy, 5000));

        Hawk.delete("privacy_policy_data");
        // Removes the stored policy and then stops the server, so the next launch's request fails
        // and the test can check that nothing new is stored.
        server.stop();
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // The policy request's failure is in: it shows the network hint.
        assertTrue(Wait.until(() -> "请确认网络是否连接".equals(com.quarovan.ida.media.Toasts.last()), 8000));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A failed fetch leaves Hawk empty and still moves on to WelcomeActivity.
        assertFalse(Hawk.contains("privacy_policy_data"));
        assertEquals(WelcomeActivity.class.getName(),
                shadowOf(launch).getNextStartedActivity().getComponent().getClassName());
    }
}
