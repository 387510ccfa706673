/*
 * Shows team members in a multi-type list, where each model's item type picks item_staff for type
 * 1 or item_staff2 for type 2. Only type 1 rows are bound here: the displayed member is the model
 * nested under getData(), with its picture, name and a verify-status badge. Type 2 rows get no
 * binding from this method.
 */
package com.quarovan.instory.mine.ida;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.R;
import com.quarovan.instory.app.repository.model.TeamMembersModel;
import com.quarovan.library.webp.ImageLoader;

import java.util.List;

public class TeamMembersAdapter2 extends BaseMultiItemQuickAdapter<TeamMembersModel, BaseViewHolder> {


    public TeamMembersAdapter2(List<TeamMembersModel> data) {
        super(data);
        addItemType(1, R.layout.item_staff);
        addItemType(2, R.layout.item_staff2);

    }

    @Override
    protected void convert(BaseViewHolder helper, TeamMembersModel itemData) {
        switch (helper.getItemViewType()){
            case 1:{
                // Rows whose model has no nested data return early, leaving the recycled views as
                // they were.
                TeamMembersModel item = itemData.getData();
                if(item==null){
                    return;
                }

                ImageLoader.loadImage(getContext(), item.getProfileImg(), R.drawable.icon_16_to_9, (ImageView)helper.getView(R.id.iv_staff_pic));
                helper.setText(R.id.tv_staff_name, item.getChineseName());

                TextView tv_staff_state = helper.getView(R.id.tv_staff_state);
                int userinfoVerifyStatus = item.getUserinfoVerifyStatus();
                String proofTypeName = IdaAwardUtils.getProofTypeName(userinfoVerifyStatus);
                tv_staff_state.setText(proofTypeName);
                // Status 5 and 6 get their own color and background; any other status uses
                // share_bg_selector and the plain text color. Badge visibility is never set here,
                // so status 0 does not hide it as in StaffResultAdapter.
                if(userinfoVerifyStatus==5){
                    tv_staff_state.setTextColor(getContext().getResources().getColor(R.color.app_apply_color17));
                    tv_staff_state.setBackground(getContext().getResources().getDrawable(R.drawable.ida_awards_bg4));

                }else if(userinfoVerifyStatus==6){
                    tv_staff_state.setTextColor(getContext().getResources().getColor(R.color.app_apply_color15));
                    tv_staff_state.setBackground(getContext().getResources().getDrawable(R.drawable.ida_awards_bg5));

                }else {

                    tv_staff_state.setBackground(getContext().getResources().getDrawable(R.drawable.share_bg_selector));
                    tv_staff_state.setTextColor(getContext().getResources().getColor(R.color.imui_color_text_2));
                }
            }

        }
    }
}
