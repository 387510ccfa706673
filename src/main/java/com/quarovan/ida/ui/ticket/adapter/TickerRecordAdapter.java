/*
 * Shows ticket transfer records and routes taps by transfer status. convert fills text from the
 * record's division and from/to user details, using empty text where those objects are null. It
 * then sets the type icon and label and a status label. The row's click listener opens either the
 * transfer apply screen, through tranfer, or the result screen with the record itself. tranfer
 * copies the fields the apply screen needs into a new MyTicketModel.
 */
package com.quarovan.ida.ui.ticket.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.R;
import com.quarovan.ida.ui.ticket.activity.TicketTransferApplyActivity;
import com.quarovan.ida.ui.ticket.activity.TicketTransferResultActivity;
import com.quarovan.ida.ui.ticket.model.MyTicketModel;
import com.quarovan.ida.ui.ticket.model.TransferModel;
import com.quarovan.ida.util.DataString;
import com.quarovan.ida.util.IntentUtil;
import com.quarovan.ida.util.StringUtils;
import com.quarovan.ida.util.TimeUtil;

import java.util.List;

public class TickerRecordAdapter extends BaseQuickAdapter<TransferModel, BaseViewHolder> implements LoadMoreModule {
    public TickerRecordAdapter(List<TransferModel> data) {
        super(R.layout.item_ticket_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final TransferModel transferModel) {
        // The date range shows the start as year-month-day and the end as day only, and is blank
        // without a division. The creation time goes through DataString.getDateStr with a null
        // second argument.
        helper.setText(R.id.tv_ticket_record_title, transferModel.getDivision() == null ? "" : transferModel.getDivision().getTitle())
                .setText(R.id.tv_record_traner, transferModel.getFromAppUserInfoTemp() == null ? "" : transferModel.getFromAppUserInfoTemp().getChineseName())
                .setText(R.id.tv_record_touser, transferModel.getToAppUserInfoTemp() == null ? "" : transferModel.getToAppUserInfoTemp().getChineseName())
                .setText(R.id.tv_record_location, transferModel.getDivision() == null ? "" : transferModel.getDivision().getLocation())
                .setText(R.id.tv_ticket_record_time, DataString.getDateStr(transferModel.getCreateTime(), null))
                .setText(R.id.tv_record_time, transferModel.getDivision() != null ? TimeUtil.YearMonDay(transferModel.getDivision().getStartHoldingTime()) + "-" + TimeUtil.Day(transferModel.getDivision().getEndHoldingTime()) : "");
        ImageView iv_ticket_record = helper.getView(R.id.iv_ticket_record);
        TextView tv_transfer_type = helper.getView(R.id.tv_transfer_type);
        TextView tv_record_state = helper.getView(R.id.tv_record_state);
        LinearLayout ll_ticket_number = helper.getView(R.id.ll_ticket_number);
        // The serial number block appears only when the serial number is non-empty.
        if (StringUtils.isNotEmpty(transferModel.getSerialNumber())) {
            ll_ticket_number.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_record_number, transferModel.getSerialNumber());
        } else {
            ll_ticket_number.setVisibility(View.GONE);
        }
        // Type 1 shows the transfer icon and label, and type 2 shows fill list. Any other type
        // leaves the icon and label as the layout or a previously bound row left them.
        if (transferModel.getTransferType() == 1) {
            iv_ticket_record.setImageDrawable(getContext().getResources().getDrawable(R.drawable.make_over));
            tv_transfer_type.setText(getContext().getString(R.string.transfer_ticket));
        } else if (transferModel.getTransferType() == 2) {
            iv_ticket_record.setImageDrawable(getContext().getResources().getDrawable(R.drawable.fill_list));
            tv_transfer_type.setText(getContext().getString(R.string.fill_list));
        }

        // Status codes 0 to 4 map to fill list, to receive, to audit, transfer success and
        // transfer failed. Any other value leaves the status text unchanged from an earlier bind.
        if (transferModel.getTransferStatus() == 0) {//去填写名单
            tv_record_state.setText(getContext().getText(R.string.fill_list));
        } else if (transferModel.getTransferStatus() == 1) {//待接收
            tv_record_state.setText(getContext().getText(R.string.to_receive));
        } else if (transferModel.getTransferStatus() == 2) {//待审核，可查看审核
            tv_record_state.setText(getContext().getText(R.string.to_audit));
        } else if (transferModel.getTransferStatus() == 3) {//转让成功
            tv_record_state.setText(getContext().getText(R.string.transfer_success));
        } else if (transferModel.getTransferStatus() == 4) {//转让失败，也跳转到审核页面，以查看失败原因
            tv_record_state.setText(getContext().getText(R.string.transfer_failed));
        }
        // A new listener is set on every bind, replacing the one from the row's previous record.
        // It captures this record through the final parameter.
        helper.getView(R.id.ll_ticket_record).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //如果是待填写，跳转到重新填写界面；如果是待审核，跳转到审核界面
                if (transferModel.getTransferStatus() == 0) {//待填写
                    tranfer(transferModel);
                } else if (transferModel.getTransferStatus() == 2 || transferModel.getTransferStatus() == 3 || transferModel.getTransferStatus() == 4) {
                    // Statuses 2, 3 and 4 open the result screen, with the record passed as a
                    // serializable extra.
                    IntentUtil.startActivitySerialable(TicketTransferResultActivity.class, transferModel);
                } else {//转让待确认
                    // Every remaining status, including 1 and any unknown code, opens the apply
                    // screen only when the sponsor id equals the from-user id. Otherwise the tap
                    // does nothing.
                    if (transferModel.getSponsorId() == transferModel.getFromUserInfoId()) {//发起的转让申请
                        tranfer(transferModel);
                    }
                }
            }
        });

    }

    /**
     * Builds the apply screen's input. The transfer flag copies the status, and area, name and
     * mobile come from the from-user when present. The ticket name and commodity id are set only
     * when the division and commodity exist, and the type is fixed at 1.
     */
    private void tranfer(final TransferModel transferModel) {
        MyTicketModel model = new MyTicketModel();
        model.setTransferFlag(transferModel.getTransferStatus());
        if (transferModel.getFromAppUserInfoTemp() != null) {
            model.setAreaId(transferModel.getFromAppUserInfoTemp().getAreaId());
            model.setChineseName(transferModel.getFromAppUserInfoTemp().getChineseName());
            model.setMobile(transferModel.getFromAppUserInfoTemp().getMobile());
        }
        model.setTransferType(transferModel.getTransferType());
        model.setId(transferModel.getId());
        model.setTicketId(transferModel.getTicketId());
        model.setType(1);
        if (transferModel.getDivision() != null) {
            model.setTicketName(transferModel.getDivision().getTitle());
        }
        if (transferModel.getCiCommodity() != null) {
            model.setCiCommodityId(transferModel.getCiCommodity().getId());
        }
        IntentUtil.startActivitySerialable(TicketTransferApplyActivity.class, model);
    }
}
