/*
 * Shows a vertical list of audio albums on the home screen, with a 10dp bottom margin, and sends a
 * tap on the title row to the full audio album list. Items get no tap handler here. As in the
 * other home groups, the setupList run from the base constructor is undone by this class's field
 * initializers. So the first setDataSet call with data builds the adapter, and later calls refresh
 * it. Null or empty data hides the group.
 */
package com.quarovan.instory.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.quarovan.instory.app.repository.model.HomeAudioAlbumsModel;
import com.quarovan.instory.common.AnalyticsEvents;
import com.quarovan.instory.factory.ActivityNavigator;
import com.quarovan.instory.home.recommend.HomeAudioAlbumsAdapter;

import java.util.ArrayList;
import java.util.List;

public class HistoryAudioGroupView extends HomeBaseGroupView {

    private List<HomeAudioAlbumsModel> audioAlbums = new ArrayList<>();
    private HomeAudioAlbumsAdapter adapter = null;

    public HistoryAudioGroupView(Context context) {
        super(context);
    }

    public HistoryAudioGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HistoryAudioGroupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Reached through the base onClick only if the more button was visible at construction,
     * because bindTitleClick attaches the listener only then. Two events are reported before it
     * navigates.
     */
    @Override
    protected void onTitleClick() {
        //分类：音频列表页 事件名称：首页最新音频-查看更多 栏目：全部
        AnalyticsEvents.reportSourceColumn("yinpinliebiaoye", "首页最新音频-查看更多", "全部");

        AnalyticsEvents.reportClickRaw("shouyexingwei", "最新音频查看更多");
        ActivityNavigator.openAudioAlbum();
    }

    @Override
    protected void setupList() {
        super.setupList();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
        // Set on every setupList call. The value is absolute, so the repeat call from setDataSet
        // leaves the same 10dp.
        layoutParams.bottomMargin = SizeUtils.dp2px(10.0F);
        recyclerView.setLayoutParams(layoutParams);
        adapter = new HomeAudioAlbumsAdapter(context, audioAlbums);
        recyclerView.setAdapter(adapter);
    }

    public void setDataSet(List<HomeAudioAlbumsModel> dataSet) {
        // Old albums are cleared before the empty check, so a hidden group holds no stale items.
        audioAlbums.clear();

        if (dataSet != null && dataSet.size() != 0) {
            setVisibility(VISIBLE);
            audioAlbums.addAll(dataSet);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            } else {
                setupList();
            }
        } else {
            setVisibility(GONE);
        }
    }

}
