/*
 * Sets up RecyclerViews as one-, two- or three-column grids and sizes views to a width-to-height
 * ratio. Each grid method installs a GridLayoutManager built on the application context and
 * removes every existing item decoration. It then adds one decoration whose getItemOffsets reads
 * the item's span index (its column) to set bottom and side offsets in dp. Because the old
 * decorations are cleared first, calling a grid method again replaces the spacing instead of
 * stacking it. The addItemDecoration and setItemDecoration helpers handle decorations built
 * elsewhere: the first adds only when none exist unless forced, and the second replaces them all.
 */
package com.quarovan.ida.util;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.quarovan.ida.MyApplication;

public class RecyclerviewHelpterUtil {
    /**
     * 单个item适合于recycleview
     * @param rv
     * @param space 底部距离 单位为dp
     */
    public static void oneItemSpace(RecyclerView rv , final float space){
        rv.setLayoutManager(new GridLayoutManager(MyApplication.getContext(),1));
        rv.setItemAnimator(new DefaultItemAnimator());
        // Tells the RecyclerView that adapter content changes will not change its own size, so it
        // can skip relaying out itself on such changes.
        rv.setHasFixedSize(true);
        int count = rv.getItemDecorationCount();
        // Removing by index from the last one down to 0 keeps each remaining index valid, so every
        // existing decoration is gone before the new one is added.
        for(int i=count-1;i>=0;i--)
            rv.removeItemDecorationAt(i);
        rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // The cast holds because a GridLayoutManager was set just above; the span index is
                // the item's column, from 0 up to one less than the column count.
                GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
                int spanCount = layoutParams.getSpanSize();
                int position = layoutParams.getSpanIndex();
                // Only a bottom gap is set, converted from dp to pixels; with space 8, each row
                // gets 8dp below it.
                outRect.bottom = SizeUtils.dp2px(space);
            }
        });
    }

    /**
     * 两个item自适应适合于recycleview
     * @param rv
     */
    public static void twoItemSpace(RecyclerView rv ){
        rv.setLayoutManager(new GridLayoutManager(MyApplication.getContext(),2));
        rv.setItemAnimator(new DefaultItemAnimator());
        rv.setHasFixedSize(true);
        int count = rv.getItemDecorationCount();
        for(int i=count-1;i>=0;i--)
            rv.removeItemDecorationAt(i);
        rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
                int spanCount = layoutParams.getSpanSize();
                int position = layoutParams.getSpanIndex();
                // Every item gets a fixed 10dp gap below it, whatever its column.
                outRect.bottom = SizeUtils.dp2px(10);
                // Both columns receive the same 10dp right offset, and no left offset is set.
                if(position == 0) {
                    outRect.right = SizeUtils.dp2px(10);
                } else if(position == 1){
                    outRect.right = SizeUtils.dp2px(10);
                }
            }
        });
    }

    /**
     * 两个item自适应适合于recycleview
     * @param rv
     */
    public static void twoItemSpace(RecyclerView rv ,final float space,final float itemSpace){
        // space is the outer margin at the grid's left and right edges, and itemSpace is the total
        // gap between the two columns, both in dp.
        rv.setLayoutManager(new GridLayoutManager(MyApplication.getContext(),2));
        rv.setItemAnimator(new DefaultItemAnimator());
        rv.setHasFixedSize(true);
        int count = rv.getItemDecorationCount();
        for(int i=count-1;i>=0;i--)
            rv.removeItemDecorationAt(i);
        rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
                int spanCount = layoutParams.getSpanSize();
                int position = layoutParams.getSpanIndex();
                outRect.bottom = SizeUtils.dp2px(10);
                // Each column takes half of itemSpace on its inner side, so the gap between
                // neighbours adds up to itemSpace: with space 16 and itemSpace 10, column 0 gets
                // left 16 and right 5, and column 1 gets left 5 and right 16.
                if(position == 0) {
                    outRect.left = SizeUtils.dp2px(space);
                    outRect.right = SizeUtils.dp2px(itemSpace / 2F);
                } else if(position == 1){
                    outRect.left = SizeUtils.dp2px(itemSpace / 2F);
                    outRect.right = SizeUtils.dp2px(space);
                }
            }
        });
    }

    /**
     * Applies the side offsets by default.
     */
    public static void threeItemSpace(RecyclerView rv ,final float space,final float itemSpace){
        threeItemSpace(rv, space, itemSpace, true);
    }

    /**
     *  三个item自适应适合于recycleview
     * @param rv
     * @param space 整体的间距
     * @param itemSpace item之间的间距
     * @param isNeedItemSpace 是否需要距离间距
     */
    public static void threeItemSpace(RecyclerView rv , final float space , final float itemSpace , boolean isNeedItemSpace){
        rv.setLayoutManager(new GridLayoutManager(MyApplication.getContext(),3));
        rv.setItemAnimator(new DefaultItemAnimator());
        rv.setHasFixedSize(true);
        int count = rv.getItemDecorationCount();
        for(int i=count-1;i>=0;i--)
            rv.removeItemDecorationAt(i);
        rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
                int spanCount = layoutParams.getSpanSize();
                int position = layoutParams.getSpanIndex();
                outRect.bottom = SizeUtils.dp2px(10);
                // When side spacing is not wanted, items keep only the 10dp bottom gap set above,
                // and left and right are not touched.
                if(!isNeedItemSpace) return;
                if(position == 0) {
                    outRect.left = SizeUtils.dp2px(space);
                    outRect.right = SizeUtils.dp2px(itemSpace / 2F);
                } else if(position == 1){
                    outRect.left = SizeUtils.dp2px(itemSpace / 2F);
                    outRect.right = SizeUtils.dp2px(itemSpace / 2F);
                } else if(position == 2){
                    outRect.left = SizeUtils.dp2px(itemSpace / 2F);
                    outRect.right = SizeUtils.dp2px(space);
                }
            }
        });
    }

    /**
     * 设置view比例自适应
     */
    public static void setViewRate(View view , final float width, final float height , final float space , final int countItem){
        // Only RelativeLayout, LinearLayout and FrameLayout parameters are resized; any other
        // type, or null, leaves the view unchanged.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if(layoutParams instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
            // Width is the screen width minus the margin, split evenly over countItem by integer
            // division, and height keeps the width:height ratio. For example, a 1080px screen, a
            // space converting to 90px and countItem 3 give width 330, and a 16:9 ratio then gives
            // height 185 after truncation. A countItem of 0 throws ArithmeticException.
            params.width = (int) ((ScreenUtils.getScreenWidth() - SizeUtils.dp2px(space)) / countItem);
            params.height = (int) ((params.width * height) / width);
            view.setLayoutParams(params);
        } else if(layoutParams instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
            params.width = (int) ((ScreenUtils.getScreenWidth() - SizeUtils.dp2px(space)) / countItem);
            params.height = (int) ((params.width * height) / width);
            view.setLayoutParams(params);
        } else if(layoutParams instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
            params.width = (int) ((ScreenUtils.getScreenWidth() - SizeUtils.dp2px(space)) / countItem);
            params.height = (int) ((params.width * height) / width);
            view.setLayoutParams(params);
        }
    }

    /**
     * Adds the decoration only when the list has none yet.
     */
    public static void addItemDecoration(RecyclerView rv , RecyclerView.ItemDecoration itemDecoration){
        addItemDecoration(rv, itemDecoration, false);
    }

    /**
     * 仅在没有间隔器或强制时添加
     * @param rv
     * @param itemDecoration
     * @param isForced 是否强制新增间隔器
     */
    public static void addItemDecoration(RecyclerView rv , RecyclerView.ItemDecoration itemDecoration , boolean isForced){
        // A null list or null decoration is ignored without error.
        if(rv == null || itemDecoration == null) return;
        // Existing decorations are kept, so forcing stacks the new one on top of them, and
        // RecyclerView adds its offsets to theirs.
        if(rv.getItemDecorationCount() == 0 || isForced)
            rv.addItemDecoration(itemDecoration);
    }

    public static void setItemDecoration(RecyclerView rv , RecyclerView.ItemDecoration itemDecoration){
        if(rv == null) return;
        // Removes every decoration from the end backwards, then adds the given one; passing null
        // just clears all decorations from the list.
        int count = rv.getItemDecorationCount();
        for(int i=count-1;i>=0;i--)
            rv.removeItemDecorationAt(i);
        if(itemDecoration != null)
            rv.addItemDecoration(itemDecoration);
    }

}
