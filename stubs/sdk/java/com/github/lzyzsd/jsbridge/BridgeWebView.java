// Stand-in for lzyzsd JsBridge (not served here): only the members this app calls.
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * WebView that carries messages between the page and the app.
 *
 * Page to app: the page navigates to the app's bridge URL, {@code js://webview?data=<json>}
 * (URL-encoded or not). The json's "action" picks a handler registered under that name,
 * otherwise the default handler gets it; the handler receives the json text. An answer through
 * the CallBackFunction is delivered to the page as
 * {@code window.JsBridge.onResponse(callbackIdOrAction, data)} when the page defines it.
 *
 * App to page: send(data) calls {@code window.JsBridge.onMessage(data)} once the page has
 * finished loading (messages sent earlier wait for it).
 */
public class BridgeWebView extends WebView {
    public static final String BRIDGE_URL_PREFIX = "js://webview?";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private BridgeHandler defaultHandler = new DefaultHandler();
    private final List<String> pendingMessages = new ArrayList<>();
    private boolean pageLoaded;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return handleBridgeUrl(request.getUrl().toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return handleBridgeUrl(url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                pageLoaded = false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                pageLoaded = true;
                List<String> queued = new ArrayList<>(pendingMessages);
                pendingMessages.clear();
                for (String message : queued) {
                    deliver(message);
                }
            }
        });
    }

    public void setDefaultHandler(BridgeHandler handler) {
        defaultHandler = handler;
    }

    public void registerHandler(String name, BridgeHandler handler) {
        handlers.put(name, handler);
    }

    /** Sends data to the page (see the class comment). */
    public void send(String data) {
        if (pageLoaded) {
            deliver(data);
        } else {
            pendingMessages.add(data);
        }
    }

    private void deliver(String data) {
        evaluateJavascript("window.JsBridge && window.JsBridge.onMessage && window.JsBridge.onMessage("
                + JSONObject.quote(data) + ")", null);
    }

    /**
     * Dispatches a bridge URL to its handler; false for any other URL, which then loads as usual.
     */
    public boolean handleBridgeUrl(String url) {
        if (url == null || !url.startsWith(BRIDGE_URL_PREFIX)) {
            return false;
        }
        int at = url.indexOf("data=");
        String data = at >= 0 ? url.substring(at + 5) : "";
        String action = null;
        String callbackId = null;
        JSONObject json = parse(data);
        if (json == null) {
            try {
                data = URLDecoder.decode(data, "UTF-8");
            } catch (UnsupportedEncodingException | IllegalArgumentException ignored) {
                // keep the raw text
            }
            json = parse(data);
        }
        if (json != null) {
            action = json.optString("action", null);
            callbackId = json.optString("callbackId", action);
        }
        BridgeHandler handler = action != null && handlers.containsKey(action)
                ? handlers.get(action) : defaultHandler;
        if (handler != null) {
            final String responseId = callbackId;
            handler.handler(data, new CallBackFunction() {
                @Override
                public void onCallBack(String response) {
                    evaluateJavascript("window.JsBridge && window.JsBridge.onResponse && window.JsBridge.onResponse("
                            + JSONObject.quote(responseId == null ? "" : responseId) + ","
                            + JSONObject.quote(response == null ? "" : response) + ")", null);
                }
            });
        }
        return true;
    }

    private static JSONObject parse(String text) {
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            return null;
        }
    }
}
