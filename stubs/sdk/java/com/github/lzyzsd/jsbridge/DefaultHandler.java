// Stand-in for lzyzsd JsBridge (not served here): only the members this app calls.
package com.github.lzyzsd.jsbridge;

/** Handler for messages that name no registered handler: answers with a fixed text. */
public class DefaultHandler implements BridgeHandler {
    @Override
    public void handler(String data, CallBackFunction function) {
        if (function != null) {
            function.onCallBack("DefaultHandler response data");
        }
    }
}
