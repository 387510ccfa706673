/*
 * Login flow shared by activities that host the mall web page. setupWindow records a launch URL
 * from the intent. loadData then shows a closing notice below Android M, or starts a visible login
 * otherwise. A successful login passes any app ticket to WebViewSdk and registers a silent relogin
 * for when auth expires. A visible success loads the launch URL if there is one, else the URL from
 * the login result, and errors go to the subclass's showErrorDialog.
 */
package com.quarovan.instory.mall;

import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;
import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.app.core.ResultObserver;
import com.quarovan.instory.app.repository.model.WmLoginModel;
import com.quarovan.instory.app.view.ToastHelper;
import com.quarovan.library.imui.helper.TipDialogHelper;
import com.quarovan.library.imui.dialog.MessageDialogFragment;
import com.web.library.groups.webviewsdk.core.WebViewSdk;

import timber.log.Timber;

/**
 * 微猫商城WEB容器
 */
public abstract class WmWebViewDelegate<T extends ViewBinding> extends BaseActivity<T> implements
		WmWebController, WmLoginRequester {

	private WmLoginViewModel loginViewModel = null;
	private WmWebController webController = this;
	private String launchUrl = null;
	/**
	 * Set by each requestLogin and read when its result arrives; a silent login leaves the page
	 * untouched.
	 */
	private boolean silentLogin = false;

	@Override
	protected final void onInitCompleted() {
		// Final, so subclasses cannot skip creating the view model that requestLogin needs.
		loginViewModel = obtainViewModel(this, WmLoginViewModel.class);
	}

	@Override
	protected void setupWindow() {
		super.setupWindow();
		Uri data = getIntent().getData();
		// Intent data wins over the param1 extra: a data URI is used as it is, even when param1 is
		// also set.
		if (data != null) {
			launchUrl = data.toString();
		} else {
			launchUrl = getIntent().getStringExtra("param1");
		}
		Timber.e("WmWebView:%s", launchUrl);
	}

	private void applyAppTicket(String appTicket) {
		WebViewSdk.getInstance().setAppTicket(appTicket);
	}

	private void registerAuthListener() {
		WebViewSdk.getInstance().setOnAuthExpiredListener(new WebViewSdk.OnAuthExpiredListener() {
			@Override
			public void onAuthExpired() {
				// An expired auth starts a silent login unless the error dialog is open.
				if (!webController.isLoading()) {
					requestLogin(true);
				}
			}
		});
	}

	@Override
	public void requestLogin(boolean silent) {
		// silent无痕登录（先加载网页，再授权登录）
		if (!silent) {
			TipDialogHelper.showLoading(this);
		}
		silentLogin = silent;
		loginViewModel.getLoginData().observeUnique(this, logTag, new ResultObserver<WmLoginModel>() {
			@Override
			public void onEmpty() {
				TipDialogHelper.dismissDialog();
			}

			@Override
			public void showMessage(String errorMessage) {
				String tryAgain = getString(R.string.app_mall_text6);
				webController.showErrorDialog(errorMessage, tryAgain, false);
			}

			@Override
			public void onSuccess(WmLoginModel data, String msg) {
				String appTicket = data.getAppTicket();
				Timber.d("setAppTicket:%s", appTicket);
				if (!TextUtils.isEmpty(appTicket)) {
					applyAppTicket(appTicket);
					registerAuthListener();
				}
				if (!silentLogin) {
					// A launch URL from the intent takes priority; the URL from the login result
					// is only the fallback.
					if (!TextUtils.isEmpty(launchUrl)) {
						webController.loadUrl(launchUrl);
					} else {
						String url = data.getUrl();
						Timber.d("loadUrl:%s", url);
						if (!TextUtils.isEmpty(url)) {
							webController.loadUrl(url);
						} else {
							ToastHelper.showError(R.string.tip_result_exception);
						}
					}
				}
			}
		});
	}

	@Override
	protected void loadData() {
		int sdkVersion = Build.VERSION.SDK_INT;
		if (sdkVersion < Build.VERSION_CODES.M) {
			MessageDialogFragment alertDialog = new MessageDialogFragment();
			alertDialog.setContentRes(R.string.app_mall_text2);
			alertDialog.setDescriptionRes(R.string.app_mall_text3);
			// Dismissing the notice closes the activity, because on these releases no login runs
			// and no page is loaded.
			alertDialog.setNegativeButton(getString(R.string.app_mall_text4), v -> finish());
			alertDialog.showDialog(getSupportFragmentManager());
		} else {
			requestLogin(false);
		}
	}
}
