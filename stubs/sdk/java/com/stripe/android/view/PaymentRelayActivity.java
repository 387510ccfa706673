// Stand-in for the Stripe Android SDK (its resources break aapt here): only the members this app calls.
package com.stripe.android.view;

import android.app.Activity;
import android.os.Bundle;

/** Returns at once with RESULT_OK and the extras it was started with (the client secret). */
public class PaymentRelayActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK, getIntent());
        finish();
    }
}
