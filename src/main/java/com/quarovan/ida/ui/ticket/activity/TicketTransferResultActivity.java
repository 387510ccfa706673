/*
 * Shows one transfer or distribution record, from the TransferModel in "param1", as read-only
 * text. transferType 1 picks the transfer wording and hides the area and company rows; any other
 * type uses the distribution wording and shows those rows. The transferor, the assignee, an
 * optional email and an optional serial number come next, and transferStatus last picks the result
 * icon and text. Nothing is sent back, and the toolbar navigation only closes the screen.
 */
package com.quarovan.ida.ui.ticket.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarovan.ida.R;
import com.quarovan.ida.base.BaseActivity;
import com.quarovan.ida.ui.idaApply.model.UserData;
import com.quarovan.ida.ui.ticket.model.TransferModel;
import com.quarovan.ida.util.StatusBarUtil;
import com.quarovan.ida.util.StringUtils;

/**
 * 转让/分配审核结果: shows a transfer record that is under review (2), done (3) or failed (4),
 * opened from the transfer records list with the TransferModel.
 */
public class TicketTransferResultActivity extends BaseActivity {
    View mProgressView2;
    TextView mProgressIv3;
    TextView mProtext2;
    View mProgressView3;
    TextView mProgressIv4;
    TextView mProtext3;
    TextView mTvprogress1;
    ImageView mIvTransfer;
    TextView mTvTransfer;
    TextView mTvTransferReason;
    TextView mTvTransferor;
    TextView mTvUserPhone;
    TextView mTvUserName;
    TextView mTvAssigneeName;
    TextView mTvAssigneePhone;
    TextView mTvEmail;
    TextView tvTicketArea;
    TextView mTvTicketCompany;
    TextView mTvTicketCompanyInfo;
    LinearLayout mLlTicketArea;
    LinearLayout mLlTicketEamil;
    LinearLayout mLlTicketCompany;
    LinearLayout mLlTicketResult;
    RelativeLayout mRlTicketNumber;
    TextView mTvTicketNumber;

    @Override
    public int getContentViewID() {
        return R.layout.activity_ticket_transfer_result;
    }

    @Override
    protected void afterContentViewSet() {
        TransferModel model = (TransferModel) getIntent().getSerializableExtra("param1");
        // Type 1 is a transfer, 2 a list to fill (分配), as in TicketTransferApplyActivity.
        String type = model.getTransferType() == 1 ? getString(R.string.transfer) : "分配";
        if (toolbar != null) {
            StatusBarUtil.setStatusToolbar(this, getString(R.string.transfer_application, type), toolbar);
            toolbar.setNavigationOnClickListener(v -> finish());
        }
        mTvprogress1.setText(getString(R.string.transfer_application, type));
        mLlTicketArea.setVisibility(model.getTransferType() == 1 ? View.GONE : View.VISIBLE);
        mLlTicketCompany.setVisibility(model.getTransferType() == 1 ? View.GONE : View.VISIBLE);

        UserData from = model.getFromAppUserInfoTemp();
        if (from != null) {
            mTvUserName.setText(from.getChineseName());
            mTvUserPhone.setText(from.getMobile());
        }
        // The same type word fills the alienator label, so the transferor line matches the title's
        // wording.
        mTvTransferor.setText(getString(R.string.alienator, type));
        mTvTransferReason.setText(model.getReason());
        mTvAssigneeName.setText(model.getUsername());
        // A country code, when present, is joined to the number with a space: "86" and "12345"
        // give "86 12345". A null code shows the mobile number alone.
        mTvAssigneePhone.setText(model.getTelephoneCode() == null ? model.getMobile() : model.getTelephoneCode() + " " + model.getMobile());
        // The email row is hidden when the email is null or empty, though its text is set either
        // way.
        mLlTicketEamil.setVisibility(StringUtils.isNotEmpty(model.getEmail()) ? View.VISIBLE : View.GONE);
        mTvEmail.setText(model.getEmail());
        // areaName is used when it is non-null; otherwise the province and city names are joined
        // with no separator, so "A" and "B" give "AB".
        tvTicketArea.setText(model.getAreaName() != null ? model.getAreaName() : (model.getProvinceName() + model.getCityName()));
        mTvTicketCompany.setText(model.getCompanyName());
        mTvTicketCompanyInfo.setText(model.getImmCompany());
        // The serial number row appears only when the serial number is non-empty.
        if (StringUtils.isNotEmpty(model.getSerialNumber())) {
            mRlTicketNumber.setVisibility(View.VISIBLE);
            mTvTicketNumber.setText(model.getSerialNumber());
        } else {
            mRlTicketNumber.setVisibility(View.GONE);
        }

        // Only 3 and 4 change the icon; 2 and any other status show the to_audit text and keep
        // whatever icon the layout sets.
        switch (model.getTransferStatus()) {
            case 3:
                mIvTransfer.setImageResource(R.drawable.make_over);
                mTvTransfer.setText(getString(R.string.transfer_success));
                break;
            case 4:
                // A failed review shows the reviewer's remark.
                mIvTransfer.setImageResource(R.drawable.fill_list);
                // The remark goes on a new line after the failed text and is left out when it is
                // empty.
                mTvTransfer.setText(getString(R.string.transfer_failed)
                        + (StringUtils.isNotEmpty(model.getRemark()) ? "\n" + model.getRemark() : ""));
                break;
            default:
                mTvTransfer.setText(getString(R.string.to_audit));
                break;
        }
    }
}
