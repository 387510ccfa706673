// Stand-in for the Stripe Android SDK (its resources break aapt here): only the members this app calls.
package com.stripe.android.model;

public class PaymentIntent implements StripeIntent {

    private final String clientSecret;
    private final Status status;

    /**
     * Keeps only these two values, whereas the SDK's PaymentIntent also has an id, an amount and a
     * currency.
     */
    public PaymentIntent(String clientSecret, Status status) {
        this.clientSecret = clientSecret;
        this.status = status;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return "PaymentIntent(status=" + status + ")";
    }
}
