/*
 * Starts LaunchActivity with instory's base URL pointing at the stub server and checks how it
 * handles the user agreement stored in UserDataStore. Accepting stores the agreement and, after
 * some looper time, starts the code login. Declining stores nothing and starts nothing, even when
 * a cached advert is shown. An already-accepted agreement skips the dialog, calls openScreen and
 * goes on to the code login. Delays are driven by idling the main looper for set durations, and
 * started activities are read from the application's shadow.
 */
package com.quarovan.instory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.EncryptUtils;
import com.quarovan.ida.R;
import com.quarovan.ida.Wait;
import com.quarovan.instory.common.data.store.UserDataStore;
import com.quarovan.instory.login.CodeLoginActivity;
import com.quarovan.instory.splash.welcome.LaunchActivity;
import com.quarovan.instory.splash.welcome.UserAgreementDialog;
import com.quarovan.library.util.FileUtils2;
import com.quarovan.stub.server.InstoryEnvelope;
import com.quarovan.stub.server.StubServer;

import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The instory program's first start: the user agreement, then (no session, no SIM) the code login.
 */
@RunWith(RobolectricTestRunner.class)
public class InstoryStartTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start(0);
        // Points the data store at the stub before any LaunchActivity is built.
        UserDataStore.setBaseUrl(server.instoryBaseUrl());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Finds the agreement dialog among the support fragments, or returns null when the screen
     * shows none.
     */
    private static UserAgreementDialog agreement(LaunchActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof UserAgreementDialog) {
                return (UserAgreementDialog) f;
            }
        }
        return null;
    }

    @Test
    public void acceptingTheAgreementStoresItAndOpensCodeLogin() {
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // Idles so the dialog is attached before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        UserAgreementDialog dialog = agreement(launch);
        assertNotNull(dialog);
        assertFalse(UserDataStore.isAgreementAccepted());

        dialog.getDialog().findViewById(R.id.positiveBtn).performClick();
        // The click stores the acceptance at once, before any looper time passes.
        assertTrue(UserDataStore.isAgreementAccepted());
        // The code login is only started once time passes; one second is enough here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(launch.getApplication()).getNextStartedActivity();
        assertEquals(CodeLoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void decliningKeepsTheSplashAndASecondStartSkipsTheAgreement() {
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        agreement(launch).getDialog().findViewById(R.id.negativeBtn).performClick();
        // Even after two seconds, longer than the accept path needed, nothing is started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(UserDataStore.isAgreementAccepted());
        assertEquals(null, shadowOf(launch.getApplication()).getNextStartedActivity());

        // Stored acceptance carries over to new activity instances, so the next launch skips the
        // dialog.
        UserDataStore.setAgreementAccepted(true);
        LaunchActivity again = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, agreement(again));
        // The openScreen request arrives asynchronously, so the test polls the server's request
        // log.
        assertTrue(Wait.until(() -> server.state().requestLog().stream().anyMatch(l -> l.endsWith("index/openScreen")), 5000));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(CodeLoginActivity.class.getName(),
                shadowOf(launch.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aCachedAdvertDoesNotEnterTheAppWhileTheAgreementIsDeclined() throws Exception {
        String img = server.baseUrl() + "static/advert-1.png";
        // Pre-fills the advert cache with the server's image, stored in "/advert/img/" under the
        // MD5 hex of its URL plus ".adv".
        try (InputStream in = new URL(img).openStream()) {
            Files.copy(in, FileUtils2.getCacheFile(RuntimeEnvironment.getApplication(), "/advert/img/",
                    EncryptUtils.encryptMD5ToString(img) + ".adv").toPath());
        }
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        agreement(launch).getDialog().findViewById(R.id.negativeBtn).performClick();
        // The cached advert is shown even though the agreement was declined.
        assertTrue(Wait.until(() -> launch.findViewById(R.id.advertView).getVisibility() == View.VISIBLE, 8000));
        // Even after six more seconds, no activity has been started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(null, shadowOf(launch.getApplication()).getNextStartedActivity());
    }

    @Test
    public void leavingTheSplashBeforeItsEntryOpensNothingLater() {
        // No advert, so leaving starts no image download that would stay in Aria's task list
        server.route("POST", StubServer.INSTORY + "index/openScreen", r -> InstoryEnvelope.ok(null));
        // Accepted beforehand, so no dialog stands between the splash and its entry step.
        UserDataStore.setAgreementAccepted(true);
        ActivityController<LaunchActivity> launch = Robolectric.buildActivity(LaunchActivity.class).setup();
        // The splash is left completely before any delayed step can run.
        launch.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Two seconds later, the destroyed screen has started nothing.
        assertEquals(null, shadowOf(launch.get().getApplication()).getNextStartedActivity());
    }
}
