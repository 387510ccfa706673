/*
 * Keeps the paging state and the issues list for the guide list, and loads pages through
 * IssueViewModel. UI effects go back through GuideListView calls on this same object. loadData and
 * loadFirstPage request page 1, and loadNextPage requests page + 1. The stored page moves only
 * when a response succeeds. onInitCompleted must run before any load, because loadPage
 * dereferences viewModel.
 */
package com.quarovan.instory.mine.service;

import com.quarovan.ida.R;
import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.app.core.ResultObserver;
import com.quarovan.instory.app.repository.model.IssueModel;
import com.quarovan.instory.app.view.ToastHelper;
import com.quarovan.instory.factory.ActivityNavigator;

import java.util.ArrayList;
import java.util.List;

/**
 * app问题列表
 */
public abstract class AppGuideListDelegate<T extends androidx.viewbinding.ViewBinding> extends BaseActivity<T> implements GuideListView, GuideItemListener {

    private IssueViewModel viewModel = null;
    private GuideListView listener = this;

    private List<IssueModel> issues = new ArrayList<>();
    /**
     * The page number of the last successful response. It starts at 1.
     */
    private int page = 1;
    /**
     * 20 items are requested per page, but the load-more check below uses a threshold of 10.
     */
    private int pageSize = 20;

    private void loadPage(int pageNumber) {
        viewModel.loadGuides(pageNumber, pageSize).observeUnique(this, logTag, new ResultObserver<List<IssueModel>>() {

            @Override
            public void onEmpty() {
                // An empty result only stops both spinners. The list and page stay as they were.
                listener.finishRefresh();
                listener.finishLoadMore();
            }

            @Override
            public void onSuccess(List<IssueModel> bean, String msg) {
                // Page is set only here on success, so after a failed next-page request the next
                // try asks for the same number again.
                page = pageNumber;
                if (page == 1) {
                    issues.clear();
                    // Refreshing right after clearing empties the view even if page 1 then comes
                    // back with no items.
                    requestRefresh();
                }

                if (bean != null && bean.size() > 0) {
                    issues.addAll(bean);
                    requestRefresh();

                    // Example: a page of 20 or 15 items keeps load-more on. On page 3, 7 items
                    // turn it off and show the no-more toast. On page 1, 7 items turn it off
                    // without that toast.
                    if (bean.size() >= 10) {
                        listener.setLoadMoreEnabled(true);
                    } else {
                        listener.setLoadMoreEnabled(false);
                        if (page > 1) {
                            ToastHelper.showError(R.string.tip_request_nomore);
                        }
                    }
                } else {
                    // A null or empty page, including page 1, disables load-more and shows the
                    // no-data toast. Page is still set to the requested number.
                    listener.setLoadMoreEnabled(false);
                    ToastHelper.showError(R.string.tip_request_nodata2);
                }
            }
        });
    }

    public List<IssueModel> getIssues() {
        return issues;
    }

    @Override
    protected final void onInitCompleted() {
        viewModel = obtainViewModel(this, IssueViewModel.class);
    }

    @Override
    public void loadFirstPage() {
        loadPage(1);
    }

    @Override
    public void loadNextPage() {
        loadPage(page + 1);
    }

    @Override
    protected void loadData() {
        loadPage(1);
    }

    @Override
    public void openIssue(int position) {
        // Position must lie within issues, or get throws.
        IssueModel issueModel = issues.get(position);
        ActivityNavigator.openIssueDetail(issueModel.getId(), issueModel.getTitle());
    }
}
