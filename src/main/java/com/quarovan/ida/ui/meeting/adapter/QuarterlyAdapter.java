/*
 * Renders a list of yearly groups, each a header with an expand arrow above a nested three-column
 * grid of QuarterlyBean covers. Expand state lives on the model in totateAngle, so it survives
 * view recycling: 270 hides the grid and 90 shows it. Tapping the header switches between those
 * two angles, rotates the arrow and logs an analytics event carrying the year. isAbstract, fixed
 * at construction, picks the cover image and aspect ratio for every nested cell, and taps on a
 * cell go to the Listener registered through setListener.
 */
package com.quarovan.ida.ui.meeting.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.R;
import com.quarovan.ida.core.bean.main.home.QuarterlyBean;
import com.quarovan.ida.core.bean.meeting.QuarterlyListModule;
import com.quarovan.ida.util.GlideUtil;
import com.quarovan.ida.util.RecyclerviewHelpterUtil;
import com.quarovan.ida.util.UmengUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuarterlyAdapter extends BaseQuickAdapter<QuarterlyListModule, BaseViewHolder> {

    /**
     * Set only through the two-argument constructor. False gives 3:4 thumbnails with the 3:4
     * placeholder; true gives 16:9 pictures with the 16:9 placeholder.
     */
    private boolean isAbstract;

    public QuarterlyAdapter(List<QuarterlyListModule> data) {
        super(R.layout.item_quarterly, data);
    }

    public QuarterlyAdapter(List<QuarterlyListModule> data, boolean isAbstract) {
        super(R.layout.item_quarterly, data);
        this.isAbstract = isAbstract;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, QuarterlyListModule item) {

        List<QuarterlyBean> list = item.list;

        helper.setText(R.id.tv_date, item.getYear());

        ImageView iv_expand = helper.getView(R.id.iv_expand);

        GlideUtil.rotateImage(iv_expand, item.totateAngle);
        // Reapplied on every bind so a recycled holder shows this item's saved state rather than
        // the previous item's; passing true to setGone hides the nested grid.
        helper.setGone(R.id.recycler_view, item.totateAngle == 270);

        helper.getView(R.id.root_layout).setOnClickListener((v) -> {
            // Only 90 and 270 flip the state. Any other stored angle leaves the grid as it is, but
            // the arrow is still rotated to that angle and the event is still logged.
            if (item.totateAngle == 90) {
                item.totateAngle = 270;
                helper.setGone(R.id.recycler_view, true);
            } else if (item.totateAngle == 270) {
                item.totateAngle = 90;
                helper.setGone(R.id.recycler_view, false);

            }
            GlideUtil.rotateImage(iv_expand, item.totateAngle);

            Map<String, Object> map = new HashMap<>();
            map.put("meeting", 1);
            map.put("eventType", item.year);
            UmengUtil.onEventObject("member_center_idaquarterly", map);

        });

        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        // A new nested adapter over this item's own list is created on each bind, so the grid
        // always matches the group being shown.
        BaseQuickAdapter adapter = new BaseQuickAdapter<QuarterlyBean, BaseViewHolder>(R.layout.item_quarterly_sub, list) {
            @Override
            protected void convert(@NonNull BaseViewHolder subHelper, QuarterlyBean item) {

                final ImageView iv = subHelper.getView(R.id.iv_sub);
                if (!isAbstract) {
                    RecyclerviewHelpterUtil.setViewRate(iv, 3f, 4f, 45f, 3);
                    GlideUtil.glide(iv, item.getThumbnail(), R.drawable.icon_3_to_4);
                } else {
                    RecyclerviewHelpterUtil.setViewRate(iv, 16f, 9f, 45f, 3);
                    GlideUtil.glide(iv, item.getPicture(), R.drawable.icon_16_to_9);
                }

                subHelper.setText(R.id.tv_sub, item.title);

                subHelper.getView(R.id.rl).setOnClickListener((v) -> {
                    // The listener is read when the cell is tapped, so one registered after
                    // binding still receives taps; if none is registered, taps do nothing.
                    if (mListener != null) {
                        mListener.OnClickListener(item);
                    }
                });
            }
        };
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

    }

    private Listener mListener;

    public interface Listener {
        void OnClickListener(QuarterlyBean item);
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }


}
