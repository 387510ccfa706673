/*
 * Screen that shows the grouped video history from AVHistoryDelegate in a RecyclerView under a
 * pull-to-refresh layout. Pull and load-more gestures are passed to the delegate's refreshData and
 * loadMore. The delegate then calls back into the AVHistoryView methods here to update the empty
 * view, footer and refresh state, and onRefreshRequested redraws the adapter after the shared list
 * changes.
 */
package com.quarovan.instory.home.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.quarovan.ida.R;
import com.quarovan.instory.app.repository.model.AVModel;
import com.quarovan.instory.databinding.ActivityMyTicketBinding;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class AVHistoryListActivity extends AVHistoryDelegate<ActivityMyTicketBinding> implements OnRefreshListener, OnLoadMoreListener {
    private VideoListAdapter adapter;
    /**
     * The activity is its own VideoListCallback; this reference routes gestures to the delegate's
     * logic.
     */
    private VideoListCallback presenter = this;


    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        presenter.refreshData();
    }

    @Override
    public void stopRefreshing() {
        // Both animations are ended, because the same callback serves a finished refresh and a
        // finished load-more.
        binding.refreshLayout.finishLoadMore();//结束下拉刷新
        binding.refreshLayout.finishRefresh();
    }

    @Override
    public void setLoadEnabled(boolean enabled) {
        binding.refreshLayout.setEnableLoadMore(enabled);
        // Turning loading back on, as refreshData does, removes the end-of-list footer.
        if (enabled)
            adapter.removeAllFooterView();
    }

    @Override
    public void addFooter() {
        View view = View.inflate(getActivityContext(), R.layout.layout_footer_view, null);
        adapter.addFooterView(view);
    }

    @Override
    public void showEmptyView() {
        View view = View.inflate(getActivityContext(), R.layout.layout_av_empty, null);
        ImageView imageView = view.findViewById(R.id.iv_video_pic_empty);
        TextView hint = view.findViewById(R.id.tv_video_hint);
        hint.setText(getString(R.string.app_video17));
        imageView.setImageResource(R.drawable.icon_video_empty2);
        adapter.setEmptyView(view);
    }


    @Override
    protected void onAfterCreate() {
        super.onAfterCreate();
        binding.toolBar.setTitle(R.string.app_recommend_text1);
        binding.toolBar.setCaption("");
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setEnableRefresh(true);
        List<AVModel> avModels = getAvModels();
        // The adapter receives the delegate's list object, which processResult clears and refills
        // without replacing it.
        adapter = new VideoListAdapter(avModels);
        binding.recyclerMyTicket.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerMyTicket.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        binding.recyclerMyTicket.setHasFixedSize(false);
        binding.recyclerMyTicket.setAdapter(adapter);
        // An empty view is set before any data arrives, so the first screen shows the empty hint
        // until rows load.
        showEmptyView();
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        presenter.loadMore();
    }

    @Override
    public void onRefreshRequested() {
        // A full redraw is used, because processResult may change both the groups and the items
        // inside them.
        adapter.notifyDataSetChanged();
        binding.refreshLayout.finishLoadMore();//结束下拉刷新
        binding.refreshLayout.finishRefresh();
    }
}
