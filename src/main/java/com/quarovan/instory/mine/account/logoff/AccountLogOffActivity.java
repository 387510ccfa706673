/*
 * Entry screen of the account log-off flow. It works out an account label and, when the log-off
 * button is pressed, opens authentication with that label and closes itself. loadData reads the
 * label from the stored current account. If that label is empty, a click fetches account info,
 * stores it as current and tries again. The screen also listens on EventBus for a DataResult with
 * code 6, which the code and success screens post after deletion, and finishes when it arrives.
 */
package com.quarovan.instory.mine.account.logoff;

import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import com.quarovan.ida.R;
import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.app.core.DataResult;
import com.quarovan.instory.app.core.ResultObserver;
import com.quarovan.instory.app.repository.model.AccountModel;
import com.quarovan.instory.app.view.ToastHelper;
import com.quarovan.instory.databinding.ActivityAccountLogoffBinding;
import com.quarovan.instory.mine.account.AccountRepository;
import com.quarovan.instory.common.AccountUtils;
import com.quarovan.instory.factory.ActivityNavigator;
import com.quarovan.instory.common.data.store.AudioDetailStore;
import com.quarovan.library.imui.dialog.LoadingDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AccountLogOffActivity extends BaseActivity<ActivityAccountLogoffBinding> {

    private AccountRepository accountViewModel=null;

    /**
     * Label handed to authentication; null or empty means it still has to be fetched.
     */
    private String token=null;

    @Override
    protected void onInitCompleted() {
        // Paired with the unregister in onDestroy; without it the bus would keep a reference to a
        // destroyed activity.
        EventBus.getDefault().register(this);
        accountViewModel = obtainViewModel(this,AccountRepository.class);
    }

    @Override
    protected void loadData() {
        AccountModel model = AudioDetailStore.getCurrent();
        token = (AccountUtils.getAccountLabel(model));
    }

    @Override
    protected void onAfterCreate() {
        super.onAfterCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(DataResult dataResult) {
        int code = dataResult.getCode();
        // Code 6 is posted by AccountLogOffCodeActivity and AccountLogOffSuccessActivity after
        // deletion succeeds, so this screen leaves the back stack too.
        if (6==code){
            ActivityNavigator.finishActivity(this);
        }
    }

    @OnClick(R.id.actionLogOff)
    public void onViewClicked(View view) {
        if (!TextUtils.isEmpty(token)){
            navigateAfterLogOff();
        }else{
            LoadingDialog.showLoading(this);
            // No cached label, so fetch the account. onEmpty dismisses the loading dialog.
            // onSuccess stores the account in AudioDetailStore, so a later loadData finds it.
            accountViewModel.getAccountInfo().observeUnique(this,logTag,new ResultObserver<AccountModel>(){
                @Override
                public void onEmpty() {
                    LoadingDialog.dismiss();
                }

                @Override
                public void onSuccess(AccountModel data, String msg) {
                    AudioDetailStore.setCurrent(data);
                    token = AccountUtils.getAccountLabel(data);
                    if (!TextUtils.isEmpty(token)){
                        navigateAfterLogOff();
                    }else{
                       // The fetched account still has no label, so the flow stops with an error
                       // toast rather than opening authentication with an empty token.
                       ToastHelper.showError(R.string.tip_state_exception);
                    }
                }
            });
        }
    }

    /**
     * Hands the label to authentication, then closes this screen through ActivityNavigator.
     */
    private void navigateAfterLogOff(){
        ActivityNavigator.openAuthentication(token);
        ActivityNavigator.finishActivity(this);
    }
}
