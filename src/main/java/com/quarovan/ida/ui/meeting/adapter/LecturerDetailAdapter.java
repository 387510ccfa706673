/*
 * Renders a lecturer's detail page as a list of several row types. Type 1 shows the picture, name,
 * rank and description. Types 2 and 3 share one card layout that shows a title and the size of the
 * video or audio list. Tapping a card posts the row itself on the default EventBus, so the
 * subscribing screen decides what to open. The adapter keeps no state of its own, and a static
 * hook forwards lecturer taps to UmengUtil.
 */
package com.quarovan.ida.ui.meeting.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.R;
import com.quarovan.ida.core.bean.meeting.lecturerDetail.LecturerDetailModule;
import com.quarovan.ida.core.bean.meeting.LecturerListModule;
import com.quarovan.ida.util.GlideUtil;
import com.quarovan.ida.util.UmengUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Lecturer profile rows: 1 is the profile, 2 the speech videos card, 3 the audio card.
 * Tapping a card posts its row, which the screen turns into the video or audio list.
 */
public class LecturerDetailAdapter extends BaseMultiItemQuickAdapter<LecturerDetailModule, BaseViewHolder> {

    public LecturerDetailAdapter(List<LecturerDetailModule> data) {
        super(data);
        // These numbers must match LecturerDetailModule.moduleType; the two card types share a
        // layout and differ only in convert.
        addItemType(1, R.layout.item_lecturer_detail_top);
        addItemType(2, R.layout.item_lecturer_detail_card);
        addItemType(3, R.layout.item_lecturer_detail_card);
    }

    /**
     * Logs a tap on a lecturer with where it happened.
     */
    public static void clickLecturer(String source, LecturerListModule.RecordsEntity item) {
        // Only forwards to UmengUtil; nothing in this adapter calls it.
        UmengUtil.onEventLecturer(source, item);
    }

    @Override
    protected void convert(BaseViewHolder helper, LecturerDetailModule item) {
        switch (item.moduleType) {
            case 1:
                GlideUtil.glide((ImageView) helper.getView(R.id.iv_lecturer), item.picture, R.drawable.icon_1_to_1);
                helper.setText(R.id.tv_lecturer_name, item.lecturerName);
                helper.setText(R.id.tv_rank_name, item.rankName);
                helper.setText(R.id.tv_description, item.description);
                break;
            case 2:
                helper.setText(R.id.tv_card_title, R.string.lecturer_video);
                // A null list counts as 0, so the card still shows a count.
                helper.setText(R.id.tv_card_count, String.valueOf(item.videoList == null ? 0 : item.videoList.size()));
                // The whole row is posted, so a subscriber can tell the video card from the audio
                // card by its moduleType.
                helper.getView(R.id.ll_card).setOnClickListener(v -> EventBus.getDefault().post(item));
                break;
            case 3:
                helper.setText(R.id.tv_card_title, R.string.part_bc_lecturer_audio);
                helper.setText(R.id.tv_card_count, String.valueOf(item.audioList == null ? 0 : item.audioList.size()));
                helper.getView(R.id.ll_card).setOnClickListener(v -> EventBus.getDefault().post(item));
                break;
        }
    }
}
