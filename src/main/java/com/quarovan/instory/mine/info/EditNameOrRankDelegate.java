/*
 * Saves an edited name or position through the InfoViewModel. When the server accepts it, the
 * saved text goes back to the caller as "param1" with RESULT_OK and the screen closes. Both saves
 * show a loading dialog during the request. On an error message they dismiss it and toast the
 * error, keeping the screen open. viewModel is assigned in onInitCompleted, which must run before
 * either save.
 */
package com.quarovan.instory.mine.info;

import android.app.Activity;
import android.content.Intent;

import androidx.viewbinding.ViewBinding;

import com.google.gson.Gson;
import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.app.core.ResultObserver;
import com.quarovan.instory.app.view.ToastHelper;
import com.quarovan.instory.helper.SessionHelper;
import com.quarovan.library.imui.dialog.LoadingDialog;

import log.util.Logger;

public abstract class EditNameOrRankDelegate<T extends ViewBinding> extends BaseActivity<T> implements TextSelectListener {

    private InfoViewModel viewModel = null;

    @Override
    public void saveRank(final String text) {
        LoadingDialog.showLoading(this);
        // The text is final so the callback can return exactly the value that was sent.
        viewModel.updatePosition(text).observe(this, new ResultObserver<Object>() {
            @Override
            public void showMessage(String errMsg) {
                LoadingDialog.dismiss();
                ToastHelper.showErrorText(errMsg);
            }

            @Override
            public void onSuccess(Object data, String msg) {
                Logger.log(new Gson().toJson(data));
                LoadingDialog.dismiss();
                Intent in = new Intent();
                in.putExtra("param1", text);
                setResult(Activity.RESULT_OK, in);
                finish();
            }
        });
    }

    @Override
    protected final void onInitCompleted() {
        viewModel = obtainViewModel(this, InfoViewModel.class);
    }

    @Override
    public void saveName(final String text) {
        LoadingDialog.showLoading(this);
        viewModel.updateName(text).observe(this, new ResultObserver<Object>() {
            @Override
            public void showMessage(String errMsg) {
                LoadingDialog.dismiss();
                ToastHelper.showErrorText(errMsg);
            }

            @Override
            public void onSuccess(Object data, String msg) {
                Logger.log(new Gson().toJson(data));
                // Only a name change updates the session's agent name, and it does so before the
                // result is set.
                SessionHelper.setAgentName(text);
                LoadingDialog.dismiss();
                Intent in = new Intent();
                in.putExtra("param1", text);
                setResult(Activity.RESULT_OK, in);
                finish();
            }
        });
    }
}
