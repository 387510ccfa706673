/*
 * Activity host for the mall web page. It configures the WMWebView, shows page titles and supplies
 * the WmWebController methods that WmWebViewDelegate calls after login. Its loading flag marks an
 * open error dialog, which blocks further error dialogs and the delegate's auth-expiry relogin.
 * Back presses on pages whose address contains one of four listed paths close the activity instead
 * of stepping back. Destroying the activity clears all WebView cookies.
 */
package com.quarovan.instory.mall;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.quarovan.ida.R;
import com.quarovan.instory.app.view.ToastHelper;
import com.quarovan.instory.databinding.ActivityWeimobWebviewBinding;
import com.quarovan.library.imui.helper.TipDialogHelper;
import com.quarovan.library.imui.dialog.MessageDialogFragment;
import com.quarovan.library.util.AppInstallUtils;
import com.web.library.groups.webviewsdk.core.WMWebView;

import timber.log.Timber;

public class WmWebViewActivity extends WmWebViewDelegate<ActivityWeimobWebviewBinding> {

	/**
	 * True only while the error dialog is open, not while a page loads.
	 */
	private boolean loading = false;

	private WmLoginRequester loginController = this;

	/**
	 * Same settings as the fragment container, plus a state client that also updates the activity
	 * title.
	 */
	@SuppressLint("SetJavaScriptEnabled")
	private void initWebView() {
		WebSettings settings = binding.wmWebView.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setJavaScriptCanOpenWindowsAutomatically(true);
		settings.setPluginState(WebSettings.PluginState.ON);
		settings.setAllowFileAccess(true);
		settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
		settings.setUseWideViewPort(true);
		settings.setLoadWithOverviewMode(true);
		settings.setBuiltInZoomControls(false);
		settings.setSupportZoom(false);
		settings.setDomStorageEnabled(true);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
		}

		binding.wmWebView.setWebStateClient(new WMWebView.WMWebStateClient() {
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				Timber.d("onProgressChanged:%s", newProgress);
				if (newProgress < 100) {
					binding.progressBar.setVisibility(View.VISIBLE);
					binding.progressBar.setProgress(newProgress);
				} else {
					binding.progressBar.setProgress(newProgress);
					binding.progressBar.setVisibility(View.GONE);
				}
			}

			@Override
			public void onReceivedTitle(WebView view, String title) {
				Timber.d("onReceivedTitle:%s", title);
				// Titles that are real text become the activity title, and one starting with
				// about:blank is replaced by a fallback string. Empty titles and ones that start
				// like URLs are ignored.
				if (!TextUtils.isEmpty(title) && !title.startsWith("https://") && !title.startsWith("http://") && !title.startsWith("ftp://")) {
					if (title.startsWith("about:blank")) {
						String failTip = getString(R.string.app_recommend_text13);
						setTitle(failTip);
					} else {
						setTitle(title);
					}
				}
			}

			@Override
			public void pageStarted(WebView view, String url, Bitmap favicon) {
				Timber.d("pageStarted:%s", url);
			}

			@Override
			public void pageFinished(WebView view, String url) {
				Timber.d("pageFinished:%s", url);
				if (!TextUtils.isEmpty(url) && url.startsWith("https://wx.")) {
					Context context = getActivityContext();
					boolean installed = AppInstallUtils.isWeChatInstalled(context);
					if (!installed) {
						ToastHelper.showError(R.string.app_mall_text7);
					}
				}
			}
		});
	}

	@Override
	public void loadUrl(String url) {
		binding.wmWebView.loadUrl(url);
	}

	@Override
	public void showErrorDialog(String message, String positiveText, boolean reload) {
		// The loading indicator is closed even when the call returns early below.
		TipDialogHelper.dismissDialog();

		// Failures that arrive while an error dialog is open are dropped.
		if (isLoading()) {
			return;
		}
		loading = true;
		MessageDialogFragment alertDialog = new MessageDialogFragment();
		alertDialog.setContentRes(R.string.app_mall_text2);
		alertDialog.setDescription(message);
		// Clears the flag, then reloads the page when reload is true or otherwise restarts a
		// visible login.
		alertDialog.setNegativeButton(positiveText, v -> {
			loading = false;
			if (reload) {
				binding.wmWebView.reload();
			} else {
				loginController.requestLogin(false);
			}
		});
		// Here the other button closes the activity, and loading is not reset.
		alertDialog.setPositiveButton(getString(R.string.app_mall_text10), v -> finish());
		alertDialog.showDialog(getSupportFragmentManager());
	}

	@Override
	protected void onAfterCreate() {
		super.onAfterCreate();
		initWebView();
	}

	@Override
	public boolean isLoading() {
		return loading;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		binding.wmWebView.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onBackPressed() {
		// When there is history, the current URL decides. For example, an address containing
		// /shop/cart? matches a listed path, so history is cleared and the activity closes; any
		// other non-empty URL goes back one page.
		if (binding.wmWebView.canGoBack()) {
			String url = binding.wmWebView.getUrl();
			if (!TextUtils.isEmpty(url)) {
				if (url.contains("/shop/index?") || url.contains("/goods/list?") || url.contains("/shop/cart?") || url.contains("/user/member/center?")) {
					binding.wmWebView.clearHistory();
					finish();
					return;
				}

				binding.wmWebView.goBack();
				return;
			}
		}
		// With no history, or an empty URL, history is dropped and the activity closes.
		binding.wmWebView.clearHistory();
		finish();
	}

	@Override
	protected void onDestroy() {
		// cookie 清除
		try {
			CookieSyncManager.createInstance(getApplicationContext());
			CookieManager cookieManager = CookieManager.getInstance();
			// Lollipop and later remove cookies and flush them; older releases use the deprecated
			// calls and a manual sync. Failures are only printed, so super.onDestroy still runs.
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

		super.onDestroy();
	}

	@Override
	public void onResume() {
		super.onResume();
		binding.wmWebView.onResume();
	}
}
