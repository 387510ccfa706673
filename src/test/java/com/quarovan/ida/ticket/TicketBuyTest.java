/*
 * Runs the ticket purchase screen by screen under Robolectric, building each next activity by hand
 * from the intent the previous one started. The home screen caches the sale data in Hawk under
 * ticket and needs the agreement ticked. An order for two is then created, and the pay channel
 * list leads to the Stripe screen. The card payment reports unpaid until the test itself marks the
 * Stripe payment and the server order paid. Two more tests cover a screen destroyed before the
 * order reply and a card result delivered to a recreated screen. setUp initialises Stripe after
 * login, and tearDown resets it before stopping the server.
 */
package com.quarovan.ida.ticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;
import com.quarovan.ida.R;
import com.quarovan.ida.Screens;
import com.quarovan.ida.Wait;
import com.quarovan.ida.media.Ui;
import com.quarovan.ida.Model.TicketUserModel;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.ida.ui.idaApply.model.UserData;
import com.quarovan.ida.ui.ticket.activity.StripePayActivity;
import com.quarovan.ida.ui.ticket.activity.TicketChoosePayActivity;
import com.quarovan.ida.ui.ticket.activity.TicketHomeActivity;
import com.quarovan.ida.ui.ticket.activity.TicketInformationActivity;
import com.quarovan.ida.ui.ticket.activity.TicketOrderPayActivity;
import com.quarovan.ida.ui.ticket.activity.TicketPayResultActivity;
import com.quarovan.ida.ui.ticket.model.PayDataModel;
import com.quarovan.ida.ui.ticket.model.PayResultModel;
import com.quarovan.ida.ui.ticket.model.TicketOrderModel;
import com.quarovan.instory.platform.pay.PayHelper;
import com.quarovan.stub.server.StubServer;
import com.stripe.android.Stripe;
import com.stripe.android.view.CardInputWidget;
import com.stripe.android.view.PaymentRelayActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/**
 * Buy a meeting ticket: ticket home (agreement, sale window) -> attendee data -> order ->
 * pay channel (Stripe) -> result. The Stripe stand-in answers unpaid; only this test pays.
 */
