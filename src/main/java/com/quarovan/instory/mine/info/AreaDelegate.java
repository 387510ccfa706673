/*
 * Backs an area picker screen. After init it obtains the shared InfoViewModel. loadData fills the
 * options list from the locally stored area list, or from a remote query when that list is empty,
 * and each successful fill ends in requestRefresh so the subclass redraws from getOptions.
 * Choosing an area returns it to the caller as the "param1" extra with RESULT_OK and closes the
 * screen.
 */
package com.quarovan.instory.mine.info;

import android.app.Activity;
import android.content.Intent;

import androidx.viewbinding.ViewBinding;

import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.app.core.ResultObserver;
import com.quarovan.instory.app.repository.model.OptionModel;
import com.quarovan.instory.app.view.ToastHelper;
import com.quarovan.instory.common.data.store.UserDataStore;
import com.quarovan.library.imui.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public abstract class AreaDelegate<T extends ViewBinding> extends BaseActivity<T> implements AreaSelectListener {

    private InfoViewModel viewModel = null;
    /**
     * The subclass renders from this list. It is cleared and refilled in place, never reassigned,
     * so a reference taken from getOptions stays current.
     */
    private List<OptionModel> options = new ArrayList<>();

    @Override
    protected final void onInitCompleted() {
        viewModel = obtainViewModel(this, InfoViewModel.class);
    }

    @Override
    public void onAreaSelected(OptionModel optionModel) {
        Intent in = new Intent();
        in.putExtra("param1", optionModel);
        setResult(Activity.RESULT_OK, in);
        finish();
    }

    @Override
    protected void loadData() {
        List<OptionModel> list = UserDataStore.getAreaList();
        // A non-empty cached list skips the network entirely; only a null or empty one falls
        // through to the remote query under a loading dialog.
        if (null != list && list.size() > 0) {
            options.clear();
            options.addAll(list);
            requestRefresh();
        } else {
            LoadingDialog.showLoading(this);
            viewModel.queryAreaOptions().observe(this, new ResultObserver<List<OptionModel>>() {
                @Override
                public void showMessage(String errMsg) {
                    ToastHelper.showErrorText(errMsg);
                    LoadingDialog.dismiss();
                }

                @Override
                public void onSuccess(List<OptionModel> areas, String msg) {
                    LoadingDialog.dismiss();
                    // A null or empty reply only dismisses the dialog, so options keep their
                    // previous contents and no refresh is requested.
                    if (null != areas && areas.size() > 0) {
                        options.clear();
                        options.addAll(areas);
                        requestRefresh();
                    }
                }
            });
        }
    }

    /**
     * 返回地区选项
     *
     * @return 列表
     */
    public List getOptions() {
        return options;
    }
}
