// Stand-in for the Weimob mall WebView SDK (not served here): only the members this app calls.
package com.web.library.groups.webviewsdk.core;

/**
 * Holds the mall's app ticket. The stand-in signs nothing in with it: the ticket is only kept,
 * and the auth-expired listener is never called by the stand-in itself.
 */
public class WebViewSdk {
    private static final WebViewSdk INSTANCE = new WebViewSdk();

    private String appTicket;
    private OnAuthExpiredListener onAuthExpiredListener;

    /** Told when the mall's login has expired and a new ticket is needed. */
    public interface OnAuthExpiredListener {
        void onAuthExpired();
    }

    public static WebViewSdk getInstance() {
        return INSTANCE;
    }

    public void setAppTicket(String appTicket) {
        this.appTicket = appTicket;
    }

    public void setOnAuthExpiredListener(OnAuthExpiredListener listener) {
        onAuthExpiredListener = listener;
    }
}
