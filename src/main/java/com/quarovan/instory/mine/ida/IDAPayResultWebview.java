/*
 * Web view for the pay-result contact content that handles certain link taps itself instead of
 * loading them. A link matching the first prefix check opens the dialer with the URL minus its
 * first four characters; a mailto link copies the address to the clipboard and shows a notice.
 * Both shouldOverrideUrlLoading overloads share one check: returning true consumes the tap, and
 * false lets the web view load the URL normally.
 */
package com.quarovan.instory.mine.ida;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.blankj.utilcode.util.ClipboardUtils;
import com.quarovan.ida.R;
import com.quarovan.instory.app.core.BaseWebView;
import com.quarovan.instory.app.view.ToastHelper;
import com.quarovan.library.util.IntentUtils;

public class IDAPayResultWebview extends BaseWebView {
  @Override public WebViewClient getWebViewClient() {
    return new UrlOverrideClient() ;
  }

  public class UrlOverrideClient extends BaseWebView.ViewClient{

    @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
      return shouldHandleUrl(url);
    }

    @Override public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
      return shouldHandleUrl(request.getUrl().toString());
    }

    private boolean shouldHandleUrl(String url ) {
      if (!TextUtils.isEmpty(url)) {
        if (url.startsWith("")) {
          //拨打电话
          IntentUtils.dialPhone((Activity) getContext(), url.substring(4));
          return true;
        }

        if (url.startsWith("mailto:")) {
          // substring(7) strips the seven characters of "mailto:", leaving only the address.
          ClipboardUtils.copyText(url.substring(7));
          ToastHelper.showErrorText(getContext().getString(R.string.app_apply_ida369));
          return true;
        }

      }

      return false;
    }

  }

  public IDAPayResultWebview(Context context) {
    super(context);
  }

  public IDAPayResultWebview(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public IDAPayResultWebview(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
