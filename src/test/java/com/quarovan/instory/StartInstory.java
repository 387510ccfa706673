/*
 * Walks the app from its launcher screen onward against a StubServer, one screen at a time. Each
 * screen is built with Robolectric, the main looper is drained, StartIda.show records it under its
 * step number, and any UserAgreementDialog is accepted through its positive button. The loop then
 * polls for the activity that screen starts and builds that one next, stopping when a screen
 * starts nothing within the wait. The store's base URL is set before the launcher is built so that
 * the launcher's first request already reaches the server.
 */
package com.quarovan.instory;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.quarovan.ida.R;
import com.quarovan.ida.StartIda;
import com.quarovan.ida.Wait;
import com.quarovan.instory.common.data.store.UserDataStore;
import com.quarovan.instory.splash.welcome.LaunchActivity;
import com.quarovan.instory.splash.welcome.UserAgreementDialog;
import com.quarovan.stub.server.StubServer;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Start runner (not a test): starts the instory program from its launcher against the stand-in
 * server, accepts the user agreement as a first-time user would, prints what each screen shows and
 * writes target/instory-N-Screen.png.
 * mvn -B test -Dtest=StartInstory -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartInstory {

    @Test
    public void start() throws Exception {
        StubServer server = new StubServer().start(0);
        UserDataStore.setBaseUrl(server.instoryBaseUrl());
        Activity screen = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // i numbers the screens 1, 2, 3 in the order they open; the loop ends only when screen
        // becomes null.
        for (int i = 1; screen != null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            StartIda.show(i, screen);
            for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
                if (f instanceof UserAgreementDialog) {
                    System.out.println("   [accepts the user agreement]");
                    ((UserAgreementDialog) f).getDialog().findViewById(R.id.positiveBtn).performClick();
                }
            }
            // Lambdas need effectively final captures, and screen is reassigned below, so a copy
            // is taken; the one-slot array carries the found intent back out of the lambda.
            Activity current = screen;
            Intent[] next = new Intent[1];
            // Each poll advances the looper by 200 ms and then asks for a started activity. After
            // 8000 ms with none, next[0] stays null and the walk ends, so the return value of
            // Wait.until is not needed.
            Wait.until(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
                next[0] = shadowOf(current.getApplication()).getNextStartedActivity();
                return next[0] != null;
            }, 8000);
            // The intent is handed to the new activity so it gets the extras the previous screen
            // set; the class is loaded from the intent's component name.
            screen = next[0] == null ? null : (Activity) Robolectric.buildActivity(
                    Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class), next[0]).setup().get();
        }
        // Reached only when no step throws, since there is no finally block.
        server.stop();
    }
}
