/*
 * Shows one visitor's event list and statistics. On creation it reads the row and follow count
 * from the intent and passes them to `onVisitorInfoClick` in `ClueVisitorDelegate`, which starts
 * the queries. The delegate fills the shared `getVisitors()` list that the adapter wraps. Results
 * come back through `showStatistics`, `onRefreshRequested`, `setLoadingMore` and `setRefreshing`.
 * Pull gestures and card taps go to `presenter`, which is this activity, so they run the
 * delegate's `ClueCardListener` methods.
 */
package com.quarovan.instory.clue;

import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.quarovan.ida.R;
import com.quarovan.instory.app.repository.model.AccountModel;
import com.quarovan.instory.app.repository.model.ClueListModel;
import com.quarovan.instory.app.repository.model.ClueStatisticsModel;
import com.quarovan.instory.databinding.ActivityClueVisitorBinding;
import com.quarovan.library.util.StringUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class ClueVisitorActivity extends ClueVisitorDelegate<ActivityClueVisitorBinding>
        implements OnRefreshListener, OnLoadMoreListener, OnItemChildClickListener {

    private ClueListAdapter adapter;
    /**
     * Points to this activity, so these calls run the `ClueCardListener` methods from
     * `ClueVisitorDelegate`.
     */
    private ClueCardListener presenter = this;

    /**
     * The delegate calls this with true after each successful event page, which ends both refresh
     * and load-more animations as successful.
     */
    @Override
    public void setLoadingMore(boolean loading) {
        binding.refreshLayout.finishLoadMore(loading);
        binding.refreshLayout.finishRefresh(loading);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.refresh();
    }

    /**
     * Toggles load-more availability: the delegate passes false on an empty page or an error
     * message, and true on refresh.
     */
    @Override
    public void setRefreshing(boolean refreshing) {
        binding.refreshLayout.setEnableLoadMore(refreshing);
    }

    @Override
    protected void onAfterCreate() {
        super.onAfterCreate();
        ClueListModel.RowsBean item =
                (ClueListModel.RowsBean) getIntent().getSerializableExtra("param1");
        // Defaults to 0; any positive count makes the delegate query the row's follow customer id
        // instead of its customer id.
        int folloer = getIntent().getIntExtra("param2", 0);
        // Starts the event and statistics queries before the list is wired up below.
        presenter.onVisitorInfoClick(item, folloer);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setEnableLoadMore(true);
        // Adapter type 2 with the delegate's visitors list, which page 1 clears and later pages
        // extend.
        adapter = new ClueListAdapter(getVisitors(), 2);
        binding.recyclerClueVisitor.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration
                .VERTICAL));
        binding.recyclerClueVisitor.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerClueVisitor.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerClueVisitor.setHasFixedSize(false);
        binding.recyclerClueVisitor.setAdapter(adapter);
        // Only the content card is clickable here, so the switch below handles just that id.
        adapter.addChildClickViewIds(R.id.ll_content);
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.loadMore();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ClueListModel.RowsBean item = (ClueListModel.RowsBean) adapter.getData().get(position);
        if (item == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_content:
                presenter.onContentCardClick(item);
                break;
        }
    }

    /**
     * Header totals are taken from page, view and share counts and are shown unscaled.
     */
    @Override
    public void showStatistics(ClueStatisticsModel model) {
        binding.tvNumber.setText("" + model.getPageCount());
        binding.tvNumber2.setText(model.getViewCount() + "");
        binding.tvNumber3.setText(model.getShareTimes() + "");
        // With entries in `relationWay`, the last entry drives the main nickname, source badge and
        // `ivPic8`. With two or more entries, the second-to-last fills slot 2 and the last fills
        // slot 3. For [A, B, C], slot 2 shows B, while slot 3 and the main line show C. For [A],
        // slot 2 and the main line both show A, and `rlFollow` visibility is left unchanged.
        if (model.getRelationWay() != null && model.getRelationWay().size() > 0) {
            ClueStatisticsModel.RelarionBean relation1;
            ClueStatisticsModel.RelarionBean relation2 = null;
            if (model.getRelationWay().size() >= 2) {
                binding.rlFollow.setVisibility(View.VISIBLE);
                relation1 = model.getRelationWay().get(model.getRelationWay().size() - 2);
                relation2 = model.getRelationWay().get(model.getRelationWay().size() - 1);
                if (!StringUtils.isEmpty(relation2.getHeadImg())) {
                    Glide.with(this)
                            .load(relation2.getHeadImg())
                            .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                            .into(binding.ivPic3);
                }
                binding.tvNickname3.setText(relation2.getNickname());
            } else {
                relation1 = model.getRelationWay().get(0);
            }
            binding.tvNickname2.setText(relation1.getNickname());
            if (!StringUtils.isEmpty(relation1.getHeadImg())) {
                Glide.with(this)
                        .load(relation1.getHeadImg())
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(binding.ivPic2);
            }
            // Switches to the last entry so the main display matches the account that
            // `contactVisitor` copies.
            if (relation2 != null) {
                relation1 = relation2;
            }
            binding.tvNickname.setText(relation1.getNickname());
            // Any oauth type other than WeChat gets the Facebook icon and badge.
            if (relation1.getOauthType() == AccountModel.OAUTH_TYPE_WECHAT) {

                binding.ivOauthType.setImageResource(R.drawable.icon_wechat_small);
                binding.tvSourceType.setBackgroundResource(R.drawable.conrner_green_bg);

                binding.tvSourceType.setText(getString(R.string.app_clue_text27));
            } else {

                binding.ivOauthType.setImageResource(R.drawable.icon_facebook_small);
                binding.tvSourceType.setBackgroundResource(R.drawable.conrner_blue_bg);
                binding.tvSourceType.setText(getString(R.string.app_clue_text28));
            }
            if (!StringUtils.isEmpty(relation1.getHeadImg())) {
                Glide.with(this)
                        .load(relation1.getHeadImg())
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(binding.ivPic8);
            }

        }

    }

    /**
     * Redraws the list after the delegate has changed the shared visitors list.
     */
    @Override
    public void onRefreshRequested() {
        adapter.notifyDataSetChanged();
    }

    /**
     * Tapping the source badge copies the last relation's nickname and tries to open the matching
     * app.
     */
    @OnClick(R.id.tv_sourceType)
    public void onClick() {
        presenter.contactVisitor();
    }
}
