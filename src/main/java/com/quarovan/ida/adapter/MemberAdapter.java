/*
 * Binds each member in a life-membership grid to a rounded avatar and a Chinese name.
 * LifeMemberAdapter creates it for each offer row.
 */
package com.quarovan.ida.adapter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.Model.MemberListBean;
import com.quarovan.ida.MyApplication;
import com.quarovan.ida.R;
import com.quarovan.ida.util.StringUtils;
import com.quarovan.ida.widget.ZQImageViewRoundOval;

import java.util.List;

/**
 * 会员列表的头像
 */

public class MemberAdapter extends BaseQuickAdapter<MemberListBean, BaseViewHolder> {

    public MemberAdapter( List<MemberListBean> data) {
        super(R.layout.item_life_member_sub, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, MemberListBean item) {

        ZQImageViewRoundOval imageView = helper.getView(R.id.iv_round_life_member);
        imageView.setType(2);
        imageView.setRoundRadius(40);
        // An avatar with no picture URL is hidden. It is made visible again on rebind when its row
        // has a picture.
        if (StringUtils.isNotEmpty(item.getPicture())) {
            imageView.setVisibility(View.VISIBLE);
            // The picture is center-cropped to fill the rounded avatar view.
            Glide.with(MyApplication.getContext()).load(item.getPicture()).centerCrop().into(imageView);
        }else{
            imageView.setVisibility(View.GONE);
        }

        helper.setText(R.id.tv_member_name,item.getChineseName());
    }
}
