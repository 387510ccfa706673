/*
 * Lists ticket transfer records in pages of pageSize. It reloads page 1 on resume or
 * pull-to-refresh and asks for the next page when the list scrolls to its end. Requests go through
 * mUserDataPresenter. Each page arrives in queryTicketAllListSuccess, which uses loadType to
 * decide whether the page replaces mList or is appended to it, while pageNum tracks the last page
 * asked for.
 */
package com.quarovan.ida.ui.ticket.activity;

import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.quarovan.ida.R;
import com.quarovan.ida.core.bean.main.home.publicWelfare.RefreshOrMoreBean;
import com.quarovan.ida.ui.ticket.adapter.TickerRecordAdapter;
import com.quarovan.ida.ui.ticket.model.TransferModel;
import com.quarovan.ida.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class TicketRecordActivity extends TicketBaseActivity {
    @BindView(R.id.toolbar_iv_right)
    ImageView mIvcode;
    @BindView(R.id.ticket_record_recyclerview)
    RecyclerView mTicketRecordRecyclerview;
    private List<TransferModel> mList;
    private TickerRecordAdapter mAdapter;
    private int pageNum = 1;
    private int pageSize = 20;
    /**
     * loadType is set just before each request and read when its page arrives, so it describes the
     * most recent request.
     */
    private int loadType = RefreshOrMoreBean.LOAD_TYPE_INIT;

    @Override
    public int getContentViewID() {
        return R.layout.activity_ticket_record;
    }

    @Override
    protected void afterContentViewSet() {
        StatusBarUtil.setStatusToolbar(this, getString(R.string.message_list), toolbar);
        initApplyUserDataPresenter();
        initRecyclerView();
        initRefreshLayout();
    }

    private void initRecyclerView() {
        mList = new ArrayList<>();
        mTicketRecordRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new TickerRecordAdapter(mList);
        mTicketRecordRecyclerview.setAdapter(mAdapter);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // pageNum advances before the request, so after a refreshed first page the next
                // call asks for page 2.
                pageNum++;
                loadType = RefreshOrMoreBean.LOAD_TYPE_LOADMORE;
                mUserDataPresenter.queryTicketAllList(pageNum, pageSize);
            }
        });
        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // Load-more is not offered when the first page does not fill the screen.
        mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    @Override
    protected void onRefresh() {
        pageNum = 1;
        loadType = RefreshOrMoreBean.LOAD_TYPE_REFRESH;
        mUserDataPresenter.queryTicketAllList(pageNum, pageSize);
    }

    @Override
    public void queryTicketAllListSuccess(List<TransferModel> transferModelList) {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
        mAdapter.getLoadMoreModule().loadMoreComplete();
        // A short page ends paging: with pageSize 20, a reply of 7 records marks the list as
        // complete and stops further load-more calls; a null reply does the same.
        if (transferModelList == null || transferModelList.size() < pageSize) {
            mAdapter.getLoadMoreModule().loadMoreEnd();
        }
        if (transferModelList != null && transferModelList.size() > 0) {
            // Only the new page is sorted, newest createTime first, and appended pages are not
            // merged in order with earlier ones.
            Collections.sort(transferModelList, new Comparator<TransferModel>() {
                @Override
                public int compare(TransferModel o1, TransferModel o2) {
                    if (o1.getCreateTime() < o2.getCreateTime()) {
                        return 1;
                    }
                    return -1;
                }
            });
            if (loadType == RefreshOrMoreBean.LOAD_TYPE_INIT) {
                mList.clear();
                mList.addAll(transferModelList);
            } else if (loadType == RefreshOrMoreBean.LOAD_TYPE_REFRESH) {
                mList.clear();
                mList.addAll(transferModelList);
            } else {
                mList.addAll(transferModelList);
            }
        }
        // A null or empty reply leaves mList as it was, even on refresh, but the list is still
        // redrawn.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume and reloads from page 1 in refresh mode, so the reply replaces
        // the list instead of appending.
        pageNum = 1;
        loadType = RefreshOrMoreBean.LOAD_TYPE_REFRESH;
        mUserDataPresenter.queryTicketAllList(pageNum, pageSize);
    }

}
