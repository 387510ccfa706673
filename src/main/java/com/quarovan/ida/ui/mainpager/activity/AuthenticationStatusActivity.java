/*
 * Shows the result of an identity authentication from the MemberBindStatusModel passed as
 * "param1": an image, a status line and a remark, all chosen by bindStatus. The confirm button and
 * the toolbar's back arrow both just close the screen.
 */
package com.quarovan.ida.ui.mainpager.activity;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.quarovan.ida.R;
import com.quarovan.ida.base.BaseActivity;
import com.quarovan.ida.ui.meeting.model.MemberBindStatusModel;

public class AuthenticationStatusActivity extends BaseActivity {


    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    MemberBindStatusModel mMemberBindStatusModel;
    private int bindStatus;

    @Override
    protected void afterContentViewSet() {
        toolbar.setNavigationOnClickListener(view -> finish());
        toolbar.setTitle(R.string.id_authentication);
        // The extra is required, because it is dereferenced right away to read bindStatus.
        mMemberBindStatusModel = (MemberBindStatusModel) getIntent().getSerializableExtra("param1");
        bindStatus = mMemberBindStatusModel.bindStatus;
        // Statuses 0 and 5 share the success image and texts; any value other than 0, 3, 4 or 5
        // sets nothing and leaves the views as the layout defines them.
        if (bindStatus == 0 || bindStatus == 5) {//未上传/通过
            Glide.with(this).load(R.drawable.review_success).into(iv);
            tvStatus.setText(R.string.review_success);
            tvRemark.setText(R.string.review_success_remark);
        } else if (bindStatus == 3) {//审核中
            Glide.with(this).load(R.drawable.review_under).into(iv);
            tvStatus.setText(R.string.review_under);
            tvRemark.setText(R.string.review_under_remark);
        } else if (bindStatus == 4) {//已上传但失败
            Glide.with(this).load(R.drawable.review_fail).into(iv);
            tvStatus.setText(R.string.review_fail);
            // Only the failed state shows the remark stored in the model instead of a fixed
            // string, and it relabels the button, although the button still only finishes the
            // activity.
            tvRemark.setText(mMemberBindStatusModel.getRemark());
            btnConfirm.setText(R.string.reauthentication);
        }
    }

    @OnClick(R.id.btn_confirm)
    public void onClick() {
        finish();
    }

    @Override
    public int getContentViewID() {
        return R.layout.activity_authentication_status;
    }
}
