/*
 * Checks the ticket and order screens against a stub server on a free port, reached through the
 * stored base url, with a user logged in via IdaApplicationTest.login. The single test lists
 * tickets, then lists orders and taps the only order to check the intent for the detail screen. It
 * then opens order details directly: 901 before and after the server marks it paid, and 902, which
 * the server refuses. Each detail screen is a new activity built from an intent that carries the
 * order id in param1.
 */
package com.quarovan.instory.ticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarovan.ida.R;
import com.quarovan.ida.Screens;
import com.quarovan.ida.Wait;
import com.quarovan.ida.ticket.IdaTickets;
import com.quarovan.instory.Toasts;
import com.quarovan.instory.common.data.store.UserDataStore;
import com.quarovan.instory.ida.IdaApplicationTest;
import com.quarovan.instory.mine.ticket.MyOrderListActivity;
import com.quarovan.instory.mine.ticket.MyTicketListActivity;
import com.quarovan.instory.mine.ticket.OrderDetailActivity;
import com.quarovan.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * In instory: my tickets, my orders and an order's detail (unpaid until the test pays it);
 * another user's order is not shown.
 */
@RunWith(RobolectricTestRunner.class)
public class InstoryTicketsTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // start(0) picks a free port, and the stored base url is set before any screen makes a
        // request.
        server = new StubServer().start(0);
        UserDataStore.setBaseUrl(server.instoryBaseUrl());
        IdaApplicationTest.login(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Builds the detail screen directly, with the order id as an int in param1, the same extra the
     * order list puts in its intent.
     */
    private static OrderDetailActivity detail(int orderId) {
        Intent intent = new Intent().putExtra("param1", orderId);
        intent.setClassName("com.quarovan.ida", OrderDetailActivity.class.getName());
        return Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
    }

    @Test
    public void ticketsAndOrdersListedDetailPaidOnlyAfterTheTestPays() throws Exception {
        MyTicketListActivity tickets = Robolectric.buildActivity(MyTicketListActivity.class).setup().get();
        assertTrue(Wait.until(() -> Screens.texts(tickets).contains("2027 年会"), 5000));

        MyOrderListActivity orders = Robolectric.buildActivity(MyOrderListActivity.class).setup().get();
        RecyclerView list = orders.findViewById(R.id.recycler_my_ticket_order);
        assertTrue(Wait.until(() -> list.getAdapter().getItemCount() == 1, 5000));
        // Tapping the row must start the detail screen with order id 901 in param1.
        IdaTickets.row(list, 0).performClick();
        Intent open = IdaTickets.next(8000);
        assertEquals(OrderDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(901, open.getIntExtra("param1", 0));

        OrderDetailActivity unpaid = detail(901);
        TextView state = unpaid.findViewById(R.id.tv_order_paystate);
        assertTrue(Wait.until(() -> "待付款".equals(state.getText().toString()), 5000));
        assertEquals("NO901", ((TextView) unpaid.findViewById(R.id.tv_order_number)).getText().toString());

        // Marks the order paid on the server, then builds a new detail screen so its load reads
        // the updated state.
        server.state().markPaid("ticketOrder:901");
        OrderDetailActivity paid = detail(901);
        TextView paidState = paid.findViewById(R.id.tv_order_paystate);
        assertTrue(Wait.until(() -> "已付款".equals(paidState.getText().toString()), 5000));

        // Order 902 is another user's: the server refuses, nothing is shown.
        OrderDetailActivity foreign = detail(902);
        // Three orderDetail requests are expected by now, one for each detail screen (901 unpaid,
        // 901 paid, 902), which shows the 902 request was sent.
        assertTrue(Wait.until(() -> server.state().requestLog().stream().filter(l -> l.endsWith("ticket/orderDetail")).count() == 3, 5000));
        // The refusal shows as a toast, and the order number view keeps its empty text.
        assertTrue(Wait.until(() -> "订单不存在".equals(Toasts.latest()), 8000));
        assertEquals("", ((TextView) foreign.findViewById(R.id.tv_order_number)).getText().toString());
    }
}
