/*
 * Runs the logged-in account flows of instory on top of InstoryScreenTestBase, which supplies
 * server, app, tap, type, enterCode and nextStarted. Before each test the seed user logs in
 * through the app's own repository. Each test then walks a chain of screens, building every screen
 * from the intent the previous one started, so the order is fixed by those intents. Codes are read
 * from the server state by the phone number or email they were sent to. Where a wrong code is
 * tried first, the test checks that the server was asked, the error toast showed and nothing moved
 * on; then the real code completes the change, which is checked in the server state.
 */
package com.quarovan.instory.login;

import static org.junit.Assert.assertEquals;
import static com.quarovan.instory.Toasts.latest;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.quarovan.ida.R;
import com.quarovan.ida.Wait;
import com.quarovan.instory.app.network.api.ApiRepository;
import com.quarovan.instory.app.repository.model.LoginModel;
import com.quarovan.instory.common.data.store.UserDataStore;
import com.quarovan.instory.helper.LoginHelper;
import com.quarovan.instory.mine.account.bindemail.BindAccountEmailActivity;
import com.quarovan.instory.mine.account.bindemail.BindAccountEmailCodeActivity;
import com.quarovan.instory.mine.account.bindphone.BindAccountPhoneActivity;
import com.quarovan.instory.mine.account.bindphone.BindAccountPhoneCodeActivity;
import com.quarovan.instory.mine.account.logoff.AccountLogOffActivity;
import com.quarovan.instory.mine.account.resetpassword.ResetPasswordInLoginActivity;
import com.quarovan.instory.mine.account.verification.CustomMobileInput;
import com.quarovan.instory.mine.account.verification.ResetEmailPasswordActivity;
import com.quarovan.instory.mine.account.verification.ResetEmailPasswordCodeActivity;
import com.quarovan.instory.mine.account.verification.ResetPasswordTransitActivity;
import com.quarovan.instory.mine.account.verification.ResetPhonePasswordActivity;
import com.quarovan.instory.mine.account.verification.ResetPhonePasswordCodeActivity;
import com.quarovan.instory.mine.account.logoff.AccountLogOffCodeActivity;
import com.quarovan.instory.mine.account.logoff.AccountLogOffSuccessActivity;
import com.quarovan.instory.mine.account.logoff.AuthenticationActivity;
import com.quarovan.library.http.ApiResponse;
import com.quarovan.stub.server.Codec;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * instory, logged in: change the bound phone or the password; delete the account (confirm, code to the bound phone, done).
 */
@RunWith(RobolectricTestRunner.class)
public class InstoryAccountTest extends InstoryScreenTestBase {

    @Before
    public void logIn() {
        // Logged in by phone + password through the app's repository, as PasswordLoginActivity does.
        @SuppressWarnings("unchecked")
        ApiResponse<LoginModel> login = (ApiResponse<LoginModel>) new ApiRepository()
                .passwordLoginByMobile("86", "13800000002", "abc12345").blockingFirst();
        // blockingFirst makes the login finish before any screen is built; the token is stored
        // with 2 through LoginHelper, as the login screen leaves it.
        LoginHelper.saveLogin(login.data.getToken(), 2);
    }

