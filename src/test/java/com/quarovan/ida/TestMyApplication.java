package com.quarovan.ida;

import java.lang.reflect.Method;

import android.view.WindowManagerGlobal;

import org.robolectric.TestLifecycleApplication;
import org.robolectric.util.ReflectionHelpers;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The app under Robolectric (found by its "Test" name). ButterKnife re-opens its static click gate
 * from the main looper; a test that ends right after a click leaves it shut for the next test. The two
 * shared loading dialogs and the snackbar queue are likewise cleared, the main screen's badge poll
 * is stopped after a test and the test's windows are stopped.
 */
public class TestMyApplication extends MyApplication implements TestLifecycleApplication {

    @Override
    public void beforeTest(Method method) {
        openClickGate();
        // Each test starts as a new process: no shared loading dialog kept from the test before, and no
        // snackbar still current in material's manager (a new one would wait behind it).
        ReflectionHelpers.setStaticField(com.quarovan.library.imui.dialog.LoadingDialog.class, "dialog", null);
        ReflectionHelpers.setStaticField(com.quarovan.ida.util.DialogUtil.class, "loadingDialog", null);
        ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(getClass().getClassLoader(),
                "com.google.android.material.snackbar.SnackbarManager"), "snackbarManager", null);
    }

    /** Opens ButterKnife's click gate, as its main-looper task would; for taps within a test too. */
    public static void openClickGate() {
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        // A main screen left resumed keeps its badge poll (every 6 s) asking the next tests' servers.
        com.quarovan.instory.share.util.HomeTimerHelper.getInstance().stop();
        // A reply that comes after the test would change its views and lay them out during the next
        // test's setup, before that test has an application: stopped windows, as after onStop, lay out nothing.
        WindowManagerGlobal.getInstance().setStoppedState(null, true);
    }
}
