// Stand-in for the Stripe Android SDK (its resources break aapt here): only the members this app calls.
package com.stripe.android;

import android.content.Context;

/** Holds the publishable key given to init. */
public class PaymentConfiguration {

    private static PaymentConfiguration instance;

    private final String publishableKey;

    private PaymentConfiguration(String publishableKey) {
        this.publishableKey = publishableKey;
    }

    public static void init(Context context, String publishableKey) {
        // The key is kept only in this static field and is lost when the process ends, unlike the
        // SDK, which also saves it to SharedPreferences.
        instance = new PaymentConfiguration(publishableKey);
    }

    /** Throws, as the SDK does, when init was never called. */
    public static PaymentConfiguration getInstance(Context context) {
        if (instance == null) {
            throw new IllegalStateException("PaymentConfiguration was not initialized. Call PaymentConfiguration.init().");
        }
        return instance;
    }

    public String getPublishableKey() {
        return publishableKey;
    }
}
