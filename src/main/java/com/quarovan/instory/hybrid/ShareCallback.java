/*
 * Declares the callback that shares a web page from a WebView using a ShareModel.
 */
package com.quarovan.instory.hybrid;

import android.webkit.WebView;

import com.quarovan.instory.app.repository.model.ShareModel;

public interface ShareCallback {
    void shareWebPage(WebView webView, ShareModel shareModel);
}
