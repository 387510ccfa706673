/*
 * Base activity for picking an ID type, with the same cache-then-request flow as the country-code
 * picker. loadData copies the ID types held by UserDataStore into options; if the store returns
 * null, it shows a loading dialog and calls loadIdTypes. That method checks the cache again, then
 * observes the view model's idTypes query, and saves the first non-empty response to the store. A
 * tapped option is returned as the "param1" result, and setupDialogWindow can lay the window out
 * as a full-width sheet docked at the bottom of the screen.
 */
package com.quarovan.instory.mine.select;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.app.core.ResultObserver;
import com.quarovan.instory.app.repository.model.OptionModel;
import com.quarovan.instory.common.data.store.UserDataStore;
import com.quarovan.library.imui.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public abstract class SelectIdTypeDelegate<T extends androidx.viewbinding.ViewBinding> extends BaseActivity<T> implements OnItemClickListener {
    private SelectViewModel viewModel;
    private List<OptionModel> options;

    public SelectIdTypeDelegate() {
        viewModel = null;
        options = new ArrayList<>();
    }

    @Override
    protected final void onInitCompleted() {
        // Must run before loadIdTypes, which calls viewModel.idTypes().
        viewModel = obtainViewModel(this, SelectViewModel.class);
    }

    @Override
    protected void loadData() {
        List<OptionModel> idTpes=UserDataStore.getIdTypes();
        // Only null triggers a request; a non-null empty list goes to the else branch and shows an
        // empty list.
        if (idTpes==null){
            LoadingDialog.showLoading(this);
            loadIdTypes();
        }else {
            options.clear();
            options.addAll(idTpes);
            requestRefresh();
        }
    }

    private void loadIdTypes() {
        List<OptionModel> cachedIdTypes = UserDataStore.getIdTypes();
        // A non-empty cache is used directly and no query is observed.
        if (cachedIdTypes != null && cachedIdTypes.size() > 0) {
            options.clear();
            options.addAll(cachedIdTypes);
            requestRefresh();
            return;
        }
        // Observation is keyed by logTag, a field of the BaseActivity superclass.
        viewModel.idTypes().observeUnique(this, logTag, new ResultObserver<List<OptionModel>>() {
            @Override
            public void onEmpty() {
                LoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(List<OptionModel> data, String message) {
                if(data==null || data.size() == 0){
                    return;
                }
                // Data is added only when options is empty, which avoids appending the same
                // entries twice on repeated deliveries.
                if(options.size() == 0) {
                    options.addAll(data);
                    requestRefresh();
                }
                // Later loadData calls find this cached list and skip the request.
                UserDataStore.saveIdTypes(data);
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        OptionModel item = (OptionModel) adapter.getData().get(position);
        if (item != null) {
            Intent intent = new Intent();
            intent.putExtra("param1", item);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    public List<OptionModel> getOptions() {
        return options;
    }

    /**
     * Only whether screenRatio is positive is checked; zero or a negative value leaves the window
     * as it is.
     */
    public void setupDialogWindow(float screenRatio) {

        if (screenRatio > 0) {
            setFullScreenLayout();
            getWindow().setGravity(Gravity.BOTTOM);
            //屏幕的高度
            int height = getResources().getDisplayMetrics().heightPixels;
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            // Full width and content-height, together with bottom gravity, make the window sit as
            // a sheet along the bottom edge.
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            getWindow().setAttributes(layoutParams);
        }
    }

}
