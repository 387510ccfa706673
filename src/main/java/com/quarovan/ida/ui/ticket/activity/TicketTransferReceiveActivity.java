/*
 * Looks up the ticket transfer named by the code stored in Hawk under "randomCode", shows it and
 * lets the receiver accept it. afterContentViewSet binds the views and sets the presenter up
 * through initApplyUserDataPresenter, and only then sends the lookup. updateOrSaveSuccess fills
 * the screen and enables the button, whose click calls updateTransferred with the transfer id.
 * getTranferFailed and updateTransferredSuccsess both move on to another screen and close this
 * one.
 */
package com.quarovan.ida.ui.ticket.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.orhanobut.hawk.Hawk;
import com.quarovan.ida.R;
import com.quarovan.ida.ui.ticket.model.TransferModel;
import com.quarovan.ida.util.IntentUtil;
import com.quarovan.ida.util.StatusBarUtil;

/**
 * Receives a transferred ticket: the transfer code left in Hawk "randomCode" (by the QR scan or
 * a shared link) is looked up; the transfer is shown and the receiver accepts it. A receiver
 * without ticket user data (server code 1006) fills it in first (TicketInformationActivity type
 * 1, which comes back here).
 */
public class TicketTransferReceiveActivity extends TicketBaseActivity {

    private TextView mTvTransferor;
    private TextView mTvTicketName;
    private TextView mTvSerialNumber;
    private TextView mTvReason;
    private Button mBtnReceive;
    private TransferModel mTransferModel;

    @Override
    public int getContentViewID() {
        return R.layout.activity_ticket_transfer_receive;
    }

    @Override
    protected void afterContentViewSet() {
        StatusBarUtil.setStatusToolbar(this, getString(R.string.ticket_transfer_receive_title), toolbar);
        mTvTransferor = findViewById(R.id.tv_transferor);
        mTvTicketName = findViewById(R.id.tv_ticket_name);
        mTvSerialNumber = findViewById(R.id.tv_serial_number);
        mTvReason = findViewById(R.id.tv_transfer_reason);
        mBtnReceive = findViewById(R.id.btn_receive);
        // The button starts disabled and is enabled only when a non-null transfer arrives, and the
        // click also checks mTransferModel, so no accept request goes out without a transfer id.
        mBtnReceive.setEnabled(false);
        mBtnReceive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTransferModel != null) {
                    mUserDataPresenter.updateTransferred(mTransferModel.getId());
                }
            }
        });
        initApplyUserDataPresenter();
        // Hawk returns the "" default when no code is stored, so a missing key and an empty code
        // both end in the toast and finish.
        String code = Hawk.get("randomCode", "");
        if (code.isEmpty()) {
            ToastUtils.showShort(getString(R.string.ticket_transfer_no_code));
            finish();
            // Returning here keeps queryToTransferred from being sent with an empty code after
            // finish.
            return;
        }
        mUserDataPresenter.queryToTransferred(code);
    }

    @Override
    public void updateOrSaveSuccess(TransferModel result) {
        mTransferModel = result;
        // A null result is stored too, but the method returns before the button is enabled, so the
        // screen stays blank and the button stays off.
        if (result == null) {
            return;
        }
        if (result.getFromAppUserInfoTemp() != null) {
            mTvTransferor.setText(result.getFromAppUserInfoTemp().getChineseName());
        }
        if (result.getCiTicket() != null) {
            mTvTicketName.setText(result.getCiTicket().getName());
        }
        mTvSerialNumber.setText(result.getSerialNumber());
        mTvReason.setText(result.getReason());
        mBtnReceive.setEnabled(true);
    }

    @Override
    public void getTranferFailed(String errorSms) {
        // Every lookup failure, whatever errorSms says, opens TicketInformationActivity with type
        // 1 and closes this screen, and the code stays in Hawk for the return trip.
        IntentUtil.startActivity(TicketInformationActivity.class, 1);
        finish();
    }

    @Override
    public void updateTransferredSuccsess(Object object) {
        // The code is deleted only after a successful accept, so a later visit does not look up a
        // transfer that was already taken.
        Hawk.delete("randomCode");
        ToastUtils.showShort(getString(R.string.ticket_transfer_received));
        IntentUtil.startActivity(MyTicketActivity.class);
        finish();
    }
}
