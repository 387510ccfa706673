/*
 * Checks the optional password step shown after a login, starting from a real token. A password
 * login is made directly through ApiRepository, and its token and the account number go into the
 * Intent extras param1 and param2. The screen's own checks run first, refusing a short password
 * and then a mismatched pair, without sending account/resetPasswd. A matching pair reaches the
 * server, which refuses it, so the seed password stays and the screen stays open. Skipping through
 * the app bar's right caption then completes the login with the token alone.
 */
package com.quarovan.instory.login;

import static com.quarovan.instory.Toasts.latest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.quarovan.ida.R;
import com.quarovan.ida.Wait;
import com.quarovan.instory.app.network.api.ApiRepository;
import com.quarovan.instory.app.repository.model.LoginModel;
import com.quarovan.instory.common.data.store.UserDataStore;
import com.quarovan.instory.login.setuppassword.SetupPasswordActivity;
import com.quarovan.instory.main.MainActivity;
import com.quarovan.library.http.ApiResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * instory: the optional password step after a login (token in param1, account in param2): its
 * checks, the server's answer, and skipping it to finish the login.
 */
@RunWith(RobolectricTestRunner.class)
public class InstorySetupPasswordTest extends InstoryScreenTestBase {

    @Test
    public void passwordStepChecksThenSkipFinishesTheLogin() {
        // blockingFirst runs the login synchronously, and the cast gives the raw response its
        // LoginModel type.
        @SuppressWarnings("unchecked")
        ApiResponse<LoginModel> login = (ApiResponse<LoginModel>) new ApiRepository()
                .passwordLoginByMobile("86", "13800000002", "abc12345").blockingFirst();
        Intent intent = new Intent(app, SetupPasswordActivity.class)
                .putExtra("param1", login.data.getToken()).putExtra("param2", "13800000002");
        SetupPasswordActivity setup = Robolectric.buildActivity(SetupPasswordActivity.class, intent).setup().get();

        // Too short, then two different passwords: refused on the screen, nothing sent.
        type(setup, R.id.passwordField, "abc");
        // "abc" is too short for the screen, which answers with tip_login_guide_text7.
        type(setup, R.id.passwordConfirm, "abc");
        tap(setup, R.id.actionBtn);
        assertEquals(setup.getString(R.string.tip_login_guide_text7), latest());
        type(setup, R.id.passwordField, "abc12399");
        type(setup, R.id.passwordConfirm, "abc12390");
        tap(setup, R.id.actionBtn);
        assertEquals(setup.getString(R.string.tip_login_guide_text8), latest());
        // The absence of account/resetPasswd in the log shows that both refusals stayed on the
        // screen.
        assertFalse(server.state().requestLog().stream().anyMatch(l -> l.endsWith("account/resetPasswd")));

        // The screen sends the account as the reset token: the server refuses it, the password stays.
        type(setup, R.id.passwordConfirm, "abc12399");
        tap(setup, R.id.actionBtn);
        // The refusal comes back from the server, so the toast is polled for up to 5 s.
        assertTrue(Wait.until(() -> "重置链接已失效, 请重新验证".equals(latest()), 5000));
        // The seed password is unchanged, so the refused request altered nothing.
        assertEquals("abc12345", server.state().instoryUser(2001).password);
        assertFalse(setup.isFinishing());

        // Skip: logged in with the token alone.
        tap(setup, R.id.imui_appbar_rcaption);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The saved session id equals the token from param1, so skipping needs no further login
        // request.
        assertEquals(login.data.getToken(), UserDataStore.getSessionId());
        assertTrue(setup.isFinishing());
    }
}
