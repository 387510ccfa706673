/*
 * Shared base for the authentication step. It reads the account from intent extra param1 and shows
 * it. deleteAccount requests a deletion code, then opens the code screen with the account, the
 * returned account and the uuid. Subclasses supply the layout and showAccount. onInitCompleted is
 * final, so subclasses cannot override the EventBus registration. A DataResult with code 6
 * finishes the screen.
 */
package com.quarovan.instory.mine.account.logoff;

import android.text.TextUtils;

import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.app.core.DataResult;
import com.quarovan.instory.app.core.ResultObserver;
import com.quarovan.instory.app.repository.model.DeleteModel;
import com.quarovan.instory.mine.account.AccountRepository;
import com.quarovan.instory.factory.ActivityNavigator;
import com.quarovan.library.imui.dialog.LoadingDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import androidx.viewbinding.ViewBinding;

public abstract class AuthenticationDelegate<T extends ViewBinding> extends BaseActivity<T> implements AccountDisplayView, DeleteAccountListener{

    private AccountRepository accountViewModel=null;

    /**
     * Display calls go through the interface, so the subclass's showAccount decides how the text
     * appears.
     */
    private AccountDisplayView accountView = this;

    private String accountParam =null;

    @Override
    protected final void onInitCompleted() {
        EventBus.getDefault().register(this);
        accountViewModel = obtainViewModel(this,AccountRepository.class);
    }

    @Override
    protected void setupWindow() {
        super.setupWindow();
        accountParam = getIntent().getStringExtra("param1");
    }

    @Override
    protected void loadData() {
        // Null or empty input shows nothing at all.
        if (!TextUtils.isEmpty(accountParam)){
            // "+<code> <number>": show only the part after the space
            if (accountParam.startsWith("+")){
                // For example, "+1 5550100" splits into ["+1", "5550100"] and shows "5550100".
                // Only split[1] is shown, so any further space-separated parts are dropped.
                String[] split = accountParam.split(" ");
                if (split.length>1){
                    accountView.showAccount(split[1]);
                    return;
                }
            }
            // Reached for text without a leading "+" or for "+1" with no space, which shows the
            // whole string.
            accountView.showAccount(accountParam);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(DataResult dataResult) {
        int code = dataResult.getCode();
        // Code 6 comes from the code and success screens once deletion succeeds.
        if (6==code){
            ActivityNavigator.finishActivity(this);
        }
    }

    @Override
    public void deleteAccount() {
        LoadingDialog.showLoading(this);
        // onEmpty dismisses the loading dialog; onSuccess navigates on.
        accountViewModel.sendDeleteCode().observeUnique(this,logTag,new ResultObserver<DeleteModel>(){
            @Override
            public void onEmpty() {
                LoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(DeleteModel data, String msg) {
                // accountParam becomes the code screen's param1 and data.getAccount() its param2,
                // which that screen reads as countryCode.
                ActivityNavigator.openAccountLogOffCode(accountParam, data.getAccount(), data.getUuid());
            }
        });
    }
}
