/*
 * Loads the poster list through PosterViewModel into a list that subclasses hand to their adapter.
 * It opens the common poster screen when an item is previewed, and onInitCompleted must set the
 * view model before loadData runs.
 */
package com.quarovan.instory.poster;

import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.app.core.ResultObserver;
import com.quarovan.instory.app.repository.model.PosterListModel;
import com.quarovan.instory.app.view.ToastHelper;
import com.quarovan.instory.common.AnalyticsEvents;
import com.quarovan.instory.factory.ActivityNavigator;
import com.quarovan.library.imui.dialog.LoadingDialog;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

public abstract class PosterListDelegate<T extends ViewBinding> extends BaseActivity<T> implements PosterItemCallback {
    private PosterViewModel viewModel = null;
    /**
     * Never replaced, only cleared and refilled, so the instance returned by getModels stays valid
     * for an adapter.
     */
    private List<PosterListModel> models =new ArrayList<>();

    @Override
    protected final void onInitCompleted() {
        this.viewModel = obtainViewModel(this, PosterViewModel.class);
    }

    @Override
    protected void loadData() {

        LoadingDialog.showLoading(this);
        viewModel.listPosters().observe(this, new ResultObserver<List<PosterListModel>>() {
           @Override
           public void showMessage(String msg) {

               LoadingDialog.dismiss();
               ToastHelper.showErrorText(msg);
           }

           @Override
           public void onSuccess(List<PosterListModel> result, String msg) {

               LoadingDialog.dismiss();
               // A null or empty result keeps the previous items and skips the refresh.
               if (result != null && result.size() > 0) {
                   models.clear();
                   models.addAll(result);
                   requestRefresh();
               }

           }
        });
    }

    @Override
    public void onPosterPreview(PosterListModel model) {
        // The analytics source is reported before navigating.
        AnalyticsEvents.reportSource("haibao", "海报列表");
        ActivityNavigator.openPosterCommon(model);
    }
    public List getModels() {
        return models;
    }

}