    @Test
    public void deleteTheAccountWithACodeToTheBoundPhone() {
        AccountLogOffActivity confirm = Robolectric.buildActivity(AccountLogOffActivity.class).setup().get();
        // The confirm screen only moves on to authentication; nothing is deleted yet.
        tap(confirm, R.id.actionLogOff);
        Intent auth = nextStarted();
        assertEquals(AuthenticationActivity.class.getName(), auth.getComponent().getClassName());

        AuthenticationActivity authentication = Robolectric.buildActivity(AuthenticationActivity.class, auth).setup().get();
        // The action button asks the server for a code to the bound phone; lastCode returning a
        // value shows that one was sent.
        tap(authentication, R.id.actionBtn);
        Intent codeIntent = nextStarted();
        assertEquals(AccountLogOffCodeActivity.class.getName(), codeIntent.getComponent().getClassName());
        String code = server.state().lastCode("13800000002");
        assertNotNull(code);

        AccountLogOffCodeActivity enter = Robolectric.buildActivity(AccountLogOffCodeActivity.class, codeIntent).setup().get();
        // The wrong code is chosen so it can never equal the real one: if the real code is 123456,
        // 654321 is used, otherwise 123456.
        String wrong = code.equals("123456") ? "654321" : "123456";
        enterCode(enter, wrong);
        // The request is awaited first and the toast after it, since the toast follows the
        // server's reply.
        assertTrue(Wait.until(() -> server.state().requestLog().stream().anyMatch(l -> l.endsWith("account/deleteAccount")), 5000));
        assertTrue(Wait.until(() -> "验证码错误".equals(latest()), 8000));
        // No screen started and the user still on the server: the wrong code deleted nothing.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertNotNull(server.state().instoryUserByMobile("86", "13800000002"));

        // The real code on the same screen, after a failed try, completes the deletion, and the
        // app drops its login.
        enterCode(enter, code);
        assertEquals(AccountLogOffSuccessActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertNull(server.state().instoryUserByMobile("86", "13800000002"));
        assertFalse(UserDataStore.isLoggedIn());
    }

    @Test
    public void changeTheBoundPhoneWithACodeToTheNewNumber() {
        BindAccountPhoneActivity phone = Robolectric.buildActivity(BindAccountPhoneActivity.class).setup().get();
        // The new number is typed; the code is then read for that number, not the bound one.
        type(phone, R.id.mobileInput, "13900000055");
        tap(phone, R.id.actionBtn);
        Intent codeIntent = nextStarted();
        assertEquals(BindAccountPhoneCodeActivity.class.getName(), codeIntent.getComponent().getClassName());
        BindAccountPhoneCodeActivity enter = Robolectric.buildActivity(BindAccountPhoneCodeActivity.class, codeIntent).setup().get();
        enterCode(enter, server.state().lastCode("13900000055"));
        // No further screen follows here, so the code screen finishing is the sign of success.
        assertTrue(Wait.until(enter::isFinishing, 5000));
        // User 2001 now holds the new number.
        assertEquals("13900000055", server.state().instoryUser(2001).mobile);
        // The old number no longer finds a user, so the number was replaced rather than added
        // beside it.
        assertNull(server.state().instoryUserByMobile("86", "13800000002"));
    }

    @Test
    public void changeThePasswordWithACodeToTheBoundPhone() {
        // The transit screen is only set up; the screen it chooses is read from nextStarted.
        Robolectric.buildActivity(ResetPasswordTransitActivity.class).setup();
        // Phone and email both bound, outside Greater China: the email way first, switched to the phone.
        Intent emailIntent = nextStarted();
        assertEquals(ResetEmailPasswordActivity.class.getName(), emailIntent.getComponent().getClassName());
        ResetEmailPasswordActivity email = Robolectric.buildActivity(ResetEmailPasswordActivity.class, emailIntent).setup().get();
        // The switch on the email screen starts the phone screen rather than sending a code.
        tap(email, R.id.resetPhonePassword);
        Intent phoneIntent = nextStarted();
        assertEquals(ResetPhonePasswordActivity.class.getName(), phoneIntent.getComponent().getClassName());
        ResetPhonePasswordActivity phone = Robolectric.buildActivity(ResetPhonePasswordActivity.class, phoneIntent).setup().get();
        // The bound number is shown read-only.
        assertEquals("13800000002", ((CustomMobileInput) phone.findViewById(R.id.mobileInput)).getText());
        // The code goes to the bound number shown on the screen, and lastCode is read for that
        // number.
        tap(phone, R.id.actionBtn);
        Intent codeIntent = nextStarted();
        assertEquals(ResetPhonePasswordCodeActivity.class.getName(), codeIntent.getComponent().getClassName());
        ResetPhonePasswordCodeActivity code = Robolectric.buildActivity(ResetPhonePasswordCodeActivity.class, codeIntent).setup().get();
        enterCode(code, server.state().lastCode("13800000002"));
        // A correct code leads to the new-password screen instead of only finishing.
        Intent newPassword = nextStarted();
        assertEquals(ResetPasswordInLoginActivity.class.getName(), newPassword.getComponent().getClassName());

        ResetPasswordInLoginActivity reset = Robolectric.buildActivity(ResetPasswordInLoginActivity.class, newPassword).setup().get();
        // The same value is typed in both fields, so the confirmation matches.
        type(reset, R.id.passwordField, "changed77");
        type(reset, R.id.passwordConfirm, "changed77");
        tap(reset, R.id.actionBtn);
        assertTrue(Wait.until(reset::isFinishing, 5000));
        // The server keeps an MD5 of the password, so the check compares with Codec.md5 of the
        // typed value.
        assertEquals(Codec.md5("changed77"), server.state().instoryUser(2001).passwordMd5);
    }

    @Test
    public void changeThePasswordWithACodeToTheBoundEmail() {
        Robolectric.buildActivity(ResetPasswordTransitActivity.class).setup();
        Intent emailIntent = nextStarted();
        ResetEmailPasswordActivity email = Robolectric.buildActivity(ResetEmailPasswordActivity.class, emailIntent).setup().get();
        // Without the switch, the email screen's action sends the code to the bound email.
        tap(email, R.id.actionBtn);
        Intent codeIntent = nextStarted();
        assertEquals(ResetEmailPasswordCodeActivity.class.getName(), codeIntent.getComponent().getClassName());
        String bound = server.state().instoryUser(2001).email;
        // The bound email is passed on to the code screen as param2.
        assertEquals(bound, codeIntent.getStringExtra("param2"));
        String code = server.state().lastCode(bound);
        ResetEmailPasswordCodeActivity enter = Robolectric.buildActivity(ResetEmailPasswordCodeActivity.class, codeIntent).setup().get();
        enterCode(enter, code.equals("123456") ? "654321" : "123456");
        assertTrue(Wait.until(() -> server.state().requestLog().stream().anyMatch(l -> l.endsWith("account/resetPasswdVerify")), 5000));
        assertTrue(Wait.until(() -> "验证码错误".equals(latest()), 8000));
        // A wrong code starts no screen.
        assertNull(shadowOf(app).getNextStartedActivity());
        // The code screen stays open after a wrong code, so the user can try again on it.
        assertFalse(enter.isFinishing());

        enterCode(enter, code);
        Intent newPassword = nextStarted();
        assertEquals(ResetPasswordInLoginActivity.class.getName(), newPassword.getComponent().getClassName());
        // With the real code, the code screen finishes as the new-password screen starts.
        assertTrue(enter.isFinishing());
        ResetPasswordInLoginActivity reset = Robolectric.buildActivity(ResetPasswordInLoginActivity.class, newPassword).setup().get();
        type(reset, R.id.passwordField, "byMail55");
        type(reset, R.id.passwordConfirm, "byMail55");
        tap(reset, R.id.actionBtn);
        assertTrue(Wait.until(reset::isFinishing, 5000));
        // The new password replaced the old one on the server, checked by its MD5.
        assertEquals(Codec.md5("byMail55"), server.state().instoryUser(2001).passwordMd5);
    }

    @Test
    public void bindANewEmailWithACodeToIt() {
        BindAccountEmailActivity emailScreen = Robolectric.buildActivity(BindAccountEmailActivity.class).setup().get();
        // Empty: an error, no code sent.
        tap(emailScreen, R.id.actionBtn);
        // The toast is read with no wait, so the empty check runs on the tap itself; the string is
        // the app's tip_login_guide_text6.
        assertEquals(emailScreen.getString(R.string.tip_login_guide_text6), latest());
        type(emailScreen, R.id.emailInput, "new.mail@example.com");
        tap(emailScreen, R.id.actionBtn);
        Intent codeIntent = nextStarted();
        assertEquals(BindAccountEmailCodeActivity.class.getName(), codeIntent.getComponent().getClassName());
        // The code is read for the new address, since the code goes to the email being bound.
        String code = server.state().lastCode("new.mail@example.com");
        BindAccountEmailCodeActivity enter = Robolectric.buildActivity(BindAccountEmailCodeActivity.class, codeIntent).setup().get();
        enterCode(enter, code.equals("123456") ? "654321" : "123456");
        assertTrue(Wait.until(() -> server.state().requestLog().stream().anyMatch(l -> l.endsWith("account/bind/email")), 5000));
        assertTrue(Wait.until(() -> "验证码错误".equals(latest()), 8000));
        assertFalse(enter.isFinishing());
        // The wrong code left the user's email unchanged.
        assertNotEquals("new.mail@example.com", server.state().instoryUser(2001).email);

        enterCode(enter, code);
        assertTrue(Wait.until(enter::isFinishing, 5000));
        // The entry screen finishes together with the code screen once the email is bound.
        assertTrue(emailScreen.isFinishing());
        assertEquals("new.mail@example.com", server.state().instoryUser(2001).email);
    }
}
