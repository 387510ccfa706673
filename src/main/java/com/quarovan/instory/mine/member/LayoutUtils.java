/*
 * Sizes views and sets up two-column grids for the member screens. setItemSize gives a view a
 * width equal to one column of the screen after a dp gap is taken off, and a height taken from a
 * width-to-height ratio. setupGridDecoration puts a two-span GridLayoutManager on a RecyclerView.
 * It then adds an item decoration that pads the outer and inner edge of each column and the bottom
 * of each item.
 */
package com.quarovan.instory.mine.member;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.quarovan.ida.MyApplication;

public class LayoutUtils {
    /*设置宽高比*/
    public static void setItemSize(View imageView, float ratioWidth, float ratioHeight, float itemDivier, int spanCount) {

        int width = 0, height;

        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        if (params instanceof RelativeLayout.LayoutParams) {
            width = (int) ((ScreenUtils.getScreenWidth() - SizeUtils.dp2px(itemDivier)) / (float) spanCount);
            height = (int) (width * ratioHeight / ratioWidth);
            params.width = width;
            params.height = height;
            imageView.setLayoutParams((RelativeLayout.LayoutParams)params);
        } else if (params instanceof LinearLayout.LayoutParams) {
            width = (int) ((ScreenUtils.getScreenWidth() - SizeUtils.dp2px(itemDivier)) / (float) spanCount);
            height = (int) (width * ratioHeight / ratioWidth);
            params.width = width;
            params.height = height;
            imageView.setLayoutParams((LinearLayout.LayoutParams)params);
        }else if (params instanceof FrameLayout.LayoutParams) {
            width = (int) ((ScreenUtils.getScreenWidth() - SizeUtils.dp2px(itemDivier)) / (float) spanCount);
            height = (int) (width * ratioHeight / ratioWidth);
            params.width = width;
            params.height = height;
            imageView.setLayoutParams((FrameLayout.LayoutParams)params);
        }

    }


    /*设置两列网格及间距*/
    public static void setupGridDecoration(RecyclerView recyclerView, float right, float internal) {
        recyclerView.setLayoutManager(new GridLayoutManager(MyApplication.getInstance(), 2));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        int count = recyclerView.getItemDecorationCount();
        for (int i = 0; i < count; i++) {
            recyclerView.removeItemDecorationAt(i);
        }
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // The cast holds because the grid manager is set just above; with two spans, index
                // 0 is the left column and 1 the right.
                GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
                int spanSize = params.getSpanSize();
                int spanIndex = params.getSpanIndex();
                outRect.bottom = SizeUtils.dp2px(10);

                // Outer edges get right dp and each inner edge gets half of internal, so the gap
                // between columns is the full internal value: right 15 and internal 10 give 15dp
                // outside and 5 + 5 = 10dp between. An item spanning both columns has span index 0
                // and gets the left-column padding.
                if (spanIndex == 0) {
                    outRect.left = SizeUtils.dp2px(right);
                    outRect.right = SizeUtils.dp2px(internal / 2);
                } else if (spanIndex == 1) {
                    outRect.left = SizeUtils.dp2px(internal / 2);
                    outRect.right = SizeUtils.dp2px(right);
                }
            }
        });
    }


}
