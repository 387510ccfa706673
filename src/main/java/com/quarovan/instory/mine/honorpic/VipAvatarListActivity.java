/*
 * Screen that lists VIP avatar groups vertically, with each row rendered by HonorPicSimpleAdapter
 * as its own grid. The activity itself is the adapter's click listener.
 */
package com.quarovan.instory.mine.honorpic;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.quarovan.ida.R;
import com.quarovan.instory.app.repository.model.HonorPicModel;
import com.quarovan.instory.databinding.ActivityHonorPicListBinding;
import com.quarovan.library.imui.helper.DensityUtils;
import com.quarovan.library.imui.helper.SpacingItemDecoration;

import java.util.List;

public class VipAvatarListActivity extends HonorPicListDelegate<ActivityHonorPicListBinding> {

    private HonorPicSimpleAdapter adapter;

    @Override
    public int getSpanCount() {
        // Fixed at two columns, matching the grid that each row builds.
        return 2;
    }

    @Override
    public void onRefreshRequested() {
        // Rebinds every row, which also rebuilds each row's nested grid adapter.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onAfterCreate() {
        setTitle(R.string.app_honor_pic_text9);
        // The group list comes from the delegate base class and is passed to the adapter as its
        // data.
        List<HonorPicModel> honorPicModels = getHonorPics();
        adapter = new HonorPicSimpleAdapter(honorPicModels, this);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        int offset = DensityUtils.dpToPx(24.0F);
        binding.recyclerView.addItemDecoration(new SpacingItemDecoration(offset));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setAdapter(adapter);

    }
}
