/*
 * Base fragment for a clue list screen: it loads the agent's event pages and statistics through
 * ClueViewModel and passes results to a ClueStatisticsView, which is the fragment itself, so
 * subclasses supply those callbacks. initData must run before any load, because viewModel starts
 * null. loadData and loadDataOnce both register the observers, and loadData also shows a loading
 * dialog; refresh and loadMore then re-run the queries. Fetched rows collect in one list exposed
 * by getRows. Card clicks report an analytics click and open the browse-history or visitor screen.
 */
package com.quarovan.instory.clue;

import com.quarovan.ida.R;
import com.quarovan.instory.app.core.BaseFragment;
import com.quarovan.instory.app.core.ResultObserver;
import com.quarovan.instory.app.repository.model.ClueListModel;
import com.quarovan.instory.app.repository.model.ClueStatisticsModel;
import com.quarovan.instory.app.view.ToastHelper;
import com.quarovan.instory.common.AnalyticsEvents;
import com.quarovan.instory.factory.ActivityNavigator;
import com.quarovan.library.imui.dialog.LoadingDialog;

import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public abstract class ClueListFragment<T extends ViewBinding> extends BaseFragment<T> implements ClueStatisticsView, ClueCardActions {


    private ClueViewModel viewModel = null;
    private ClueStatisticsModel statistics;
    private ClueStatisticsView statsView = this;
    private List<ClueListModel.RowsBean> rows = new ArrayList<>();
    /**
     * pageIndex starts at 1 and holds the last page requested; pageSize is fixed at 25.
     */
    private int pageIndex = 1, pageSize = 25;

    private String requestTag = "clue";

    @Override
    public void onContentCardClick(ClueListModel.RowsBean item) {
        AnalyticsEvents.reportClickRaw("faxianxingwei","谁看过我内容浏览卡片");
        ActivityNavigator.openClueBrowseHistory(item);
    }

    private void loadListAndStatistics() {
        // Both queries register with this fragment as owner under the same requestTag.
        viewModel.queryAgentEvents(pageIndex, pageSize).observeUnique(this, requestTag, new ResultObserver<ClueListModel>() {
            @Override
            public void onSuccess(ClueListModel response, String msg) {

                // An empty page after the first shows a toast and calls onLoadEmpty; an empty
                // first page only stops the refresh indicator, and onLoadComplete(true) follows in
                // every success.
                if (response != null && response.getRows().size() == 0) {

                    if (pageIndex > 1) {
                        ToastHelper.showErrorText(getString(R.string.app_clue_text35));
                        statsView.onLoadEmpty();
                    }
                    statsView.setRefreshing(false);
                }

                statsView.onLoadComplete(true);

                if (response != null && response.getRows().size() > 0) {

                    Timber.e(response.toString() + "---" + pageIndex);

                    // A non-empty page 1 replaces the rows and later pages append, so after
                    // loadMore reaches page 2 the list holds up to 50 rows.
                    if (pageIndex == 1) {
                        rows.clear();
                    }

                    rows.addAll(response.getRows());

                    requestRefresh();
                }
            }

            @Override
            public void showMessage(String msg) {
                statsView.setRefreshing(false);
                statsView.onLoadComplete(true);
            }

            @Override
            public void onEmpty() {
                LoadingDialog.dismiss();
            }
        });


        viewModel.loadStatistics().observeUnique(this, requestTag, new ResultObserver<ClueStatisticsModel>() {
            @Override
            public void onSuccess(ClueStatisticsModel response, String msg) {
                if (response != null) {
                    Timber.e(response.toString());
                    statistics = response;
                    statsView.showStatistics(response);
                }
            }
        });


    }

    @Override
    public void onVisitorInfoClick(ClueListModel.RowsBean item) {
        AnalyticsEvents.reportClickRaw("faxianxingwei","谁看过我访客信息卡片");
        // The visitor screen opens with 0 from a click and with 1 from a tap.
        ActivityNavigator.openClueVisitor(item, 0);
    }

    @Override
    protected void loadData() {
        LoadingDialog.showLoading(getContext());
        loadListAndStatistics();
    }

    @Override
    protected void loadDataOnce() {
        super.loadDataOnce();
        Timber.e("----发现刷新数据");
        loadListAndStatistics();
    }

    public List<ClueListModel.RowsBean> getRows() {
        return rows;
    }

    @Override
    protected final void initData() {
        viewModel = obtainViewModel(this, ClueViewModel.class);
    }

    @Override
    public void refresh() {
        // Results arrive through the observers registered in loadListAndStatistics.
        pageIndex = 1;
        viewModel.queryAgentEvents(pageIndex, pageSize);
        viewModel.loadStatistics();
        statsView.setRefreshing(true);
    }

    @Override
    public void loadMore() {
        // Pre-increment moves the counter before the request, so it stays advanced whatever the
        // response.
        viewModel.queryAgentEvents(++pageIndex, pageSize);
    }

    @Override
    public void onVisitorInfoTap(ClueListModel.RowsBean item) {
        AnalyticsEvents.reportClickRaw("faxianxingwei","谁看过我访客信息卡片");
        ActivityNavigator.openClueVisitor(item, 1);
    }
}
