/*
 * Static helpers that set up, feed and tear down an Android WebView. initWebView is the main path:
 * it extends the existing user agent through getDefaultUserAgent and appendUserAgent, and applies
 * JavaScript, zoom and layout settings. It then installs a chrome client that shows JS alerts as
 * dialogs and a view client that intercepts tel: and mailto: links. Finally it loads the content
 * either as wrapped HTML or as a URL. destroyWebView is the matching teardown, and
 * addCommentPrefix is a standalone string helper.
 */
package com.quarovan.library.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;

public class WebViewUtils {

    /**
     * Returns the settings' current user agent with newUserAgent added after a single space; if
     * the current one is null or empty, newUserAgent alone is returned. It only builds the string
     * and does not write it back to settings.
     */
    public static String appendUserAgent(WebSettings settings, String newUserAgent) {
        String userAgent = settings.getUserAgentString();
        if (!TextUtils.isEmpty(userAgent)) {
            userAgent += " " + newUserAgent;
        } else {
            userAgent = newUserAgent;
        }
        return userAgent;
    }

    /**
     * Null-tolerant teardown: it clears the cache including disk files, resumes timers, then
     * destroys the view, which cannot be used afterwards. resumeTimers acts on all WebViews in the
     * process, not just this one.
     */
    public static void destroyWebView(WebView webView) {
        if (webView != null) {
            webView.clearCache(true);
            webView.resumeTimers();
            webView.destroy();
        }
    }

    /**
     * Prefixes non-empty text that does not start with "http" with a fixed HTML comment marker, so
     * "abc" becomes "<!--!-->abc". Null, empty and http- or https-prefixed input is returned
     * unchanged.
     */
    public static String addCommentPrefix(String text) {
        if (!TextUtils.isEmpty(text) && !text.startsWith("http")) {
            text = "<!--!-->" + text;
        }
        return text;
    }

    /**
     * Adds the fixed app token to the current user agent; settings that already carry it get it
     * appended again, since nothing checks for it.
     */
    public static String getDefaultUserAgent(WebSettings paramWebSettings) {
        return appendUserAgent(paramWebSettings, "app/IDA");
    }

    /**
     * 加载网页
     * 以 "<" 开头的内容按 html 加载，否则按网址加载
     */
    @SuppressLint("SetJavaScriptEnabled")
    public static void initWebView(final WebView webView, String content, final Activity activity) {
        // Null or empty content leaves the WebView untouched: no settings, no clients and no load.
        if (TextUtils.isEmpty(content)) {
            return;
        }

        WebSettings settings = webView.getSettings();
        settings.setUserAgentString(getDefaultUserAgent(settings));
        settings.setJavaScriptEnabled(true);//设置网页支持JavaScript
        settings.setAllowFileAccess(true);// 设置允许访问文件数据

        /* 自适应网页的大小 */
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setAllowFileAccess(true);// 设置允许访问文件数据
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        settings.setBuiltInZoomControls(true);// 支持手动缩放
        settings.setSupportZoom(true);
        settings.setTextZoom(100);// 设置字体缩放比例

        // Mixed-content mode exists only from API 21, so older devices keep their default
        // behaviour.
        if (Build.VERSION.SDK_INT >= 21) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE); // 使HTTPS中有HTTP图片时可以显示
        }

        /* WebChromeClient, 处理 js 的 alert 弹窗 */
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                        .setMessage(message)
                        .setPositiveButton("ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                result.confirm();
                            }
                        });
                builder.setCancelable(false);
                builder.create();
                builder.show();
                return true;
            }
        });
        webView.setWebViewClient(new WebViewClient() {

            /* 处理 tel: 和 mailto: 链接 */
            private boolean handleUrl(String url) {
                if (!TextUtils.isEmpty(url)) {
                    if (url.startsWith("tel:")) {
                        IntentUtils.dialPhone(activity, url.substring(4));
                        return true;
                    } else if (url.startsWith("mailto:")) {
                        ClipboardUtils.copyText(url.substring(7));
                        ToastUtils toast = ToastUtils.make();
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.setDurationIsLong(false);
                        toast.show("已复制邮箱号");
                        return true;
                    }
                }
                return false;
            }

            // api < 24
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return handleUrl(url);
            }


            // api >= 24
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // From API 24 WebView calls this overload with a request object; converting its
                // Uri to a string lets both overloads share handleUrl.
                return handleUrl(request.getUrl().toString());
            }
        });
        // web内容显示为html
        if (content.startsWith("<")) {
            // Content starting with "<" is treated as an HTML fragment and wrapped in a full
            // document with a UTF-8 meta tag, a fixed device-width viewport without user scaling,
            // and zeroed margins and padding. For example, "<p>Hi</p>" ends up right after the
            // style block inside body.
            StringBuffer sb = new StringBuffer();
            String html = sb.append("<html><head>")
                    .append("<meta http-equiv='content-type' content='text/html; charset=utf-8'>")
                    .append("<meta name='viewport' content='width=device-width, initial-scale=1, maximum-scale=1, user-scalable=no'>")
                    .append("</head><body style='margin: 0px; padding: 0px'>")//去除白边
                    .append("<style>*{margin:0;padding:0}html{font-size:14px;}</style>")
                    .append(content)
                    .append("</body></html>").toString();

            settings.setDefaultTextEncodingName("utf-8");
            // A null base URL and history URL load the HTML as data; the return that follows keeps
            // the same content from also reaching loadUrl.
            webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
            return;
        }
        // Anything not starting with "<" is passed to loadUrl as-is, with no scheme check.
        webView.loadUrl(content);
    }
}
