/*
 * Shows the user's pictures in a two-column grid with fixed spacing. The list comes from
 * getPictures, and item taps go to onItemClick through the PictureClickListener interface.
 * onRefreshRequested redraws the whole grid from the same list.
 */
package com.quarovan.instory.mine.user;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.quarovan.instory.app.repository.model.PictureModel;
import com.quarovan.instory.databinding.ActivityMyPictureBinding;

import java.util.List;

/**
 * 图片管理页面
 *
 */
public class MyPictureActivity extends MyPictureDelegate<ActivityMyPictureBinding>{

    /**
     * Routes item taps to onItemClick through the PictureClickListener interface.
     */
    private PictureClickListener presenter = this;

    private RecyclerView recyclerView;
    private PictureAdapter pictureAdapter;

    /**
     * 添加格子区间
     */
    private void addGridItemDecoration() {
        // The check keeps a second call from stacking another decoration and doubling the gaps.
        if (recyclerView.getItemDecorationCount() == 0) {
            final int mediumSpace = SizeUtils.dp2px(15.0f);
            final int littleSpace = SizeUtils.dp2px(7.5f);
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
                    int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
                    int itemPosition = parent.getChildLayoutPosition(view);

                    // 初始化
                    outRect.set(0, 0, 0, 0);

                    // Only the first row gets a top gap. Later rows are already spaced by the
                    // bottom gap of the row above.
                    if (itemPosition < spanCount) {
                        outRect.top = mediumSpace;
                    }

                    // 靠左
                    if (lp.getSpanIndex() == 0) {
                        outRect.left = mediumSpace;
                        outRect.right = littleSpace;
                    }
                    // 靠右
                    else {
                        outRect.left = littleSpace;
                        outRect.right = mediumSpace;
                    }
                    outRect.bottom = mediumSpace; // 底部间距
                }
            });
        }
    }

    @Override
    protected void onAfterCreate() {
        recyclerView = binding.recyclerView;
        List<PictureModel.ListEntity> data = getPictures();

        // 适配器配置
        pictureAdapter = new PictureAdapter(data);
        pictureAdapter.setOnItemClickListener((adapter, view, position) -> presenter.onItemClick(position));

        // 网格视图管理器
        recyclerView.setLayoutManager(new GridLayoutManager(getActivityContext(), 2));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(false);
        // 配置适配器
        recyclerView.setAdapter(pictureAdapter);

        // 格子之间距离
        addGridItemDecoration();
    }

    @Override
    public void onRefreshRequested() {
        // Redraws every cell, since the list may have had entries changed or removed.
        pictureAdapter.notifyDataSetChanged();
    }
}
