// Stand-in for Aliyun one-tap number auth, com.mobile.auth.gatewayauth (not served here): only the members this app calls.
package com.mobile.auth.gatewayauth;

/** The SDK's log switch; the stand-in reports nothing anywhere. */
public class PnsReporter {
    private boolean loggerEnable;

    public void setLoggerEnable(boolean enable) {
        loggerEnable = enable;
    }
}
