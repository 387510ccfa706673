/*
 * Covers binding a Facebook account on the account screen and then logging in with it from the
 * overseas code login. Each test first registers Facebook's package with the shadow package
 * manager. It then logs in through ApiRepository, so that the account screen and bindOauth have a
 * session. The Umeng SDK completes no sign-in here, so facebookAnswers plays Facebook's side by
 * calling the last auth listener the app registered, passing an access token and an openid.
 * Results are read back from the server: the request log, a freshly loaded account page, and the
 * user that a session maps to.
 */
package com.quarovan.instory.login;

import static com.quarovan.instory.Toasts.latest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import com.quarovan.ida.R;
import com.quarovan.ida.Wait;
import com.quarovan.instory.app.network.api.ApiRepository;
import com.quarovan.instory.app.repository.model.LoginModel;
import com.quarovan.instory.common.data.store.UserDataStore;
import com.quarovan.instory.helper.LoginHelper;
import com.quarovan.instory.main.MainActivity;
import com.quarovan.instory.overseas.login.CodeLoginActivity;
import com.quarovan.instory.overseas.mine.account.AccountBindingActivity;
import com.quarovan.library.http.ApiResponse;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * instory: bind a Facebook account on the account screen, then log in with it from the overseas
 * login screen. The Umeng stand-in never signs in: the test plays Facebook's answer.
 */
@RunWith(RobolectricTestRunner.class)
public class InstoryThirdPartyTest extends InstoryScreenTestBase {

    @Before
    public void facebookInstalled() {
        PackageInfo facebook = new PackageInfo();
        // The package carries Facebook's own package name, taken from SHARE_MEDIA, so a lookup by
        // that name finds it installed.
        facebook.packageName = SHARE_MEDIA.FACEBOOK.getAppPackage();
        shadowOf(app.getPackageManager()).installPackage(facebook);
    }

    private void logIn() {
        @SuppressWarnings("unchecked")
        ApiResponse<LoginModel> login = (ApiResponse<LoginModel>) new ApiRepository()
                .passwordLoginByMobile("86", "13800000002", "abc12345").blockingFirst();
        // The token from a real password login is saved, so the screens run as a logged-in user.
        LoginHelper.saveLogin(login.data.getToken(), 2);
    }

    /** Facebook's answer to the last sign-in the app asked for. */
    private static void facebookAnswers(String openId) {
        Map<String, String> account = new HashMap<>();
        // The token is built from the openid, so "fb-1" gives "fb-token-fb-1".
        account.put("accessToken", "fb-token-" + openId);
        account.put("openid", openId);
        // This must follow a tap that registered a listener, because with none registered
        // lastAuthListener is null and the call throws.
        UMShareAPI.lastAuthListener.onComplete(SHARE_MEDIA.FACEBOOK, UMShareAPI.ACTION_GET_PROFILE, account);
    }

    private static String caption(Activity a, int item) {
        // Reads the right-hand caption of a settings row, which is where the screen shows an
        // account's bind state.
        return ((TextView) a.findViewById(item).findViewById(R.id.setting_rcaption)).getText().toString();
    }

    @Test
    public void bindFacebookOnTheAccountScreen() {
        logIn();
        AccountBindingActivity screen = Robolectric.buildActivity(AccountBindingActivity.class).setup().get();
        // The first row fills in from the server, so its caption is polled until it shows the
        // number.
        assertTrue(Wait.until(() -> "13800000002".equals(caption(screen, R.id.settingItem1)), 5000));
        // Before binding, row 3 shows app_setting_text12; after binding it turns to
        // app_setting_text13.
        assertEquals(screen.getString(R.string.app_setting_text12), caption(screen, R.id.settingItem3));
        // The ida account (type 6) can only be unbound here: a tip, nothing sent.
        tap(screen, R.id.settingItem5);
        assertEquals(screen.getString(R.string.app_account_text24), latest());
        // Checking for any "oauth" path covers both binding and unbinding requests.
        assertTrue(server.state().requestLog().stream().noneMatch(l -> l.contains("oauth")));

        tap(screen, R.id.settingItem3);
        facebookAnswers("fb-1");
        assertTrue(Wait.until(() -> screen.getString(R.string.app_setting_text13).equals(caption(screen, R.id.settingItem3)), 5000));
        assertEquals(screen.getString(R.string.app_account_text18), latest());
        assertTrue(server.state().requestLog().stream().anyMatch(l -> l.endsWith("account/bind/oauth")));
        // What the server keeps: the account page of a fresh load lists Facebook (type 3).
        @SuppressWarnings("unchecked")
        ApiResponse<com.quarovan.instory.app.repository.model.AccountModel> page =
                (ApiResponse<com.quarovan.instory.app.repository.model.AccountModel>) new ApiRepository().getAccountInfo().blockingFirst();
        // A fresh page is fetched, so type 3 in getOauthTypes comes from the server and not from
        // the screen.
        assertTrue(page.data.getOauthTypes().contains(3));
    }

    @Test
    public void facebookLoginNeedsABoundAccount() {
        // A first sign-in opens on the email tab: one input, the email's.
        CodeLoginActivity first = Robolectric.buildActivity(CodeLoginActivity.class).setup().get();
        // Checked before logIn, while no session exists yet.
        assertEquals(View.GONE, first.findViewById(R.id.mobileInput).getVisibility());
        assertEquals(View.VISIBLE, first.findViewById(R.id.emailInput).getVisibility());
        logIn();
        // The phone session is kept, to show that a refused Facebook login leaves it in place and
        // a successful one replaces it.
        String phoneSession = UserDataStore.getSessionId();
        // The openid fb-2 is bound to user 2001 directly through the API, so only the login path
        // is exercised on screen.
        new ApiRepository().bindOauth("YOUR_FACEBOOK_APP_ID", "fb-token", "fb-2").blockingFirst();

        CodeLoginActivity login = Robolectric.buildActivity(CodeLoginActivity.class).setup().get();
        // Agreement not ticked: an error, no sign-in asked of Facebook.
        UMShareAPI.lastAuthListener = null;
        tap(login, R.id.loginFacebook);
        assertEquals(login.getString(R.string.tip_login_guide_text1), latest());
        assertNull(UMShareAPI.lastAuthListener);
        agree(login);
        // A Facebook account nobody bound: refused with the server's message.
        tap(login, R.id.loginFacebook);
        facebookAnswers("fb-unknown");
        // The result of the wait is ignored; the assertEquals on the next line is the actual
        // check.
        Wait.until(() -> "该账号未绑定".equals(latest()), 5000);
        assertEquals("该账号未绑定", latest());
        assertEquals(phoneSession, UserDataStore.getSessionId());

        tap(login, R.id.loginFacebook);
        facebookAnswers("fb-2");
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        // A new session replaces the phone one, and it resolves to user 2001, the account fb-2 was
        // bound to.
        assertNotEquals(phoneSession, UserDataStore.getSessionId());
        assertEquals(2001, server.state().instorySession(UserDataStore.getSessionId()).userId);
    }
}
