/*
 * Tests the attendee form TicketInformationActivity, opened with an int in param1 and a
 * TicketUserModel parsed from JSON in param2. Each test first waits until the profile reply has
 * filled the Chinese name with the seed account's nickname, before touching any field. The first
 * test submits without a mailing address and sees the hint, with no save request logged. The
 * second fills every field and returns an address from the mail form by hand. It then checks the
 * saved UserData handed back and the logged save request.
 */
package com.quarovan.ida.ticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.Gson;
import com.quarovan.ida.Model.TicketUserModel;
import com.quarovan.ida.R;
import com.quarovan.ida.Screens;
import com.quarovan.ida.Wait;
import com.quarovan.ida.media.Ui;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.ida.ui.ticket.activity.TicketInformationActivity;
import com.quarovan.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Attendee data: the form loads the attendee profile and refuses to go on without a
 * mailing address; nothing is saved on the server. A complete form is saved and handed back.
 */
@RunWith(RobolectricTestRunner.class)
public class TicketAttendeeTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start(0);
        PreferenceConfig.setServerUrl(server.idaBaseUrl());
        IdaTickets.login(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The profile's reply is in: it fills the name with the account's. */
    private boolean profileShown(TicketInformationActivity form) {
        // Compares against the seed user's nickName read from the server state, so the check holds
        // whatever that seed value is.
        String name = ((android.widget.TextView) form.findViewById(R.id.tv_chineese_name)).getText().toString();
        return server.state().idaUser(IdaTickets.USER).nickName.equals(name);
    }

    @Test
    public void formWithoutMailingAddressIsRefused() {
        // Only meeting id, name and fee are set; Gson leaves every other field at its default.
        TicketUserModel ticket = new Gson().fromJson("{\"meetingId\":1,\"name\":\"2027 年会门票\",\"fee\":1200}", TicketUserModel.class);
        Intent intent = new Intent().putExtra("param1", 0).putExtra("param2", ticket);
        intent.setClassName("com.quarovan.ida", TicketInformationActivity.class.getName());
        TicketInformationActivity form = Robolectric.buildActivity(TicketInformationActivity.class, intent).setup().get();
        assertTrue(Wait.until(() -> profileShown(form), 8000));

        // modify_tv2 submits; with no mailing address the hint is found among the screen's texts.
        Ui.tap(form.findViewById(R.id.modify_tv2));
        assertTrue(Wait.until(() -> Screens.texts(form).contains(form.getString(R.string.mail_address_hint)), 8000));
        // No save request is logged: the refusal happens before any call to the server.
        assertFalse(server.state().requestLog().contains("POST ida/v1/applicationUserInfo/save"));
        assertFalse(form.isFinishing());
    }

    @Test
    public void completeFormIsSavedAndHandedBackToTheTransfer() {
        TicketUserModel ticket = new Gson().fromJson("{\"meetingId\":1,\"name\":\"2027 年会门票\",\"fee\":1200}", TicketUserModel.class);
        Intent intent = new Intent().putExtra("param1", 2).putExtra("param2", ticket);
        intent.setClassName("com.quarovan.ida", TicketInformationActivity.class.getName());
        TicketInformationActivity form = Robolectric.buildActivity(TicketInformationActivity.class, intent).setup().get();
        assertTrue(Wait.until(() -> profileShown(form), 8000));

        ((android.widget.TextView) form.findViewById(R.id.tv_chineese_name)).setText("张三");
        ((android.widget.TextView) form.findViewById(R.id.idcard_et)).setText("A123456");
        // rb_male is clicked rather than set, so the form records the sex that the saved UserData
        // reports as 1.
        form.findViewById(R.id.rb_male).performClick();
        ((android.widget.TextView) form.findViewById(R.id.zone_et)).setText("一部");
        ((android.widget.TextView) form.findViewById(R.id.tv_area_code)).setText("86");
        ((android.widget.TextView) form.findViewById(R.id.mobile_tv)).setText("13800000001");
        ((android.widget.TextView) form.findViewById(R.id.et_post_code)).setText("100000");
        ((android.widget.TextView) form.findViewById(R.id.companyname_tv)).setText("甲公司");
        ((android.widget.TextView) form.findViewById(R.id.area_tv)).setText("北京");
        // Idling the main looper runs work posted by the edits and the radio click before the
        // address row is tapped.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        // The address row starts the mail form for result; its intent is taken from the shadow and
        // answered by hand below.
        Ui.tap(form.findViewById(R.id.rl_address));
        org.robolectric.shadows.ShadowActivity.IntentForResult mail = org.robolectric.Shadows.shadowOf(form).getNextStartedActivityForResult();
        com.quarovan.ida.ui.ticket.model.AddressModel address = new com.quarovan.ida.ui.ticket.model.AddressModel();
        address.setAddress1("北京市");
        address.setAddress2("长安街 1 号");
        // Only the two address lines are set; receiveResult calls the form's onActivityResult as a
        // RESULT_OK from the mail form would.
        org.robolectric.Shadows.shadowOf(form).receiveResult(mail.intent, android.app.Activity.RESULT_OK, new Intent().putExtra("param1", address));
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();

        // With the address in place, submit saves and finishes the form.
        Ui.tap(form.findViewById(R.id.modify_tv2));
        assertTrue(Wait.until(form::isFinishing, 5000));
        // The saved UserData comes back in param1 of the result intent and carries the edited name
        // and sex.
        com.quarovan.ida.ui.idaApply.model.UserData saved = (com.quarovan.ida.ui.idaApply.model.UserData)
                org.robolectric.Shadows.shadowOf(form).getResultIntent().getSerializableExtra("param1");
        assertEquals("张三", saved.getChineseName());
        assertEquals(1, saved.getSex());
        // Unlike in the refused case, the save request is now in the log.
        assertTrue(server.state().requestLog().contains("POST ida/v1/applicationUserInfo/save"));
    }
}
