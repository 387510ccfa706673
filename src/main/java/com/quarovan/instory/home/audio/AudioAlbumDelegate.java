/*
 * Base for the album center. It reads an optional starting category id from the intent and loads
 * album categories through a view model. On success it stores the categories, requests a refresh,
 * and asks the subclass, through AudioItemClickListener, to show the matching page.
 * onInitCompleted creates the view model that loadData needs.
 */
package com.quarovan.instory.home.audio;

import android.text.TextUtils;

import com.quarovan.ida.R;
import com.quarovan.instory.app.core.ResultObserver;
import com.quarovan.instory.app.repository.model.AVCategoryModel;
import com.quarovan.instory.app.view.ToastHelper;
import com.quarovan.library.imui.dialog.LoadingDialog;

import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

public abstract class AudioAlbumDelegate<T extends ViewBinding> extends BaseAudioActivity<T> implements AudioItemClickListener {

    private AudioListViewModel viewModel = null;
    /**
     * Points at this activity, so the subclass's showPage is reached through it.
     */
    private AudioItemClickListener tabListener = this;

    private List<AVCategoryModel> categories = new ArrayList<>();
    private String initialCategoryId = null;
    /**
     * Stays 0 when no id was given or none matches, so the first page is shown.
     */
    private int selectedIndex = 0;

    @Override
    protected final void onInitCompleted() {
        super.onInitCompleted();
        // Declared final, so subclasses can't skip creating the view model that loadData uses.
        viewModel = obtainViewModel(this, AudioListViewModel.class);
    }

    @Override
    protected void setupWindow() {
        super.setupWindow();
        // "param1" holds the id of the category to open first, or null.
        initialCategoryId = getIntent().getStringExtra("param1");
    }

    public List<AVCategoryModel> getCategories() {
        return categories;
    }

    @Override
    protected void loadData() {
        LoadingDialog.showLoading(this);
        viewModel.queryAudioAlbumCategories().observeUnique(this, logTag, new ResultObserver<List<AVCategoryModel>>() {

            @Override
            public void onEmpty() {
                LoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(List<AVCategoryModel> response, String msg) {
                if (response != null && response.size() > 0) {
                    if (!TextUtils.isEmpty(initialCategoryId)) {
                        // The loop does not break, so if several categories share the id, the last
                        // one wins.
                        for (int i = 0; i < response.size(); i++) {
                            if (initialCategoryId.equals(response.get(i).getId())) {
                                selectedIndex = i;
                            }
                        }
                    }

                    // categories is filled before requestRefresh, so the subclass can read it
                    // through getCategories.
                    categories.addAll(response);
                    requestRefresh();
                    tabListener.showPage(selectedIndex);
                } else {
                    // An empty or null result adds no pages and shows an error toast instead.
                    ToastHelper.showError(R.string.tip_request_nodata);
                }
            }

        });
    }

}
