/*
 * Exercises the Stripe card pay screen, with Stripe set up through PayHelper before each test and
 * reset after it. pay() builds the pay screen with an amount and a client secret, fills the card
 * widget and taps confirm. It then runs the payment relay activity that confirm starts, feeds the
 * relay's result back, waits for the pay result screen and returns that screen's param1. The
 * single test walks three outcomes in order: an empty card, a card before the secret is marked
 * paid, and a card after.
 */
package com.quarovan.instory.ticket;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.quarovan.ida.R;
import com.quarovan.ida.ticket.IdaTickets;
import com.quarovan.instory.mine.ida.IDAPayResultActivity;
import com.quarovan.instory.platform.pay.PayHelper;
import com.quarovan.instory.platform.pay.StripePayActivity;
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
import org.robolectric.shadows.ShadowActivity;

/**
 * In instory, Stripe card entry: an incomplete card is not sent; the stand-in answers a
 * confirmed card unpaid (pay result "failed"), and paid only after the test marks the secret paid.
 */
@RunWith(RobolectricTestRunner.class)
public class InstoryStripePayTest {

    /**
     * The same client secret is passed to every pay screen and to markPaid, so marking it paid
     * affects the next pay() call.
     */
    private static final String SECRET = "pi_stub_secret_1";

    @Before
    public void setUp() throws Exception {
        IdaTickets.enableClicks();
        // The app's Stripe set-up (its caller is not in the sources); the key is a stand-in one.
        PayHelper.initStripe(RuntimeEnvironment.getApplication(), "pk_test_stub");
    }

    @After
    public void tearDown() {
        Stripe.reset();
    }

    /** Confirms a card on the pay screen and answers the pay result type the app opens. */
    private static int pay(String number) throws Exception {
        // param1 carries the amount label and param2 the client secret for the pay screen.
        Intent intent = new Intent().putExtra("param1", "USD 100").putExtra("param2", SECRET);
        intent.setClassName("com.quarovan.ida", StripePayActivity.class.getName());
        StripePayActivity screen = Robolectric.buildActivity(StripePayActivity.class, intent).setup().get();
        CardInputWidget card = screen.findViewById(R.id.cardInputWidget);
        card.setCardNumber(number);
        card.setExpiryDate(12, 2030);
        card.setCvcCode("123");
        // Idling lets the card widget's pending updates run before confirm reads the card.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        screen.findViewById(R.id.cofirm_pay_btn).performClick();
        ShadowActivity.IntentForResult relay = shadowOf(screen).getNextStartedActivityForResult();
        // An empty card starts no relay activity, so -1 reports that nothing was sent.
        if (relay == null) {
            return -1;
        }
        // The relay screen is built from the started intent, and its result code and data are
        // delivered back to the pay screen as the result of that request.
        Activity relayActivity = Robolectric.buildActivity(PaymentRelayActivity.class, relay.intent).setup().get();
        shadowOf(screen).receiveResult(relay.intent, shadowOf(relayActivity).getResultCode(), shadowOf(relayActivity).getResultIntent());
        Intent result;
        // Skips every started intent other than the pay result screen; IdaTickets.next returns
        // null after its wait, which ends the loop.
        while ((result = IdaTickets.next(8000)) != null && !IDAPayResultActivity.class.getName().equals(result.getComponent().getClassName())) {
            // the relay screen itself
        }
        // -2 means no result screen opened within the wait; -3 means the result intent had no
        // param1.
        return result == null ? -2 : result.getIntExtra("param1", -3);
    }

    @Test
    public void cardPaysOnlyWhenTheTestMarksItPaid() throws Exception {
        // Expected results are -1 for the empty card, 1 (failed) before markPaid and 0 (paid)
        // after it; markPaid sits between the two card payments, so only the third call sees the
        // secret paid.
        assertEquals(-1, pay(""));
        assertEquals(1, pay("4242424242424242"));
        Stripe.markPaid(SECRET);
        assertEquals(0, pay("4242424242424242"));
    }
}