@RunWith(RobolectricTestRunner.class)
public class TicketBuyTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start(0);
        PreferenceConfig.setServerUrl(server.idaBaseUrl());
        IdaTickets.login(server);
        // The app's Stripe set-up (its caller is not in the sources); the key is a stand-in one.
        PayHelper.initStripe(RuntimeEnvironment.getApplication(), "pk_test_stub");
    }

    @After
    public void tearDown() {
        // Stripe.reset and Stripe.markPaid are static calls, so they act on state shared between
        // tests; resetting here keeps one test's marks from reaching the next.
        Stripe.reset();
        server.stop();
    }

    @Test
    public void buyTicketStaysUnpaidUntilTheTestPays() throws Exception {
        // Ticket home: the sale data is cached, buying needs the agreement ticked.
        TicketHomeActivity home = Robolectric.buildActivity(TicketHomeActivity.class).setup().get();
        // The home screen caches its sale data under the Hawk key ticket; waiting for it means the
        // buy button has data to pass on.
        assertTrue(Wait.until(() -> Hawk.contains("ticket"), 5000));
        // Without the agreement ticked the tap starts nothing, so next(300) returns null after 300
        // ms.
        Ui.tap(home.findViewById(R.id.btn_buy));
        assertEquals(null, IdaTickets.next(300));
        ((CheckBox) home.findViewById(R.id.check_agressment)).setChecked(true);
        Ui.tap(home.findViewById(R.id.btn_buy));
        // With the agreement ticked, the attendee form is started and carries the ticket as
        // param2.
        Intent info = IdaTickets.next(8000);
        assertEquals(TicketInformationActivity.class.getName(), info.getComponent().getClassName());
        TicketUserModel ticket = (TicketUserModel) info.getSerializableExtra("param2");
        assertEquals(1, ticket.getMeetingId());

        // Confirm the order (as TicketInformationActivity does after saving the attendee).
        UserData attendee = new UserData();
        // Only the Chinese name is set; the attendee form is skipped, and its data goes straight
        // to the order screen.
        attendee.chineseName = "测试";
        Intent confirm = new Intent(home, TicketOrderPayActivity.class).putExtra("param1", attendee).putExtra("param2", ticket);
        TicketOrderPayActivity orderPay = Robolectric.buildActivity(TicketOrderPayActivity.class, confirm).setup().get();
        // One tap on iv_add raises the quantity, so the order below is for 2.
        orderPay.findViewById(R.id.iv_add).performClick();
        orderPay.findViewById(R.id.btn_submit).performClick();
        Intent choose = IdaTickets.next(5000);
        assertEquals(TicketChoosePayActivity.class.getName(), choose.getComponent().getClassName());
        // The created order is passed on in param1 and is still unpaid.
        TicketOrderModel order = (TicketOrderModel) choose.getSerializableExtra("param1");
        assertEquals(2, order.getQuantity());
        assertEquals(0, order.getPaidFlag());

        // Choose Stripe; paying without a choice is refused on the screen.
        TicketChoosePayActivity chooser = IdaTickets.open(choose);
        RecyclerView channels = chooser.findViewById(R.id.recycler_ticket_pay);
        // Six channels are listed once the channel request answers.
        assertTrue(Wait.until(() -> channels.getAdapter().getItemCount() == 6, 5000));
        // Paying with no channel chosen starts nothing.
        Ui.tap(chooser.findViewById(R.id.btn_pay));
        assertEquals(null, IdaTickets.next(300));
        // Row 2 is the channel that leads to the Stripe screen. Picking it changes its choose
        // icon, so its colour differs from that of the unpicked row 0.
        com.quarovan.ida.ticket.IdaTickets.row(channels, 2).performClick();
        assertNotEquals(Screens.colour(IdaTickets.row(channels, 0).findViewById(R.id.iv_choose_pay)),
                Screens.colour(IdaTickets.row(channels, 2).findViewById(R.id.iv_choose_pay)));
        Ui.tap(chooser.findViewById(R.id.btn_pay));
        Intent stripeIntent = IdaTickets.next(5000);
        assertEquals(StripePayActivity.class.getName(), stripeIntent.getComponent().getClassName());
        // The pay data's sign is used later to mark this payment paid on the Stripe side.
        PayDataModel pay = (PayDataModel) stripeIntent.getSerializableExtra("param1");

        // The card is confirmed with the stand-in: not paid.
        assertEquals(0, payByCard(stripeIntent).getStatus());
        // The server still sees the order as unpaid after the failed card.
        assertFalse(server.state().isPaid("ticketOrder:" + order.getId()));
        // resultIntent is the field that payByCard filled from the result screen it reached.
        TicketPayResultActivity result = IdaTickets.open(resultIntent);
        assertTrue(Screens.texts(result).contains(result.getString(R.string.ticket_pay_failed)));

        // Back on the checkout page the order is looked up again: still unpaid, so it stays.
        while (IdaTickets.next(0) != null) {
            // screens started before this point
        }
        // The started-activity queue was drained just above, so next() below sees only this
        // checkout's screens; setApplyIntent(1) is set before each rebuild of the checkout.
        PreferenceConfig.setApplyIntent(1);
        // Rebuilt with the same intent, the checkout looks the order up again through orderDetail.
        Robolectric.buildActivity(TicketChoosePayActivity.class, choose).setup().get();
        assertTrue(Wait.until(() -> server.state().requestLog().contains("POST ida/v1/ticketOrder/orderDetail"), 5000));
        // The order is still unpaid, so no result screen starts within 500 ms.
        assertEquals(null, IdaTickets.next(500));

        // The test pays the order itself: the card now succeeds and the checkout sees it paid.
        Stripe.markPaid(pay.getSign());
        // Both sides are marked: the Stripe payment by its sign and the server order by its key,
        // so the card and the checkout both see it paid.
        server.state().markPaid("ticketOrder:" + order.getId());
        // A second payByCard opens a new Stripe screen from the same intent, and this time gets
        // status 1.
        assertEquals(1, payByCard(stripeIntent).getStatus());
        while (IdaTickets.next(0) != null) {
            // the relay screen payByCard started
        }
        // The drained queue and the preference are set up again, so the rebuilt checkout's result
        // screen is the next intent found.
        PreferenceConfig.setApplyIntent(1);
        Robolectric.buildActivity(TicketChoosePayActivity.class, choose).setup();
        Intent paid = IdaTickets.next(5000);
        assertEquals(TicketPayResultActivity.class.getName(), paid.getComponent().getClassName());
        // Status 1 on the result model marks the order paid, unlike the 0 seen before.
        assertEquals(1, ((PayResultModel) paid.getSerializableExtra("param1")).getStatus());
        // The paid status draws apart from the unpaid one.
        assertNotEquals(Screens.colour(result.findViewById(R.id.iv_pay_status)),
                Screens.colour(IdaTickets.<TicketPayResultActivity>open(paid).findViewById(R.id.iv_pay_status)));
    }

    @Test
    public void leavingBeforeTheOrderIsCreatedKeepsTheAppUp() {
        TicketHomeActivity home = Robolectric.buildActivity(TicketHomeActivity.class).setup().get();
        assertTrue(Wait.until(() -> Hawk.contains("ticket"), 5000));
        // The cached sale data is read back from Hawk instead of going through the home screen's
        // buy button.
        TicketUserModel ticket = Hawk.get("ticket");
        Intent confirm = new Intent(home, TicketOrderPayActivity.class).putExtra("param1", new UserData()).putExtra("param2", ticket);
        // An empty UserData is enough, because only the order request matters here.
        ActivityController<TicketOrderPayActivity> orderPay = Robolectric.buildActivity(TicketOrderPayActivity.class, confirm).setup();
        // Submit sends createOrder; the controller then pauses, stops and destroys the screen
        // before the reply can arrive.
        orderPay.get().findViewById(R.id.btn_submit).performClick();
        // The user leaves the screen before the server answers.
        orderPay.pause().stop().destroy();
        // The answer is handled.
        assertTrue(Wait.until(() -> Ui.answeredAfter("v1/tick/createOrder"), 8000));
    }

    @Test
    public void cardResultArrivesAfterTheScreenTurned() throws Exception {
        // Pay data is built from JSON with a sign that no test marks paid, and the card is
        // confirmed on StripePayActivity directly.
        PayDataModel pay = new Gson().fromJson(
                "{\"id\":7,\"type\":1,\"price\":\"100\",\"sign\":\"pi_turned_secret\"}", PayDataModel.class);
        ActivityController<StripePayActivity> screen =
                Robolectric.buildActivity(StripePayActivity.class, new Intent().putExtra("param1", pay)).setup();
        CardInputWidget card = screen.get().findViewById(R.id.cardInputWidget);
        card.setCardNumber("4242424242424242");
        card.setExpiryDate(12, 2030);
        card.setCvcCode("123");
        Ui.tap(screen.get().findViewById(R.id.cofirm_pay_btn));
        // Confirming starts Stripe's PaymentRelayActivity for result; it is built so that its
        // result code and intent can be read.
        ShadowActivity.IntentForResult relay = shadowOf(screen.get()).getNextStartedActivityForResult();
        Activity relayActivity = Robolectric.buildActivity(PaymentRelayActivity.class, relay.intent).setup().get();

        // The screen turns while the card check is open; the check's result comes to the new one.
        screen.recreate();
        // recreate replaces the activity, so screen.get() now returns the new instance, which gets
        // the relay result with the original request code.
        shadowOf(screen.get()).callOnActivityResult(relay.requestCode,
                shadowOf(relayActivity).getResultCode(), shadowOf(relayActivity).getResultIntent());
        // The new instance still reaches the result screen, with status 0 because this payment was
        // never marked paid.
        Intent result = IdaTickets.next(8000);
        assertEquals(TicketPayResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(0, ((PayResultModel) result.getSerializableExtra("param1")).getStatus());
    }

    /**
     * Set by payByCard and read by the caller after it returns, so the result screen can be opened
     * and compared later.
     */
    private Intent resultIntent;

    /** Types a card on the Stripe screen, confirms it and hands back the relay's result. */
    private PayResultModel payByCard(Intent stripeIntent) throws Exception {
        // Each call opens a new Stripe screen from the same intent.
        StripePayActivity stripe = IdaTickets.open(stripeIntent);
        CardInputWidget card = stripe.findViewById(R.id.cardInputWidget);
        card.setCardNumber("4242424242424242");
        card.setExpiryDate(12, 2030);
        card.setCvcCode("123");
        Ui.tap(stripe.findViewById(R.id.cofirm_pay_btn));
        ShadowActivity.IntentForResult relay = shadowOf(stripe).getNextStartedActivityForResult();
        // A null here would mean confirming started no relay screen.
        assertNotNull(relay);
        Activity relayActivity = Robolectric.buildActivity(PaymentRelayActivity.class, relay.intent).setup().get();
        // The relay's result is handed back by hand, because Robolectric does not pass results
        // between activities.
        shadowOf(stripe).receiveResult(relay.intent, shadowOf(relayActivity).getResultCode(), shadowOf(relayActivity).getResultIntent());
        // The result screen is taken from the application's started-activity queue, and its intent
        // is kept in resultIntent for the caller.
        resultIntent = IdaTickets.next(8000);
        assertEquals(TicketPayResultActivity.class.getName(), resultIntent.getComponent().getClassName());
        return (PayResultModel) resultIntent.getSerializableExtra("param1");
    }
}
