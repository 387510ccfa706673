/*
 * Follows one order through the order-list tabs and the order detail screen, against a StubServer
 * started for each test. open starts the list on a tab index. orders finds the RecyclerView of the
 * TicketOrderFragment whose param1 equals a pay status, so tab index and pay status are separate
 * numbers. The order is paid by marking it in the server's state, and new list and detail screens
 * are opened afterwards to see the change. Finally an order that is not this user's is opened and
 * refused.
 */
package com.quarovan.ida.ticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quarovan.ida.R;
import com.quarovan.ida.Wait;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.ida.ui.ticket.activity.TicketOrderActivity;
import com.quarovan.ida.ui.ticket.activity.TicketOrderInformationActivity;
import com.quarovan.ida.ui.ticket.fragment.TicketOrderFragment;
import com.quarovan.ida.ui.ticket.model.TicketOrderModel;
import com.quarovan.stub.server.StubServer;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * My orders: the unpaid tab lists a new order, its detail shows the amount due and the
 * countdown; once the test pays it, the paid tab lists it and the detail says paid.
 */
@RunWith(RobolectricTestRunner.class)
public class TicketOrdersTest {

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

    /**
     * Returns null until the fragment exists and has a view, which is why callers poll it inside
     * Wait.until.
     */
    private static RecyclerView orders(TicketOrderActivity activity, int payStatus) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Every TicketOrderFragment is expected to carry arguments, since getArguments is read
            // without a check.
            if (f instanceof TicketOrderFragment && f.getArguments().getInt("param1") == payStatus && f.getView() != null) {
                return f.getView().findViewById(R.id.recycler_order);
            }
        }
        return null;
    }

    private static TicketOrderActivity open(int tab) {
        Intent intent = new Intent().putExtra("param1", tab);
        intent.setClassName("com.quarovan.ida", TicketOrderActivity.class.getName());
        return Robolectric.buildActivity(TicketOrderActivity.class, intent).setup().get();
    }

    @Test
    public void unpaidOrderListedWithDetailThenPaidAfterTheTestPays() throws Exception {
        TicketOrderModel created = ServiceGenerager.createService()
                .createOrder(IdaParams.createOrder(1, 2, 0, 0)).execute().body().data;

        TicketOrderActivity unpaidTab = open(1);
        // The new order is this user's only order, so the unpaid list holds exactly one row.
        assertTrue(Wait.until(() -> orders(unpaidTab, 0) != null && orders(unpaidTab, 0).getAdapter().getItemCount() == 1, 5000));
        // The status-4 fragment can be created later, so it gets its own longer wait before its
        // empty count is checked.
        assertTrue(Wait.until(() -> orders(unpaidTab, 4) != null, 8000));
        assertEquals(0, orders(unpaidTab, 4).getAdapter().getItemCount());
        android.view.View row = IdaTickets.row(orders(unpaidTab, 0), 0);
        // While the order is unpaid, the row's pay-state text is the payment label.
        assertEquals(unpaidTab.getString(R.string.payment), ((TextView) row.findViewById(R.id.tv_paystate)).getText().toString());

        // The row opens the detail: amount due and a running payment countdown.
        row.performClick();
        Intent detailIntent = IdaTickets.next(8000);
        assertEquals(TicketOrderInformationActivity.class.getName(), detailIntent.getComponent().getClassName());
        // The same intent is kept, so that a second detail screen can be opened for this order
        // after payment.
        TicketOrderInformationActivity detail = IdaTickets.open(detailIntent);
        TextView number = detail.findViewById(R.id.tv_play_number);
        // The number is NO followed by the order id, so order 12 shows NO12. It appears only once
        // the detail has loaded.
        assertTrue(Wait.until(() -> ("NO" + created.getId()).equals(number.getText().toString()), 5000));
        assertEquals("待付款", ((TextView) detail.findViewById(R.id.tv_play_state)).getText().toString());
        // Joining "¥" with a double gives ¥2400.0, so the screen has to format the amount the same
        // way.
        assertEquals(detail.getString(R.string.need_pay, "¥" + 2400.0), ((TextView) detail.findViewById(R.id.tv_need_pay)).getText().toString());
        TextView remain = detail.findViewById(R.id.tv_time_remain);
        // Two seconds on the main looper let the countdown tick. A fresh order has less than 24
        // hours left, so the text starts with 23:59:.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(remain.getText().toString().startsWith(detail.getString(R.string.time_remain, "23:59:")));

        // Paid by the test: the paid tab lists it and the detail says so.
        server.state().markPaid("ticketOrder:" + created.getId());
        // A new list activity is opened instead of refreshing the old one, so the paid state comes
        // from a fresh load.
        TicketOrderActivity paidTab = open(0);
        assertTrue(Wait.until(() -> orders(paidTab, 4) != null && orders(paidTab, 4).getAdapter().getItemCount() == 1, 5000));
        // Reopening the kept intent loads the same order again, now paid.
        TicketOrderInformationActivity paidDetail = IdaTickets.open(detailIntent);
        TextView state = paidDetail.findViewById(R.id.tv_play_state);
        assertTrue(Wait.until(() -> "已付款".equals(state.getText().toString()), 5000));

        // Another user's (or no) order: the server refuses and the screen shows its message.
        TicketOrderModel missing = new com.google.gson.Gson().fromJson("{\"id\":1}", TicketOrderModel.class);
        // Gson fills only the id of 1. The detail sends it and shows the server's refusal as a
        // toast.
        IdaTickets.open(new Intent(detail, TicketOrderInformationActivity.class).putExtra("param1", missing));
        assertTrue(Wait.until(() -> "订单不存在".equals(com.quarovan.ida.ticket.IdaTickets.toast()), 5000));
    }
}
