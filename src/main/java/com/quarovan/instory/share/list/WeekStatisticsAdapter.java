/*
 * Binds weekly statistics cells: convert picks a title and wording by dataType, bindChange turns
 * num and incr into a trend sentence with an up or down arrow, and setTrendIcon attaches or clears
 * the arrow on the description text. Types 1 to 3 share the trend logic with two wordings, while
 * type 4 shows fixed text with no arrow.
 */
package com.quarovan.instory.share.list;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.R;
import com.quarovan.instory.app.repository.model.WeekStatisticsModel;

import java.util.List;

public class WeekStatisticsAdapter extends BaseQuickAdapter<WeekStatisticsModel, BaseViewHolder> {
    private Context context;

    public WeekStatisticsAdapter(Context context, List<WeekStatisticsModel> list) {
        super(R.layout.week_statistics_list_item_layout, list);
        this.context = context;
    }

    /**
     * primaryWording selects between the two string sets for rising and falling values; the zero
     * and unchanged texts are the same for both.
     */
    private void bindChange(BaseViewHolder baseViewHolder, WeekStatisticsModel itemModel, boolean primaryWording) {
        long num = itemModel.getNum();
        long incr = itemModel.getIncr();
        bindNewNumVisibility(baseViewHolder, itemModel.getNewNum());
        String string = "";
        int iconResId = -1;
        // A num of 0 wins over incr, so num 0 with incr 5 still shows the zero text and no arrow.
        if (num == 0) {
            string = context.getString(R.string.app_home_share_text37);
        } else if (incr > 0) {
            if (primaryWording) {
                string = context.getString(R.string.app_home_share_text9, incr);
            } else {
                string = context.getString(R.string.app_home_share_text12, incr);
            }
            iconResId = R.drawable.ic_share_number_up;

        } else if (incr == 0) {
            string = context.getString(R.string.app_home_share_text10);
        } else {
            if (primaryWording) {
                // The falling strings receive the magnitude, so incr -3 is formatted as 3 and the
                // down arrow carries the direction.
                string = context.getString(R.string.app_home_share_text8, Math.abs(incr));
            } else {
                string = context.getString(R.string.app_home_share_text11, Math.abs(incr));
            }
            iconResId = R.drawable.ic_share_number_down;
        }
        baseViewHolder.setText(R.id.tv_desc, string);
        setTrendIcon((TextView) baseViewHolder.getView(R.id.tv_desc), iconResId);
    }

    private void setTrendIcon(TextView textView, int iconResId) {
        // Any id of 0 or less, such as the -1 default kept for the zero and unchanged cases,
        // clears all compound drawables so a recycled row loses its old arrow.
        if (iconResId <= 0) {
            textView.setCompoundDrawables(null, null, null, null);
            return;
        }
        Drawable drawable = context.getResources().getDrawable(iconResId);
        // setCompoundDrawables uses the drawable's current bounds, so they are set to its minimum
        // size here; without bounds the arrow would not show.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(drawable, null, null, null);
    }

    private void bindNewNumVisibility(BaseViewHolder baseViewHolder, long newNum) {
        baseViewHolder.setVisible(R.id.tv_label, newNum > 0);
    }

    private void bindCountAndTitle(BaseViewHolder baseViewHolder, long count, String title) {
        baseViewHolder.setText(R.id.tv_count, String.valueOf(count));
        baseViewHolder.setText(R.id.tv_title, title);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, WeekStatisticsModel itemModel) {
        int dataType = itemModel.getDataType();
        // Type 2 uses the secondary wording and types 1 and 3 the primary one; a dataType outside
        // 1 to 4 binds nothing.
        if (dataType == 1) {
            bindChange(baseViewHolder, itemModel, true);
            bindCountAndTitle(baseViewHolder, itemModel.getNum(), context.getString(R.string.app_home_share_text13));
        } else if (dataType == 2) {
            bindChange(baseViewHolder, itemModel, false);
            bindCountAndTitle(baseViewHolder, itemModel.getNum(), context.getString(R.string.app_home_share_text14));
        } else if (dataType == 3) {
            bindChange(baseViewHolder, itemModel, true);
            bindCountAndTitle(baseViewHolder, itemModel.getNum(), context.getString(R.string.app_home_share_text15));
        } else if (dataType == 4) {
            // Type 4 does not call bindNewNumVisibility, so tv_label keeps whatever visibility
            // this holder last had.
            baseViewHolder.setText(R.id.tv_desc, context.getString(R.string.app_home_share_text38));
            setTrendIcon((TextView) baseViewHolder.getView(R.id.tv_desc), -1);
            bindCountAndTitle(baseViewHolder, itemModel.getNum(), context.getString(R.string.app_home_share_text16));
        }
    }
}
