/*
 * Shows a horizontal row of courses on the home screen, and a tap opens the matching video or
 * album detail page. The base constructor calls setupList before this class's field initializers
 * run. Those initializers then set adapter back to null and give courses a new empty list. So the
 * first setDataSet call with data builds the adapter over courses through setupList, and later
 * calls only refresh it. A null or empty list hides the whole group.
 */
package com.quarovan.instory.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quarovan.instory.app.repository.model.HomeIDACourseModel;
import com.quarovan.instory.common.AnalyticsEvents;
import com.quarovan.instory.factory.ActivityNavigator;
import com.quarovan.instory.home.recommend.HomeIdaCourseAdapter;

import java.util.ArrayList;
import java.util.List;

public class GlobalIDAGroupView extends HomeBaseGroupView {

    private List<HomeIDACourseModel> courses = new ArrayList<>();
    private HomeIdaCourseAdapter adapter = null;

    public GlobalIDAGroupView(Context context) {
        super(context);
    }

    public GlobalIDAGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GlobalIDAGroupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void setupList() {
        super.setupList();
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        adapter = new HomeIdaCourseAdapter(context, courses);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The click is reported before the bounds check, so taps that match no item are
                // still counted.
                AnalyticsEvents.reportClickRaw("shouyexingwei", "全球IDA会员都在学");
                // Only positions with 0 <= position < size pass. With three courses, position 3 or
                // -1 does nothing.
                if (courses != null && courses.size() > position && position > -1) {
                    HomeIDACourseModel model = courses.get(position);
                    if (model == null) {
                        return;
                    }
                    // Long.parseLong throws NumberFormatException if the id is null or not a
                    // decimal number.
                    long courseId = Long.parseLong(model.getId());
                    // An item that is neither video nor audio is only counted by the report above,
                    // and nothing is opened.
                    if (model.isVideoType()) {
                        AnalyticsEvents.reportVideoClick("dianjishipin", "全球IDA会员都在学", null, "" + courseId, model.getTitle(), null);
                        ActivityNavigator.openVideoDetail(courseId);
                    } else if (model.isAudioType()) {
                        AnalyticsEvents.reportAudioClick("yinpinxiangqing", "全球IDA会员都在学", null, model.getTitle(), "" + courseId, null, null);
                        ActivityNavigator.openAlbumDetail(courseId);
                    }
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }

    public void setDataSet(List<HomeIDACourseModel> dataSet) {
        // Items from the previous call are dropped before the new ones are copied in, so hiding
        // the group also empties it.
        courses.clear();

        if (dataSet != null && dataSet.size() != 0) {
            setVisibility(VISIBLE);
            courses.addAll(dataSet);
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
