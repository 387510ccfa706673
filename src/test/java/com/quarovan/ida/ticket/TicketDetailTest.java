/*
 * Runs the ticket detail screen against a StubServer that each test starts, points the app at and
 * logs into. The test creates an order through the app's service client, then opens the screen
 * twice with tickets of that order: once before the order is marked paid and once after. open puts
 * the ticket into the launching intent, so the screen's whole result comes from the server's
 * answer for that ticket. The refused case has to come first, because the same order's payment
 * state decides both outcomes.
 */
package com.quarovan.ida.ticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.quarovan.ida.R;
import com.quarovan.ida.Wait;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.ida.ui.ticket.activity.TicketDetailActivity;
import com.quarovan.ida.ui.ticket.model.MyTicketModel;
import com.quarovan.ida.ui.ticket.model.TicketOrderModel;
import com.quarovan.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A ticket's detail: a ticket of a paid order shows its title, attendee and QR code; a
 * ticket of an unpaid order is refused with the server's message.
 */
@RunWith(RobolectricTestRunner.class)
public class TicketDetailTest {

    /**
     * A new server for each test; every call the app makes goes to it once setUp has stored its
     * base URL.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start(0);
        // This must run before login and any service call, so that they reach this test's server.
        PreferenceConfig.setServerUrl(server.idaBaseUrl());
        IdaTickets.login(server);
    }

    @After
    public void tearDown() {
        // Stops the server this test started; the next setUp builds a new one.
        server.stop();
    }

    /**
     * Gson fills only id and meetingId in the ticket. The intent carries it as param1 and names
     * the activity by class name, and setup() runs the activity through to resumed before it is
     * returned.
     */
    private static TicketDetailActivity open(int ticketId) {
        MyTicketModel ticket = new Gson().fromJson("{\"id\":" + ticketId + ",\"meetingId\":1}", MyTicketModel.class);
        Intent intent = new Intent().putExtra("param1", ticket);
        intent.setClassName("com.quarovan.ida", TicketDetailActivity.class.getName());
        return Robolectric.buildActivity(TicketDetailActivity.class, intent).setup().get();
    }

    @Test
    public void paidTicketShowsDetailAndCodeUnpaidOneIsRefused() throws Exception {
        TicketOrderModel order = ServiceGenerager.createService()
                .createOrder(IdaParams.createOrder(1, 2, 0, 0)).execute().body().data;
        // The ticket id is order id × 100 + an index, so order 7 gives 701. The order is still
        // unpaid here, so the screen only shows the server's message as a toast.
        open(order.getId() * 100 + 1);
        assertTrue(Wait.until(() -> "门票不存在".equals(IdaTickets.toast()), 5000));

        // Marking the order paid in the server's state, instead of going through a payment flow,
        // is what lets the next ticket load.
        server.state().markPaid("ticketOrder:" + order.getId());
        // Index 2 opens a second ticket of the same order (order 7 gives 702) in a new screen.
        TicketDetailActivity detail = open(order.getId() * 100 + 2);
        TextView title = detail.findViewById(R.id.tv_title);
        // The detail arrives after setup returns, so the test polls until the title is filled.
        assertTrue(Wait.until(() -> title.getText().length() > 0, 5000));
        assertEquals(order.getTicketName(), title.getText().toString());
        assertEquals(server.state().idaUser(IdaTickets.USER).nickName, ((TextView) detail.findViewById(R.id.tv_attendee)).getText().toString());
        // The casts fail unless the code view holds a BitmapDrawable, so this checks that an image
        // was actually drawn.
        assertNotNull(((BitmapDrawable) ((ImageView) detail.findViewById(R.id.iv_code)).getDrawable()).getBitmap());
    }
}
