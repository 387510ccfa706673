// Stand-in for the Stripe Android SDK (its resources break aapt here): only the members this app calls.
package com.stripe.android;

public interface ApiResultCallback<ResultType> {
    void onSuccess(ResultType result);

    void onError(Exception e);
}
