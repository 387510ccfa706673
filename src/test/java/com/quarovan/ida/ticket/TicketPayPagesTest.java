/*
 * Tests the checkout's web payment channels against a StubServer started for each test. payWith
 * creates a new order on each call, opens the pay chooser with it, waits for its six channels,
 * picks one by row and presses pay. It returns the intent of the screen that pay starts and sets
 * the order field that later assertions read. The gateway pages are driven by calling their web
 * chrome client's onJsPrompt with a message. The UnionPay page is checked by pausing and resuming
 * its controller, after which it asks the server for the order's state.
 */
package com.quarovan.ida.ticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarovan.ida.Model.AliPayModel;
import com.quarovan.ida.Model.TicketUserModel;
import com.quarovan.ida.R;
import com.quarovan.ida.Wait;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.ida.ui.idaApply.activity.AlipayActivity;
import com.quarovan.ida.ui.idaApply.activity.MalasiaPayResultActivity;
import com.quarovan.ida.ui.idaApply.activity.PayResultActivity;
import com.quarovan.ida.ui.ticket.activity.TicketChoosePayActivity;
import com.quarovan.ida.ui.ticket.activity.TicketOrderActivity;
import com.quarovan.ida.ui.ticket.activity.TicketOrderInformationActivity;
import com.quarovan.ida.ui.ticket.activity.TicketPayResultActivity;
import com.quarovan.ida.ui.ticket.model.PayDataModel;
import com.quarovan.ida.ui.ticket.model.PayResultModel;
import com.quarovan.ida.ui.ticket.model.TicketOrderModel;
import com.quarovan.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The ticket checkout's web channels: the TW gateway (4) and eGHL (15) show the server's pay
 * page and lead back to the order; UnionPay (19) loads its page, hands other schemes to the system and
 * checks the order on return (unpaid until the test pays).
 */
@RunWith(RobolectricTestRunner.class)
public class TicketPayPagesTest {

