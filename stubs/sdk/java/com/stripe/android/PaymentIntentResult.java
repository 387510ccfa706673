// Stand-in for the Stripe Android SDK (its resources break aapt here): only the members this app calls.
package com.stripe.android;

import com.stripe.android.model.PaymentIntent;

/** The outcome of a confirmed payment: the PaymentIntent with its status. */
public class PaymentIntentResult {

    private final PaymentIntent intent;

    public PaymentIntentResult(PaymentIntent intent) {
        this.intent = intent;
    }

    public PaymentIntent getIntent() {
        return intent;
    }

    @Override
    public String toString() {
        return "PaymentIntentResult(intent=" + intent + ")";
    }
}
