/*
 * Shows the user's recent learning history as a horizontal row, and a tap reopens that item as a
 * video or as an audio album. The title row leads to the full history list. The base constructor
 * runs setupList first, and this class's field initializers then undo it. So the first setDataSet
 * call with data builds the working adapter, and later calls just notify it. Null or empty data
 * hides the group.
 */
package com.quarovan.instory.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quarovan.instory.app.repository.model.HomeLearnHistoryModel;
import com.quarovan.instory.common.AnalyticsEvents;
import com.quarovan.instory.factory.ActivityNavigator;
import com.quarovan.instory.home.recommend.HomeLearnHistoryAdapter;

import java.util.ArrayList;
import java.util.List;

public class HistoryStudyGroupView extends HomeBaseGroupView {

    private List<HomeLearnHistoryModel> learnHistory = new ArrayList<>();
    private HomeLearnHistoryAdapter adapter = null;

    public HistoryStudyGroupView(Context context) {
        super(context);
    }

    public HistoryStudyGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HistoryStudyGroupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only one event is reported before the history list opens. This runs only if the more button
     * was visible at construction.
     */
    @Override
    protected void onTitleClick() {
        AnalyticsEvents.reportClickRaw("shouyexingwei", "最近在学查看更多");
        ActivityNavigator.openAvHistoryList();
    }

    @Override
    protected void setupList() {
        super.setupList();
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        adapter = new HomeLearnHistoryAdapter(context, learnHistory);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // A tap is handled only when 0 <= position < size. For an out-of-range position
                // nothing is reported or opened.
                if (learnHistory != null && learnHistory.size() > position && position > -1) {
                    HomeLearnHistoryModel model = learnHistory.get(position);
                    if (model == null) {
                        return;
                    }
                    // The navigation id comes from getSourceId, not getId. Long.parseLong throws
                    // NumberFormatException when that id is null or not a decimal number.
                    long avId = Long.parseLong(model.getSourceId());
                    // Items that are neither video nor audio are ignored, with no analytics event.
                    if (model.isVideoType()) {
                        AnalyticsEvents.reportVideoClick("dianjishipin", "首页最近在学", null, "" + avId, model.getTitle(), null);
                        ActivityNavigator.openVideoDetail(avId);
                    } else if (model.isAudioType()) {
                        AnalyticsEvents.reportAudioClick("yinpinxiangqing", "首页最近在学", null, model.getTitle(), "" + avId, null, null);
                        ActivityNavigator.openAlbumDetailWithIndex(avId, 1);
                    }
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }

    public void setDataSet(List<HomeLearnHistoryModel> dataSet) {
        // Previous items are dropped first, so a null or empty list leaves the hidden group empty.
        learnHistory.clear();

        if (dataSet != null && dataSet.size() != 0) {
            setVisibility(VISIBLE);
            learnHistory.addAll(dataSet);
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
