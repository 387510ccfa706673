/*
 * Shows a horizontal carousel of six fixed text lines that steps one item at a time, plus a
 * two-option radio group. setupGallery fills the list, snaps scrolling to single items and hands
 * the list to GalleryAdapter. On every scroll it rescales each visible child's height by its
 * distance from the list's start padding. A child tap scrolls to that item, and a radio change
 * shows the chosen label.
 */
package com.quarovan.instory.demo.activity;

import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.app.view.ToastHelper;
import com.quarovan.instory.databinding.ActivityGalleryBinding;
import com.quarovan.instory.demo.adapter.GalleryAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 画廊效果
 */
public class GalleryActivity extends BaseActivity<ActivityGalleryBinding> {
    private List<String> items;
    private GalleryAdapter adapter;

    private void addItems() {
        items.add("天上飘来五个字，那都不是事！");
        items.add("热烈祝贺中国奥运会获取第十四枚金牌");
        items.add("苍茫大地，谁主沉浮？");
        items.add("廉颇老矣，尚能饭否？");
        items.add("山不在高，有仙则灵");
        items.add("哈哈哈哈哈哈哈哈哈哈哈~");
    }


    @Override
    protected void onAfterCreate() {
        super.onAfterCreate();
        setActionBarTitle("画廊效果", true);
        setupGallery();
    }

    private void setupGallery() {
        // The list must exist before addItems runs, because addItems appends to this field.
        items = new ArrayList<>();
        addItems();
        // PagerSnapHelper settles each fling or drag on a single item, which gives the page-like
        // stepping.
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(binding.recyclerViewGallery);
        binding.recyclerViewGallery.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerViewGallery.setHasFixedSize(true);
        binding.recyclerViewGallery.setItemAnimator(new DefaultItemAnimator());
        adapter = new GalleryAdapter(items);
        binding.recyclerViewGallery.setAdapter(adapter);
        // Tapping a child view smooth-scrolls to that item's position and toasts the index.
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                binding.recyclerViewGallery.smoothScrollToPosition(position);
                ToastHelper.showErrorText("点击了" + position);
                Log.d(logTag, "onItemChildClick: " + position);
            }
        });

        binding.recyclerViewGallery.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                for (int j = 0; j < recyclerView.getChildCount(); j++) {
                    int left = recyclerView.getChildAt(j).getLeft();
                    int paddingStart = recyclerView.getPaddingStart();
                    // Measures the offset of the child's left edge from the start padding in child
                    // widths, and abs makes left and right offsets count the same. For example,
                    // width 400 and a left edge 200 px past the padding gives 0.5.
                    float v = Math.abs(left - paddingStart) * 1f / recyclerView.getChildAt(j).getWidth();
                    // Capped at 1 so every child one width or more away gets the same smallest
                    // scale.
                    float bl = Math.min(1.0f, v); // 限制范围
                    // A linear map: 0 gives 0.9, 1 gives about 0.8, and the 0.5 example gives
                    // about 0.85.
                    float abss = -0.100000024f * bl + 0.9f;
                    Log.d(logTag, "onScrolled: ---left:" + left + "paddingStart:---" + paddingStart + "---bl:" + bl + "scale---:" + abss);
                    // Only the Y scale changes, and scaling is a drawing transform, so layout
                    // widths and snap positions are unaffected.
                    recyclerView.getChildAt(j).setScaleY(abss);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Log.d(logTag, "onScrollStateChanged: " + newState);
            }
        });

        // Checking rb1 before the listener is attached means this initial check raises no toast.
        binding.rb1.setChecked(true);
        binding.rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == binding.rb1.getId()) {
                    ToastHelper.showErrorText(binding.rb1.getText().toString());
                } else if (checkedId == binding.rb2.getId()) {
                    ToastHelper.showErrorText(binding.rb2.getText().toString());
                } else {
                    // Reached for any other id, including -1 when the group's check is cleared.
                    ToastHelper.showErrorText("没有选中任何信息");
                }
            }
        });


    }


}
