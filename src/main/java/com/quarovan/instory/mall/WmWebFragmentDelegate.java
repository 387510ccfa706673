/*
 * Login flow shared by fragments that host the mall web page. On the first data load it shows a
 * notice below Android M, and otherwise starts a visible login. A successful login stores the
 * model and hands any app ticket to WebViewSdk along with a relogin-on-expiry listener. A visible
 * login then loads the returned URL through the subclass's WmWebController methods. Errors go to
 * the subclass's showErrorDialog with a retry label.
 */
package com.quarovan.instory.mall;

import android.os.Build;
import android.text.TextUtils;

import com.quarovan.ida.R;
import com.quarovan.instory.app.core.BaseFragment;
import com.quarovan.instory.app.core.ResultObserver;
import com.quarovan.instory.app.repository.model.WmLoginModel;
import com.quarovan.instory.app.view.ToastHelper;
import com.quarovan.library.imui.helper.TipDialogHelper;
import com.quarovan.library.imui.dialog.MessageDialogFragment;
import com.web.library.groups.webviewsdk.core.WebViewSdk;

import androidx.viewbinding.ViewBinding;

import timber.log.Timber;

/**
 * 微猫商城WEB容器
 */
public abstract class WmWebFragmentDelegate<T extends ViewBinding> extends BaseFragment<T> implements
		WmWebController, WmLoginRequester {

	/**
	 * Stays null until a login succeeds; loadDataOnce checks it so that an initial login is
	 * started only while none has succeeded.
	 */
	private WmLoginModel loginModel = null;
	private WmLoginViewModel loginViewModel = null;
	private WmWebController webController = this;
	/**
	 * Created on first use and reused, so every later notice shows the same dialog instance.
	 */
	private MessageDialogFragment alertDialog = null;
	/**
	 * Written by each requestLogin and read when the result arrives, so the latest call decides
	 * whether a page is loaded.
	 */
	private boolean silentLogin = false;
	private String currentUrl = null;

	@Override
	protected final void initData() {
		// Final, so subclasses cannot skip creating the view model that requestLogin depends on.
		loginViewModel = obtainViewModel(this, WmLoginViewModel.class);
	}

	@Override
	protected void loadDataOnce() {
		super.loadDataOnce();
		if (loginModel == null) {
			int sdkVersion = Build.VERSION.SDK_INT;
			// Below Android M no login runs and no page loads; only the notice dialog appears.
			if (sdkVersion < Build.VERSION_CODES.M) {
				showAlertDialog();
			} else {
				requestLogin(false);
			}
		}
	}

	private void applyAppTicket(String appTicket) {
		WebViewSdk.getInstance().setAppTicket(appTicket);
	}

	private void registerAuthListener() {
		WebViewSdk.getInstance().setOnAuthExpiredListener(new WebViewSdk.OnAuthExpiredListener() {
			@Override
			public void onAuthExpired() {
				// An expired auth starts a silent login that refreshes the ticket without
				// reloading the page, unless the error dialog is open.
				if (!webController.isLoading()) {
					requestLogin(true);
				}
			}
		});
	}

	private void showAlertDialog() {
		if (alertDialog == null) {
			alertDialog = new MessageDialogFragment();
			alertDialog.setContentRes(R.string.app_mall_text2);
			alertDialog.setDescriptionRes(R.string.app_mall_text3);
			alertDialog.setNegativeButton(getString(R.string.app_mall_text4), null);
		}
		alertDialog.showDialog(getChildFragmentManager());
	}

	@Override
	public void requestLogin(boolean silent) {
		if (!silent) {
			TipDialogHelper.showLoading(getContext());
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
				loginModel = data;
				String appTicket = loginModel.getAppTicket();
				Timber.d("setAppTicket:%s", appTicket);
				if (!TextUtils.isEmpty(appTicket)) {
					applyAppTicket(appTicket);
					registerAuthListener();
				}
				// Silent logins only refresh the ticket and keep the current page. Visible ones
				// remember the URL so that loadStartPage can reuse it.
				if (!silentLogin) {
					currentUrl = loginModel.getUrl();
					Timber.d("loadUrl:%s", currentUrl);
					if (!TextUtils.isEmpty(currentUrl)) {
						webController.loadUrl(currentUrl);
					} else {
						ToastHelper.showError(R.string.tip_result_exception);
					}
				}
			}
		});
	}

	/**
	 * Reuses the URL from the last visible login when there is one, so going back to the start
	 * page needs no new login request.
	 */
	protected void loadStartPage() {
		int sdkVersion = Build.VERSION.SDK_INT;
		if (sdkVersion < Build.VERSION_CODES.M) {
			showAlertDialog();
		} else {
			if (!TextUtils.isEmpty(currentUrl)) {
				webController.loadUrl(currentUrl);
			} else {
				requestLogin(false);
			}
		}
	}
}
