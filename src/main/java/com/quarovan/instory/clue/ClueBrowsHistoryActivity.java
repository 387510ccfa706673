/*
 * Screen opened with a clue row in the "param1" extra; it finishes at once without one. loadData
 * asks the view model once for the row's statistics and then loads visitor pages into a shared
 * list. A pull-to-refresh reloads page 1 and a load-more asks for the next page. The current page
 * number is restored when a request fails. Both requests are observed with the same tag through
 * observeUnique.
 */
package com.quarovan.instory.clue;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.app.core.ResultObserver;
import com.quarovan.instory.app.repository.model.ClueListModel;
import com.quarovan.instory.app.repository.model.ClueStatisticsModel;
import com.quarovan.instory.app.view.ToastHelper;
import com.quarovan.instory.databinding.ActivityClueBrowsHistoryBinding;
import com.quarovan.library.webp.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Who browsed one shared content (param1: the clue row of that content): its view/visitor/share
 * counts and the visitors, page by page.
 */
public class ClueBrowsHistoryActivity extends BaseActivity<ActivityClueBrowsHistoryBinding> {

    /**
     * Backing list of the adapter, kept as the same object so the adapter sees every change; it is
     * cleared only when page 1 arrives.
     */
    private final List<ClueListModel.RowsBean> visitors = new ArrayList<>();
    private ClueViewModel viewModel;
    private ClueListAdapter adapter;
    private ClueListModel.RowsBean item;
    /**
     * 1-based page of the last request; it is set before the reply comes back and restored on
     * failure.
     */
    private int page = 1;
    private final int pageSize = 25;
    private final String tag = "cluebrowshistory";

    @Override
    protected void onInitCompleted() {
        // Created here, before onAfterCreate and loadData use it.
        viewModel = obtainViewModel(this, ClueViewModel.class);
    }

    @Override
    protected void onAfterCreate() {
        super.onAfterCreate();
        setupNavigationBack();
        // The extra must be a ClueListModel.RowsBean; sourceId and sourceType from it key both
        // requests.
        item = (ClueListModel.RowsBean) getIntent().getSerializableExtra("param1");
        if (item == null) {
            finish();
            return;
        }
        binding.tvTitle.setText(item.getTitle());
        ImageLoader.loadImage(getActivityContext(), item.getCoverImg(), binding.ivPic);
        adapter = new ClueListAdapter(visitors, 2);
        binding.recyclerClueHistory.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        binding.recyclerClueHistory.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerClueHistory.setAdapter(adapter);
        // Refresh always restarts at page 1; load-more asks for one page past the current one.
        binding.refreshLayout.setOnRefreshListener(layout -> loadPage(1));
        binding.refreshLayout.setOnLoadMoreListener(layout -> loadPage(page + 1));
    }

    @Override
    protected void loadData() {
        // Counts are filled only on success with a non-null model; otherwise the views keep their
        // layout text.
        viewModel.querySourceStatistics(item.getSourceId(), item.getSourceType()).observeUnique(this, tag, new ResultObserver<ClueStatisticsModel>() {
            @Override
            public void onSuccess(ClueStatisticsModel model, String msg) {
                if (model != null) {
                    binding.tvNumber.setText(String.valueOf(model.getPv()));
                    binding.tvNumber2.setText(String.valueOf(model.getUv()));
                    binding.tvNumber3.setText(String.valueOf(model.getShareTimes()));
                }
            }
        });
        loadPage(1);
    }

    private void loadPage(int pageNo) {
        // Example: on page 2, a load-more sets page to 3; if that fails, page returns to 2, so the
        // next load-more asks for 3 again.
        final int previousPage = page;
        page = pageNo;
        viewModel.querySourceEvents(page, pageSize, item.getSourceId(), item.getSourceType()).observeUnique(this, tag, new ResultObserver<ClueListModel>() {
            @Override
            public void showMessage(String msg) {
                // Both refresh and load-more are finished with a failure state, since either
                // gesture could have started this request.
                page = previousPage;
                binding.refreshLayout.finishRefresh(false);
                binding.refreshLayout.finishLoadMore(false);
                ToastHelper.showErrorText(msg);
            }

            @Override
            public void onSuccess(ClueListModel model, String msg) {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                // A first page (refresh or initial load) replaces the list; later pages append.
                if (page == 1) {
                    visitors.clear();
                }
                if (model != null && model.getRows() != null) {
                    visitors.addAll(model.getRows());
                    // Example: with 3 pages in total, load-more stays on after pages 1 and 2 and
                    // is switched off after page 3. When rows are null, the setting is left as it
                    // was.
                    binding.refreshLayout.setEnableLoadMore(page < model.getTotalPage());
                }
                adapter.notifyDataSetChanged();
            }
        });
    }
}
