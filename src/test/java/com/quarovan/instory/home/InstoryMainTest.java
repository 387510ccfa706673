/*
 * Drives the logged-in MainActivity against a StubServer, and DownloadService on its own. Each
 * test first calls start(), which starts the server, points UserDataStore at it, marks the
 * agreement and notification prompt as handled, opens a server session for seed user 2001 and
 * stores it through LoginHelper.saveLogin. tearDown stops that server afterwards. find scans the
 * activity's support fragment manager, so it sees tabs and dialog fragments alike, and the
 * Wait.until loops poll it because server replies arrive asynchronously. One test goes through the
 * real password login screen instead, so the app reports its own version at sign-in.
 */
package com.quarovan.instory.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import com.arialyy.aria.core.download.DTaskWrapper;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.task.DownloadTask;
import com.google.gson.JsonObject;
import com.quarovan.ida.R;
import com.quarovan.ida.Screens;
import com.quarovan.ida.Wait;
import com.quarovan.instory.mine.SignedIn;
import com.quarovan.instory.app.core.DataResult;
import com.quarovan.instory.app.core.StateResult;
import com.quarovan.instory.app.view.AppUpgradeDialog;
import com.quarovan.instory.home.service.DownloadService;
import com.quarovan.instory.share.ui.HomeShareActivity;
import com.quarovan.instory.mine.info.UserInfoFragment;
import com.quarovan.instory.share.widget.BriefReportDetailDialog;
import com.quarovan.instory.share.widget.ShareGuideDialog;
import com.quarovan.instory.common.data.store.UserDataStore;
import com.quarovan.instory.helper.LoginHelper;
import com.quarovan.instory.login.PasswordLoginActivity;
import com.quarovan.instory.helper.SessionHelper;
import com.quarovan.instory.main.MainActivity;
import com.quarovan.instory.mine.user.UserViewModel;
import com.quarovan.instory.home.HomeFragment;
import com.quarovan.instory.poster.SignInPopup;
import com.quarovan.stub.server.InstorySession;
import com.quarovan.stub.server.InstoryHomeEndpoints;
import com.quarovan.stub.server.StubServer;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * instory: the logged-in MainActivity with its bottom tabs, the home tab and the start pop-ups
 * (daily sign-in poster, version update).
 */
@RunWith(RobolectricTestRunner.class)
public class InstoryMainTest {

    private StubServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Must run at the start of every test because tearDown stops the server it creates.
     */
    private void start() throws Exception {
        server = new StubServer().start(0);
        UserDataStore.setBaseUrl(server.instoryBaseUrl());
        // Both flags are stored as already handled so the screen starts as it would for a user
        // past those prompts.
        UserDataStore.setAgreementAccepted(true);
        UserDataStore.setNotificationPrompted(true);
        // The session is opened on the server first, so its token is one the server will accept.
        InstorySession session = server.state().openInstorySession(server.state().instoryUser(2001), "test-device");
        // Role code 1 is stored with the session here.
        LoginHelper.saveLogin(session.token, 1);
    }

    /**
     * Returns the first fragment of the type currently added, or null when none is, which lets the
     * wait loops poll it.
     */
    private static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    @Test
    public void mainShowsTabsHomeAndStartPopups() throws Exception {
        start();
        // A stale "open" in the store, which the server's share status (not open) replaces once its reply is in.
        UserDataStore.setShareOpen(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Both pop-ups must be on screen before the checks go on; 8000 ms allows for the replies
        // behind each.
        assertTrue(Wait.until(() -> find(main, SignInPopup.class) != null && find(main, AppUpgradeDialog.class) != null, 8000));
        List<String> texts = Screens.texts(main);
        // The five bottom tab labels must all appear among the activity's texts.
        assertTrue(texts.containsAll(List.of("首页", "荣誉", "分享", "线索", "我的")));
        // The login entry text is absent because a session is stored.
        assertFalse(texts.contains(main.getString(R.string.part_b_ida_main_login)));
        assertEquals(View.GONE, main.findViewById(R.id.activity_main).getVisibility());
        HomeFragment home = find(main, HomeFragment.class);
        assertNotNull(home);
        assertTrue(home.isVisible());
        // The agent's basics the posters print are kept from the server's profile.
        assertTrue(Wait.until(() -> SessionHelper.getBaseInfo() != null
                && "13800000002".equals(SessionHelper.getBaseInfo().getAgentName()), 5000));
        SignInPopup sign = find(main, SignInPopup.class);
        sign.dismiss();
        // The offered release (seed 9.9.9, strategy 2): confirming starts the download service with its file.
        AppUpgradeDialog upgrade = find(main, AppUpgradeDialog.class);
        // The dialog's view lives in its Dialog's window, so it is looked up there rather than in
        // the activity.
        upgrade.getDialog().findViewById(R.id.actionBtn).performClick();
        // Services are queued like activities; this takes the oldest service start.
        android.content.Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(DownloadService.class.getName(), download.getComponent().getClassName());
        // The file address arrives in the "param1" extra, built on the server's root URL.
        assertEquals(server.baseUrl() + "static/files/demo-file-3.bin", download.getStringExtra("param1"));

        // Me tab: the personal centre (UserInfoFragment) is added and shown, home hidden.
        main.findViewById(R.id.tab_me).performClick();
        // Runs the pending fragment transaction the tab click posted, so visibility can be
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(find(main, UserInfoFragment.class).isVisible());
        assertFalse(home.isVisible());

        // Share tab, sharing not yet open: the guide pops up and the server keeps "open"; the next tap opens the share page.
        assertTrue(Wait.until(() -> !UserDataStore.isShareOpen(), 8000));
        main.findViewById(R.id.tab_share).performClick();
        assertTrue(Wait.until(() -> find(main, ShareGuideDialog.class) != null, 5000));
        assertTrue(UserDataStore.isShareOpen());
        // The request log is matched by suffix, since only the endpoint at the end of the logged
        // line matters here.
        assertTrue(Wait.until(() -> server.state().requestLog().stream().anyMatch(l -> l.endsWith("agentSetting/setting")), 5000));
        main.findViewById(R.id.tab_share).performClick();
        // startedNames drains every queued intent, earlier ones included, so this checks
        // membership rather than position.
        assertTrue(startedNames().contains(HomeShareActivity.class.getName()));

        // The weekly report event: last week's figures are fetched and shown.
        EventBus.getDefault().post(new DataResult(17));
        assertTrue(Wait.until(() -> find(main, BriefReportDetailDialog.class) != null, 5000));
    }

    /**
     * Empties the queue of started activities and returns their class names in start order; an
     * intent without a component is recorded by its string form.
     */
    private static java.util.List<String> startedNames() {
        java.util.List<String> out = new java.util.ArrayList<>();
        android.content.Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            out.add(next.getComponent() == null ? String.valueOf(next) : next.getComponent().getClassName());
        }
        return out;
    }

