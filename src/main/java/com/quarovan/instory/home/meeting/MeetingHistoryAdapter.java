/*
 * Binds each HomeMeetingModel into a history row that shows its title, introduction and cover
 * image. Tapping the cover opens a video detail screen with the item's title, url and cover.
 */
package com.quarovan.instory.home.meeting;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.R;
import com.quarovan.instory.app.repository.model.HomeMeetingModel;
import com.quarovan.instory.factory.ActivityNavigator;
import com.quarovan.library.webp.ImageLoader;

import java.util.List;

public class MeetingHistoryAdapter extends BaseQuickAdapter<HomeMeetingModel, BaseViewHolder> {

    private Context context;

    public MeetingHistoryAdapter(Context context, List<HomeMeetingModel> data) {
        super(R.layout.home_meeting_history_item_layout, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeMeetingModel item) {
        helper.setText(R.id.tvTitle, item.getTitle());
        helper.setText(R.id.tvIntroduce, item.getIntroduce());

        // The placeholder drawable shows until the cover image loads.
        ImageLoader.loadImage(context, item.getCoverImg(), R.drawable.bg_4_to_3, (ImageView) helper.getView(R.id.ivCover));

        // Only the cover image reacts to taps. The listener is set again on every bind, so a
        // recycled row opens the item it is bound to now.
        helper.getView(R.id.ivCover).setOnClickListener(v -> {
            ActivityNavigator.openSimpleVideoDetail(item.getTitle(), item.getUrl(), item.getCoverImg());
        });

    }
}
