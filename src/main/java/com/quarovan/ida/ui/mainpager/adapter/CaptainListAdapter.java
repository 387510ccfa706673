/*
 * Binds a list of captain cards for one history entry: a half-length photo, name, division count,
 * a star image and a summary, with a horizontal strip of prize badges under each card. The star
 * image comes from the HistoryListEntity passed to the constructor, so every row shows the same
 * one. Tapping a card opens the lecturer detail screen with a RecordsEntity holding the captain's
 * name and id. The prize strip gets a fresh adapter on each bind, or is cleared when the captain
 * has no prize list.
 */
package com.quarovan.ida.ui.mainpager.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.MyApplication;
import com.quarovan.ida.R;
import com.quarovan.ida.core.bean.main.home.HundredPersonDetailModule;
import com.quarovan.ida.core.bean.main.home.HundredPersonModule;
import com.quarovan.ida.core.bean.meeting.LecturerListModule;
import com.quarovan.ida.core.bean.meeting.lecturerDetail.LecturerDetailModule;
import com.quarovan.ida.ui.meeting.activity.LecturerDetailActivity;
import com.quarovan.ida.util.GlideUtil;
import com.quarovan.ida.util.IntentUtil;
import com.quarovan.ida.util.JsonHelper;

import java.util.List;

import timber.log.Timber;

public class CaptainListAdapter extends BaseQuickAdapter<HundredPersonDetailModule.CaptainListBean, BaseViewHolder> {

    /**
     * All rows share this entry, and each bind reads only its starPicture.
     */
    private HundredPersonModule.HistoryListEntity historyListEntity;

    public CaptainListAdapter(List<HundredPersonDetailModule.CaptainListBean> listData,
    HundredPersonModule.HistoryListEntity historyListEntity) {
        super(R.layout.item_captain_list, listData);
        this.historyListEntity = historyListEntity;
    }

    @Override
    protected void convert(BaseViewHolder helper, HundredPersonDetailModule.CaptainListBean item) {
        // The listener captures the item from this bind, so a recycled row opens the captain it
        // currently shows.
        helper.getView(R.id.rl).setOnClickListener(v -> {
            LecturerListModule.RecordsEntity recordsEntity = new LecturerListModule.RecordsEntity();
            recordsEntity.lecturerName = item.lecturerName;
            recordsEntity.id = item.id;
            IntentUtil.startActivity(LecturerDetailActivity.class, recordsEntity);
        });
        GlideUtil.glide((ImageView) helper.getView(R.id.iv_captain), item.halfLengthPhoto,
                R.drawable.icon_3_to_4);
        helper.setText(R.id.tv_name, item.lecturerName);
        // The division count is passed as the format argument of the division_count string
        // resource.
        helper.setText(R.id.tv_division_count, MyApplication.getContext().getString(R.string.division_count
        , item.divisionCount));
        GlideUtil.glide((ImageView) helper.getView(R.id.iv_division_count), historyListEntity.starPicture);
        helper.setText(R.id.tv_summary, item.summary);



        RecyclerView recyclerView = helper.getView(R.id.recycler_view);

        List<LecturerDetailModule.PrizeListEntity> list = item.prizeList;
        // With no prize list the bind stops early, after clearing whatever adapter the row's nested
        // RecyclerView had from a recycled view.
        if(list == null) {
            Timber.e("奖项为空:" + JsonHelper.getGson().toJson(item));
            recyclerView.setAdapter(null);
            return;
        }

        // A fresh adapter over the prize list replaces any adapter left on the recycled row. An
        // empty list leaves the strip with no items.
        BaseQuickAdapter baseQuickAdapter = new BaseQuickAdapter<LecturerDetailModule.PrizeListEntity, BaseViewHolder>(R.layout.item_lecturer_detail_top_sub, list) {
            @Override
            protected void convert(BaseViewHolder helper, LecturerDetailModule.PrizeListEntity item) {
                ImageView iv_sub = helper.getView(R.id.iv_sub);
                Glide.with(MyApplication.getContext()).load(item.icon).into(iv_sub);
                helper.setText(R.id.tv_name, item.prizeName);
            }
        };
        // The prizes run sideways in a single row. setHasFixedSize(false) lets the strip's size
        // follow its content.
        recyclerView.setLayoutManager(new LinearLayoutManager(MyApplication.getContext(), RecyclerView.HORIZONTAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(false);
        recyclerView.setAdapter(baseQuickAdapter);
    }
}
