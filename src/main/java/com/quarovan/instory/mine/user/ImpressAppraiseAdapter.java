/*
 * Binds comment entries to list rows: avatar, nickname, a relative time label, the comment text,
 * up to four tag titles and a star icon. Time labels come from formatTimeAgo, which compares the
 * entry's createTime against the entry's own currentTime, not the device clock.
 */
package com.quarovan.instory.mine.user;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.R;
import com.quarovan.instory.app.repository.model.CommentModel;
import com.quarovan.library.webp.ImageLoader;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ImpressAppraiseAdapter extends BaseQuickAdapter<CommentModel.ListEntity, BaseViewHolder> {

    public ImpressAppraiseAdapter(List<CommentModel.ListEntity> data) {
        super(R.layout.list_impress_appraise_item, data);
    }

    /**
     * Counts whole days between the two millisecond times, truncated. Over 30 days gives
     * app_user_text15, over 7 gives app_user_text16, and anything else formats upidokoro with the
     * pattern held in app_user_text14. Example: a difference of 907,200,000 ms divides to 10 days,
     * which picks app_user_text16; a negative difference falls through to the formatted date.
     */
    private String formatTimeAgo(long upidokoro, long yonaga) {
        Date wonderful = new Date(yonaga);
        Date ladybug = new Date(upidokoro);
        long cartoon = (yonaga - upidokoro) / (1000 * 60 * 60 * 24);
        if (cartoon > 30) {
            return getContext().getResources().getString(R.string.app_user_text15);
        } else if (cartoon > 7) {
            return getContext().getResources().getString(R.string.app_user_text16);
        } else {
            String ghost = getContext().getResources().getString(R.string.app_user_text14);
            SimpleDateFormat frame = new SimpleDateFormat(ghost, Locale.CHINA);
            return frame.format(ladybug);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentModel.ListEntity item) {

        ImageView cardImg1 = helper.getView(R.id.cardImg1);

        ImageLoader.loadCircleImage(getContext(), item.headImg, R.drawable.icon_1_to_1, cardImg1);


        helper.setText(R.id.cardText1, item.nickname);

        String showText2 = formatTimeAgo(item.createTime, item.currentTime);

        helper.setText(R.id.cardText2, showText2);

        helper.setText(R.id.cardText3, item.customerContent);

        List<CommentModel.ListEntity.List2Entity> list = item.list;

        // All four tag slots are hidden first so a recycled row never keeps tags from an earlier
        // item. The nested checks below then reveal one slot per title, and titles past the fourth
        // are not shown.
        helper.setGone(R.id.tagLayout1, true);
        helper.setGone(R.id.tagLayout2, true);
        helper.setGone(R.id.tagLayout3, true);
        helper.setGone(R.id.tagLayout4, true);

        if (list != null && list.size() > 0) {

            helper.setText(R.id.cardText4, list.get(0).title);
            helper.setGone(R.id.tagLayout1, false);

            if (list.size() > 1) {
                helper.setText(R.id.cardText5, list.get(1).title);
                helper.setGone(R.id.tagLayout2, false);

                if (list.size() > 2) {
                    helper.setText(R.id.cardText6, list.get(2).title);
                    helper.setGone(R.id.tagLayout3, false);

                    if (list.size() > 3) {
                        helper.setText(R.id.cardText7, list.get(3).title);
                        helper.setGone(R.id.tagLayout4, false);
                    }
                }
            }
        }


        if (item.isStar()) {
            helper.setImageResource(R.id.cardImg2, R.drawable.icon_star_selected);
        } else {
            helper.setImageResource(R.id.cardImg2, R.drawable.icon_star_normal);
        }
    }
}
