package com.quarovan.ida.ticket;

import static org.junit.Assert.assertEquals;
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
 * Part D, my tickets: an unpaid order gives no ticket; once the test pays it each unit is a ticket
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

    /** The number of rows the tab's fragment shows, once its list has loaded. */
    private static int rows(Class<? extends Fragment> tab) {
        MyTicketActivity tickets = Robolectric.buildActivity(MyTicketActivity.class).setup().get();
        RecyclerView[] list = new RecyclerView[1];
        Wait.until(() -> {
            for (Fragment f : tickets.getSupportFragmentManager().getFragments()) {
                if (tab.isInstance(f) && f.getView() != null) {
                    list[0] = f.getView().findViewById(R.id.recycler_order);
                }
            }
            return false;
        }, 1500);
        return list[0] == null ? -1 : list[0].getAdapter().getItemCount();
    }

    @Test
    public void paidUnitsAreTicketsTransferMovesOneToTheReceiver() throws Exception {
        Service service = ServiceGenerager.createService();
        TicketOrderModel order = service.createOrder(IdaParams.createOrder(1, 2, 0, 0)).execute().body().data;
        assertEquals(0, rows(TicketNotHeldFragment.class));

        server.state().markPaid("ticketOrder:" + order.getId());
        assertEquals(2, rows(TicketNotHeldFragment.class));

        TransferModel transfer = service.updateOrSave(IdaParams.updateOrSave(
                "出差", "王五", "13800000009", "wang@example.com", 1, order.getId() * 100 + 1, "86", 0, 1, 0, 0, 0, 0)).execute().body().data;
        assertEquals(1, rows(TicketNotHeldFragment.class));

        IdaSession receiver = server.state().openIdaSession(server.state().createIdaUser("recv@example.com"), "email");
        Hawk.put("token", receiver.token);
        Hawk.put("randomKey", receiver.randomKey);
        assertEquals(0, rows(TicketHasHeldFragment.class));
        assertTrue(ServiceGenerager.createService().updateTransferred(IdaParams.queryTransferTicket(transfer.getId())).execute().isSuccessful());
        assertEquals(1, rows(TicketHasHeldFragment.class));
    }
}
