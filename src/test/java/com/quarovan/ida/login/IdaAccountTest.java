/*
 * Drives the account-security screens against a stub server: binding a mobile number or an email,
 * setting a first password, and changing it by the old password or by a code. Each change is
 * checked on the server's user record. codeLogin signs in through the service layer, storing the
 * login with DataUtil before any activity is built, and returns the seed user whose fields the
 * server changes. accountSecurity opens the hub with param1 1, and tapRow clicks a row and returns
 * what it started for a result. The tests build that activity from the returned intent, fill its
 * fields and submit. They then feed the result back with receiveResult so the hub refreshes its
 * labels. Codes are always read from the server state.
 */
package com.quarovan.ida.login;

import static com.quarovan.ida.media.Toasts.last;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quarovan.ida.Model.LoginResponse;
import com.quarovan.ida.R;
import com.quarovan.ida.Wait;
import com.quarovan.ida.activity.EmailCodeBindActivity;
import com.quarovan.ida.activity.MenuActivity;
import com.quarovan.ida.activity.login.AccountSecurityActivity;
import com.quarovan.ida.activity.login.MobileBindActivity;
import com.quarovan.ida.activity.login.PasswordBindActivity;
import com.quarovan.ida.activity.login.PasswordResetWayActivity;
import com.quarovan.ida.activity.login.PasswordResetOldPasswordActivity;
import com.quarovan.ida.activity.login.PasswordResetVerifycationCodeActivity;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.ida.ticket.IdaTickets;
import com.quarovan.ida.util.DataUtil;
import com.quarovan.stub.server.Seed;
import com.quarovan.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/**
 * ida account security: bind a mobile or email, set a password, change it by the old one or by a code.
 */
