/*
 * Shows a vertical list of home-page audio columns and opens an audio album when a row is tapped.
 * The adapter is built on columnModels, and setDataSet clears and refills that same list, so the
 * adapter reads the new items from the shared list. columnAdapter stays null until setupList runs,
 * and setDataSet calls setupList when it finds no adapter. A null or empty list hides the whole
 * view.
 */
package com.quarovan.instory.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quarovan.instory.app.repository.model.HomeAudioColumnModel;
import com.quarovan.instory.home.recommend.HomeAudioColumnAdapter;
import com.quarovan.instory.common.AnalyticsEvents;
import com.quarovan.instory.factory.ActivityNavigator;

import java.util.ArrayList;
import java.util.List;

public class AudioColumnGroupView extends HomeBaseGroupView {

    /**
     * Never replaced, only cleared and refilled, so the adapter built on it keeps seeing the
     * current items.
     */
    private List<HomeAudioColumnModel> columnModels = new ArrayList<>();

    private HomeAudioColumnAdapter columnAdapter = null;

    public AudioColumnGroupView(Context context) {
        super(context);
    }

    public AudioColumnGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AudioColumnGroupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void setupList() {
        super.setupList();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The cast requires the recycler's parent to be a LinearLayout; the 5 dp bottom margin is
        // converted to pixels for the screen density.
        LinearLayout.LayoutParams params =
                (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
        params.bottomMargin = SizeUtils.dp2px(5.0F);
        recyclerView.setLayoutParams(params);
        columnAdapter = new HomeAudioColumnAdapter(context, columnModels);
        columnAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Rejects positions outside columnModels: with 3 items, only positions 0 to 2
                // pass.
                if (columnModels != null && columnModels.size() > position && position > -1) {
                    HomeAudioColumnModel model = columnModels.get(position);
                    // Sends two analytics events with fixed names and the column title, then opens
                    // the album using the column's id.
                    AnalyticsEvents.reportClickRaw("shouyexingwei", model.getTitle());
                    AnalyticsEvents.reportSourceColumn("yinpinliebiaoye", "\u9996\u9875\u97f3\u9891\u4e13\u9898", model.getTitle());
                    ActivityNavigator.openAudioAlbumWithParam(model.getId());
                }
            }
        });
        recyclerView.setAdapter(columnAdapter);
    }

    public void setDataSet(List<HomeAudioColumnModel> list) {
        // Cleared first, so a null or empty list also removes old items before the view is hidden.
        columnModels.clear();
        if (list != null && list.size() != 0) {
            this.setVisibility(View.VISIBLE);
            columnModels.addAll(list);
            // Only the first non-empty set builds the list; later sets just redraw the existing
            // adapter.
            if (columnAdapter != null) {
                columnAdapter.notifyDataSetChanged();
            } else {
                setupList();
            }
        } else {
            this.setVisibility(View.GONE);
        }
    }

}
