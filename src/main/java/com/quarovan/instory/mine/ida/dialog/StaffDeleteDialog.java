/*
 * Confirmation dialog for removing a team member, showing the member's name, picture and
 * verification status. Status values 5 and 6 get their own text colour and badge background. The
 * delete button calls the listener, then closes the dialog.
 */
package com.quarovan.instory.mine.ida.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarovan.ida.R;
import com.quarovan.instory.app.repository.model.TeamMembersModel;
import com.quarovan.instory.mine.ida.IdaAwardUtils;
import com.quarovan.library.imui.dialog.MessageDialogFragment;
import com.quarovan.library.webp.ImageLoader;

public class StaffDeleteDialog extends MessageDialogFragment {

    private TeamMembersModel staff;
    private View.OnClickListener deleteListener;


    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_ida_staff_delete;
    }

    public StaffDeleteDialog setOnDeleteListener(View.OnClickListener deleteListener) {
        this.deleteListener = deleteListener;
        return this;
    }

    public StaffDeleteDialog setStaff(TeamMembersModel staff) {
        this.staff = staff;
        return this;
    }

    @Override
    protected void bindContent(View root) {
        if (root == null) {
            return;
        }
        ImageView iv_picture = root.findViewById(R.id.iv_picture);
        TextView tv_name = root.findViewById(R.id.tv_name);
        TextView tv_staff_state = root.findViewById(R.id.tv_staff_state);
        Button imui_dialog_btn1 = root.findViewById(R.id.imui_dialog_btn1);
        Button imui_dialog_btn2 = root.findViewById(R.id.imui_dialog_btn2);

        // With no staff set, the name, status and picture keep their layout defaults.
        if (staff != null) {
            tv_name.setText(staff.getChineseName());
            int status = staff.getUserinfoVerifyStatus();
            tv_staff_state.setText(IdaAwardUtils.getAwardStatusText(status));
            // Only statuses 5 and 6 restyle the badge. Other statuses show their text with the
            // layout's default style.
            if (status == 5) {
                tv_staff_state.setTextColor(getContext().getResources().getColor(R.color.app_apply_color17));
                tv_staff_state.setBackground(getResources().getDrawable(R.drawable.ida_awards_bg4));
            } else if (status == 6) {
                tv_staff_state.setTextColor(getContext().getResources().getColor(R.color.app_apply_color15));
                tv_staff_state.setBackground(getResources().getDrawable(R.drawable.ida_awards_bg5));

            }
            // The placeholder drawable is used until the profile image loads.
            ImageLoader.loadImage(getContext(), staff.getProfileImg(), R.drawable.icon_16_to_9, iv_picture);
        }


        imui_dialog_btn1.setOnClickListener(v -> dismiss());

        // The second button performs the delete, and the listener runs before dismiss.
        imui_dialog_btn2.setOnClickListener(v -> {
            if (deleteListener != null) {
                deleteListener.onClick(v);
            }
            dismiss();
        });

    }
}
