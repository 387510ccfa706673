package com.quarovan.instory.home.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.quarovan.ida.R;
import com.quarovan.instory.app.repository.model.AVModel;
import com.quarovan.instory.databinding.ActivityMyTicketBinding;
import com.scwang.smart.refresh.layout.b.e_2;
import com.scwang.smart.refresh.layout.b.g_2;

import java.util.List;

public class AVHistoryListActivity extends AVHistoryDelegate<ActivityMyTicketBinding> implements g_2, e_2 {
    private VideoListAdapter adapter;
    private VideoListCallback presenter = this;


    @Override
    public void N0(com.scwang.smart.refresh.layout.a.f_2 refreshLayout) {
        presenter.refreshData();
    }

    @Override
    public void stopRefreshing() {
        binding.refreshLayout.l();//结束下拉刷新
        binding.refreshLayout.q();
    }

    @Override
    public void setLoadEnabled(boolean enabled) {
        binding.refreshLayout.C(enabled);
        if (enabled)
            adapter.U();
    }

    @Override
    public void addFooter() {
        View view = View.inflate(getContext(), R.layout.layout_footer_view, null);
        adapter.m(view);
    }

    @Override
    public void showEmptyView() {
        View view = View.inflate(getContext(), R.layout.layout_av_empty, null);
        ImageView imageView = view.findViewById(R.id.iv_video_pic_empty);
        TextView hint = view.findViewById(R.id.tv_video_hint);
        hint.setText(getString(R.string.app_video17));
        imageView.setImageResource(R.drawable.icon_video_empty2);
        adapter.Y(view);
    }


    @Override
    protected void onAfterCreate() {
        super.onAfterCreate();
        binding.toolBar.setTitle(R.string.app_recommend_text1);
        binding.toolBar.setCaption("");
        binding.refreshLayout.G(this);
        binding.refreshLayout.F(this);
        binding.refreshLayout.C(true);
        binding.refreshLayout.D(true);
        List<AVModel> avModels = getAvModels();
        adapter = new VideoListAdapter(avModels);
        binding.recyclerMyTicket.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerMyTicket.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerMyTicket.setHasFixedSize(false);
        binding.recyclerMyTicket.setAdapter(adapter);
        showEmptyView();
        adapter.i0(this);
    }

    @Override
    public void i2(com.scwang.smart.refresh.layout.a.f_2 refreshLayout) {
        presenter.loadMore();
    }

    @Override
    public void onRefresh2() {
        adapter.notifyDataSetChanged();
        binding.refreshLayout.l();//结束下拉刷新
        binding.refreshLayout.q();
    }
}
