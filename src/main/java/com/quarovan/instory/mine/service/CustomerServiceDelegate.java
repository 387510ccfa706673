/*
 * Loads the customer service issues in a single request for page 1 with up to 100 items. Cached
 * issues are shown first, then replaced by the network result, which is written back to the cache.
 * Page never changes, so there is no paging. The empty state is requested when the call fails and
 * no cache was shown, or when it succeeds with no items.
 */
package com.quarovan.instory.mine.service;

import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.app.core.ResultObserver;
import com.quarovan.instory.app.repository.model.IssueModel;
import com.quarovan.instory.common.data.store.AudioDetailStore;
import com.quarovan.instory.factory.ActivityNavigator;

import java.util.ArrayList;
import java.util.List;

public abstract class CustomerServiceDelegate<T extends androidx.viewbinding.ViewBinding> extends BaseActivity<T> implements CustomerServiceView, CustomerServiceItemListener {

    private IssueViewModel viewModel = null;
    private CustomerServiceView listener = this;

    private List<IssueModel> issues = new ArrayList<>();
    private int page = 1;
    /**
     * With page fixed at 1, at most 100 issues are ever requested.
     */
    private int pageSize = 100;

    @Override
    protected final void onInitCompleted() {
        viewModel = obtainViewModel(this, IssueViewModel.class);
    }

    @Override
    protected void loadData() {
        // Clearing first keeps a repeated loadData from showing duplicate rows.
        issues.clear();

        // 如果缓存了数据，首先显示一次
        List<IssueModel> cacheList = AudioDetailStore.getCachedIssues();
        if (cacheList != null && cacheList.size() > 0) {
            issues.addAll(cacheList);
            requestRefresh();
        }

        // A final copy so the anonymous observer can read whether cached rows were on screen when
        // the request started. Example: 5 cached issues make this true, and a later error leaves
        // those 5 visible with no empty view.
        boolean finalUseCache = issues.size() > 0;
        viewModel.loadCustomerService(page, pageSize).observeUnique(this, logTag, new ResultObserver<List<IssueModel>>() {

            @Override
            public void showMessage(String message) {
                // 数据请求出错，此时界面也未缓存数据，需要显示空状态
                if (!finalUseCache) {
                    listener.showEmpty();
                }
            }

            @Override
            public void onSuccess(List<IssueModel> bean, String msg) {
                // Success replaces the cached rows rather than adding to them.
                issues.clear();

                // 缓存
                AudioDetailStore.cacheIssues(bean);

                // 处理数据显示
                if (bean != null && bean.size() > 0) {
                    issues.addAll(bean);
                }

                // Refreshing even on an empty result removes any cached rows still on screen.
                requestRefresh();

                if (issues.size() == 0) {
                    listener.showEmpty();
                }
            }
        });
    }

    @Override
    public void openIssue(int position) {
        // Position must lie within issues, or get throws.
        IssueModel issueModel = issues.get(position);
        ActivityNavigator.openIssueDetail(issueModel.getId(), issueModel.getTitle());
    }

    public List<IssueModel> getIssues() {
        return issues;
    }
}
