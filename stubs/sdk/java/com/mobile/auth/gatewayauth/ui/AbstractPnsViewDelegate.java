// Stand-in for Aliyun one-tap number auth, com.mobile.auth.gatewayauth (not served here): only the members this app calls.
package com.mobile.auth.gatewayauth.ui;

import android.view.View;

/**
 * Fills in a custom layout of the auth page once it is inflated. The stand-in never shows the
 * auth page, so onViewCreated is not called and findViewById finds nothing.
 */
public abstract class AbstractPnsViewDelegate {

    public abstract void onViewCreated(View view);

    public View findViewById(int id) {
        return null;
    }
}
