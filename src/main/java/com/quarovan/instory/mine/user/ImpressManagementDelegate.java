/*
 * Runs paged comment loading and star and delete actions for the impression screen. Each query
 * asks for 10 comments of page pageNumber with filterFlag. On success, a first page replaces the
 * list and later pages are appended. Star and delete requests store the row index first. Their
 * observers then change the comment at that index and ask for a refresh. Counts and the load-more
 * state are pushed to the activity through StateCallback.
 */
package com.quarovan.instory.mine.user;

import com.quarovan.ida.R;
import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.app.core.ResultObserver;
import com.quarovan.instory.app.repository.model.CommentModel;
import com.quarovan.instory.app.view.ToastHelper;
import com.quarovan.instory.factory.ActivityNavigator;
import com.quarovan.library.imui.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 印象管理页面
 *
 */
public abstract class ImpressManagementDelegate<T extends androidx.viewbinding.ViewBinding> extends BaseActivity<T>
        implements StateCallback, ImpressCallback {

    /**
     * Routes count and load-more updates to the concrete activity.
     */
    private StateCallback pageView = this;
    private UserDataViewModel viewModel = null;

    private List<CommentModel.ListEntity> comments = new ArrayList<>();
    /**
     * The comment's star state before the request, which the star observer uses to tell which way
     * it flipped.
     */
    private boolean starFlag = false;
    private int selectedIndex = 0;
    private int filterFlag = 0; // 卡片筛选标记，1 为已选中
    /**
     * Starts at 1. Refresh and filter changes reset it to 1, and loading more increments it first.
     */
    private int pageNumber = 1;

    public List<CommentModel.ListEntity> getComments() {
        return comments;
    }

    @Override
    public void toggleStar(int position) {
        CommentModel.ListEntity entity = comments.get(position);
        selectedIndex = position;
        // Reads isStar before the request so the observer can flip the state without reading the
        // entry again.
        starFlag = entity.isStar();
        viewModel.lightUpComment(entity.id);
    }

    @Override
    public void deleteComment(int position) {
        selectedIndex = position;
        CommentModel.ListEntity entity = comments.get(position);
        viewModel.deleteComment(entity.id);
    }

    @Override
    public void openAgreement() {
        ActivityNavigator.openExternalUrl("userAgreement10");
    }

    @Override
    public void reloadFirstPage() {
        pageNumber = 1;
        loadData();
    }

    @Override
    public void loadNextPage() {
        ++pageNumber;
        loadData();
    }

    @Override
    public void setCardFilter(boolean filterOn) {
        filterFlag = filterOn ? 1 : 0;
        pageNumber = 1;
        loadData();
    }

    // 填充评论列表
    private androidx.lifecycle.Observer commentObserver = new ResultObserver<CommentModel>() {
        @Override
        public void onSuccess(CommentModel response, String info) {
            // Only page 1 clears the list, so a refresh or a filter change replaces the list
            // rather than adding to it.
            if (pageNumber < 2) {
                comments.clear();
            }
            pageView.showCustomerCounts(response.customerTotal, response.newCustomerNumber);
            List<CommentModel.ListEntity> result = response.list;
            // Load more stays on only after a full page. Example: 10 entries on page 1 leave it
            // on, while 4 on page 2 turn it off. An empty or null list leaves the switch as it was
            // and adds nothing.
            if (result != null && result.size() > 0) {
                pageView.setLoadMoreEnabled(result.size() == 10);
                comments.addAll(response.list);
            }
            requestRefresh();
        }

        @Override
        public void onEmpty() {
            // An empty result only closes the loading dialog. It neither asks for a refresh nor
            // clears the list.
            LoadingDialog.dismiss();
        }
    };

    // 切换星标状态
    private androidx.lifecycle.Observer starToggleObserver = new ResultObserver() {
        @Override
        public void onSuccess(Object data, String info) {
            // While the card filter is on, the row is removed from the list. Otherwise its
            // showFlag is set to 0 if it was starred and 1 if it was not.
            if (filterFlag > 0) {
                comments.remove(selectedIndex);
            } else {
                comments.get(selectedIndex).showFlag = starFlag ? 0 : 1;
            }
            // The tip toast appears only when a comment that was starred has its star removed.
            if (starFlag) {
                ToastHelper.showError(R.string.tip_user_text5);
            }

            requestRefresh();
        }
    };

    // 删除评论
    private androidx.lifecycle.Observer removeObserver = new ResultObserver() {
        @Override
        public void onSuccess(Object data, String info) {
            comments.remove(selectedIndex);
            requestRefresh();
        }
    };

    @Override
    protected final void onInitCompleted() {
        // Each of the three result streams drives exactly one observer above.
        viewModel = obtainViewModel(this, UserDataViewModel.class);
        viewModel.getPrimaryData().observe(this, commentObserver);
        viewModel.getSecondaryData().observe(this, starToggleObserver);
        viewModel.getTertiaryData().observe(this, removeObserver);
    }

    @Override
    protected void loadData() {
        LoadingDialog.showLoading(this);
        // The page size of 10 here is the same 10 the comment observer compares against to decide
        // on load more.
        viewModel.queryComments(10, pageNumber, filterFlag);
    }
}
