/*
 * Shows the clue list with pull-to-refresh and load-more, plus a statistics header. Refresh and
 * load-more gestures go to `presenter`, which is this fragment, so they run the `ClueCardActions`
 * methods inherited from `ClueListFragment`. That base class reports back through `setRefreshing`,
 * `onLoadComplete`, `onLoadEmpty`, `showStatistics` and the no-argument `onRefresh`. The adapter
 * wraps the list from `getRows()`, so row changes made there show only after `onRefresh()` calls
 * `notifyDataSetChanged`. Child-view taps on a row go to the matching presenter callback.
 */
package com.quarovan.instory.clue;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.quarovan.ida.R;
import com.quarovan.instory.app.core.DataResult;
import com.quarovan.instory.app.repository.model.ClueListModel;
import com.quarovan.instory.app.repository.model.ClueStatisticsModel;
import com.quarovan.instory.common.AnalyticsEvents;
import com.quarovan.instory.factory.ActivityNavigator;
import com.quarovan.instory.databinding.ActivityClueBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;

public class ClueFragment extends ClueListFragment<ActivityClueBinding>
        implements OnItemChildClickListener,
        OnRefreshListener, OnLoadMoreListener {
    /**
     * Points to this fragment, so presenter calls land on the `ClueCardActions` methods inherited
     * from `ClueListFragment`.
     */
    private ClueCardActions presenter = this;
    private ClueListAdapter adapter;

    /**
     * Must run after `adapter` is created in `onAfterCreate`, because it dereferences `adapter`.
     * The share button posts a `DataResult` with code 5 on the default `EventBus`, and a
     * subscriber of that bus handles it.
     */
    private void addEmptyView() {
        View emptyView = View.inflate(getContext(), R.layout.item_clue_empty, null);
        RelativeLayout sMedia = emptyView.findViewById(R.id.btn_clue_share);
        sMedia.setOnClickListener(v -> {
            EventBus.getDefault().post(new DataResult<>(5));
        });
        adapter.setEmptyView(emptyView);
    }

    @OnClick(R.id.tv_clue_query)
    public void Click() {
        // Reports the tap as a raw analytics click before opening the page.
        AnalyticsEvents.reportClickRaw("faxianxingwei", "如何实现更多曝光");
        ActivityNavigator.openExternalUrl("userAgreement11");
    }

    @Override
    protected void onAfterCreate() {
        super.onAfterCreate();
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setEnableLoadMore(true);
        // Type 0 is passed to `ClueListAdapter`; the visitor screen builds the same adapter with
        // type 2.
        adapter = new ClueListAdapter(getRows(), 0);
        binding.recyclerClue.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration
                .VERTICAL));
        binding.recyclerClue.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerClue.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerClue.setHasFixedSize(false);
        binding.recyclerClue.setAdapter(adapter);
        addEmptyView();
        // Only these three child views raise `onItemChildClick`; a view that is not registered
        // here never reaches the switch below.
        adapter.addChildClickViewIds(R.id.rl_customer, R.id.ll_followCustomer
                , R.id.ll_content);
        adapter.setOnItemChildClickListener(this);
    }

    /**
     * Redraws every row from the shared list and ends both refresh and load-more animations as
     * successful.
     */
    @Override
    public void onRefresh() {
        adapter.notifyDataSetChanged();
        binding.refreshLayout.finishRefresh(true);
        binding.refreshLayout.finishLoadMore(true);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.refresh();
    }

    /**
     * Toggles whether load-more is enabled, not the refresh spinner: true allows paging and false
     * stops it.
     */
    @Override
    public void setRefreshing(boolean refreshing) {
        binding.refreshLayout.setEnableLoadMore(refreshing);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.loadMore();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // `position` comes from the adapter's own data, so the cast assumes every row is a
        // `ClueListModel.RowsBean`.
        ClueListModel.RowsBean item = (ClueListModel.RowsBean) adapter.getData().get(position);
        if (item == null) {
            return;
        }
        // Each registered child view maps to exactly one presenter callback; ids with no case are
        // ignored.
        switch (view.getId()) {
            case R.id.ll_content:
                presenter.onContentCardClick(item);
                break;
            case R.id.ll_followCustomer:
                presenter.onVisitorInfoTap(item);
                break;
            case R.id.rl_customer:
                presenter.onVisitorInfoClick(item);
                break;

        }
    }

    @Override
    public void showStatistics(ClueStatisticsModel model) {
        // Raw totals are written first and then replaced below when they are large.
        binding.tvNumber.setText("" + model.getPv());
        binding.tvNumber2.setText(model.getUv() + "");
        binding.tvNumber3.setText(model.getShareTimes() + "");
        // Increment labels are shown only when positive, though their text is set either way.
        binding.tvPvIncrement.setVisibility(model.getPvIncrement() > 0 ? View.VISIBLE : View.GONE);
        binding.tvPvIncrement.setText("+" + model.getPvIncrement());
        binding.tvUvIncrement.setVisibility(model.getUvIncrement() > 0 ? View.VISIBLE : View.GONE);
        binding.tvUvIncrement.setText("+" + model.getUvIncrement());
        binding.tvShareIncrement.setVisibility(model.getShareIncrement() > 0 ? View.VISIBLE : View.GONE);
        binding.tvShareIncrement.setText("+" + model.getShareIncrement());
        // Totals above 9999 are shown in units of ten thousand with integer division: a pv of
        // 123456 shows "12" and reveals `tvUnit1`. This method only reveals unit labels and never
        // hides them again.
        if (model.getPv() > 9999) {
            binding.tvNumber.setText(model.getPv() / 10000 + "");
            binding.tvUnit1.setVisibility(View.VISIBLE);
        }
        if (model.getUv() > 9999) {
            binding.tvNumber2.setText(model.getUv() / 10000 + "");
            binding.tvUnit2.setVisibility(View.VISIBLE);
        }
        if (model.getShareTimes() > 9999) {
            binding.tvNumber3.setText(model.getShareTimes() / 10000 + "");
            binding.tvUnit3.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onLoadEmpty() {
        // Guards against a missing bottom view in the binding before showing the end-of-list
        // label.
        if (binding.tvBottom != null) {
            binding.tvBottom.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLoadComplete(boolean hasMoreData) {
        // `hasMoreData` is passed as the success flag to both finish calls, which ends whichever
        // animation is running.
        binding.refreshLayout.finishLoadMore(hasMoreData);
        binding.refreshLayout.finishRefresh(hasMoreData);
    }
}
