/*
 * Shows albums grouped by date: each outer row sets its date text and fills a nested two-column
 * grid with that date's albums. Each grid cell sizes its image from the screen width, loads the
 * picture with a placeholder and shows the title. Tapping a cell reports a click_album event and
 * then opens the album detail screen with the album's id and title. A spacing decoration gives the
 * grid 15dp outer margins, a 6dp gap between columns and 10.5dp below each cell.
 */
package com.quarovan.ida.ui.meeting.adapter;

import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.MyApplication;
import com.quarovan.ida.R;
import com.quarovan.ida.core.bean.meeting.AlbumList;
import com.quarovan.ida.core.bean.meeting.AlbumListModule;
import com.quarovan.ida.ui.meeting.activity.AlbumDetailActivity;
import com.quarovan.ida.util.GlideUtil;
import com.quarovan.ida.util.IntentUtil;
import com.quarovan.ida.util.JsonHelper;
import com.quarovan.ida.util.UmengUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AlbumListAdapter extends BaseQuickAdapter<AlbumListModule, BaseViewHolder> {

    public AlbumListAdapter(int layoutResId, List<AlbumListModule> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final AlbumListModule item) {
        helper.setText(R.id.tv_date, item.getDate());
        final List<AlbumList> data = item.list;
        RecyclerView recycler_view = helper.getView(R.id.recycler_view);


        // A new inner adapter is built on every bind, so a recycled row's grid always shows the
        // current date's albums.
        BaseQuickAdapter adapterSub = new BaseQuickAdapter<AlbumList, BaseViewHolder>(R.layout.item_albumlist_sub, data) {
            @Override
            protected void convert(BaseViewHolder helper, final AlbumList item) {
                ImageView iv_sub = helper.getView(R.id.iv_sub);
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)iv_sub.getLayoutParams();
                // (屏幕宽度 - 边距) / 2列，再按3:2的宽高比计算高度
                layoutParams.height = ((ScreenUtils.getScreenWidth() - SizeUtils.dp2px(66.0f))/2) *2/3;
                 iv_sub.setLayoutParams(layoutParams);
                GlideUtil.glide(iv_sub, item.picture , R.drawable.icon_16_to_9);

                iv_sub.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Map map = new HashMap();
                        // The event map is built by parsing the item's toString output as JSON, so
                        // it relies on that text being a JSON object; Gson throws a
                        // JsonSyntaxException for malformed text.
                        map.putAll(JsonHelper.getGson().fromJson(item.toString(), Map.class));
                        UmengUtil.onEventObject("click_album", map);
                        IntentUtil.startActivity(AlbumDetailActivity.class, item.id, item.title);
                    }
                });


                helper.setText(R.id.tv_sub, item.title);
            }
        };
        recycler_view.setLayoutManager(new GridLayoutManager(MyApplication.getContext(), 2));
        recycler_view.setItemAnimator(new DefaultItemAnimator());
        recycler_view.setHasFixedSize(true);
        //设置间距
        if (recycler_view.getItemDecorationCount() == 0) {
            recycler_view.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
                    int spanSize = layoutParams.getSpanSize();
                    int spanIndex = layoutParams.getSpanIndex();

                    // 距离屏幕左边和右边 15
                    //中间3
                    outRect.bottom = SizeUtils.dp2px(10.5f);
                    // spanIndex 0 is the left column and 1 the right, so the outer edges get 15dp
                    // and each inner edge gets 3dp.
                    if (spanIndex==0){
                        outRect.left = SizeUtils.dp2px(15);
                        outRect.right = SizeUtils.dp2px(3);
                    }else if (spanIndex==1){
                        outRect.left = SizeUtils.dp2px(3);
                        outRect.right = SizeUtils.dp2px(15);
                    }
                }
            });
        }

        recycler_view.setAdapter(adapterSub);
    }
}
