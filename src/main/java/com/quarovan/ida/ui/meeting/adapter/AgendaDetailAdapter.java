/*
 * Binds agenda identity groups, each showing its identity name above a nested vertical list of
 * that group's lecturers. The inner adapter loads each lecturer's picture with Glide and shows the
 * name followed by the summary. Tapping a picture opens the lecturer detail screen and reports the
 * click through LecturerDetailAdapter.clickLecturer.
 */
package com.quarovan.ida.ui.meeting.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.MyApplication;
import com.quarovan.ida.R;
import com.quarovan.ida.core.bean.meeting.LecturerListModule;
import com.quarovan.ida.core.bean.meeting.agenda.AgendaDetail;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.ida.ui.meeting.activity.LecturerDetailActivity;
import com.quarovan.ida.util.IntentUtil;
import com.quarovan.ida.util.UmengUtil;

import java.util.List;

public class AgendaDetailAdapter extends BaseQuickAdapter<AgendaDetail.IdentityListEntity, BaseViewHolder> {

    public AgendaDetailAdapter(int layoutResId, List<AgendaDetail.IdentityListEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final AgendaDetail.IdentityListEntity item) {
        final List<LecturerListModule.RecordsEntity> data = item.lecturerList;
        helper.setText(R.id.tv_identity, item.identityName);
        RecyclerView recycler_view = helper.getView(R.id.recycler_view);


        // A new inner adapter is built on every bind, so a recycled row's RecyclerView always
        // shows the current group's lecturers.
        BaseQuickAdapter adapterSub = new BaseQuickAdapter<LecturerListModule.RecordsEntity, BaseViewHolder>(R.layout.item_agenda_detail_sub,data) {

            @Override
            protected void convert(BaseViewHolder helper, final LecturerListModule.RecordsEntity item) {

                ImageView iv_sub = helper.getView(R.id.iv_sub);
                Glide.with(MyApplication.getContext())
                        .load(item.picture)
                        .into(iv_sub);


                // Navigation starts first; then the click is reported with CLICK_LECTURER_4 when
                // not live and with CLICK_LECTURER_5 when live.
                iv_sub.setOnClickListener(v -> {
                    IntentUtil.startActivity(LecturerDetailActivity.class, item);
                    if (!PreferenceConfig.isLive()) {
                        LecturerDetailAdapter.clickLecturer(UmengUtil.CLICK_LECTURER_4, item);
                    } else {
                        LecturerDetailAdapter.clickLecturer(UmengUtil.CLICK_LECTURER_5, item);
                    }
                });

                // Name and summary are joined with no separator between them.
                helper.setText(R.id.tv_sub,  item.lecturerName +item.getSummary());

            }
        };
        // The layout manager, the animator and the fixed-size flag are set again on every bind,
        // alongside the new adapter.
        recycler_view.setLayoutManager(new LinearLayoutManager(MyApplication.getContext()));
        recycler_view.setItemAnimator(new DefaultItemAnimator());
        recycler_view.setHasFixedSize(true);
        recycler_view.setAdapter(adapterSub);
    }
}
