package com.quarovan.instory.app.core;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.gson.Gson;
import com.quarovan.ida.R;
import com.quarovan.instory.app.repository.model.ActionModel;
import com.quarovan.library.util.WebViewUtils;

import log.util.Logger;

/**
 * The application's WebView
 *
 */
public class BaseWebView extends WebView implements LifecycleObserver {

    /**
     * Uses the runtime class, so subclasses log under their own simple name.
     */
    protected final String logTag = this.getClass().getSimpleName();

    /**
     * Optional; when null, received titles are dropped.
     */
    private WebStateClient webStateClient = null;

    /**
     * 标准的WebChromeClient
     */
    public class ChromeClient extends WebChromeClient {

        /**
         * Returning true stops WebView from showing its own dialog, so the bridge takes only
         * messages that onJsAction accepts; anything else goes to the default behaviour.
         */
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return onJsAction(url, message, result) || super.onJsAlert(view, url, message, result);
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            return BaseWebView.this.onJsAction(url, message, result) || super.onJsConfirm(view, url, message, result);
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            return BaseWebView.this.onJsAction(url, message, result) || super.onJsPrompt(view, url, message, defaultValue, result);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Skips empty titles and titles that look like a URL; the "file" check has no "://",
            // so a title such as "filename list" is also dropped.
            if (!TextUtils.isEmpty(title) && !title.startsWith("https://") && !title.startsWith("http://") && !title.startsWith("ftp://") && !title.startsWith("file")) {
                if (webStateClient != null) {
                    webStateClient.onTitleReceived(title);
                }
            }
        }
    }

    /**
     * Get the instance of ChromeClient
     */
    @Override
    public WebChromeClient getWebChromeClient() {
        // Returns a fresh ChromeClient on each call rather than the installed instance; subclasses
        // override this to choose what setWebChromeClient installs.
        return new ChromeClient();
    }

    /**
     * 标准的WebViewClient
     */
    public class ViewClient extends WebViewClient {

        /**
         * Protected, so only this class, its package and subclasses of BaseWebView can build one.
         */
        protected ViewClient() {
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        /**
         * Both buttons and the back key call handler.cancel(), so no choice in this dialog lets
         * the load go on past a certificate error.
         */
        @Override
        public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setMessage(getResources().getString(R.string.ssl_authentication));
            builder.setPositiveButton(getResources().getString(R.string.ssl_confirm), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    handler.cancel();
                }
            });
            builder.setNegativeButton(getResources().getString(R.string.ssl_cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    handler.cancel();
                }
            });
            builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Only the key-up event acts, so one back press cancels once rather than on
                    // both down and up.
                    if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                        handler.cancel();
                        dialog.dismiss();
                        return true;
                    }
                    return false;
                }
            });
            AlertDialog dialog = builder.create();
            dialog.show();
        }
    }

    /**
     * Get the instance of ViewClient
     */
    @Override
    public WebViewClient getWebViewClient() {
        return new ViewClient();
    }

    /**
     * Every constructor runs initWebView, so an overridden applySettings or client getter runs
     * during super construction, before subclass fields are assigned.
     */
    public BaseWebView(Context context) {
        super(context);
        initWebView();
    }

    public BaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWebView();
    }

    public BaseWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initWebView();
    }

    /**
     * 应用默认设置并安装默认的客户端
     */
    private void initWebView() {
        applySettings();
        // The null is ignored because the override installs getWebViewClient() instead.
        setWebViewClient(null);

        setWebChromeClient(null);
    }

    private boolean onJsAction(String url, String message, JsResult result) {
        Logger.log("onJsAction:%s", message);
        Uri uri = Uri.parse(message);
        if ("js".equals(uri.getScheme()) && "webview".equals(uri.getAuthority())) {
            return dispatchJsAction(result, uri, message);
        }
        return false;
    }


    /**
     * Confirming lets the page's JavaScript carry on; the method always returns true to mark the
     * dialog as handled.
     */
    protected boolean handleJsResult(JsResult result) {

        Logger.log("result----");
        if (result instanceof JsPromptResult) {
            Logger.log("result----1");
            JsPromptResult promptResult = (JsPromptResult) result;
            // A prompt() call in the page therefore gets the empty string as its result.
            promptResult.confirm("");
        } else {
            result.confirm();
        }
        return true;
    }


    /**
     * A single listener; a new setOnActionListener call replaces the previous one, and null turns
     * callbacks off.
     */
    private ActionListener actionListener = null;

    public void setOnActionListener(ActionListener listener) {
        actionListener = listener;
    }

    protected boolean dispatchJsAction(JsResult result, Uri uri, String message) {

        try {
            String jsonText = "";
            String[] split = message.split("data=");
            if (split.length >= 2) {
                jsonText = split[1];
            }
            Logger.log(logTag, jsonText);
            Gson gson = new Gson();
            // When no "data=" is found, jsonText stays empty and Gson returns null, so nothing is
            // dispatched.
            ActionModel actionModel = gson.fromJson(jsonText, ActionModel.class);
            if (actionModel != null && actionModel.functionName != null) {
                // The listener sees every action, "backPOP" included, before the built-in handling
                // below.
                if (actionListener != null) {
                    actionListener.onAction(actionModel);
                }
                // "backPOP" assumes the context is an Activity; any other context throws
                // ClassCastException, which the catch below absorbs.
                switch (actionModel.functionName) {
                    case "backPOP":
                        ((Activity) (getContext())).finish();
                        break;
                }
            }
        } catch (Exception ex) {
            // Parse or dispatch failures are only printed, so a malformed message is still
            // confirmed below.
            ex.printStackTrace();
        }

        // Reached on success and on failure, so the JavaScript dialog is always completed.
        return handleJsResult(result);
    }

    /**
     * Apply the default settings.
     */
    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    protected void applySettings() {
        WebSettings settings = getSettings();
        // The user agent comes from WebViewUtils and is built from these settings.
        settings.setUserAgentString(WebViewUtils.getDefaultUserAgent(settings));
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setAllowFileAccess(true);
        settings.setAllowContentAccess(true);
        // Plain file access stays on, but pages loaded from file URLs cannot read other file or
        // cross-origin content.
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDisplayZoomControls(false);
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(true);
        settings.setDomStorageEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On Lollipop and later, HTTP subresources on HTTPS pages are blocked.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        settings.setMediaPlaybackRequiresUserGesture(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setGeolocationEnabled(false);
        settings.setBlockNetworkImage(false);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setStandardFontFamily("sans-serif");
        settings.setTextZoom(100);
    }

    @Override
    public void setWebChromeClient(WebChromeClient client) {
        // The argument is ignored; the client always comes from getWebChromeClient(), so callers
        // cannot swap it out directly.
        super.setWebChromeClient(getWebChromeClient());
    }

    @Override
    @Deprecated
    public void setWebViewClient(WebViewClient client) {
        super.setWebViewClient(getWebViewClient());
    }

    public interface ActionListener {
        void onAction(ActionModel actionModel);
    }

    /**
     * These hooks fire only after the view is added as an observer to a Lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    protected void onObservablePause() {
        super.onPause();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    protected void onObservableResume() {
        super.onResume();
        // resumeTimers applies to all WebViews in the process, while the pause hook never pauses
        // timers.
        super.resumeTimers();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    protected void onObservableDestroy() {
        try {
            // CookieManager is process-wide, so this removes session and persistent cookies for
            // every WebView in the app, with flush or sync writing the change out.
            CookieSyncManager.createInstance(getContext());
            CookieManager cookieManager = CookieManager.getInstance();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                cookieManager.removeSessionCookies(null);
                cookieManager.removeAllCookie();
                cookieManager.flush();
            } else {
                cookieManager.removeSessionCookie();
                cookieManager.removeAllCookie();
                CookieSyncManager.getInstance().sync();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Runs after cookie cleanup even if that threw; after destroy the view must not be used
        // again.
        super.destroy();
    }

    /**
     * Receives page titles from ChromeClient once the URL-like ones are filtered out.
     */
    public static abstract class WebStateClient {

        public abstract void onTitleReceived(String title);

    }

    /**
     * Pass null to stop title callbacks.
     */
    public void setWebStateClient(WebStateClient webStateClient) {
        this.webStateClient = webStateClient;
    }
}
