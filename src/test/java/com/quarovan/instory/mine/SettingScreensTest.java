/*
 * Drives the settings screens under Robolectric against a stub server that setUp starts and
 * tearDown stops for each test. Each test builds an activity, clicks a row or button, and reads
 * the next started intent from the application's shadow or the activity's shadow, so assertions
 * depend on the order in which intents were queued. The tap helper clicks each row's inner
 * setting_item view, while touch dispatches a real down and up pair at a row's centre so the row's
 * own touch handling runs. Replies from the server arrive asynchronously and are awaited with
 * Wait.until and a timeout in milliseconds.
 */
package com.quarovan.instory.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.quarovan.ida.R;
import com.quarovan.ida.Wait;
import com.quarovan.instory.app.repository.bean.UpdateDataBean;
import com.quarovan.instory.app.view.AppUpgradeDialog;
import com.quarovan.instory.common.data.store.UserDataStore;
import com.quarovan.instory.helper.LoginHelper;
import com.quarovan.instory.mine.aboutus.AboutUsActivity;
import com.quarovan.instory.mine.account.bindemail.BindAccountEmailActivity;
import com.quarovan.instory.overseas.mine.account.AccountBindingActivity;
import com.quarovan.instory.mine.setting.AccountSecurityActivity;
import com.quarovan.instory.mine.setting.AppAgreementActivity;
import com.quarovan.instory.mine.setting.AppSettingsActivity;
import com.quarovan.instory.mine.setting.LanguageSettingActivity;
import com.quarovan.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * App settings: its rows open account security, privacy, language, agreements and about us,
 * and sign out returns to the code login; account security, the agreements and about us open their
 * own targets (about us offers a newer version); the language choice is kept and restarts main.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingScreensTest {

    /**
     * Stub backend shared by setUp, the tests and tearDown; accountBindingRowsAnswerATouch edits
     * its state before building a screen.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Starts with a signed-in session, which the logout check relies on when it expects
        // LoginHelper.isLoggedIn to turn false.
        server = SignedIn.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Taps setting row ROW and returns the class name of the screen it starts. */
    private static String tap(Activity screen, int row) {
        // The click goes to the setting_item view nested inside the row found by id, not to the
        // row container.
        screen.findViewById(row).findViewById(R.id.setting_item).performClick();
        // Starts made through the application context are queued on the application's shadow and
        // starts made through the activity are queued on the activity's shadow, so the application
        // queue is read first and the activity's queue is the fallback.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null) {
            next = shadowOf(screen).getNextStartedActivity();
        }
        // Gives the target class name, plus a space and the data URI when the intent has one; the
        // agreement rows open the hybrid web screen with a URI, which is why callers match the
        // result with endsWith.
        return next.getComponent().getClassName() + (next.getData() == null ? "" : " " + next.getData());
    }

    /**
     * True when any fragment attached to the support fragment manager is of the given type, which
     * is how a shown dialog fragment is detected.
     */
    private static boolean shown(FragmentActivity screen, Class<? extends Fragment> type) {
        return screen.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance);
    }

    @Test
    public void settingRowsOpenTheirScreens() {
        // setup() runs create, start, resume and visible, so the rows exist and accept clicks.
        AppSettingsActivity settings = Robolectric.buildActivity(AppSettingsActivity.class).setup().get();
        assertEquals(AccountSecurityActivity.class.getName(), tap(settings, R.id.settingItem1));
        assertTrue(tap(settings, R.id.settingItem2).endsWith("PrivacySettingsActivity"));
        assertEquals(LanguageSettingActivity.class.getName(), tap(settings, R.id.settingItem4));
        assertEquals(AppAgreementActivity.class.getName(), tap(settings, R.id.settingItem5));
        assertEquals(AboutUsActivity.class.getName(), tap(settings, R.id.settingItem6));

        AccountSecurityActivity security = Robolectric.buildActivity(AccountSecurityActivity.class).setup().get();
        // On account security the second row leads to the password reset transit screen, matched
        // by suffix.
        assertTrue(tap(security, R.id.settingItem2).endsWith("ResetPasswordTransitActivity"));
        security.findViewById(R.id.actionLogOff).performClick();
        // Log off is a plain button rather than a row, so its start is read straight from the
        // application's queue.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName()
                .endsWith("AccountLogOffActivity"));

        AppAgreementActivity agreements = Robolectric.buildActivity(AppAgreementActivity.class).setup().get();
        assertTrue(tap(agreements, R.id.settingItem3).endsWith("WebViewActivity imm://base.hybrid/WebViewActivity?type=userAgreement3"));

        // Logout runs last because it ends the session that the screens built above were created
        // under.
        settings.findViewById(R.id.actionLogout).performClick();
        assertFalse(LoginHelper.isLoggedIn());
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName()
                .endsWith("CodeLoginActivity"));
    }

    @Test
    public void aboutUsOffersTheNewerVersionAndOpensItsPages() {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        // The expected label is fixed text, so this line must change whenever the displayed
        // version changes.
        assertEquals("V5.0.5", ((android.widget.TextView) about.findViewById(R.id.appVersion)).getText().toString());
        assertTrue(tap(about, R.id.settingItem3).endsWith("CustomerServiceActivity"));
        assertTrue(tap(about, R.id.settingItem4).endsWith("type=userAgreement6"));

        // The seed offers 9.9.9 (suggested update): the check shows the upgrade dialog.
        about.findViewById(R.id.settingItem1).findViewById(R.id.setting_item).performClick();
        // The update check answers from the server asynchronously, so the dialog is polled for up
        // to 8000 ms.
        assertTrue(Wait.until(() -> shown(about, AppUpgradeDialog.class), 8000));
    }

    @Test
    public void languageChoiceIsKeptAndRestartsMain() {
        LanguageSettingActivity language = Robolectric.buildActivity(LanguageSettingActivity.class).setup().get();
        language.findViewById(R.id.settingCheckBox2).findViewById(R.id.setting_checkbox).performClick();
        // Idling the main looper lets work posted by the checkbox change run before the confirm
        // button reads the selection.
        shadowOf(Looper.getMainLooper()).idle();
        language.findViewById(R.id.actionBtn).performClick();
        // The second checkbox is expected to store language setting 2.
        assertEquals(2, UserDataStore.getLanguageSetting());
        // Main is started through the activity, so the activity's shadow, not the application's,
        // holds this intent.
        assertTrue(shadowOf(language).getNextStartedActivity().getComponent().getClassName().endsWith("main.MainActivity"));
        assertTrue(language.isFinishing());
    }

    /** A finger's tap at the centre of the row ROW: down, then up, as the screen delivers it. */
    private static void touch(Activity screen, int row) {
        View view = screen.findViewById(row);
        // Event coordinates are relative to the view, so its centre is half its width and half its
        // height; a view that was never laid out gives 0, 0.
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        // Both events share one down time, and the up event comes 50 ms later, so the pair reads
        // as a short tap rather than a long press.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // A view posts its click after the up event, so the looper is idled before the caller
        // reads the started intent.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void accountBindingRowsAnswerATouch() {
        // Clearing the agent's email on the server leaves the email row unbound, so touching it is
        // expected to open the bind-email screen.
        server.state().instoryUser(SignedIn.AGENT).email = null;
        // Account security sets an action listener on its rows; the binding screen (outside Greater
        // China) answers its rows with @OnClick.
        AccountSecurityActivity security = Robolectric.buildActivity(AccountSecurityActivity.class).setup().get();
        touch(security, R.id.settingItem1);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AccountBindingActivity.class.getName(), next.getComponent().getClassName());

        // The binding screen is built from the captured intent, so it receives whatever extras
        // account security passed.
        AccountBindingActivity binding = Robolectric.buildActivity(AccountBindingActivity.class, next).setup().get();
        // The phone caption fills only after the binding data comes back from the server, so it is
        // polled.
        assertTrue(Wait.until(() -> "13800000002".equals(((android.widget.TextView) binding.findViewById(R.id.settingItem1)
                .findViewById(R.id.setting_rcaption)).getText().toString()), 5000));
        touch(binding, R.id.settingItem2);
        assertEquals(BindAccountEmailActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void releaseVersionsCompareByTheirParts() {
        // The comparison has to be by numeric parts: compared as strings, "5.10.0" sorts below
        // "5.9.0" because '1' comes before '9', so the assertion fails if getLatestVersion
        // compares text.
        UpdateDataBean newer = new UpdateDataBean(), older = new UpdateDataBean();
        newer.latestVersion = "5.10.0";
        older.latestVersion = "5.9.0";
        assertTrue(newer.getLatestVersion() > older.getLatestVersion());
    }
}
