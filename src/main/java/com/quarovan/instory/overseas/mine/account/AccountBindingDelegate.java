/*
 * Base activity for account binding screens. loadData takes the AccountModel from
 * AudioDetailStore, falls back to fetching it from AccountRepository, and then calls
 * requestRefresh so the subclass redraws its rows. bindAccount either opens a phone or email
 * binding screen, or shows an action sheet to change a binding, unbind a provider, or start a
 * third-party login. Local changes to the oauth list are saved with AudioDetailStore.save and
 * followed by a refresh. DataResult events with code 3 or 4 reload the model from the store.
 */
package com.quarovan.instory.overseas.mine.account;

import android.text.TextUtils;

import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;
import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.app.core.DataResult;
import com.quarovan.instory.app.core.ResultObserver;
import com.quarovan.instory.app.repository.model.AccountModel;
import com.quarovan.instory.app.view.OneActionSheet;
import com.quarovan.instory.app.view.ToastHelper;
import com.quarovan.instory.common.AccountUtils;
import com.quarovan.instory.common.data.store.AudioDetailStore;
import com.quarovan.instory.factory.ActivityNavigator;
import com.quarovan.instory.mine.account.AccountRepository;
import com.quarovan.library.imui.dialog.LoadingDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class AccountBindingDelegate<T extends ViewBinding> extends BaseActivity<T> {
    /**
     * Assigned in onInitCompleted; unbindOauth and the network path of loadData depend on that.
     */
    private AccountRepository accountPresenter = null;
    /**
     * Both sheets are created on first use and then reused for every later showing.
     */
    private OneActionSheet changeDialog = null;
    private OneActionSheet unbindDialog = null;
    /**
     * Null until loadData finds or fetches a model; bindAccount refuses to act while it is null.
     */
    private AccountModel accountModel = null;
    /**
     * These three are set by the latest bindAccount call and read later by the sheet actions and
     * the login callback, so the most recent row clicked decides what they act on.
     */
    private String platformAppId = "";
    private int bindType = 0;
    private int oauthType = 0;

    /**
     * A null list counts as unbound; accountModel itself must already be non-null, which
     * bindAccount checks.
     */
    private boolean isOauthBound(int oauthType) {
        List<Integer> oauthTypes = accountModel.getOauthTypes();
        return oauthTypes != null && oauthTypes.contains(oauthType);
    }

    private void showChangeDialog() {
        if (changeDialog == null) {
            changeDialog = new OneActionSheet();
            changeDialog.setActionResId(R.string.app_account_text16, view -> openChangeScreen());
        }
        changeDialog.showDialog(getSupportFragmentManager());
    }

    private void showUnbindOauthDialog() {
        if (unbindDialog == null) {
            unbindDialog = new OneActionSheet();
            unbindDialog.setActionResId(R.string.app_account_text17, view -> unbindOauth());
        }
        unbindDialog.showDialog(getSupportFragmentManager());
    }

    /**
     * Unbinds the provider chosen in the last bindAccount call; on success the matching oauth id
     * is removed locally.
     */
    private void unbindOauth() {
        LoadingDialog.showLoadingWithCancel(this, false);
        accountPresenter.unbindOauth(platformAppId).observeUnique(this, logTag, new ResultObserver() {
            @Override
            public void onEmpty() {
                LoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(Object data, String msg) {
                ToastHelper.showError(R.string.app_account_text21);
                removeOauthType();
            }
        });
    }

    private void removeOauthType() {
        // Boxing with Integer.valueOf selects List.remove(Object). With oauthType 7 and list [3,
        // 7], this removes the value 7 and leaves [3], whereas remove(7) as an index would fail.
        accountModel.getOauthTypes().remove(Integer.valueOf(oauthType));
        AudioDetailStore.save(accountModel);
        requestRefresh();
    }

    private void addOauthType() {
        // bindAccount starts the third-party login that leads here only when this id was absent
        // from the list.
        accountModel.getOauthTypes().add(oauthType);
        AudioDetailStore.save(accountModel);
        requestRefresh();
    }

    /**
     * Only bind types 1 and 3 lead here; both pass true, whereas first-time binding in bindAccount
     * passes false.
     */
    private void openChangeScreen() {
        if (1 == bindType) {
            ActivityNavigator.openBindAccountPhone(true);
        } else if (3 == bindType) {
            ActivityNavigator.openBindAccountEmail(true);
        }
    }

    @Override
    protected final void onInitCompleted() {
        EventBus.getDefault().register(this);
        this.accountPresenter = obtainViewModel(this, AccountRepository.class);
    }

    @Override
    protected void loadData() {
        accountModel = AudioDetailStore.load();
        if (accountModel != null) {
            requestRefresh();
            return;
        }
        LoadingDialog.showLoading(this);
        accountPresenter.getAccountInfo().observeUnique(this, logTag, new ResultObserver<AccountModel>() {
            @Override
            public void onEmpty() {
                LoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(AccountModel data, String msg) {
                // The field is assigned before requestRefresh because the subclass reads it
                // through getAccountModel during the refresh.
                accountModel = data;
                requestRefresh();
                AudioDetailStore.save(data);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void bindAccount(int type) {
        if (accountModel == null) {
            ToastHelper.showError(R.string.tip_state_exception);
            return;
        }
        // Resetting keeps values from an earlier call from carrying into the phone or email paths.
        oauthType = 0;
        platformAppId = "";
        bindType = type;
        switch (type) {
            case 1: //手机号
                if (!TextUtils.isEmpty(accountModel.getMobile())) {
                    showChangeDialog();
                    break;
                }
                ActivityNavigator.openBindAccountPhone(false);
                break;
            case 3: //邮箱
                if (!TextUtils.isEmpty(accountModel.getEmail())) {
                    showChangeDialog();
                    break;
                }
                ActivityNavigator.openBindAccountEmail(false);
                break;
            // Traced: bindAccount(7) sets oauthType 3. If 3 is already listed, the unbind sheet
            // appears; otherwise the login starts and its callback appends 3.
            case 7:
                oauthType = 3;
                platformAppId = "YOUR_FACEBOOK_APP_ID";
                if (isOauthBound(oauthType)) {
                    showUnbindOauthDialog();
                    break;
                }
                clearInputFocus();
                AccountUtils.thirdPartyLogin(this, 7, this::addOauthType);
                break;
            case 8:
                oauthType = 7;
                platformAppId = "YOUR_LINE_CHANNEL_ID";
                if (isOauthBound(oauthType)) {
                    showUnbindOauthDialog();
                    break;
                }
                clearInputFocus();
                AccountUtils.thirdPartyLogin(this, 8, this::addOauthType);
                break;
            case 5: //微信
                oauthType = 2;
                platformAppId = "YOUR_WECHAT_APP_ID";
                if (isOauthBound(oauthType)) {
                    showUnbindOauthDialog();
                    break;
                }
                clearInputFocus();
                AccountUtils.thirdPartyLogin(this, 5, this::addOauthType);
                break;
            // When not bound, this type only shows a message and starts no login.
            case 6:
                oauthType = 5;
                platformAppId = "com.quarovan.ida";
                if (isOauthBound(oauthType)) {
                    showUnbindOauthDialog();
                    break;
                }
                ToastHelper.showError(R.string.app_account_text24);
                break;
            default:
                break;
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(DataResult<AccountModel> result) {
        // Codes 3 and 4 reload from the store, not the network; other codes are ignored.
        int code = result.getCode();
        if (code == 3 || code == 4) {
            accountModel = AudioDetailStore.load();
            requestRefresh();
        }
    }

    /**
     * Read by the subclass during refresh; it returns null until a model has been loaded.
     */
    public AccountModel getAccountModel() {
        return accountModel;
    }
}
