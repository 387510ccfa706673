package com.quarovan.ida.login;

import static com.quarovan.ida.login.IdaLoginTest.lastToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.quarovan.ida.Model.LoginResponse;
import com.quarovan.ida.R;
import com.quarovan.ida.Wait;
import com.quarovan.ida.activity.EmailCodeBindActivity;
import com.quarovan.ida.activity.MenuActivity;
import com.quarovan.ida.activity.login.MobileBindActivity;
import com.quarovan.ida.activity.login.PasswordBindActivity;
import com.quarovan.ida.activity.login.PasswordResetOldPasswordActivity;
import com.quarovan.ida.activity.login.PasswordResetVerifycationCodeActivity;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.sp.PreferenceConfig;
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
        ServiceGenerager.createService().sendEmail(IdaParams.sendEmailParams(email, 1)).execute();
        ApiResponse<LoginResponse> body = ServiceGenerager.createService()
                .code(IdaParams.passwordCodeParams(email, server.state().lastCode(email))).execute().body();
        DataUtil.updateLoginResponse(body.data);
        return server.state().idaUserByEmail(email);
    }

    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    @Test
    public void bindMobileAndEmailToTheAccount() throws Exception {
        Seed.IdaUser user = codeLogin("ida.user@example.com");
        MobileBindActivity mobile = Robolectric.buildActivity(MobileBindActivity.class).setup().get();
        type(mobile, R.id.phone_et, "13900000009");
        mobile.findViewById(R.id.btn_getcode).performClick();
        assertTrue(Wait.until(() -> server.state().lastCode("13900000009") != null, 5000));
        type(mobile, R.id.code_et, server.state().lastCode("13900000009"));
        mobile.findViewById(R.id.login_btn).performClick();
        assertTrue(Wait.until(mobile::isFinishing, 5000));
        assertEquals(666, shadowOf(mobile).getResultCode());
        assertEquals("13900000009", shadowOf(mobile).getResultIntent().getStringExtra("mobile"));
        assertEquals("13900000009", user.mobile);

        EmailCodeBindActivity email = Robolectric.buildActivity(EmailCodeBindActivity.class).setup().get();
        type(email, R.id.et_email, "second@example.com");
        email.findViewById(R.id.btn_getcode).performClick();
        assertTrue(Wait.until(() -> server.state().lastCode("second@example.com") != null, 5000));
        type(email, R.id.code_et, server.state().lastCode("second@example.com"));
        email.findViewById(R.id.login_btn).performClick();
        assertTrue(Wait.until(email::isFinishing, 5000));
        assertEquals(888, shadowOf(email).getResultCode());
        assertEquals("second@example.com", user.email);
    }

    @Test
    public void newUserSetsAPasswordThenChangesItByOldPasswordAndByCode() throws Exception {
        Seed.IdaUser user = codeLogin("fresh@example.com");
        assertNull(user.password);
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
        assertTrue(Wait.until(() -> server.state().sentCodes().size() == 2, 5000));
        type(code, R.id.et_verifycation_code, server.state().lastCode("fresh@example.com"));
        type(code, R.id.et_new_password, "Third333");
        type(code, R.id.et_new_password_confirm, "Third333");
        code.findViewById(R.id.tv_submit).performClick();
        assertTrue(Wait.until(code::isFinishing, 5000));
        assertEquals("Third333", user.password);
    }

    @Test
    public void wrongOldPasswordOrCodeChangesNothing() throws Exception {
        Seed.IdaUser user = codeLogin("ida.user@example.com");
        PasswordResetOldPasswordActivity old = Robolectric.buildActivity(PasswordResetOldPasswordActivity.class).setup().get();
        type(old, R.id.et_old_password, "NotMine1");
        type(old, R.id.et_new_password, "Second222");
        type(old, R.id.et_new_password_confirm, "Second222");
        old.findViewById(R.id.tv_submit).performClick();
        assertTrue(Wait.until(() -> "原密码错误".equals(lastToast()), 5000));
        assertFalse(old.isFinishing());
        assertEquals("Secret123", user.password);

        MobileBindActivity mobile = Robolectric.buildActivity(MobileBindActivity.class).setup().get();
        type(mobile, R.id.phone_et, "13900000009");
        mobile.findViewById(R.id.btn_getcode).performClick();
        assertTrue(Wait.until(() -> server.state().lastCode("13900000009") != null, 5000));
        type(mobile, R.id.code_et, "000000".equals(server.state().lastCode("13900000009")) ? "111111" : "000000");
        mobile.findViewById(R.id.login_btn).performClick();
        assertTrue(Wait.until(() -> "验证码错误".equals(lastToast()), 5000));
        assertFalse(mobile.isFinishing());
        assertEquals("13800000001", user.mobile);
    }
}
