/*
 * Follows one order through the my-tickets screen, whose two tabs each ask the server for their
 * list. An order of two units is created unpaid and shows no ticket. Once the test marks it paid,
 * the not-held tab lists two. Putting one ticket up for transfer leaves one. After Hawk is
 * switched to a new receiver's session, the held tab goes from none to one when the receiver
 * accepts. Every check builds a new screen and waits on its list.
 */
package com.quarovan.ida.ticket;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.hawk.Hawk;
import com.quarovan.ida.R;
import com.quarovan.ida.Wait;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.clound.Service;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.ida.ui.ticket.activity.MyTicketActivity;
import com.quarovan.ida.ui.ticket.fragment.TicketHasHeldFragment;
import com.quarovan.ida.ui.ticket.fragment.TicketNotHeldFragment;
import com.quarovan.ida.ui.ticket.model.TicketOrderModel;
import com.quarovan.ida.ui.ticket.model.TransferModel;
import com.quarovan.stub.server.IdaSession;
import com.quarovan.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * My tickets: an unpaid order gives no ticket; once the test pays it each unit is a ticket
 * not yet held; a ticket put up for transfer leaves the list and, received, is held by the receiver.
 */
@RunWith(RobolectricTestRunner.class)
public class MyTicketsTest {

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

    /** The requests of the tickets screen's two lists so far. */
    private long asked() {
        // Counts every logged request to the transfer-query endpoint, for both tabs, since this
        // server started.
        return server.state().requestLog().stream().filter(l -> l.contains("v1/ticketTransfer/query")).count();
    }

    /**
     * Opens my tickets and waits until the tab's list shows ROWS tickets; for none, until both lists
     * were asked for (an empty answer changes nothing on the screen).
     */
    private boolean shows(Class<? extends Fragment> tab, int rows) {
        // Counted before the screen is built, so only this screen's requests can raise the count
        // past before + 2.
        long before = asked();
        MyTicketActivity tickets = Robolectric.buildActivity(MyTicketActivity.class).setup().get();
        return Wait.until(() -> {
            for (Fragment f : tickets.getSupportFragmentManager().getFragments()) {
                // Fragments without a view yet are skipped; the first matching fragment with a
                // view decides, and false keeps the wait going.
                if (tab.isInstance(f) && f.getView() != null) {
                    RecyclerView list = f.getView().findViewById(R.id.recycler_order);
                    // The row count must match. For zero rows the screen looks the same before and
                    // after the answers, so both lists' requests must also be logged: with before
                    // = 4, the count must reach 6.
                    return list.getAdapter().getItemCount() == rows && (rows > 0 || asked() >= before + 2);
                }
            }
            return false;
        }, 8000);
    }

    @Test
    public void paidUnitsAreTicketsTransferMovesOneToTheReceiver() throws Exception {
        Service service = ServiceGenerager.createService();
        TicketOrderModel order = service.createOrder(IdaParams.createOrder(1, 2, 0, 0)).execute().body().data;
        assertTrue(shows(TicketNotHeldFragment.class, 0));

        // Payment is recorded straight in the server state; no pay screen is involved.
        server.state().markPaid("ticketOrder:" + order.getId());
        assertTrue(shows(TicketNotHeldFragment.class, 2));

        TransferModel transfer = service.updateOrSave(IdaParams.updateOrSave(
                "出差", "王五", "13800000009", "wang@example.com", 1, order.getId() * 100 + 1, "86", 0, 1, 0, 0, 0, 0)).execute().body().data;
        assertTrue(shows(TicketNotHeldFragment.class, 1));

        // A second account and session are created in the server state and put into Hawk, so the
        // screens and service calls after this act as the receiver.
        IdaSession receiver = server.state().openIdaSession(server.state().createIdaUser("recv@example.com"), "email");
        Hawk.put("token", receiver.token);
        Hawk.put("randomKey", receiver.randomKey);
        // Before accepting, the receiver holds no ticket.
        assertTrue(shows(TicketHasHeldFragment.class, 0));
        // updateTransferred, sent under the receiver's session, accepts the transfer by its id.
        assertTrue(ServiceGenerager.createService().updateTransferred(IdaParams.queryTransferTicket(transfer.getId())).execute().isSuccessful());
        assertTrue(shows(TicketHasHeldFragment.class, 1));
    }
}
