/*
 * Shows a bottom guide dialog for a share member. setMember stores the model, then setContentView
 * fills in the member status and name. A tap anywhere on the root closes the dialog and opens the
 * home share screen. The bottom image depends on the locale, with Chinese locales getting bg2 and
 * others its _ztw variant.
 */
package com.quarovan.instory.share.widget;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.quarovan.ida.R;
import com.quarovan.instory.app.repository.model.ShareMemberModel;
import com.quarovan.instory.factory.ActivityNavigator;
import com.quarovan.instory.helper.SessionHelper;
import com.quarovan.library.imui.dialog.BaseDialogFragment;

public class ShareGuideDialog extends BaseDialogFragment {

    private ShareMemberModel member;

    @Override
    protected int getLayoutId() {
        return R.layout.share_guide_dialog_layout;
    }

    private void bindDismissClick(View dialogView) {
        // Dismiss runs before the navigation call on every tap.
        dialogView.findViewById(R.id.cl_parent).setOnClickListener(v -> {
            dismiss();
            ActivityNavigator.openHomeShare();
        });
    }

    private void bindUserInfo(View view) {

        if (member == null) {
            return;
        }

        TextView tv_user_status = view.findViewById(R.id.tv_user_status);
        TextView tv_name = view.findViewById(R.id.tv_name);

        // Each view is overwritten only when its value is non-empty, so empty values leave the
        // layout's own text; the name gets a comma and text2 appended.
        if (!TextUtils.isEmpty(member.getMemberName())) {
            tv_user_status.setText(member.getMemberName());
        }
        if (!TextUtils.isEmpty(member.getName())) {
            tv_name.setText(member.getName() + "," + getContext().getString(R.string.app_home_share_text2));
        }

    }

    @Override
    protected void onDialogCreated() {
        this.gravity = Gravity.BOTTOM;
        this.cancelOnTouchOutside = true;
        this.cancelOnBack = true;
    }

    @Override
    protected void setContentView(View dialogView) {
        super.setContentView(dialogView);
        // A null view stops after the superclass call, so nothing is bound and no background is
        // set.
        if (dialogView == null) {
            return;
        }

        bindUserInfo(dialogView);
        bindDismissClick(dialogView);
        int bgResId = SessionHelper.isChineseLocale(getContext()) ? R.drawable.ic_share_guide_bottom_bg2 : R.drawable.ic_share_guide_bottom_bg2_ztw;
        dialogView.findViewById(R.id.iv_bottom).setBackgroundResource(bgResId);
    }

    /**************************************  Setting Up  ****************************************/

    public ShareGuideDialog setMember(ShareMemberModel member) {
        this.member = member;
        return this;
    }

}
