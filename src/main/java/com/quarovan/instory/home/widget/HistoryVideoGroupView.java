/*
 * Shows the latest videos as a vertical list on the home screen. A tapped row opens that video's
 * detail page, and the title row opens the full video list. The setupList run from the base
 * constructor is undone by this class's field initializers. So the first setDataSet call with data
 * creates the adapter used from then on. Later calls only notify it, and null or empty data hides
 * the group.
 */
package com.quarovan.instory.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quarovan.instory.app.repository.model.HomeVideoModel;
import com.quarovan.instory.common.AnalyticsEvents;
import com.quarovan.instory.factory.ActivityNavigator;
import com.quarovan.instory.home.recommend.HomeVideoAdapter;

import java.util.ArrayList;
import java.util.List;

public class HistoryVideoGroupView extends HomeBaseGroupView {

    private List<HomeVideoModel> videos = new ArrayList<>();
    private HomeVideoAdapter adapter = null;

    public HistoryVideoGroupView(Context context) {
        super(context);
    }

    public HistoryVideoGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HistoryVideoGroupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onTitleClick() {
        // Reports the column source and then a click event before opening the list. It is wired
        // only if the more button was visible at construction.
        AnalyticsEvents.reportSourceColumn("shipinliebiaoye", "首页最新视频-查看更多", "全部");

        AnalyticsEvents.reportClickRaw("shouyexingwei", "最新视频查看更多");
        ActivityNavigator.openVideoList();
    }

    @Override
    protected void setupList() {
        super.setupList();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new HomeVideoAdapter(context, videos);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Taps outside 0 <= position < size are ignored. With five videos, position 5 does
                // nothing.
                if (videos != null && videos.size() > position && position > -1) {
                    HomeVideoModel model = videos.get(position);
                    // The id goes to the report as a string and is parsed only for navigation.
                    // There, Long.parseLong throws NumberFormatException on a null or non-numeric
                    // id.
                    AnalyticsEvents.reportVideoClick("dianjishipin", "首页最新视频", null, model.getId(), model.getTitle(), model.getLecturerName());
                    ActivityNavigator.openVideoDetail(Long.parseLong(model.getId()));
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }

    public void setDataSet(List<HomeVideoModel> dataSet) {
        // Existing rows are cleared before the visibility decision, so hiding the group also
        // empties the list.
        videos.clear();

        if (dataSet != null && dataSet.size() != 0) {
            setVisibility(VISIBLE);
            videos.addAll(dataSet);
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
