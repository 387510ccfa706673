/*
 * Drives the forgotten-password screens through to a new password, by phone and by email. Each hop
 * is checked by the Intent the previous screen started, and the next activity is built from that
 * Intent, so the screens run in the order a person meets them. Codes are read back from the
 * server's state rather than typed from a fixed value. Assertions read the user record the server
 * holds, so an accepted reset shows as a new passwordMd5 while a refused one leaves the plain seed
 * password as it was. A wrong code is shown to reach the verify request yet open no further
 * screen.
 */
package com.quarovan.instory.login;

import static com.quarovan.instory.Toasts.latest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.quarovan.ida.R;
import com.quarovan.ida.Wait;
import com.quarovan.instory.login.findpassword.FindEmailCodeActivity;
import com.quarovan.instory.login.findpassword.FindEmailPasswordActivity;
import com.quarovan.instory.login.findpassword.FindPhoneCodeActivity;
import com.quarovan.instory.login.findpassword.FindPhonePasswordActivity;
import com.quarovan.instory.login.resetpassword.ResetPasswordActivity;
import com.quarovan.instory.login.resetpassword.ResetPasswordSuccessActivity;
import com.quarovan.stub.server.Codec;
import com.quarovan.stub.server.Seed;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * instory: a forgotten password recovered by an SMS or email code (find -> code -> new password -> done).
 */
@RunWith(RobolectricTestRunner.class)
public class InstoryFindPasswordTest extends InstoryScreenTestBase {

    @Test
    public void phoneCodeThenNewPassword() {
        // The user is fetched before the flow, and the assertions at the end read passwordMd5 from
        // this same object, so it has to be the server's live record.
        Seed.InstoryUser user = server.state().instoryUserByMobile("86", "13800000002");
        FindPhonePasswordActivity find = Robolectric.buildActivity(FindPhonePasswordActivity.class).setup().get();
        type(find, R.id.mobileInput, "13800000002");
        tap(find, R.id.actionBtn);
        // nextStarted polls for up to 5 s because the code screen opens only after the server
        // answers the send-code request.
        Intent codeIntent = nextStarted();
        assertEquals(FindPhoneCodeActivity.class.getName(), codeIntent.getComponent().getClassName());

        FindPhoneCodeActivity code = Robolectric.buildActivity(FindPhoneCodeActivity.class, codeIntent).setup().get();
        // Here lastCode is keyed by the bare number, while the code login looks up "+86
        // 13800000002" for the same phone.
        enterCode(code, server.state().lastCode("13800000002"));
        Intent resetIntent = nextStarted();
        assertEquals(ResetPasswordActivity.class.getName(), resetIntent.getComponent().getClassName());

        ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class, resetIntent).setup().get();
        type(reset, R.id.passwordField, "newpass99");
        // The confirmation differs by one digit (99 against 98), so the screen must refuse with
        // tip_login_guide_text8 before anything is sent.
        type(reset, R.id.passwordConfirm, "newpass98");
        tap(reset, R.id.actionBtn);
        assertEquals(reset.getString(R.string.tip_login_guide_text8), latest());
        // The seed password abc12345 is untouched, which shows that the mismatch reached nothing
        // on the server.
        assertEquals("abc12345", user.password);

        // Only the confirmation is retyped, because the first field still holds newpass99.
        type(reset, R.id.passwordConfirm, "newpass99");
        tap(reset, R.id.actionBtn);
        assertEquals(ResetPasswordSuccessActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The server keeps the MD5 of the new password, so the check compares digests.
        assertEquals(Codec.md5("newpass99"), user.passwordMd5);
    }

    @Test
    public void emailCodeThenNewPassword() {
        Seed.InstoryUser user = server.state().instoryUser(2001);
        FindPhonePasswordActivity phone = Robolectric.buildActivity(FindPhonePasswordActivity.class).setup().get();
        // The bindEmail link swaps to the email flow and closes the phone screen behind it.
        tap(phone, R.id.bindEmail);
        Intent emailIntent = nextStarted();
        assertEquals(FindEmailPasswordActivity.class.getName(), emailIntent.getComponent().getClassName());
        assertTrue(phone.isFinishing());

        FindEmailPasswordActivity find = Robolectric.buildActivity(FindEmailPasswordActivity.class, emailIntent).setup().get();
        // Empty: an error, no code sent.
        tap(find, R.id.actionBtn);
        assertEquals(find.getString(R.string.tip_login_guide_text6), latest());
        // An empty sentCodes list proves the empty-email refusal happens on the screen, before any
        // request.
        assertTrue(server.state().sentCodes().isEmpty());
        type(find, R.id.emailInput, "instory.user@example.com");
        tap(find, R.id.actionBtn);
        Intent codeIntent = nextStarted();
        assertEquals(FindEmailCodeActivity.class.getName(), codeIntent.getComponent().getClassName());

        FindEmailCodeActivity code = Robolectric.buildActivity(FindEmailCodeActivity.class, codeIntent).setup().get();
        enterCode(code, server.state().lastCode("instory.user@example.com"));
        Intent resetIntent = nextStarted();
        assertEquals(ResetPasswordActivity.class.getName(), resetIntent.getComponent().getClassName());
        ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class, resetIntent).setup().get();
        type(reset, R.id.passwordField, "mailpass77");
        type(reset, R.id.passwordConfirm, "mailpass77");
        tap(reset, R.id.actionBtn);
        assertEquals(ResetPasswordSuccessActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(Codec.md5("mailpass77"), user.passwordMd5);
    }

    @Test
    public void wrongCodeGivesNoResetToken() {
        FindPhonePasswordActivity find = Robolectric.buildActivity(FindPhonePasswordActivity.class).setup().get();
        type(find, R.id.mobileInput, "13800000002");
        tap(find, R.id.actionBtn);
        Intent codeIntent = nextStarted();
        FindPhoneCodeActivity code = Robolectric.buildActivity(FindPhoneCodeActivity.class, codeIntent).setup().get();
        String right = server.state().lastCode("13800000002");
        // The code sent always differs from the real one: if the real code is 123456, 654321 is
        // sent, otherwise 123456.
        enterCode(code, right.equals("123456") ? "654321" : "123456");
        // Waiting for the resetPasswdVerify request first keeps the later checks from passing only
        // because the request had not yet been made.
        assertTrue(Wait.until(() -> server.state().requestLog().stream().anyMatch(l -> l.contains("resetPasswdVerify")), 5000));
        assertTrue(Wait.until(() -> "验证码错误".equals(latest()), 8000));
        // No started screen and an open code screen mean the reset screen is never reached without
        // a valid code.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(code.isFinishing());
    }
}
