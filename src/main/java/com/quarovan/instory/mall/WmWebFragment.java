/*
 * Fragment host for the mall web page. It configures the WMWebView, forwards activity results and
 * resume calls to it, and supplies the WmWebController methods that WmWebFragmentDelegate calls
 * once a login finishes. Login errors open a retry dialog whose open state is kept in loading.
 * While that dialog is open, loadStartPage and the delegate's auth-expiry relogin both do nothing.
 * Destroying the fragment wipes all WebView cookies.
 */
package com.quarovan.instory.mall;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.quarovan.ida.R;
import com.quarovan.instory.app.view.ToastHelper;
import com.quarovan.instory.helper.SessionHelper;
import com.quarovan.instory.databinding.FragmentIdaMallBinding;
import com.quarovan.library.imui.helper.TipDialogHelper;
import com.quarovan.library.imui.dialog.MessageDialogFragment;
import com.quarovan.library.util.AppInstallUtils;
import com.quarovan.library.util.locale.LocaleUtils;
import com.web.library.groups.webviewsdk.core.WMWebView;

import timber.log.Timber;

/**
 * 微猫商城WEB容器
 */
public class WmWebFragment extends WmWebFragmentDelegate<FragmentIdaMallBinding> {

	/**
	 * True only while the error dialog from showErrorDialog is open, not while a page loads;
	 * either dialog button sets it back to false.
	 */
	private boolean loading = false;
	/**
	 * Refers to this fragment, whose requestLogin is inherited from WmWebFragmentDelegate, so
	 * retrying from the error dialog restarts a full visible login.
	 */
	private WmLoginRequester loginController = this;

	/**
	 * Enables JavaScript, DOM storage and file access, fits pages to the screen width and turns
	 * zoom off. It then installs a state client that drives the progress bar and checks WeChat
	 * pages.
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
				// Any value below 100 keeps the bar visible: 40 shows it at 40. Reaching 100 sets
				// the final value and hides the bar.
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
				if (!TextUtils.isEmpty(title) && !title.startsWith("https://") && !title.startsWith("http://") && !title.startsWith("ftp://")) {
					// the fragment does not apply the page title
					title.startsWith("about:blank");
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
					Context context = getContext();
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
	protected void onAfterCreate() {
		super.onAfterCreate();
		initWebView();
	}

	@Override
	public void showErrorDialog(String message, String positiveText, boolean reload) {
		// The login loading indicator is closed first, even when a dialog is already open and the
		// call returns early.
		TipDialogHelper.dismissDialog();

		// Only one error dialog at a time: failures that arrive while it is open are dropped.
		if (isLoading()) {
			return;
		}
		loading = true;
		MessageDialogFragment alertDialog = new MessageDialogFragment();
		alertDialog.setContentRes(R.string.app_mall_text2);
		alertDialog.setDescription(message);
		// The button labelled with positiveText is wired as the negative button. It clears the
		// flag, then reloads the page when reload is true or otherwise restarts a visible login.
		alertDialog.setNegativeButton(positiveText, v -> {
			loading = false;
			if (reload) {
				binding.wmWebView.reload();
			} else {
				loginController.requestLogin(false);
			}
		});
		// The other button only clears the flag and leaves the current page in place.
		alertDialog.setPositiveButton(getString(R.string.app_mall_text10), v -> loading = false);
		alertDialog.showDialog(getChildFragmentManager());
	}

	@Override
	public void loadStartPage() {
		// While the error dialog is open, the start page is not loaded, so the user's choice in
		// the dialog decides what loads next.
		if (isLoading()) {
			return;
		}
		super.loadStartPage();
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
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		// Picks locale code 1 for a Chinese session and 2 otherwise. The super call's return value
		// is discarded and rootView is returned instead.
		boolean zh = SessionHelper.isChineseLocale(getContext());
		if (zh) {
			LocaleUtils.setAppLocale(getContext(), 1);
		} else {
			LocaleUtils.setAppLocale(getContext(), 2);
		}
		return rootView;
	}

	@Override
	public void onDestroy() {
		// cookie 清除
		try {
			// CookieSyncManager needs an instance before getInstance is used, which the
			// pre-Lollipop branch below relies on.
			CookieSyncManager.createInstance(getContext().getApplicationContext());
			CookieManager cookieManager = CookieManager.getInstance();
			// Lollipop and later remove cookies and then flush them to storage; older releases use
			// the deprecated calls and a manual sync. Any failure is only printed, so
			// super.onDestroy still runs.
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
