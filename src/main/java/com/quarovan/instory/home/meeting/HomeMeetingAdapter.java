/*
 * Binds the home meeting rows: introduction text, a cover and play icon shown only when the item
 * has a video URL, a label icon chosen by row position, and a nested list of past meetings built
 * from the item's histories. Tapping the cover opens the simple video detail screen with the
 * item's title, URL and cover image.
 */
package com.quarovan.instory.home.meeting;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.R;
import com.quarovan.instory.app.repository.model.HomeMeetingModel;
import com.quarovan.instory.factory.ActivityNavigator;
import com.quarovan.instory.helper.SessionHelper;
import com.quarovan.library.webp.ImageLoader;

import java.util.List;

public class HomeMeetingAdapter extends BaseQuickAdapter<HomeMeetingModel, BaseViewHolder> {

    private Context context;
    private final boolean isChinese;

    public HomeMeetingAdapter(Context context, List<HomeMeetingModel> data) {
        super(R.layout.home_meeting_list_item_layout, data);
        this.context = context;
        // The locale is read once here, so the label set chosen for a row stays fixed for the life
        // of this adapter.
        isChinese = SessionHelper.isChineseLocale(context);
    }

    /**
     * Maps positions 0 to 4 onto five label drawables, choosing the Chinese set or the _ztw set;
     * any other position returns 0. Example: position 2 under a non-Chinese locale gives
     * ic_meeting_item3_ztw.
     */
    private int getLabelIcon(int pos) {
        int res = 0;
        switch (pos) {
            case 0:
                res = isChinese ? R.drawable.ic_meeting_item1 : R.drawable.ic_meeting_item1_ztw;
                break;
            case 1:
                res = isChinese ? R.drawable.ic_meeting_item2 : R.drawable.ic_meeting_item2_ztw;
                break;
            case 2:
                res = isChinese ? R.drawable.ic_meeting_item3 : R.drawable.ic_meeting_item3_ztw;
                break;
            case 3:
                res = isChinese ? R.drawable.ic_meeting_item4 : R.drawable.ic_meeting_item4_ztw;
                break;
            case 4:
                res = isChinese ? R.drawable.ic_meeting_item5 : R.drawable.ic_meeting_item5_ztw;
                break;
        }
        return res;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeMeetingModel item) {
        helper.setText(R.id.tvIntroduce, item.getIntroduce());
        // An empty or null URL hides both the cover and the play icon. Otherwise the cover loads
        // from coverImg, with icon_16_to_9 as the placeholder.
        if (TextUtils.isEmpty(item.getUrl())) {
            helper.setGone(R.id.ivCover, true);
            helper.setGone(R.id.ivPlay, true);
        } else {
            helper.setGone(R.id.ivPlay, false);
            helper.setGone(R.id.ivCover, false);
            ImageView ivCover = helper.getView(R.id.ivCover);
            ImageLoader.loadImage(context, item.getCoverImg(), R.drawable.icon_16_to_9, ivCover);
        }

        ImageView ivLabel = helper.getView(R.id.ivLabel);
        // The label depends on the row position, so a sixth row or later gets resource 0.
        ivLabel.setImageResource(getLabelIcon(helper.getAdapterPosition()));

        // The subtitle shows only when there is at least one history entry.
        if (item.getHistories() != null && !item.getHistories().isEmpty()) {
            helper.setGone(R.id.tvSubTitle, false);
        } else {
            helper.setGone(R.id.tvSubTitle, true);
        }
        // A new layout manager and MeetingHistoryAdapter are made on every bind, including
        // recycled rows, so each row always shows its own item's histories.
        RecyclerView recyclerView = helper.findView(R.id.rvList);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        MeetingHistoryAdapter mAdapter = new MeetingHistoryAdapter(context, item.getHistories());
        recyclerView.setAdapter(mAdapter);

        //视频播放
        helper.getView(R.id.ivCover).setOnClickListener(v -> {
            ActivityNavigator.openSimpleVideoDetail(item.getTitle(), item.getUrl(), item.getCoverImg());
        });
    }
}
