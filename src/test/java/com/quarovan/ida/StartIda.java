/*
 * Walks the app from its launcher screen against a StubServer, one screen after another, and
 * records each screen. For every screen it waits, prints the screen's texts, writes a PNG through
 * Screens and then waits for the next activity that screen starts. It builds that activity from
 * the started intent and goes on. The walk ends when no new activity is started within 8 s.
 */
package com.quarovan.ida;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.quarovan.ida.activity.LaunchActivity;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.stub.server.StubServer;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Start runner (not a test): starts the ida program from its launcher against the stand-in server,
 * prints what each screen shows and writes target/ida-N-Screen.png.
 * mvn -B test -Dtest=StartIda -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartIda {

    @Test
    public void start() throws Exception {
        StubServer server = new StubServer().start(0);
        PreferenceConfig.setServerUrl(server.idaBaseUrl());
        Activity screen = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        for (int i = 1; screen != null; i++) {
            // The condition is never true, so this always waits the full 1.5 s while running the
            // looper, which lets the screen settle before it is recorded.
            Wait.until(() -> false, 1500);
            show(i, screen);
            Activity current = screen;
            Intent[] next = new Intent[1];
            Wait.until(() -> {
                // Each round moves the looper clock on by 200 ms, so timed starts such as splash
                // countdowns fire; the whole wait gives up after 8 s.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
                next[0] = shadowOf(current.getApplication()).getNextStartedActivity();
                return next[0] != null;
            }, 8000);
            // Builds the started class by name with its intent; with no intent, screen becomes
            // null and the loop stops.
            screen = next[0] == null ? null : (Activity) Robolectric.buildActivity(
                    Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class), next[0]).setup().get();
        }
        server.stop();
    }

    public static void show(int i, Activity screen) throws Exception {
        String name = screen.getClass().getSimpleName();
        System.out.println("== " + i + ". " + screen.getClass().getName() + " -> "
                + Screens.png(screen, prefix(screen) + i + "-" + name));
        for (String text : Screens.texts(screen)) {
            System.out.println("   " + text);
        }
    }

    private static String prefix(Activity screen) {
        // Screens from the instory package get the "instory-" file prefix, and all others get
        // "ida-".
        return screen.getClass().getName().startsWith("com.quarovan.instory") ? "instory-" : "ida-";
    }
}
