// Stand-in for the Stripe Android SDK (its resources break aapt here): only the members this app calls.
package com.stripe.android;

import android.app.Activity;
import android.content.Intent;

import com.stripe.android.model.ConfirmPaymentIntentParams;
import com.stripe.android.model.PaymentIntent;
import com.stripe.android.model.StripeIntent;
import com.stripe.android.view.PaymentRelayActivity;

import java.util.HashSet;
import java.util.Set;

/**
 * Stripe's servers can't be reached here, so no payment ever goes through: a confirmed payment
 * comes back with status RequiresPaymentMethod, unless a test marked its client secret paid with
 * {@link #markPaid(String)}. As in the SDK, confirmPayment starts an activity for result
 * (PaymentRelayActivity, which returns at once) and the caller hands that result to
 * onPaymentResult.
 */
public class Stripe {

    public static final int PAYMENT_REQUEST_CODE = 50000;
    static final String EXTRA_CLIENT_SECRET = "client_secret";

    private static final Set<String> paidSecrets = new HashSet<>();

    private final String publishableKey;

    public Stripe(android.content.Context context, String publishableKey) {
        this.publishableKey = publishableKey;
    }

    /** Test-only: the next result for this client secret says Succeeded. */
    public static synchronized void markPaid(String clientSecret) {
        paidSecrets.add(clientSecret);
    }

    /** Test-only: forgets every secret marked paid. */
    public static synchronized void reset() {
        paidSecrets.clear();
    }

    static synchronized boolean isPaid(String clientSecret) {
        return clientSecret != null && paidSecrets.contains(clientSecret);
    }

    /**
     * The card in params is dropped and only the client secret travels to PaymentRelayActivity,
     * whereas the SDK sends the card to Stripe with the confirmation.
     */
    public void confirmPayment(Activity activity, ConfirmPaymentIntentParams params) {
        Intent intent = new Intent(activity, PaymentRelayActivity.class)
                .putExtra(EXTRA_CLIENT_SECRET, params.getClientSecret());
        activity.startActivityForResult(intent, PAYMENT_REQUEST_CODE);
    }

    /** Returns false (and calls nothing) for another request code, as the SDK does. */
    public boolean onPaymentResult(int requestCode, Intent data, ApiResultCallback<PaymentIntentResult> callback) {
        if (requestCode != PAYMENT_REQUEST_CODE || data == null) {
            return false;
        }
        String clientSecret = data.getStringExtra(EXTRA_CLIENT_SECRET);
        if (clientSecret == null) {
            callback.onError(new IllegalStateException("no client secret in the payment result"));
            return true;
        }
        // Only these two outcomes exist here, while the SDK can also report RequiresAction,
        // Processing or Canceled.
        StripeIntent.Status status = isPaid(clientSecret)
                ? StripeIntent.Status.Succeeded : StripeIntent.Status.RequiresPaymentMethod;
        callback.onSuccess(new PaymentIntentResult(new PaymentIntent(clientSecret, status)));
        return true;
    }
}
