/*
 * Single-column list of honor pictures built on HonorPicListDelegate: it shows the delegate's
 * honorPics list in a RecyclerView and redraws it whenever a refresh is requested.
 */
package com.quarovan.instory.mine.honorpic;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarovan.instory.app.repository.model.HonorPicModel;
import com.quarovan.instory.databinding.ActivityHonorPicListBinding;
import com.quarovan.library.imui.helper.DensityUtils;
import com.quarovan.library.imui.helper.SpacingItemDecoration;

import java.util.List;

public class HonorPicListActivity extends HonorPicListDelegate<ActivityHonorPicListBinding> {
    private HonorPicGroupAdapter honorAdapter;

    @Override
    protected void onAfterCreate() {
        List<HonorPicModel> data = getHonorPics();

        // The adapter is given the delegate's list, which the delegate refills in place before
        // asking for a refresh.
        honorAdapter = new HonorPicGroupAdapter(data, this);
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        binding.recyclerView.addItemDecoration(new SpacingItemDecoration(DensityUtils.dpToPx(24.0F)));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setAdapter(honorAdapter);
    }

    @Override
    public void onRefreshRequested() {
        honorAdapter.notifyDataSetChanged();
    }

    /**
     * The delegate reads this as its page type, and 1 selects the honor picture loads rather than
     * VIP avatars.
     */
    @Override
    public int getSpanCount() {
        return 1;
    }
}