    @Test
    public void downloadServiceRestartedWithoutItsIntentStops() throws Exception {
        start();
        // After its process died, the system restarts the service with no intent: no address to fetch.
        DownloadService service = Robolectric.buildService(DownloadService.class).create().get();
        // A null intent, as on a system restart; startId 1 is passed so stopSelf can be checked
        // against it.
        service.onStartCommand(null, 0, 1);
        // isStoppedBySelf records the service calling stopSelf.
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void downloadProgressWithoutAFileSizeShowsNothingDone() throws Exception {
        start();
        // The server sent no content length: Aria reports the task's size as 0 while it runs.
        DownloadService service = Robolectric.buildService(DownloadService.class).create().get();
        // A fresh DownloadEntity has a file size of 0, which is what the progress handler must
        // cope with.
        service.onDownloadProgress(new DownloadTask.Builder(new DTaskWrapper(new DownloadEntity())).build());
        NotificationManager manager = service.getSystemService(NotificationManager.class);
        // The default of -1 tells a missing progress extra apart from a reported 0.
        assertEquals(0, shadowOf(manager).getNotification(0).extras.getInt(Notification.EXTRA_PROGRESS, -1));
    }

    @Test
    public void downloadProgressIsPostedOnAKnownChannel() throws Exception {
        start();
        // From Android 8 the system drops a notification whose channel it does not know.
        DownloadService service = Robolectric.buildService(DownloadService.class).create().get();
        NotificationManager manager = service.getSystemService(NotificationManager.class);
        // Notification id 0 is the one the service posts, here already after onCreate.
        String channel = shadowOf(manager).getNotification(0).getChannelId();
        // The channel id must be set and registered with the NotificationManager.
        assertTrue(channel != null && manager.getNotificationChannel(channel) != null);
    }

    @Test
    public void noUpdatePromptForTheCurrentApp() throws Exception {
        start();
        // The server offers the version this app reports when it signs in (5.0.5): nothing newer.
        JsonObject current = new JsonObject();
        current.addProperty("version", "5.0.5");
        current.addProperty("updateStrategy", 2);
        // Replaces the server's offered release with one equal to the app's reported version.
        server.part(InstoryHomeEndpoints.class).setLatestVersion(current);
        // The login runs through the real screen so the app sends its version as it does at
        // sign-in.
        PasswordLoginActivity login = Robolectric.buildActivity(PasswordLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.mobileInput).findViewById(R.id.imui_edit_text)).setText("13800000002");
        ((EditText) login.findViewById(R.id.passwordField).findViewById(R.id.imui_edit_text)).setText("abc12345");
        // The agreement box must be checked before the login button acts.
        login.findViewById(R.id.userAgreement).findViewById(R.id.imui_checkBox).performClick();
        login.findViewById(R.id.actionBtn).performClick();
        android.content.Intent[] next = new android.content.Intent[1];
        // A one-element array lets the lambda store the intent it polls while keeping the variable
        // effectively final.
        assertTrue(Wait.until(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 5000));
        // Main is built from the intent the login started, carrying its extras.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
        assertTrue(Wait.until(() -> find(main, SignInPopup.class) != null, 8000));
        // The version reply is handled: its request has reached the end stage (9).
        LiveData<StateResult<?>> version = ReflectionHelpers.getField(main.obtainViewModel(main, UserViewModel.class), "bannerData");
        assertTrue(Wait.until(() -> SignedIn.ended(version), 8000));
        // Checked only after the version reply has been handled, so no dialog means none was
        // offered rather than none yet.
        assertNull(find(main, AppUpgradeDialog.class));
    }
}
