/*
 * Exercises the login screens against the StubServer. It covers phone and email code login,
 * password login and what it refuses, the region picker that sets the SMS area code, the
 * first-login home-region choice, the password visibility toggle, and the one-tap screen's
 * fallback. Most tests follow one path: fill inputs with type, tick the agreement with agree,
 * press with tap, then catch the next screen with nextStarted and build that activity from its
 * Intent. Success is judged on the server side, by looking up the session that UserDataStore saved
 * and reading its userId. Failure is judged by the latest toast and by the absence of a started
 * screen.
 */
package com.quarovan.instory.login;

import static com.quarovan.instory.Toasts.latest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import com.quarovan.ida.R;
import com.quarovan.ida.Screens;
import com.quarovan.ida.Wait;
import com.quarovan.instory.common.data.store.UserDataStore;
import com.quarovan.instory.login.bindarea.BindAreaActivity;
import com.quarovan.instory.login.resetpassword.ResetPasswordActivity;
import com.quarovan.instory.login.setuppassword.SetupPasswordActivity;
import com.quarovan.instory.main.MainActivity;
import com.quarovan.instory.mine.account.resetpassword.ResetPasswordInLoginActivity;
import com.quarovan.stub.server.SentCode;
import com.quarovan.library.imui.component.form.edittext.IMUILoginMobileInput;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * instory login: phone + SMS code (with the region picker), email + code, password, one-tap fallback, home region; against the
 * stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class InstoryLoginTest extends InstoryScreenTestBase {

    @Test
    public void phoneAndSmsCodeLogsInAndOpensHome() {
        CodeLoginActivity login = Robolectric.buildActivity(CodeLoginActivity.class).setup().get();
        IMUILoginMobileInput mobile = login.findViewById(R.id.mobileInput);
        assertEquals(View.VISIBLE, mobile.getVisibility());
        type(login, R.id.mobileInput, "13800000002");
        assertEquals("13800000002", mobile.getText());
        // The area code is set on the input directly, so the code lands under "+86 13800000002",
        // the key that lastCode is asked for below.
        mobile.setAreaCode("+86");
        agree(login);
        tap(login, R.id.actionBtn);

        Intent codeScreen = nextStarted();
        assertEquals(PhoneCodeLoginActivity.class.getName(), codeScreen.getComponent().getClassName());
        String code = server.state().lastCode("+86 13800000002");
        assertNotNull(code);
        PhoneCodeLoginActivity enter = Robolectric.buildActivity(PhoneCodeLoginActivity.class, codeScreen).setup().get();
        enterCode(enter, code);

        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The session id that UserDataStore saved must resolve on the server to user 2001, the
        // account of this number.
        assertEquals(2001, server.state().instorySession(UserDataStore.getSessionId()).userId);
        assertTrue(enter.isFinishing());
    }

    @Test
    public void theRegionPickedGivesTheAreaCodeTheSmsGoesTo() {
        // A second region is added to the seed's countryCode list before the screen loads, so the
        // picker shows two rows and row 1 is the new one.
        JsonArray codes = server.state().seed().instoryHome.getAsJsonObject("options").getAsJsonArray("countryCode");
        JsonObject malaysia = new JsonObject();
        malaysia.addProperty("key", 60);
        malaysia.addProperty("value", "Malaysia");
        codes.add(malaysia);
        CodeLoginActivity login = Robolectric.buildActivity(CodeLoginActivity.class).setup().get();
        IMUILoginMobileInput mobile = login.findViewById(R.id.mobileInput);
        mobile.findViewById(R.id.imui_area_layout).performClick();
        // The area tap starts the picker for a result, so it is caught with
        // getNextStartedActivityForResult rather than nextStarted.
        IntentForResult pick = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(SelectRegionActivity.class.getName(), pick.intent.getComponent().getClassName());

        SelectRegionActivity regions = Robolectric.buildActivity(SelectRegionActivity.class, pick.intent).setup().get();
        RecyclerView list = regions.findViewById(R.id.recyclerView);
        // The list fills after the server answers, so the count is polled; 2 is the seed's entry
        // plus the one added above.
        assertTrue(Wait.until(() -> list.getAdapter().getItemCount() == 2, 5000));
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list.getAdapter();
        rows.getOnItemClickListener().onItemClick(rows, list, 1);
        assertTrue(regions.isFinishing());
        // Robolectric hands no result back by itself, so the picker's result code and Intent are
        // delivered to the login screen by hand.
        shadowOf(login).receiveResult(pick.intent, shadowOf(regions).getResultCode(), shadowOf(regions).getResultIntent());
        assertEquals("+60", mobile.getAreaCode());
        // Drains every Intent already started, so the nextStarted below sees only the code screen.
        while (shadowOf(app).getNextStartedActivity() != null) { }

        type(login, R.id.mobileInput, "123456789");
        agree(login);
        tap(login, R.id.actionBtn);
        assertEquals(PhoneCodeLoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        List<SentCode> sent = server.state().sentCodes();
        // The last sent code carries "60" without the plus sign, though the input shows "+60".
        assertEquals("60", sent.get(sent.size() - 1).areaCode);

        // No regions on the server: an error, nothing to pick.
        codes.remove(malaysia);
        // After the added entry goes, index 0 is the only one left, because the list above held
        // exactly two, so the list ends up empty.
        codes.remove(0);
        // This picker is built without an Intent, unlike the one reached from the login screen.
        SelectRegionActivity none = Robolectric.buildActivity(SelectRegionActivity.class).setup().get();
        assertTrue(Wait.until(() -> none.getString(R.string.tip_result_exception).equals(latest()), 5000));
        assertEquals(0, ((RecyclerView) none.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void passwordLoginAndWhatItRefuses() {
        PasswordLoginActivity login = Robolectric.buildActivity(PasswordLoginActivity.class).setup().get();
        type(login, R.id.mobileInput, "13800000002");
        type(login, R.id.passwordField, "wrong000");
        // Agreement not ticked: an error, nothing sent.
        tap(login, R.id.actionBtn);
        assertEquals(login.getString(R.string.tip_login_guide_text1), latest());
        // Matching the path suffix login/passwd shows that the request never left the screen.
        assertFalse(server.state().requestLog().stream().anyMatch(l -> l.endsWith("login/passwd")));

        agree(login);
        tap(login, R.id.actionBtn);
        assertTrue(Wait.until(() -> server.state().requestLog().stream().anyMatch(l -> l.endsWith("login/passwd")), 5000));
        assertTrue(Wait.until(() -> "账号或密码错误".equals(latest()), 8000));
        // After the server's refusal no screen starts and no login is stored.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(UserDataStore.isLoggedIn());

        // Only the password is retyped; the number and the ticked agreement remain from the first
        // attempt.
        type(login, R.id.passwordField, "abc12345");
        tap(login, R.id.actionBtn);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(2001, server.state().instorySession(UserDataStore.getSessionId()).userId);
    }

    @Test
    public void thePasswordShowsOnlyWhileItsIconSaysSo() {
        PasswordLoginActivity login = Robolectric.buildActivity(PasswordLoginActivity.class).setup().get();
        type(login, R.id.passwordField, "Harbour77x");
        ImageView icon = login.findViewById(R.id.passwordField).findViewById(R.id.imui_edit_ricon);
        assertTrue(hidden(login, R.id.passwordField));
        assertEquals(View.VISIBLE, icon.getVisibility());
        // getCreatedFromResId tells which drawable the icon shows, and hidden text goes with
        // icon_password_hide.
        assertEquals(R.drawable.icon_password_hide, shadowOf(icon.getDrawable()).getCreatedFromResId());

        // Each touch of the icon flips both the field's transformation and the icon's drawable.
        Screens.touch(login, icon);
        assertFalse(hidden(login, R.id.passwordField));
        assertEquals(R.drawable.icon_password_show, shadowOf(icon.getDrawable()).getCreatedFromResId());
        Screens.touch(login, icon);
        assertTrue(hidden(login, R.id.passwordField));
    }

    @Test
    public void theOtherPasswordFieldsStartHiddenAndTheirIconShowsThem() {
        // The overseas PasswordLoginActivity needs its full name, because the unqualified name
        // already means the class in this package.
        List<Activity> screens = Arrays.asList(
                Robolectric.buildActivity(com.quarovan.instory.overseas.login.PasswordLoginActivity.class).setup().get(),
                Robolectric.buildActivity(SetupPasswordActivity.class).setup().get(),
                Robolectric.buildActivity(ResetPasswordActivity.class).setup().get(),
                Robolectric.buildActivity(ResetPasswordInLoginActivity.class).setup().get());
        for (Activity screen : screens) {
            // The overseas login has no confirmation field.
            for (int id : new int[] {R.id.passwordField, R.id.passwordConfirm}) {
                if (screen.findViewById(id) == null) {
                    continue;
                }
                type(screen, id, "Harbour77x");
                // Each field starts hidden once text is typed, and one touch of its own icon
                // reveals it.
                assertTrue(hidden(screen, id));
                Screens.touch(screen, screen.findViewById(id).findViewById(R.id.imui_edit_ricon));
                assertFalse(hidden(screen, id));
            }
        }
    }

    /** Whether field ID draws its text as dots. */
    private static boolean hidden(Activity a, int id) {
        // The id names the imui wrapper, and the EditText inside it is what carries the
        // transformation method.
        EditText edit = a.findViewById(id).findViewById(R.id.imui_edit_text);
        // Any PasswordTransformationMethod counts as hidden; a null or different method counts as
        // shown.
        return edit.getTransformationMethod() instanceof PasswordTransformationMethod;
    }

    @Test
    public void firstLoginOfANewNumberChoosesTheHomeRegion() {
        CodeLoginActivity login = Robolectric.buildActivity(CodeLoginActivity.class).setup().get();
        // The server has no user for 13900000077, so this login yields a new account.
        type(login, R.id.mobileInput, "13900000077");
        agree(login);
        tap(login, R.id.actionBtn);
        Intent codeScreen = nextStarted();
        PhoneCodeLoginActivity enter = Robolectric.buildActivity(PhoneCodeLoginActivity.class, codeScreen).setup().get();
        enterCode(enter, server.state().lastCode("13900000077"));
        Intent bind = nextStarted();
        assertEquals(BindAreaActivity.class.getName(), bind.getComponent().getClassName());
        int userId = server.state().instorySession(UserDataStore.getSessionId()).userId;
        // The new account starts with areaId 0, and the login opened BindAreaActivity rather than
        // MainActivity.
        assertEquals(0, server.state().instoryUser(userId).areaId);

        BindAreaActivity area = Robolectric.buildActivity(BindAreaActivity.class, bind).setup().get();
        // The options load from the server, so their count is polled until all five are there.
        assertTrue(Wait.until(() -> area.getOptions().size() == 5, 5000));
        // Idling the main looper lets the list bind the loaded rows before the click.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // A tap on the second row (what the row's click hands to the list's listener).
        RecyclerView list = area.findViewById(R.id.recyclerView);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list.getAdapter();
        rows.getOnItemClickListener().onItemClick(rows, list, 1);
        // A second idle lets the confirmation dialog fragment be added.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        DialogFragment confirm = null;
        // The last DialogFragment found is taken; if there is none, confirm stays null and the
        // click below throws.
        for (Fragment f : area.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) {
                confirm = (DialogFragment) f;
            }
        }
        // imui_dialog_btn2 confirms, and the row at index 1 becomes areaId 2 on the server.
        confirm.getDialog().findViewById(R.id.imui_dialog_btn2).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(2, server.state().instoryUser(userId).areaId);
    }

    @Test
    public void oneTapWithoutASimFallsBackToCodeLogin() {
        // Robolectric plays no media unless told what the background video is.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        // Setup alone is enough: the screen starts CodeLoginActivity itself, and the
        // login/mobile/auth request is never made.
        Robolectric.buildActivity(AuthTransitionActivity.class).setup();
        assertEquals(CodeLoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertFalse(server.state().requestLog().stream().anyMatch(l -> l.endsWith("login/mobile/auth")));
    }

    @Test
    public void emailAndCodeLogsInAfterAWrongCode() {
        CodeLoginActivity login = Robolectric.buildActivity(CodeLoginActivity.class).setup().get();
        // A touch on constraintLayout1 switches to the email tab, which hides the mobile input.
        touch(login, R.id.constraintLayout1);
        assertEquals(View.GONE, login.findViewById(R.id.mobileInput).getVisibility());
        type(login, R.id.emailInput, "instory.user@example.com");
        agree(login);
        tap(login, R.id.actionBtn);
        Intent codeScreen = nextStarted();
        assertEquals(EmailCodeLoginActivity.class.getName(), codeScreen.getComponent().getClassName());
        EmailCodeLoginActivity enter = Robolectric.buildActivity(EmailCodeLoginActivity.class, codeScreen).setup().get();
        String code = server.state().lastCode("instory.user@example.com");
        // The code sent always differs from the real one, by the same swap as in the find-password
        // test.
        enterCode(enter, code.equals("123456") ? "654321" : "123456");
        assertTrue(Wait.until(() -> server.state().requestLog().stream().anyMatch(l -> l.endsWith("login/email/code")), 5000));
        assertTrue(Wait.until(() -> "验证码错误".equals(latest()), 8000));
        // The wrong code leaves nothing logged in, so the same screen can take the right code
        // next.
        assertFalse(UserDataStore.isLoggedIn());

        // enterCode empties the boxes first, so the right code can be typed over the wrong one on
        // the same screen.
        enterCode(enter, code);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(2001, server.state().instorySession(UserDataStore.getSessionId()).userId);
    }
}
