// Stand-in for lzyzsd JsBridge (not served here): only the members this app calls.
package com.github.lzyzsd.jsbridge;

/** Handles one message from the page; answer through function (may be ignored). */
public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
