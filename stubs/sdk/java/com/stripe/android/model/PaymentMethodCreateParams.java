// Stand-in for the Stripe Android SDK (its resources break aapt here): only the members this app calls.
package com.stripe.android.model;

/** A card payment method to create on confirm. */
public class PaymentMethodCreateParams {

    private final Card card;

    PaymentMethodCreateParams(Card card) {
        this.card = card;
    }

    public static PaymentMethodCreateParams create(Card card) {
        return new PaymentMethodCreateParams(card);
    }

    public Card getCard() {
        return card;
    }
}
