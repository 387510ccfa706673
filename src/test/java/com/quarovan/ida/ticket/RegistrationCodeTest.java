/*
 * Checks the registration code screen, opened with 1 as param1, against one order of the seed
 * user. While the order is unpaid, the ticket-info request is sent and the loading dialog closes.
 * The name, the code image and the Hawk key ticketinfo1 stay empty. After the test marks the order
 * paid, a new screen fills in the name and member number, draws the code image and stores the info
 * under that key.
 */
package com.quarovan.ida.ticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.orhanobut.hawk.Hawk;
import com.quarovan.ida.R;
import com.quarovan.ida.Wait;
import com.quarovan.ida.activity.UserRegistrationActivity;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.ida.ui.ticket.model.TicketOrderModel;
import com.quarovan.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The registration QR code: without a paid ticket for the meeting nothing is shown; with
 * one (paid by the test) the code, name and member number are shown and kept for offline use.
 */
@RunWith(RobolectricTestRunner.class)
public class RegistrationCodeTest {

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

    private static UserRegistrationActivity open() {
        Intent intent = new Intent().putExtra("param1", 1);
        intent.setClassName("com.quarovan.ida", UserRegistrationActivity.class.getName());
        return Robolectric.buildActivity(UserRegistrationActivity.class, intent).setup().get();
    }

    @Test
    public void codeShownOnlyForAPaidTicketOfTheMeeting() throws Exception {
        TicketOrderModel order = ServiceGenerager.createService()
                .createOrder(IdaParams.createOrder(1, 1, 0, 0)).execute().body().data;
        UserRegistrationActivity unpaid = open();
        // First wait for the request to go out, so the dialog checked next belongs to this load.
        assertTrue(Wait.until(() -> server.state().requestLog().contains("POST ida/v1/ticket/getTicketInfo"), 5000));
        // The reply (no ticket) only closes the loading dialog.
        assertTrue(Wait.until(() -> !ShadowDialog.getLatestDialog().isShowing(), 8000));
        // An empty name and no drawable after the reply show that nothing was filled in.
        assertEquals("", ((TextView) unpaid.findViewById(R.id.tv_registration_name)).getText().toString());
        assertNull(((ImageView) unpaid.findViewById(R.id.iv_registration_icon)).getDrawable());
        // Nothing is kept in Hawk when there is no ticket.
        assertTrue(!Hawk.contains("ticketinfo1"));

        // Payment is recorded straight in the server state, and a new screen is opened so its
        // first load sees it.
        server.state().markPaid("ticketOrder:" + order.getId());
        UserRegistrationActivity paid = open();
        TextView name = paid.findViewById(R.id.tv_registration_name);
        // Only the name is waited on; the number and the code image are then checked without a
        // wait of their own.
        assertTrue(Wait.until(() -> "Ida Tester".equals(name.getText().toString()), 5000));
        assertEquals("880001", ((TextView) paid.findViewById(R.id.tv_registration_number)).getText().toString());
        assertNotNull(((ImageView) paid.findViewById(R.id.iv_registration_icon)).getDrawable());
        // The ticket info is now kept in Hawk under ticketinfo1 for offline use.
        assertTrue(Hawk.contains("ticketinfo1"));
    }
}
