/*
 * Shows honor picture categories as rows, each with a title and a nested RecyclerView of that
 * category's pictures. For every bound category, convert builds a new inner adapter over a copy of
 * the category's entries, so each rebind replaces the inner adapter. Tapping a picture posts a
 * member-center event, opens the picture detail screen with the user info given to the
 * constructor, and records an analytics event labelled with the meeting name. The meeting id and
 * user info are fixed at construction and read inside the click handlers.
 */
package com.quarovan.ida.ui.mainpager.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.Model.ChallengeModule;
import com.quarovan.ida.Model.IdaHonorPicModel;
import com.quarovan.ida.Model.MemberPictureMoudel;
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

public class MembersAvatarAdapter extends BaseQuickAdapter<IdaHonorPicModel, BaseViewHolder> {
    /**
     * Passed unchanged to the detail screen on every picture tap.
     */
    private ChallengeModule userInfoBean;
    /**
     * Only turned into a meeting name for the analytics map.
     */
    private int meetingId;
    private MemberPictureMoudel mMoudel;

    public MembersAvatarAdapter(List<IdaHonorPicModel> mData, int meetingId, ChallengeModule userInfoBean) {
        super(R.layout.item_honor_pic, mData);
        this.userInfoBean = userInfoBean;
        this.meetingId = meetingId;
    }

    @Override
    protected void convert(BaseViewHolder helper, IdaHonorPicModel item) {
        List<IdaHonorPicModel.ListEntity> listEntities = item.getList();
        // The inner adapter gets its own list, filled only when the category has entries; an empty
        // category yields an empty inner list.
        List<IdaHonorPicModel.ListEntity> listEntities1 = new ArrayList<>();
        if (listEntities.size() > 0) {
            listEntities1.addAll(listEntities);
        }
        helper.setText(R.id.tv_classify_type, item.formworkHeadPicTitle);//分类类型
        RecyclerView subRecyclerView = helper.getView(R.id.recycler_view);
        BaseQuickAdapter subAdapterHonor = new BaseQuickAdapter<IdaHonorPicModel.ListEntity, BaseViewHolder>(R.layout.item_ida_honor_pic2, listEntities1) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, IdaHonorPicModel.ListEntity entity) {
                int layoutPosition = baseViewHolder.getLayoutPosition();
                ImageView iv_sub = baseViewHolder.getView(R.id.iv_sub);
                RecyclerviewHelpterUtil.setViewRate(iv_sub, 1, 1, 70, 2);
                GlideUtil.glide(iv_sub, entity.picture, R.drawable.icon_1_to_1);
                // The click posts the event first, then navigates, then sends analytics with the
                // meeting name, the entry's remark and its title.
                baseViewHolder.getView(R.id.ll).setOnClickListener(v -> {
                    EventBus.getDefault().post(new MemberCenterModel(UmengUtil.EVENT_TYPE_7));
                    IntentUtil.startActivitySerialable(IDAHonorPicDetailAct.class, userInfoBean
                            , entity.id, 2);
                    Map<String, Object> map = new HashMap<>();
                    map.put("meeting", DataUtil.getMettingName(meetingId));
                    // eventType joins the fixed prefix, the meeting name and the entry's remark
                    // into one string.
                    map.put("eventType", "点击了" + DataUtil.getMettingName(meetingId) + entity.remark);
                    map.put("title", entity.title);
                    UmengUtil.onEventObject("member_center_blueBook", map);
                });
            }
        };
        RecyclerviewHelpterUtil.twoItemSpace(subRecyclerView, 15, 40);
        // Setting a new adapter on every bind discards the previous inner adapter of this recycled
        // view.
        subRecyclerView.setAdapter(subAdapterHonor);
    }

    /**
     * Rebinds every row, which rebuilds each inner adapter from the current item data.
     */
    public void customRefresh() {
        notifyDataSetChanged();
    }

}