    private StubServer server;
    /**
     * Replaced by each payWith call, so assertions on it must follow the call they belong to.
     */
    private TicketOrderModel order;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start(0);
        PreferenceConfig.setServerUrl(server.idaBaseUrl());
        IdaTickets.login(server);
        // The apply-intent flag starts at 0, so the later check that it is 1 shows that the wallet
        // hand-off set it.
        PreferenceConfig.setApplyIntent(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Checks out a new order with the channel in ROW and hands back the screen it starts. */
    private Intent payWith(int row) throws Exception {
        // Each call creates its own order, so every channel is tested with a new one.
        order = ServiceGenerager.createService().createOrder(IdaParams.createOrder(1, 1, 0, 0)).execute().body().data;
        Intent choose = new Intent(RuntimeEnvironment.getApplication(), TicketChoosePayActivity.class)
                .putExtra("param1", order).putExtra("param2", new TicketUserModel());
        TicketChoosePayActivity chooser = IdaTickets.open(choose);
        RecyclerView channels = chooser.findViewById(R.id.recycler_ticket_pay);
        // The channel list fills after the chooser opens; six rows are expected.
        assertTrue(Wait.until(() -> channels.getAdapter().getItemCount() == 6, 5000));
        // Rows count from zero: 3 is the pay type 4 channel, 4 is type 15 and 5 is type 19, as the
        // pages below confirm.
        IdaTickets.row(channels, row).performClick();
        IdaTickets.enableClicks();
        chooser.findViewById(R.id.btn_pay).performClick();
        return IdaTickets.next(5000);
    }

    @Test
    public void gatewayPagesShowTheOrderAndLeadBackToIt() throws Exception {
        Intent tw = payWith(3);
        assertEquals(PayResultActivity.class.getName(), tw.getComponent().getClassName());
        assertEquals(1, ((PayDataModel) tw.getSerializableExtra("param1")).getType());
        PayResultActivity page = IdaTickets.open(tw);
        WebView web = page.findViewById(R.id.webview);
        // The page is loaded as data rather than by URL, so its HTML is searched for the order id
        // and pay type 4.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("order " + order.getId() + ", pay type 4"));
        assertEquals(View.GONE, page.findViewById(R.id.next_tv).getVisibility());
        // The page's "goBack" opens this order; any other message the order list.
        shadowOf(web).getWebChromeClient().onJsPrompt(web, null, "goBack", "", null);
        // The page's handler reads the message from onJsPrompt's third argument.
        Intent detail = IdaTickets.next(8000);
        assertEquals(TicketOrderInformationActivity.class.getName(), detail.getComponent().getClassName());
        // The detail is for this order: the id in its param1 matches.
        assertEquals(order.getId(), ((TicketOrderModel) detail.getSerializableExtra("param1")).getId());
        shadowOf(web).getWebChromeClient().onJsPrompt(web, null, "done", "", null);
        assertEquals(TicketOrderActivity.class.getName(), IdaTickets.next(8000).getComponent().getClassName());

        // A second checkout replaces order with a new one for the eGHL channel.
        Intent eghl = payWith(4);
        assertEquals(MalasiaPayResultActivity.class.getName(), eghl.getComponent().getClassName());
        MalasiaPayResultActivity malaysia = IdaTickets.open(eghl);
        WebView web2 = malaysia.findViewById(R.id.webview);
        assertTrue(shadowOf(web2).getLastLoadDataWithBaseURL().data.contains("pay type 15"));
        // On the eGHL page this message leads to the order detail.
        shadowOf(web2).getWebChromeClient().onJsPrompt(web2, null, "首页", "", null);
        assertEquals(TicketOrderInformationActivity.class.getName(), IdaTickets.next(8000).getComponent().getClassName());
    }

    @Test
    public void unionPayPageChecksTheOrderOnReturn() throws Exception {
        Intent union = payWith(5);
        assertEquals(AlipayActivity.class.getName(), union.getComponent().getClassName());
        AliPayModel model = (AliPayModel) union.getSerializableExtra("param1");
        // The UnionPay model carries the order id in its userId field.
        assertEquals(order.getId(), model.getUserId());
        // The controller is kept so that the test can pause and resume the page, as on a return
        // from the wallet.
        ActivityController<AlipayActivity> controller = Robolectric.buildActivity(AlipayActivity.class, union).setup();
        AlipayActivity page = controller.get();
        WebView web = page.findViewById(R.id.webview);
        String address = shadowOf(web).getLastLoadedUrl();
        // The page is loaded by URL: the server base URL plus stub/pay, the order key
        // ticketOrder:<id> and payType=19.
        assertEquals(server.idaBaseUrl() + "stub/pay?order=ticketOrder:" + order.getId() + "&payType=19", address);
        // The page is the running stand-in's: it shows the order, unpaid.
        String shown = new String(new java.net.URL(address).openStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        // Fetching that URL straight from the server shows the order listed as unpaid.
        assertTrue(shown.contains("order " + order.getId() + ", pay type 19") && shown.contains("unpaid"));

        // The page hands a non-http address to the system (the wallet app) and marks the return.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "upwrp://pay?order=" + order.getId()));
        // Returning true means the web view does not load the address itself; an ACTION_VIEW
        // intent is started for the system instead.
        Intent wallet = IdaTickets.next(8000);
        assertEquals(Intent.ACTION_VIEW, wallet.getAction());
        // Changed from 0 to 1 by the hand-off.
        assertEquals(1, PreferenceConfig.getApplyIntent());

        // Back from the wallet: the order is still unpaid.
        controller.pause().resume();
        // Resuming sends the order-detail request, and the server's log confirms it arrived.
        assertTrue(Wait.until(() -> server.state().requestLog().contains("POST ida/v1/ticketOrder/orderDetail"), 5000));
        // The order is still unpaid, so the page shows the cancel-payment toast.
        assertTrue(Wait.until(() -> page.getString(R.string.cancel_payment).equals(IdaTickets.toast()), 5000));
        // A null from next(300) shows that no screen was started within 300 ms.
        assertEquals(null, IdaTickets.next(300));

        server.state().markPaid("ticketOrder:" + order.getId());
        // After the order is marked paid, a second pause and resume starts the pay result screen
        // with status 1.
        controller.pause().resume();
        Intent paid = IdaTickets.next(5000);
        assertEquals(TicketPayResultActivity.class.getName(), paid.getComponent().getClassName());
        assertEquals(1, ((PayResultModel) paid.getSerializableExtra("param1")).getStatus());
    }
}
