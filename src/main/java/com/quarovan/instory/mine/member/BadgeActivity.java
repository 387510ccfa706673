/*
 * Shows the badges from MineViewModel.listAwards as a three-column image grid. The view model is
 * obtained in onInitCompleted and the adapter is built over the badges list in onAfterCreate.
 * loadData then fills that list and notifies the adapter.
 */
package com.quarovan.instory.mine.member;

import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.R;
import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.app.core.ResultObserver;
import com.quarovan.instory.app.repository.model.AwardModel;
import com.quarovan.instory.databinding.ActivityBadgeBinding;
import com.quarovan.library.webp.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * The member's badges.
 */
public class BadgeActivity extends BaseActivity<ActivityBadgeBinding> {
    private MineViewModel viewModel;
    /**
     * The adapter holds this list itself, so updates change its contents in place rather than
     * assigning a new list.
     */
    private final List<AwardModel> badges = new ArrayList<>();
    private BaseQuickAdapter<AwardModel, BaseViewHolder> adapter;

    @Override
    protected void onInitCompleted() {
        viewModel = obtainViewModel(this, MineViewModel.class);
    }

    @Override
    protected void onAfterCreate() {
        adapter = new BaseQuickAdapter<AwardModel, BaseViewHolder>(R.layout.item_badge, badges) {
            @Override
            protected void convert(BaseViewHolder helper, AwardModel item) {
                // Each cell only loads the award's img into iv_badge. No text is bound.
                ImageLoader.loadImage(getContext(), item.getImg(), (ImageView) helper.getView(R.id.iv_badge));
            }
        };
        binding.recyclerBadge.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerBadge.setAdapter(adapter);
    }

    @Override
    protected void loadData() {
        viewModel.listAwards().observeUnique(this, logTag, new ResultObserver<List<AwardModel>>() {
            @Override
            public void onSuccess(List<AwardModel> data, String message) {
                // Clearing first makes a reload replace the old badges. A null answer leaves the
                // grid empty.
                badges.clear();
                if (data != null) {
                    badges.addAll(data);
                }
                adapter.notifyDataSetChanged();
            }
        });
    }
}
