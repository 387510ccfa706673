/*
 * Drives the login screen under Robolectric against a StubServer that is started fresh for each
 * test. Each test types into fragment fields, ticks the agreement box and taps buttons. It then
 * checks three things: which activity is started next, what the server recorded (sessions, sent
 * codes, the request log) and what Hawk holds under "token" and "loginCacheModel". The helpers
 * find fragments by exact class and views by id, and nextStarted polls the shadow application for
 * the next started intent. The tests cover email password login, mobile code then mobile password,
 * refused attempts, leaving mid-request and binding a WeChat account to an email.
 */
package com.quarovan.ida.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.quarovan.ida.media.Toasts.last;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;

import com.orhanobut.hawk.Hawk;
import com.quarovan.ida.Model.login.LoginCacheModel;
import com.quarovan.ida.R;
import com.quarovan.ida.TestMyApplication;
import com.quarovan.ida.Wait;
import com.quarovan.ida.media.Ui;
import com.quarovan.ida.activity.MenuActivity;
import com.quarovan.ida.activity.UserSettingActivity;
import com.quarovan.ida.activity.login.LoginActivity;
import com.quarovan.ida.frament.EmailCodeLoginFragment;
import com.quarovan.ida.frament.EmailPasswordLoginFragment;
import com.quarovan.ida.frament.MobileLoginFragment;
import com.quarovan.ida.frament.MobilePasswordFragment;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.share.ShareHelper;
import com.quarovan.stub.server.StubServer;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * ida login screen (LoginActivity with its code and password fragments) against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class IdaLoginTest {

    private StubServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        // A new server per test keeps sessions, sent codes and the request log from carrying over
        // between tests. Its URL is stored in PreferenceConfig before any activity is built in the
        // test.
        server = new StubServer().start(0);
        PreferenceConfig.setServerUrl(server.idaBaseUrl());
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Compares classes with ==, so a subclass of type never matches. The first attached match
     * wins. When none is attached it returns null, and a caller's next getView() call throws a
     * NullPointerException.
     */
    static <T extends Fragment> T fragment(LoginActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getClass() == type) {
                return type.cast(f);
            }
        }
        return null;
    }

    /**
     * Expects f to have a view and id to name a TextView, or a subclass such as EditText, inside
     * it; otherwise the cast or the lookup throws.
     */
    static void type(Fragment f, int id, String text) {
        ((TextView) f.getView().findViewById(id)).setText(text);
    }

    /** Taps a view of F; ButterKnife's click gate is opened first, as its next frame would. */
    static void click(Fragment f, int id) {
        TestMyApplication.openClickGate();
        f.getView().findViewById(id).performClick();
    }

    private Intent nextStarted() {
        // A one-element array lets the lambda hand the intent out, since a captured local must be
        // effectively final.
        Intent[] next = new Intent[1];
        // Robolectric's getNextStartedActivity removes the intent it returns, so each call sees a
        // later start. If nothing starts within 5000 ms the result is null, and the caller's
        // getComponent() throws.
        Wait.until(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null, 5000);
        return next[0];
    }

    /**
     * The cache must be stored before the activity is built for the screen to read it on creation.
     * With this cache, the tests find the EmailPasswordLoginFragment attached.
     */
    private LoginActivity passwordScreen() {
        LoginCacheModel cache = new LoginCacheModel();
        cache.type = LoginCacheModel.TYPE_MOBILE_PASSWORD;
        Hawk.put("loginCacheModel", cache);
        // setup() drives the activity through create, start and resume, so fragment views exist
        // when the tests look them up.
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @Test
    public void emailPasswordLoginOpensMenuAndRemembersTheWay() {
        LoginActivity login = passwordScreen();
        EmailPasswordLoginFragment f = fragment(login, EmailPasswordLoginFragment.class);
        type(f, R.id.email_et, "ida.user@example.com");
        type(f, R.id.setpassword_et, "Secret123");
        ((CheckBox) f.getView().findViewById(R.id.check_login)).setChecked(true);
        // The box is ticked before the tap because refusedLoginsKeepTheUserOut shows that an
        // unticked tap sends nothing.
        click(f, R.id.login_btn);

        Intent menu = nextStarted();
        assertEquals(MenuActivity.class.getName(), menu.getComponent().getClassName());
        assertTrue(login.isFinishing());
        String token = Hawk.get("token");
        // The token saved in Hawk has to resolve to a live server session, which proves the login
        // went through the server and was not decided locally.
        assertEquals(1001, server.state().idaSession(token).userId);
        LoginCacheModel cache = Hawk.get("loginCacheModel");
        // The saved type overwrites the mobile-password seed from passwordScreen, so the cache now
        // reflects the way that actually succeeded.
        assertEquals(LoginCacheModel.TYPE_EMAIL_PASSWORD, cache.type);
        assertEquals("ida.user@example.com", cache.loginResponse.appUser.email);
    }

    @Test
    public void mobileCodeAndMobilePasswordLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        MobileLoginFragment code = fragment(login, MobileLoginFragment.class);
        // The area code is already shown before anything is typed.
        assertEquals("+86", ((TextView) code.getView().findViewById(R.id.tv_area_code)).getText().toString());
        type(code, R.id.phone_et, "13800000001");
        click(code, R.id.btn_getcode);
        // The server keeps the last code it sent per phone, so polling lastCode waits until the
        // request has arrived.
        assertTrue(Wait.until(() -> server.state().lastCode("13800000001") != null, 5000));
        // Right after sending, the get-code button is disabled, so a second send cannot be tapped
        // at once.
        assertFalse(code.getView().findViewById(R.id.btn_getcode).isEnabled());
        // Types the exact code the server issued, read back from its state.
        type(code, R.id.code_et, server.state().lastCode("13800000001"));
        ((CheckBox) code.getView().findViewById(R.id.check_login)).setChecked(true);
        click(code, R.id.login_btn);
        assertEquals(MenuActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(1001, server.state().idaSession(Hawk.get("token")).userId);
        assertEquals(LoginCacheModel.TYPE_MOBILE_CODE, ((LoginCacheModel) Hawk.get("loginCacheModel")).type);

        // Switched to the password pair, the mobile comes pre-filled from the cache.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // This toggle switches the screen from the code fragment to the password fragment. Idling
        // the main looper runs the pending fragment change, so the lookup below finds
        // MobilePasswordFragment.
        again.findViewById(R.id.tv_passord_or_code).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        MobilePasswordFragment password = fragment(again, MobilePasswordFragment.class);
        assertEquals("13800000001", ((TextView) password.getView().findViewById(R.id.phone_et)).getText().toString());
        type(password, R.id.setpassword_et, "Secret123");
        ((CheckBox) password.getView().findViewById(R.id.check_login)).setChecked(true);
        click(password, R.id.login_btn);
        assertEquals(MenuActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The session's loginType tells a password login ("passwd") from the code login made
        // above.
        assertEquals("passwd", server.state().idaSession(Hawk.get("token")).loginType);
    }

    @Test
    public void refusedLoginsKeepTheUserOut() {
        LoginActivity login = passwordScreen();
        EmailPasswordLoginFragment f = fragment(login, EmailPasswordLoginFragment.class);
        type(f, R.id.email_et, "ida.user@example.com");
        type(f, R.id.setpassword_et, "Wrong999");
        // Agreement not ticked: nothing is sent.
        click(f, R.id.login_btn);
        // Each request log line is matched by its ending, so no line ending in the password
        // endpoint means the tap sent nothing.
        assertFalse(server.state().requestLog().stream().anyMatch(l -> l.endsWith("v1/auth/passwd")));

        ((CheckBox) f.getView().findViewById(R.id.check_login)).setChecked(true);
        click(f, R.id.login_btn);
        // last() returns the latest toast text; the wait lasts until the server's refusal message
        // is shown.
        assertTrue(Wait.until(() -> "账号或密码错误".equals(last()), 5000));
        // A null result means no activity was started after the refusal.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(login.isFinishing());

        // Email code login with a wrong code: no session, the screen stays.
        Hawk.delete("loginCacheModel");
        // Deleting the cache drops the password-screen seed, so this fresh screen opens without it
        // and its email code fragment is looked up.
        EmailCodeLoginFragment code = fragment(Robolectric.buildActivity(LoginActivity.class).setup().get(), EmailCodeLoginFragment.class);
        type(code, R.id.et_email, "ida.user@example.com");
        click(code, R.id.btn_getcode);
        assertTrue(Wait.until(() -> server.state().lastCode("ida.user@example.com") != null, 5000));
        // Picks a code guaranteed to be wrong. If the server sent 000000 the test types 111111;
        // for any other code it types 000000.
        type(code, R.id.code_et, "000000".equals(server.state().lastCode("ida.user@example.com")) ? "111111" : "000000");
        ((CheckBox) code.getView().findViewById(R.id.check_login)).setChecked(true);
        click(code, R.id.login_btn);
        // The server refuses the code (one try counted); the screen stays, nobody is logged in.
        assertTrue(Wait.until(() -> server.state().sentCodes().get(server.state().sentCodes().size() - 1).tries == 1, 5000));
        // Then waits for Ui to report an answer matching "400", allowing up to 8000 ms.
        assertTrue(Wait.until(() -> Ui.answered("400"), 8000));
        assertNull(shadowOf(app).getNextStartedActivity());
        // No token was ever written, so no login state survives the refusal.
        assertFalse(Hawk.contains("token"));
    }

    @Test
    public void leavingBeforeTheEmailCodeIsSentKeepsTheAppUp() {
        // The controller is kept, not just the activity, so the lifecycle can be driven to destroy
        // afterwards.
        ActivityController<LoginActivity> screen = Robolectric.buildActivity(LoginActivity.class).setup();
        EmailCodeLoginFragment code = fragment(screen.get(), EmailCodeLoginFragment.class);
        type(code, R.id.et_email, "ida.user@example.com");
        click(code, R.id.btn_getcode);
        // The user leaves the screen before the server answers.
        screen.pause().stop().destroy();
        // The request already sent still reaches the server after the screen is destroyed.
        assertTrue(Wait.until(() -> server.state().lastCode("ida.user@example.com") != null, 5000));
        // The answer is handled.
        assertTrue(Wait.until(() -> Ui.answeredAfter("v1/verify/sendEmail"), 8000));
    }

    @Test
    public void wechatAccountIsBoundToAnEmailThenLogsInStraight() {
        // Privacy consent, storage and media permissions, and an installed WeChat package are all
        // set up before the WeChat button is tapped.
        PreferenceConfig.setAgreePrivacyPolicy(true);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES);
        PackageInfo wechat = new PackageInfo();
        // The package name is taken from SHARE_MEDIA.WEIXIN, so a check for that package finds it
        // installed.
        wechat.packageName = SHARE_MEDIA.WEIXIN.getAppPackage();
        shadowOf(app.getPackageManager()).installPackage(wechat);
        // openid identifies the WeChat account on the server; this same map is passed twice, so
        // the second login finds the binding the first one made.
        Map<String, String> account = new HashMap<>();
        account.put("openid", "wx-open-1");
        account.put("accessToken", "wx-token");

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.btn_third_part_wechat).performClick();
        // The WeChat SDK's answer (the stand-in never hands out an account).
        ShareHelper.authListener.onComplete(SHARE_MEDIA.WEIXIN, 2, account);
        // An openid with no bound account restarts LoginActivity itself, carrying a uuid in param1
        // for the binding step.
        Intent bind = nextStarted();
        assertEquals(LoginActivity.class.getName(), bind.getComponent().getClassName());
        String uuid = bind.getStringExtra("param1");
        assertNotNull(uuid);

        // Building a screen from that intent puts it in bind mode: the third-party row is hidden
        // and the email code button reads bindingAccount.
        LoginActivity bindScreen = Robolectric.buildActivity(LoginActivity.class, bind).setup().get();
        assertEquals(View.GONE, bindScreen.findViewById(R.id.ll_third_part).getVisibility());
        EmailCodeLoginFragment f = fragment(bindScreen, EmailCodeLoginFragment.class);
        assertEquals(login.getString(R.string.bindingAccount), ((TextView) f.getView().findViewById(R.id.login_btn)).getText().toString());
        type(f, R.id.et_email, "new.wechat@example.com");
        click(f, R.id.btn_getcode);
        assertTrue(Wait.until(() -> server.state().lastCode("new.wechat@example.com") != null, 5000));
        type(f, R.id.code_et, server.state().lastCode("new.wechat@example.com"));
        ((CheckBox) f.getView().findViewById(R.id.check_login)).setChecked(true);
        click(f, R.id.login_btn);
        // A new account without a home area goes on to complete its profile.
        assertEquals(UserSettingActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The session's user id is kept so the second WeChat login can be checked against the same
        // account.
        int userId = server.state().idaSession(Hawk.get("token")).userId;
        assertEquals("new.wechat@example.com", server.state().idaUser(userId).email);

        // The bound WeChat account now logs in without binding.
        Hawk.delete("token");
        // With the token deleted, this screen starts logged out, so the token read below can only
        // come from the new WeChat login.
        LoginActivity third = Robolectric.buildActivity(LoginActivity.class).setup().get();
        third.findViewById(R.id.btn_third_part_wechat).performClick();
        // The same openid now resolves to the bound account, so no bind screen is started.
        ShareHelper.authListener.onComplete(SHARE_MEDIA.WEIXIN, 2, account);
        // The profile still lacks a home area, so even the direct login goes on to
        // UserSettingActivity.
        assertEquals(UserSettingActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(userId, server.state().idaSession(Hawk.get("token")).userId);
        // An "oauth" session shows this login came from WeChat and not from the email code.
        assertEquals("oauth", server.state().idaSession(Hawk.get("token")).loginType);
    }
}
