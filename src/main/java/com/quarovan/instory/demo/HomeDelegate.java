/*
 * Base for screens that load the home configuration through HomeConfigViewModel and report each
 * stage of the request as a text message. The view model is obtained in onInitCompleted. loadData
 * relies on it, attaching a multi-state page with retry, observing its state and starting the
 * fetch. Loading, success and message callbacks all go to messageView, which is this activity.
 */
package com.quarovan.instory.demo;

import com.google.gson.Gson;
import com.huangxy.multistatepage.MultiStatePageManager;
import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.app.core.ResultObserver;
import com.quarovan.instory.app.repository.bean.HomeConfigBean;
import com.quarovan.instory.common.data.store.UserDataStore;

import androidx.viewbinding.ViewBinding;

public abstract class HomeDelegate<T extends ViewBinding> extends BaseActivity<T>
        implements MessageCallback {

    private HomeConfigViewModel viewModel = null;
    private MessageCallback messageView = this;

    @Override
    protected final void onInitCompleted() {
        viewModel = obtainViewModel(this, HomeConfigViewModel.class);
    }

    @Override
    protected void loadData() {
        //添加“加载“、”重试“界面
        MultiStatePageManager manager = MultiStatePageManager.inject
                (this);
        //点击重试后，重新获取首页配置
        manager.setListener(() -> {
            // Retry starts a new fetch; the page switches state through the LiveData observed
            // below.
            viewModel.fetchHomeConfig();
        });
        //监听界面状态变化，自动切换“加载“、”重试“、”空数据“界面
        observeState(manager, viewModel.getHomeConfigLiveData());

        viewModel.fetchHomeConfig().observe(this, new ResultObserver<HomeConfigBean>() {
            @Override
            public void showMessage(String msg) {
                messageView.showMessage(msg);
            }

            @Override
            public void onLoading() {
                // While loading, the message shows the request line built from the stored base
                // URL.
                messageView.showMessage("POST " + UserDataStore.getBaseUrl() + "v1/home/getConfig");
            }

            @Override
            public void onSuccess(HomeConfigBean data,String msg) {
                // On success, the whole config bean is shown serialized as JSON.
                messageView.showMessage(new Gson().toJson(data));
            }

        });
    }



}
