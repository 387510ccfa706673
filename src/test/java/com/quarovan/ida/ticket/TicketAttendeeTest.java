package com.quarovan.ida.ticket;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.Gson;
import com.quarovan.ida.Model.TicketUserModel;
import com.quarovan.ida.R;
import com.quarovan.ida.Screens;
import com.quarovan.ida.Wait;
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
 * Part D, attendee data: the form loads the attendee profile and refuses to go on without a
 * mailing address; nothing is saved on the server.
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

    @Test
    public void formWithoutMailingAddressIsRefused() {
        TicketUserModel ticket = new Gson().fromJson("{\"meetingId\":1,\"name\":\"2027 年会门票\",\"fee\":1200}", TicketUserModel.class);
        Intent intent = new Intent().putExtra("param1", 0).putExtra("param2", ticket);
        intent.setClassName("com.quarovan.ida", TicketInformationActivity.class.getName());
        TicketInformationActivity form = Robolectric.buildActivity(TicketInformationActivity.class, intent).setup().get();
        assertTrue(Wait.until(() -> server.state().requestLog().contains("POST ida/v1/applicationUserInfo/data"), 5000));

        form.findViewById(R.id.modify_tv2).performClick();
        assertTrue(Wait.until(() -> Screens.texts(form).contains(form.getString(R.string.mail_address_hint)), 3000));
        assertFalse(server.state().requestLog().contains("POST ida/v1/applicationUserInfo/save"));
        assertFalse(form.isFinishing());
    }
}
