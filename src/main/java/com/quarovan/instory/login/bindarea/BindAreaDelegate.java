/*
 * Runs the screen where the user picks an area before reaching the main screen. loadData fills the
 * shared options list from the cache, or from InfoViewModel when the cache is empty. A tap leads
 * to onOptionSelected, which asks for confirmation, and bindOption then sends the choice,
 * refreshes the session token and opens the main screen. The bindSucceeded flag ties that success
 * to onDestroy, which otherwise wipes the login data. Back navigation is blocked, so the screen
 * ends only through a bind or its destruction.
 */
package com.quarovan.instory.login.bindarea;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import com.huangxy.multistatepage.MultiStatePageManager;
import com.quarovan.ida.R;
import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.app.core.BaseViewModel;
import com.quarovan.instory.app.core.ResultObserver;
import com.quarovan.instory.app.core.StateResult;
import com.quarovan.instory.app.repository.model.LoginModel;
import com.quarovan.instory.app.repository.model.OptionModel;
import com.quarovan.instory.app.view.InquiryDialogThree;
import com.quarovan.instory.app.view.ToastHelper;
import com.quarovan.instory.common.data.store.UserDataStore;
import com.quarovan.instory.app.network.api.ApiRepository;
import com.quarovan.instory.helper.LoginHelper;
import com.quarovan.instory.factory.ActivityNavigator;
import com.quarovan.instory.mine.info.InfoViewModel;
import com.quarovan.library.http.ApiResponse;
import com.quarovan.library.imui.dialog.LoadingDialog;
import com.quarovan.library.imui.dialog.MessageDialogFragment;
import com.quarovan.library.util.DensityUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.ObservableSource;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public abstract class BindAreaDelegate<T extends ViewBinding> extends BaseActivity<T>
        implements BindAreaOptionListener {

    private InfoViewModel userInfoModel = null;
    /**
     * The list is only cleared and refilled, never replaced, so callers of getOptions keep seeing
     * current data.
     */
    private List<OptionModel> options = new ArrayList<>();
    /**
     * Set only after the server confirms the bind, and read by onDestroy to decide whether the
     * login data is kept.
     */
    private boolean bindSucceeded = false;
    private MultiStatePageManager pageManager;
    /**
     * Maps view-model state codes to page states. Codes 4 and 6 show the error page with the
     * result's extra text, 1 shows loading and 5 shows content; any other code changes nothing.
     */
    private Observer<StateResult> stateObserver = new Observer<StateResult>() {
        @Override
        public void onChanged(StateResult result) {
            switch (result.getCode()) {
                case 4:
                case 6:
                    pageManager.error(result.getExtra());
                    break;

                case 1:
                    pageManager.loading();
                    break;

                case 5:
                    pageManager.success();
                    break;
            }
        }
    };

    @Override
    public void onBackPressed() {
        // Back navigation is disabled on this screen.
    }

    @Override
    @SuppressLint("CheckResult")
    public void onOptionSelected(int position) {
        OptionModel investor = options.get(position);
        String investorName = investor.getValue();
        String message = getString(R.string.app_personal_details_hint2, investorName);

        SpannableString spannable = new SpannableString(message);
        // These are fixed offsets into the formatted message: characters 9 to 12 are styled, and
        // so is the name from character 24 on. They hold only while the hint string keeps that
        // layout, and the message must be at least 24 plus the name length characters long.
        spannable.setSpan(new StyleSpan(Typeface.BOLD), 9, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        int languageSize = DensityUtils.dp2px(getActivityContext(), 16.0F);
        spannable.setSpan(new AbsoluteSizeSpan(languageSize), 9, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannable.setSpan(new StyleSpan(Typeface.BOLD), 24, 24 + investorName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        int investorSize = DensityUtils.dp2px(getActivityContext(), 16.0F);
        spannable.setSpan(new AbsoluteSizeSpan(investorSize), 24, 24 + investorName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        int textAccent = getResources().getColor(R.color.colorText5);
        spannable.setSpan(new ForegroundColorSpan(textAccent), 24, 24 + investorName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        MessageDialogFragment messageDialog = new InquiryDialogThree();
        messageDialog.setContent(spannable);

        // The positive button has no action attached. Only the negative button starts the bind,
        // using the chosen option's key.
        messageDialog.setPositiveButton(getString(R.string.app_personal_details_hint5), null);
        messageDialog.setNegativeButton(getString(R.string.app_personal_details_hint4), view -> {
            bindOption(investor.getKey());
        });
        messageDialog.showDialog(getSupportFragmentManager());
    }

    private void bindOption(int key) {
        LoadingDialog.showLoading(this);
        ApiRepository repository = new ApiRepository();
        // setupArea(key) is sent first, and its response is mapped to a refreshToken call, so the
        // token saved below is issued after the area change. throttleFirst keeps only the first
        // emission in any 500 ms window.
        repository.setupArea(key).throttleFirst(500, TimeUnit.MILLISECONDS).flatMap(new Function<ApiResponse, ObservableSource<ApiResponse<LoginModel>>>() {
            @Override
            public ObservableSource<ApiResponse<LoginModel>> apply(ApiResponse apiResponse) throws Exception {
                return repository.refreshToken();
            }

        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ApiResponse<LoginModel>>() {
            @Override
            public void accept(ApiResponse<LoginModel> model) throws Exception {
                // Only the code "B00000" counts as success. Any other code shows an error toast
                // and leaves the loading dialog for the completion action to close.
                if ("B00000".equals(model.code)) {
                    // Set before navigating, so onDestroy keeps the new session whenever it runs.
                    bindSucceeded = true;
                    LoadingDialog.dismiss();
                    LoginHelper.saveSessionId(model.data.getToken());

                    ToastHelper.showError(R.string.tip_login_guide_text12);
                    ActivityNavigator.openMain(getActivity(), true);
                } else {
                    ToastHelper.showError(R.string.tip_login_guide_text13);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // A failed bind or token refresh closes the loading dialog and passes the error to
                // BaseViewModel for display.
                LoadingDialog.dismiss();
                new BaseViewModel().showError(throwable, true);
            }
        }, new Action() {
            @Override
            public void run() throws Exception {
                LoadingDialog.dismiss();
            }
        });

    }

    @Override
    protected final void onInitCompleted() {
        // Marked final so subclasses cannot skip obtaining the view model that loadData relies on.
        // Info-data state updates feed stateObserver.
        userInfoModel = obtainViewModel(this, InfoViewModel.class);
        userInfoModel.getInfoData().observe(this, stateObserver);
    }

    @Override
    protected void loadData() {
        // A cache with entries is used directly; a null or empty cache falls back to a network
        // query.
        List<OptionModel> cacheInvestors = UserDataStore.getCachedAreaOptions();
        if (cacheInvestors == null || cacheInvestors.size() <= 0) {
            // The page manager is set up only on this network path, and its retry listener repeats
            // the same query.
            pageManager = getContentManager();
            pageManager.setListener(() -> userInfoModel.queryAreaOptions());

            userInfoModel.queryAreaOptions().observe(this, new ResultObserver<List<OptionModel>>() {
                @Override
                public void onSuccess(List<OptionModel> investors, String message) {
                    // A successful but empty response shows the empty page and leaves options
                    // unchanged.
                    if (investors == null || investors.size() <= 0) {
                        pageManager.empty();
                        return;
                    }

                    options.clear();
                    options.addAll(investors);
                    requestRefresh();
                }
            });
        } else {
            options.clear();
            options.addAll(cacheInvestors);
            requestRefresh();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving without a successful bind discards the pending login.
        if (!bindSucceeded) {
            LoginHelper.clearLoginData();
        }
    }

    /**
     * Returns the field itself, not a copy.
     */
    public List<OptionModel> getOptions() {
        return options;
    }
}
