/*
 * Drives the member identity screens in Robolectric against a local stub server. Each test starts
 * the server on a free port, points the app's base URL at it and logs in before any screen opens;
 * the server is stopped afterwards. The binding tests open IdCardAuthenticationActivity and work
 * through its popups or its form. They then follow the started intent into
 * AuthenticationStatusActivity and check the status text it shows. The SMS test reads the code the
 * stub server recorded, so it relies on the app and the test sharing that server's state.
 */
package com.quarovan.ida.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.quarovan.ida.R;
import com.quarovan.ida.Wait;
import com.quarovan.ida.core.bean.meeting.GetMeetingConfig;
import com.quarovan.ida.constants.Constants;
import com.quarovan.ida.media.Retrofits;
import com.quarovan.ida.media.Ui;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.ida.ticket.IdaTickets;
import com.quarovan.ida.ui.mainpager.activity.AuthenticationStatusActivity;
import com.quarovan.ida.ui.mainpager.activity.IDAHonorPicDetailAct;
import com.quarovan.ida.ui.mainpager.activity.IdCardAuthenticationActivity;
import com.quarovan.ida.ui.mainpager.activity.LoginAuthenticationActivity;
import com.quarovan.ida.ui.mainpager.activity.memberArea.MembersAreaAct;
import com.orhanobut.hawk.Hawk;
import com.quarovan.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Member identity: binding by the ID number of the member the server finds for the
 * account, or by name and ID number by hand (then under review); and the member check by SMS code
 * that opens the member area.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberBindingTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the server take any free port, and idaBaseUrl then carries the real one,
        // which is why the URL is set only after start.
        server = new StubServer().start(0);
        PreferenceConfig.setServerUrl(server.idaBaseUrl());
        // Login runs after the URL is set so that its requests reach this stub server.
        Retrofits.login();
    }

    @After
    public void tearDown() {
        // Stopping in @After frees the port even when an assertion failed mid-test.
        server.stop();
    }

    private static IdCardAuthenticationActivity openForm() {
        // The form opens with a popup for the member the server finds for the account. Waiting up
        // to 5 s covers that lookup; reading Ui.popup() before then could see null.
        IdCardAuthenticationActivity form = Ui.open(IdCardAuthenticationActivity.class, new Intent());
        assertTrue(Wait.until(() -> Ui.popup() != null && Ui.popup().isShowing(), 5000));
        return form;
    }

    private static String statusShown(Intent next) throws Exception {
        // Fails before the intent is opened if the binding step started any other screen.
        assertEquals(AuthenticationStatusActivity.class.getName(), next.getComponent().getClassName());
        AuthenticationStatusActivity status = IdaTickets.open(next);
        // The whole visible text is returned so callers can look for a status string wherever it
        // sits.
        return Ui.shown(status).toString();
    }

    /** Opens the form, which asks for the ID number of the member found for the account. */
    private static View idNumberInput() {
        openForm();
        View found = Ui.popup().getContentView();
        // The popup must show the name the server holds for the account. Tapping tv_ok then
        // replaces the popup with the ID number input, which is what this method returns.
        assertEquals("张三", ((TextView) found.findViewById(R.id.tv_name)).getText().toString());
        found.findViewById(R.id.tv_ok).performClick();
        return Ui.popup().getContentView();
    }

    @Test
    public void foundMemberBindsByIdNumber() throws Exception {
        View input = idNumberInput();
        // Confirming with the field empty is refused on the device: the toast is the input hint
        // followed by the ID number label.
        input.findViewById(R.id.btn_confirm).performClick();
        String empty = Ui.app().getString(R.string.please_input_hint) + Ui.app().getString(R.string.id_number_);
        assertEquals(empty, IdaTickets.toast());
        ((EditText) input.findViewById(R.id.et_id_number)).setText("B000");
        // This number does not match the found member, so the server refuses it; the wait allows 8
        // s for the round trip.
        input.findViewById(R.id.btn_confirm).performClick();
        // no such member: the refusal is shown and nothing opens
        assertTrue(Wait.until(() -> Ui.app().getString(R.string.check_name_and_id_number).equals(IdaTickets.toast()), 8000));
        assertEquals(null, Ui.nextStarted());

        // The refused attempt leaves nothing open, so the form is opened afresh for the matching
        // number.
        input = idNumberInput();
        ((EditText) input.findViewById(R.id.et_id_number)).setText("A1234567");
        input.findViewById(R.id.btn_confirm).performClick();
        // A matching ID number binds at once, so the status screen shows review_success rather
        // than review_under.
        assertTrue(statusShown(IdaTickets.next(5000)).contains(Ui.app().getString(R.string.review_success)));
    }

    @Test
    public void byHandGoesUnderReviewAndStaysSo() throws Exception {
        IdCardAuthenticationActivity form = openForm();
        // Closing the found-member popup leaves the by-hand form with its name and ID number
        // fields.
        Ui.popup().getContentView().findViewById(R.id.iv_close).performClick();
        // Fields are checked name first. With both empty, only the name hint is toasted; the ID
        // hint appears once a name is typed.
        Ui.tap(form.findViewById(R.id.btn_confirm));
        assertEquals(form.getString(R.string.please_input_hint) + form.getString(R.string.name_), IdaTickets.toast());
        ((EditText) form.findViewById(R.id.et_name)).setText("张三");
        Ui.tap(form.findViewById(R.id.btn_confirm));
        assertEquals(form.getString(R.string.please_input_hint) + form.getString(R.string.id_number_), IdaTickets.toast());
        ((EditText) form.findViewById(R.id.et_id_number)).setText("A1234567");
        Ui.tap(form.findViewById(R.id.btn_confirm));
        // The last confirm opens a confirmation popup, and its button sends the by-hand binding,
        // which the server keeps under review.
        Ui.popup().getContentView().findViewById(R.id.btn_confirm).performClick();
        String under = form.getString(R.string.review_under);
        assertTrue(statusShown(IdaTickets.next(5000)).contains(under));

        // Reopening after a by-hand binding shows no form: the screen forwards straight to the
        // under-review status and finishes itself.
        IdCardAuthenticationActivity again = Ui.open(IdCardAuthenticationActivity.class, new Intent());
        assertTrue(statusShown(IdaTickets.next(5000)).contains(under));
        assertTrue(again.isFinishing());
    }

    @Test
    public void smsCodeOpensTheMemberArea() throws Exception {
        // The member check reads the meeting config from Hawk, so a config with divisionId 1 is
        // stored before the screen opens.
        GetMeetingConfig config = new GetMeetingConfig();
        config.divisionId = 1;
        Hawk.put(Constants.MEETING_CONFIG, config);
        LoginAuthenticationActivity check = Ui.open(LoginAuthenticationActivity.class, new Intent());
        EditText phone = check.findViewById(R.id.phone_et);
        EditText code = check.findViewById(R.id.code_et);
        phone.setText("13900000002");
        Ui.tap(check.findViewById(R.id.btn_getcode));
        // The stub server records each code it sends per phone number, so a non-null code shows
        // the request left the app.
        assertTrue(Wait.until(() -> server.state().lastCode("13900000002") != null, 5000));
        // Picks a code certain to differ from the one sent. If the server sent "000000" the test
        // types "111111", otherwise "000000", so the first login is always wrong.
        code.setText("000000".equals(server.state().lastCode("13900000002")) ? "111111" : "000000");
        Ui.tap(check.findViewById(R.id.login_btn));
        // A wrong code keeps the screen open with the error text on it.
        assertTrue(Wait.until(() -> Ui.holds(check, "验证码错误"), 5000));
        // The recorded code passes, and the member area is the next screen started.
        code.setText(server.state().lastCode("13900000002"));
        Ui.tap(check.findViewById(R.id.login_btn));
        assertEquals(MembersAreaAct.class.getName(), IdaTickets.next(5000).getComponent().getClassName());
        // the member now bound has no award: his honour picture is refused
        IDAHonorPicDetailAct picture = Ui.open(IDAHonorPicDetailAct.class, new Intent().putExtra("param2", 41).putExtra("param3", 1));
        assertTrue(MemberAreaTest.dialogSays(picture.getString(R.string.knowIda2)));
    }
}
