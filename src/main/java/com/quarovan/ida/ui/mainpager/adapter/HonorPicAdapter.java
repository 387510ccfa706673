/*
 * Binds one card per honor-picture template, each with its title and a nested list of that
 * template's pictures. Every bind builds a fresh inner adapter. Tapping a picture posts a
 * MemberCenterModel event on the default EventBus. It then opens IDAHonorPicDetailAct with the
 * constructor's user info and the picture id. Finally it logs an analytics event naming the
 * meeting derived from meetingId.
 */
package com.quarovan.ida.ui.mainpager.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.Model.ChallengeModule;
import com.quarovan.ida.Model.IdaHonorPicModel;
import com.quarovan.ida.Model.MemberPictureMoudel;
import com.quarovan.ida.MyApplication;
import com.quarovan.ida.R;
import com.quarovan.ida.core.bean.main.home.MemberCenterModel;
import com.quarovan.ida.ui.mainpager.activity.IDAHonorPicDetailAct;
import com.quarovan.ida.util.DataUtil;
import com.quarovan.ida.util.GlideUtil;
import com.quarovan.ida.util.IntentUtil;
import com.quarovan.ida.util.RecyclerviewHelpterUtil;
import com.quarovan.ida.util.UmengUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class HonorPicAdapter extends BaseQuickAdapter<IdaHonorPicModel, BaseViewHolder> {
    private int meetingId;//页面id
    private ChallengeModule userInfoBean;//个人信息
    private MemberPictureMoudel mMoudel;

    /**
     * meetingId and userInfoBean are set only here and are read by every picture's click handler.
     */
    public HonorPicAdapter(List<IdaHonorPicModel> data, int meetingId, ChallengeModule userInfoBean) {
        super(R.layout.item_honor_pic, data);
        this.userInfoBean = userInfoBean;
        this.meetingId = meetingId;
    }

    @Override
    protected void convert(BaseViewHolder helper, IdaHonorPicModel item) {
        List<IdaHonorPicModel.ListEntity> list = item.getList();
        List<IdaHonorPicModel.ListEntity> datas = new ArrayList<>();
        // The entries are copied into a new list, so the inner adapter does not hold the model's
        // own list. An empty list yields a card with no pictures.
        if (list.size() > 0) {
            datas.addAll(list);
        }
        helper.setText(R.id.tv_classify_type, item.formworkTitle);
        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        BaseQuickAdapter<IdaHonorPicModel.ListEntity, BaseViewHolder> adapter = new BaseQuickAdapter<IdaHonorPicModel.ListEntity, BaseViewHolder>(R.layout.item_ida_honor_pic, datas) {
            @Override
            protected void convert(BaseViewHolder helper1, IdaHonorPicModel.ListEntity item1) {
                int position = helper1.getLayoutPosition();
                ImageView iv_sub = helper1.getView(R.id.iv_sub);
                RecyclerviewHelpterUtil.setViewRate(iv_sub, 3, 4, 70f, 2);
                GlideUtil.glide(iv_sub, item1.picture, R.drawable.icon_3_to_4);
                helper1.setText(R.id.tv_sub, item1.title);
                helper1.setText(R.id.btn_sub, MyApplication.getContext().getString(R.string.generate_honor_pic));
                // The click listener is on the whole ll container, so a tap anywhere in the tile
                // opens the detail screen, with 1 passed as the last extra.
                helper1.getView(R.id.ll).setOnClickListener((v -> {
                    EventBus.getDefault().post(new MemberCenterModel(UmengUtil.EVENT_TYPE_6));
                    IntentUtil.startActivitySerialable(IDAHonorPicDetailAct.class, userInfoBean, item1.id, 1);
                    Map<String, Object> m = new HashMap<>();
                    // The event type text joins "点击了", the meeting name and the picture's remark.
                    // The title is logged as a separate key.
                    m.put("meeting", DataUtil.getMettingName(meetingId));
                    m.put("eventType", "点击了" + DataUtil.getMettingName(meetingId) + item1.remark);
                    m.put("title", item1.title);
                    UmengUtil.onEventObject("member_center_blueBook", m);
                }));

            }
        };
        RecyclerviewHelpterUtil.twoItemSpace(recyclerView, 15f, 40f);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Re-binds every row, which rebuilds each card's inner adapter from the current data.
     */
    public void customRefresh() {
        this.notifyDataSetChanged();
    }
}
