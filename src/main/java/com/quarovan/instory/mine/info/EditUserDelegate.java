/*
 * Loads the signed-in user's profile for an editing screen and hands it to the subclass.
 * onInitCompleted must run first to create the view model. loadData then shows a loading dialog,
 * observes loadProfile, caches a non-null result and passes it to onHomePageInfo, which subclasses
 * implement.
 */
package com.quarovan.instory.mine.info;

import com.google.gson.Gson;
import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.app.core.ResultObserver;
import com.quarovan.instory.app.repository.model.HomePageInfoModel;
import com.quarovan.library.imui.dialog.LoadingDialog;
import log.util.Logger;
import androidx.viewbinding.ViewBinding;

public abstract class EditUserDelegate<T extends ViewBinding> extends BaseActivity<T> implements HomePageInfoCallback {

    private InfoViewModel userViewModel = null;
    /**
     * Points to this activity, so the callback reaches the subclass's onHomePageInfo.
     */
    private HomePageInfoCallback listener = this;
    /**
     * Starts as an empty model and is replaced only by non-null results, so getUserInfo returns
     * either the last loaded profile or this empty one.
     */
    private HomePageInfoModel userInfo = new HomePageInfoModel();
    private String userType = "user";

    @Override
    protected final void onInitCompleted() {
        userViewModel = obtainViewModel(this, InfoViewModel.class);
    }

    @Override
    protected void loadData() {
        LoadingDialog.showLoading(this);
        userViewModel.loadProfile().observe(this, new ResultObserver<HomePageInfoModel>() {
            @Override
            public void onEmpty() {
                // The dialog is closed on an empty response too; otherwise it would stay on
                // screen.
                LoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(HomePageInfoModel result, String message) {
                LoadingDialog.dismiss();
                if (null != result) {
                    userInfo = result;
                    Logger.i(new Gson().toJson(result));
                    listener.onHomePageInfo(result);
                }
            }
        });
    }

    public HomePageInfoModel getUserInfo() {
        return userInfo;
    }

}