@RunWith(RobolectricTestRunner.class)
public class IdaAccountTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start(0);
        PreferenceConfig.setServerUrl(server.idaBaseUrl());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Logs in the way the email code fragment does (send code, log in with it) and stores the login. */
    private Seed.IdaUser codeLogin(String email) throws Exception {
        // The send call must come first, because lastCode for the address exists only after the
        // server has issued a code; execute runs both calls synchronously.
        ServiceGenerager.createService().sendEmail(IdaParams.sendEmailParams(email, 1)).execute();
        ApiResponse<LoginResponse> body = ServiceGenerager.createService()
                .code(IdaParams.passwordCodeParams(email, server.state().lastCode(email))).execute().body();
        // Storing the response makes later screens act as this user; the returned record is the
        // one the assertions below read after each change.
        DataUtil.updateLoginResponse(body.data);
        return server.state().idaUserByEmail(email);
    }

    /**
     * Sets the text directly on the TextView, skipping keyboard input.
     */
    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /**
     * Searches from the decor view, so any view in the window is found.
     */
    private static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Account security as the settings list opens it (param1 1: back goes to the Me tab). */
    private static AccountSecurityActivity accountSecurity() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), AccountSecurityActivity.class).putExtra("param1", 1);
        return Robolectric.buildActivity(AccountSecurityActivity.class, open).setup().get();
    }

    /** Taps a row of account security: the screen it opens for a result. */
    private static IntentForResult tapRow(AccountSecurityActivity screen, int row) {
        // Returns the IntentForResult, or null if the tap started nothing for a result.
        screen.findViewById(row).performClick();
        return shadowOf(screen).getNextStartedActivityForResult();
    }

    @Test
    public void bindMobileAndEmailToTheAccount() throws Exception {
        Seed.IdaUser user = codeLogin("ida.user@example.com");
        AccountSecurityActivity security = accountSecurity();
        // Before any binding, the hub shows the seeded mobile and the login email.
        assertEquals("13800000001", text(security, R.id.tv_moblie));
        assertEquals("ida.user@example.com", text(security, R.id.tv_email));
        IntentForResult bindMobile = tapRow(security, R.id.rl_moblie);
        assertEquals(MobileBindActivity.class.getName(), bindMobile.intent.getComponent().getClassName());
        MobileBindActivity mobile = Robolectric.buildActivity(MobileBindActivity.class, bindMobile.intent).setup().get();
        type(mobile, R.id.phone_et, "13900000009");
        mobile.findViewById(R.id.btn_getcode).performClick();
        // The code is sent asynchronously; waiting until the server has recorded one for the new
        // number keeps the read below from getting null.
        assertTrue(Wait.until(() -> server.state().lastCode("13900000009") != null, 5000));
        type(mobile, R.id.code_et, server.state().lastCode("13900000009"));
        mobile.findViewById(R.id.login_btn).performClick();
        assertTrue(Wait.until(mobile::isFinishing, 5000));
        // The test expects 666 as the mobile bind screen's result code, with the new number in the
        // result intent under mobile.
        assertEquals(666, shadowOf(mobile).getResultCode());
        assertEquals("13900000009", shadowOf(mobile).getResultIntent().getStringExtra("mobile"));
        assertEquals("13900000009", user.mobile);
        // receiveResult delivers the bind result to the hub as if returning from the started
        // screen; this is what updates tv_moblie.
        shadowOf(security).receiveResult(bindMobile.intent, 666, shadowOf(mobile).getResultIntent());
        assertEquals("13900000009", text(security, R.id.tv_moblie));

        IntentForResult bindEmail = tapRow(security, R.id.rl_email);
        assertEquals(EmailCodeBindActivity.class.getName(), bindEmail.intent.getComponent().getClassName());
        EmailCodeBindActivity email = Robolectric.buildActivity(EmailCodeBindActivity.class, bindEmail.intent).setup().get();
        type(email, R.id.et_email, "second@example.com");
        email.findViewById(R.id.btn_getcode).performClick();
        assertTrue(Wait.until(() -> server.state().lastCode("second@example.com") != null, 5000));
        type(email, R.id.code_et, server.state().lastCode("second@example.com"));
        email.findViewById(R.id.login_btn).performClick();
        assertTrue(Wait.until(email::isFinishing, 5000));
        // The email bind screen is expected to report 888.
        assertEquals(888, shadowOf(email).getResultCode());
        assertEquals("second@example.com", user.email);
        shadowOf(security).receiveResult(bindEmail.intent, 888, shadowOf(email).getResultIntent());
        assertEquals("second@example.com", text(security, R.id.tv_email));
        // Back from a hub opened with param1 1 is expected to start MenuActivity on the Me tab,
        // param1 3.
        security.onBackPressed();
        Intent me = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MenuActivity.class.getName(), me.getComponent().getClassName());
        assertEquals(3, me.getIntExtra("param1", 0));
    }

    @Test
    public void passwordRowSetsAPasswordFirstThenOffersTheResetWays() throws Exception {
        Seed.IdaUser user = codeLogin("fresh@example.com");
        AccountSecurityActivity security = accountSecurity();
        // A user logged in by code on this address has no password yet, so the row reads
        // set_password and opens PasswordBindActivity.
        assertEquals(security.getString(R.string.set_password), text(security, R.id.tv_password));
        IntentForResult bind = tapRow(security, R.id.rl_password);
        assertEquals(PasswordBindActivity.class.getName(), bind.intent.getComponent().getClassName());
        PasswordBindActivity set = Robolectric.buildActivity(PasswordBindActivity.class, bind.intent).setup().get();
        type(set, R.id.et_password, "First111");
        type(set, R.id.et_password2, "First111");
        set.findViewById(R.id.tv_submit).performClick();
        assertTrue(Wait.until(set::isFinishing, 5000));
        assertEquals("First111", user.password);
        // The password bind is expected to report 999; delivering that result switches the row
        // label to set.
        assertEquals(999, shadowOf(set).getResultCode());
        shadowOf(security).receiveResult(bind.intent, 999, shadowOf(set).getResultIntent());
        assertEquals(security.getString(R.string.set), text(security, R.id.tv_password));

        // Now set: the reset ways the stored account offers (email only: no mobile, no password at login).
        IntentForResult reset = tapRow(security, R.id.rl_password);
        assertEquals(PasswordResetWayActivity.class.getName(), reset.intent.getComponent().getClassName());
        PasswordResetWayActivity ways = Robolectric.buildActivity(PasswordResetWayActivity.class, reset.intent).setup().get();
        RecyclerView list = ways.findViewById(R.id.recyclerview);
        // Only one way is listed, the email one, because the stored account has neither a mobile
        // nor a password login.
        assertEquals(1, list.getAdapter().getItemCount());
        View email = IdaTickets.row(list, 0);
        assertEquals(ways.getString(R.string.set_through_email), text(email, R.id.tv_key));
        email.performClick();
        Intent byCode = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PasswordResetVerifycationCodeActivity.class.getName(), byCode.getComponent().getClassName());
        // The chosen way is passed on as param1, here TYPE_EMAIL.
        assertEquals(PasswordResetWayActivity.TYPE_EMAIL, byCode.getIntExtra("param1", 0));
    }

    @Test
    public void newUserSetsAPasswordThenChangesItByOldPasswordAndByCode() throws Exception {
        Seed.IdaUser user = codeLogin("fresh@example.com");
        assertNull(user.password);
        // Opened with param1 2, the bind screen is expected to start MenuActivity after
        // submitting, as asserted below.
        Intent first = new Intent(RuntimeEnvironment.getApplication(), PasswordBindActivity.class).putExtra("param1", 2);
        PasswordBindActivity set = Robolectric.buildActivity(PasswordBindActivity.class, first).setup().get();
        type(set, R.id.et_password, "First111");
        type(set, R.id.et_password2, "First111");
        set.findViewById(R.id.tv_submit).performClick();
        assertTrue(Wait.until(set::isFinishing, 5000));
        assertEquals("First111", user.password);
        assertEquals(MenuActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        PasswordResetOldPasswordActivity old = Robolectric.buildActivity(PasswordResetOldPasswordActivity.class).setup().get();
        type(old, R.id.et_old_password, "First111");
        type(old, R.id.et_new_password, "Second222");
        type(old, R.id.et_new_password_confirm, "Second222");
        old.findViewById(R.id.tv_submit).performClick();
        assertTrue(Wait.until(old::isFinishing, 5000));
        assertEquals("Second222", user.password);

        Intent byEmail = new Intent(RuntimeEnvironment.getApplication(), PasswordResetVerifycationCodeActivity.class).putExtra("param1", 2);
        PasswordResetVerifycationCodeActivity code = Robolectric.buildActivity(PasswordResetVerifycationCodeActivity.class, byEmail).setup().get();
        code.findViewById(R.id.btn_getcode).performClick();
        // Two codes exist after this click, the login code from codeLogin and the reset code, so
        // waiting for a count of 2 ensures lastCode returns the reset one.
        assertTrue(Wait.until(() -> server.state().sentCodes().size() == 2, 5000));
        type(code, R.id.et_verifycation_code, server.state().lastCode("fresh@example.com"));
        type(code, R.id.et_new_password, "Third333");
        type(code, R.id.et_new_password_confirm, "Third333");
        code.findViewById(R.id.tv_submit).performClick();
        assertTrue(Wait.until(code::isFinishing, 5000));
        assertEquals("Third333", user.password);
    }

    /** Resets the password to Third333 on the reset-by-code screen of TYPE, with the code it asks for. */
    private void resetByCode(int type) {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PasswordResetVerifycationCodeActivity.class).putExtra("param1", type);
        PasswordResetVerifycationCodeActivity code = Robolectric.buildActivity(PasswordResetVerifycationCodeActivity.class, open).setup().get();
        // The count taken before the click makes sentCodes().get(sent) the code this click
        // produced, however many were sent earlier.
        int sent = server.state().sentCodes().size();
        code.findViewById(R.id.btn_getcode).performClick();
        assertTrue(Wait.until(() -> server.state().sentCodes().size() == sent + 1, 5000));
        type(code, R.id.et_verifycation_code, server.state().sentCodes().get(sent).code);
        type(code, R.id.et_new_password, "Third333");
        type(code, R.id.et_new_password_confirm, "Third333");
        code.findViewById(R.id.tv_submit).performClick();
        assertTrue(Wait.until(code::isFinishing, 5000));
    }

    /** Binds ACCOUNT from account security's ROW on SCREEN, then resets the password by code of TYPE. */
    private void bindThenResetByCode(int row, Class<? extends Activity> screen, int input, String account, int type) throws Exception {
        // This user is seeded with a password and a mobile, so the binding here replaces an
        // existing value.
        Seed.IdaUser user = codeLogin("ida.user@example.com");
        Activity bind = Robolectric.buildActivity(screen, tapRow(accountSecurity(), row).intent).setup().get();
        type(bind, input, account);
        bind.findViewById(R.id.btn_getcode).performClick();
        assertTrue(Wait.until(() -> server.state().lastCode(account) != null, 5000));
        type(bind, R.id.code_et, server.state().lastCode(account));
        bind.findViewById(R.id.login_btn).performClick();
        assertTrue(Wait.until(bind::isFinishing, 5000));

        resetByCode(type);
        // The newest sent code must be addressed to the freshly bound account, showing that the
        // reset follows the new binding and not the seeded one.
        assertEquals(account, server.state().sentCodes().get(server.state().sentCodes().size() - 1).account);
        assertEquals("Third333", user.password);
    }

    @Test
    public void resetByCodeGoesToTheNewlyBoundEmail() throws Exception {
        bindThenResetByCode(R.id.rl_email, EmailCodeBindActivity.class, R.id.et_email, "second@example.com", PasswordResetWayActivity.TYPE_EMAIL);
    }

    @Test
    public void resetByCodeGoesToTheNewlyBoundMobile() throws Exception {
        bindThenResetByCode(R.id.rl_moblie, MobileBindActivity.class, R.id.phone_et, "13900000009", PasswordResetWayActivity.TYPE_MOBILE);
    }

    @Test
    public void wrongOldPasswordOrCodeChangesNothing() throws Exception {
        Seed.IdaUser user = codeLogin("ida.user@example.com");
        PasswordResetOldPasswordActivity old = Robolectric.buildActivity(PasswordResetOldPasswordActivity.class).setup().get();
        type(old, R.id.et_old_password, "NotMine1");
        type(old, R.id.et_new_password, "Second222");
        type(old, R.id.et_new_password_confirm, "Second222");
        old.findViewById(R.id.tv_submit).performClick();
        // A wrong old password must leave the screen open with the error toast and keep the seeded
        // password.
        assertTrue(Wait.until(() -> "原密码错误".equals(last()), 5000));
        assertFalse(old.isFinishing());
        assertEquals("Secret123", user.password);

        MobileBindActivity mobile = Robolectric.buildActivity(MobileBindActivity.class).setup().get();
        type(mobile, R.id.phone_et, "13900000009");
        mobile.findViewById(R.id.btn_getcode).performClick();
        assertTrue(Wait.until(() -> server.state().lastCode("13900000009") != null, 5000));
        // Picks a code that surely differs from the one sent: 111111 if the real code is 000000,
        // otherwise 000000.
        type(mobile, R.id.code_et, "000000".equals(server.state().lastCode("13900000009")) ? "111111" : "000000");
        mobile.findViewById(R.id.login_btn).performClick();
        // The bind must fail with the error toast, and the user's mobile must stay as seeded.
        assertTrue(Wait.until(() -> "验证码错误".equals(last()), 5000));
        assertFalse(mobile.isFinishing());
        assertEquals("13800000001", user.mobile);
    }
}
