/*
 * Binds a row for each staff search result from the post list, with a verify-status badge and an
 * add button whose text, background and clickability are worked out in steps. Defaults are set
 * first because recycled rows keep the last row's state. Then the status, the leader flag and
 * finally membership in teamMembers may each disable the button, the later step setting the final
 * text.
 */
package com.quarovan.instory.mine.ida;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.R;
import com.quarovan.instory.app.repository.model.TeamMembersModel;
import com.quarovan.library.webp.ImageLoader;

import java.util.List;

public class StaffResultAdapter extends BaseQuickAdapter<TeamMembersModel, BaseViewHolder> {
    /**
     * Members already on the team; a result whose applicationId matches one of them gets its
     * button disabled.
     */
    private List<TeamMembersModel> teamMembers;
    /**
     * The applicant's own applicationId, used to pick which hint a leader row shows.
     */
    private long currentApplicationId;

    public StaffResultAdapter(long applicationId, List<TeamMembersModel> teamMembers, List<TeamMembersModel> post) {
        super(R.layout.item_staff_reult, post);
        this.teamMembers = teamMembers;
        this.currentApplicationId = applicationId;
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamMembersModel item) {
        ImageLoader.loadImage(getContext(),item.getProfileImg(), R.drawable.icon_16_to_9, (ImageView)helper.getView(R.id.iv_staff_pic));
        helper.setText(R.id.tv_staff_name, item.getChineseName());

        TextView tv_staff_state = helper.getView(R.id.tv_staff_state);
        TextView tv_staff_hint = helper.getView(R.id.tv_staff_hint);
        TextView tv_add_staff = helper.getView(R.id.tv_add_staff);

        int userinfoVerifyStatus = item.getUserinfoVerifyStatus();
        tv_add_staff.setText(getContext().getString(R.string.app_apply_ida205));
        tv_add_staff.setBackground(getContext().getDrawable(R.drawable.primary_button_bg3));
        tv_add_staff.setClickable(true);
        tv_staff_hint.setVisibility(View.GONE);

        String proofTypeName = IdaAwardUtils.getProofTypeName(userinfoVerifyStatus);
        tv_staff_state.setText(proofTypeName);
        // Status 5 only restyles the badge; status 6 also disables the button with the ida206
        // text; other statuses get the plain badge. Example: status 6, no leader, not on the team
        // ends gray and unclickable.
        if (userinfoVerifyStatus == 5) {

            tv_staff_state.setTextColor(getContext().getResources().getColor(R.color.app_apply_color17));
            tv_staff_state.setBackground(getContext().getResources().getDrawable(R.drawable.ida_awards_bg4));

        } else if (userinfoVerifyStatus == 6) {

            tv_staff_state.setTextColor(getContext().getResources().getColor(R.color.app_apply_color15));
            tv_staff_state.setBackground(getContext().getResources().getDrawable(R.drawable.ida_awards_bg5));
            tv_add_staff.setBackground(getContext().getResources().getDrawable(R.drawable.conrner_gray_bg3));
            tv_add_staff.setClickable(false);
            tv_add_staff.setText(getContext().getString(R.string.app_apply_ida206));

        } else {
            tv_staff_state.setTextColor(getContext().getResources().getColor(R.color.imui_color_text_2));
            tv_staff_state.setBackground(getContext().getResources().getDrawable(R.drawable.ida_awards_bg3));
        }

        // Status 0 hides the badge, although its text and style were already set above.
        if (userinfoVerifyStatus == 0) {
            tv_staff_state.setVisibility(View.GONE);
        } else {
            tv_staff_state.setVisibility(View.VISIBLE);
        }

        // 如果被标记为领导人的话
        if (item.getLeaderApplicantId() > 0) {
            // A leader row is disabled whatever its status. Its hint reads ida267 when the row is
            // the current application, otherwise ida266; a currentApplicationId of 0 or below
            // always gives ida266.
            tv_add_staff.setClickable(false);
            tv_add_staff.setText(getContext().getString(R.string.app_apply_ida206));
            tv_add_staff.setBackground(getContext().getResources().getDrawable(R.drawable.conrner_gray_bg3));

            if (currentApplicationId > 0 && currentApplicationId == item.getApplicationId()) {
                tv_staff_hint.setText(getContext().getString(R.string.app_apply_ida267));

            } else {
                tv_staff_hint.setText(getContext().getString(R.string.app_apply_ida266));
            }
            tv_staff_hint.setVisibility(View.VISIBLE);

        } else if (userinfoVerifyStatus != 6) {
            // Reapplies the enabled defaults for rows that are neither leaders nor in status 6.
            tv_add_staff.setText(getContext().getString(R.string.app_apply_ida205));
            tv_add_staff.setBackground(getContext().getDrawable(R.drawable.primary_button_bg3));
            tv_add_staff.setClickable(true);
        }

        // Runs last, so a team member's ida335 text overrides the leader or status text; the
        // leader hint stays visible if it was shown.
        if (teamMembers != null && teamMembers.size() > 0) {

            for (TeamMembersModel teamMembersModel : teamMembers) {
                if (item.getApplicationId() == teamMembersModel.getApplicationId()) {
                    tv_add_staff.setClickable(false);
                    tv_add_staff.setText(getContext().getString(R.string.app_apply_ida335));
                    tv_add_staff.setBackground(getContext().getResources().getDrawable(R.drawable.conrner_gray_bg3));
                }
            }
        }
    }
}
