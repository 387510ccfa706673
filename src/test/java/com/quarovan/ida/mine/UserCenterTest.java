/*
 * Tests the me tab and the settings screen against a stub server, signed in or out. signIn opens a
 * real session for user 1001 on the server and copies its token, random key and a login response
 * into Hawk. It also sets the login flag, which the screens read to decide they are signed in. The
 * tab is hosted in a bare AppCompatActivity, and the tests read its text, the data it caches in
 * Hawk and the next started activity.
 */
package com.quarovan.ida.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;
import com.quarovan.ida.Model.LoginResponse;
import com.quarovan.ida.Model.PersonalListMoudle;
import com.quarovan.ida.Model.UserPrizeBean;
import com.quarovan.ida.R;
import com.quarovan.ida.Wait;
import com.quarovan.ida.activity.LanguageChoiceActivity;
import com.quarovan.ida.activity.MainActivity;
import com.quarovan.ida.activity.SettingsActivity;
import com.quarovan.ida.constants.Constants;
import com.quarovan.ida.media.Ui;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.ida.ui.me.UserCenterFragment;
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
 * ida "me" tab: my name, the personal entries and my prize seniority from the server; signing
 * out forgets the session and goes back to the landing page. The settings list opens its screens and
 * signs out; signed out, account security asks for the login first.
 */
@RunWith(RobolectricTestRunner.class)
public class UserCenterTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start(0);
        // No login happens here: tests that need a user call signIn, and the others run signed
        // out.
        PreferenceConfig.setServerUrl(server.idaBaseUrl());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void signIn() {
        // The session is opened on the server first, so the token stored in Hawk is one the server
        // accepts.
        IdaSession session = server.state().openIdaSession(server.state().idaUser(1001), "email");
        Hawk.put("token", session.token);
        Hawk.put("randomKey", session.randomKey);
        // The stored login response carries the same token, the name the tab shows and areaId 1.
        Hawk.put(Constants.LOGIN_RESPONSE, new Gson().fromJson("{\"token\":\"" + session.token
                + "\",\"appUser\":{\"id\":1001,\"nickName\":\"Ida Tester\",\"areaId\":1}}", LoginResponse.class));
        PreferenceConfig.setLogin(true);
    }

    private static AppCompatActivity host(UserCenterFragment tab) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The theme is set before the fragment is added, so its views inflate with the app's
        // styles.
        host.setTheme(R.style.AppTheme);
        // commitNow adds the fragment synchronously, so its views exist when the test reads them.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return host;
    }

    @Test
    public void meTabShowsEntriesAndSeniorityAndSignOutForgetsTheSession() {
        signIn();
        AppCompatActivity host = host(UserCenterFragment.getInstance());
        assertEquals("Ida Tester", ((TextView) host.findViewById(R.id.tv_user_name)).getText().toString());
        // Seniority and personal entries arrive in the background and are cached in Hawk, so the
        // test waits for both keys before reading them.
        assertTrue(Wait.until(() -> Hawk.contains(Constants.PRIZE_INFO) && Hawk.contains(Constants.PERSON_INFO), 5000));
        UserPrizeBean prize = Hawk.get(Constants.PRIZE_INFO);
        // The stub server's prize data for user 1001 gives ida 3 and cia500 1.
        assertEquals(3, prize.getIda());
        assertEquals(1, prize.getCia500());
        List<PersonalListMoudle> entries = Hawk.get(Constants.PERSON_INFO);
        assertEquals("My tickets", entries.get(0).getTitle());

        com.quarovan.instory.share.NoteShareTest.click(host.findViewById(R.id.tv_signout));
        // Signing out removes the token, clears the login flag and starts MainActivity.
        assertFalse(Hawk.contains("token"));
        assertFalse(PreferenceConfig.isLogin());
        assertEquals(MainActivity.class.getName(),
                shadowOf(host.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signedOutTabAsksForNoSeniority() {
        AppCompatActivity host = host(UserCenterFragment.getInstance());
        // Signed out, the personal entries still load and the button reads as login, but no
        // seniority request reaches the server.
        assertTrue(Wait.until(() -> Hawk.contains(Constants.PERSON_INFO), 5000));
        assertEquals(host.getString(R.string.login), ((TextView) host.findViewById(R.id.tv_signout)).getText().toString());
        assertTrue(server.state().requestLog().stream().noneMatch(l -> l.contains("prize/relation/seniority")));
    }

    @Test
    public void settingsListOpensItsScreensAndSignsOut() {
        signIn();
        SettingsActivity settings = Ui.open(SettingsActivity.class, new android.content.Intent());
        // The sign-out entry is listed when signed in; the last test checks it is absent when
        // signed out.
        assertTrue(Ui.shown(settings).contains(settings.getString(R.string.ida_settings_sign_out)));
        Ui.clickText(settings.findViewById(R.id.recyclerView_settings), settings.getString(R.string.language_choice));
        // Entries are clicked by their text, so renaming a string changes which row the test
        // reaches.
        assertEquals(LanguageChoiceActivity.class.getName(), Ui.nextStarted(settings).getComponent().getClassName());

        Ui.clickText(settings.findViewById(R.id.recyclerView_settings), settings.getString(R.string.ida_settings_sign_out));
        assertFalse(Hawk.contains("token"));
        assertFalse(PreferenceConfig.isLogin());
        assertEquals(MainActivity.class.getName(), Ui.nextStarted(settings).getComponent().getClassName());
        // Signing out from settings also finishes the settings screen.
        assertTrue(settings.isFinishing());
    }

    @Test
    public void aboutUsShowsTheAppVersion() {
        SettingsActivity settings = Ui.open(SettingsActivity.class, new android.content.Intent());
        Ui.clickText(settings.findViewById(R.id.recyclerView_settings), settings.getString(R.string.about_us));
        android.content.Intent about = Ui.nextStarted(settings);
        assertEquals(com.quarovan.ida.activity.AboutUsActivity.class.getName(), about.getComponent().getClassName());
        TextView version = Ui.open(com.quarovan.ida.activity.AboutUsActivity.class, about).findViewById(R.id.tv_about_version);
        // The version line is the version_code label, a colon and the app's version name.
        assertEquals(settings.getString(R.string.version_code) + ":5.0.5", version.getText().toString());
    }

    @Test
    public void signedOutSettingsAskForTheLoginBeforeAccountSecurity() {
        SettingsActivity settings = Ui.open(SettingsActivity.class, new android.content.Intent());
        assertFalse(Ui.shown(settings).contains(settings.getString(R.string.ida_settings_sign_out)));
        Ui.clickText(settings.findViewById(R.id.recyclerView_settings), settings.getString(R.string.account_security));
        // Idling the looper lets the dialog fragment commit before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, Ui.nextStarted(settings));
        // Signed out, account security starts no screen. It shows an ErrorDialogFragment under
        // ERROR_FRAGMENT_DIALOG in the framework fragment manager instead.
        assertTrue(settings.getFragmentManager().findFragmentByTag(com.quarovan.ida.base.BaseCommonActiviy.ERROR_FRAGMENT_DIALOG)
                instanceof com.quarovan.ida.ui.meeting.fragment.ErrorDialogFragment);
    }
}
