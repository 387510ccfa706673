/*
 * Binds each ticket row from a MyTicketModel. It loads the meeting logo, sets name, topic and type
 * text, then shows or hides the holder, report and serial number views based on the model. The
 * holding time line is written only when both start and end times are present: the start is
 * formatted as year-month-day and the end as day only. The fill-list and transfer views are hidden
 * on every row.
 */
package com.quarovan.ida.ui.ticket.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.R;
import com.quarovan.ida.ui.ticket.model.MyTicketModel;
import com.quarovan.ida.util.StringUtils;
import com.quarovan.ida.util.TimeUtil;

import java.util.List;

public class MyTicketAdapter extends BaseQuickAdapter<MyTicketModel, BaseViewHolder> {

    public MyTicketAdapter(List data) {
        super(R.layout.item_my_ticket, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyTicketModel item) {

        // Glide is given the adapter's context, so the image load follows that context.
        Glide.with(getContext()).load(item.getMeetingLogo()).into((ImageView) helper.getView(R.id.iv_ticket_pic));
        TextView tvTransfer = helper.getView(R.id.tv_transfer);
        TextView tv_fill_list = helper.getView(R.id.tv_fill_list);
        TextView tv_state = helper.getView(R.id.tv_state);
        TextView tvMeetingNumber = helper.getView(R.id.tv_meeting_number);
        TextView tvReport = helper.getView(R.id.tv_report);
        TextView tvTicketBearer = helper.getView(R.id.tv_ticket_bearer);
        helper.setText(R.id.tv_meeting_title, item.getTicketName())
                .setText(R.id.tv_ticket_topic, item.getTopic())
                .setText(R.id.tv_ticket_type, item.getTitle());
        if (StringUtils.isNotEmpty(item.getStartHoldingTime()) && StringUtils.isNotEmpty(item.getEndHoldingTime())) {
            helper.setText(R.id.tv_meeting_time, getContext().getString(R.string.hold_time) + TimeUtil.YearMonDay(item.getStartHoldingTime()) + "-" + TimeUtil.Day(item.getEndHoldingTime()));
        }
        // Any positive self-use flag shows the report view and the bearer line, which is filled
        // through the ticket_bearer format with the Chinese name. Zero or a negative value hides
        // both.
        if (item.getSelfUseFlag() > 0) {
            tvTicketBearer.setVisibility(View.VISIBLE);
            tvReport.setVisibility(View.VISIBLE);
            tvTicketBearer.setText(getContext().getString(R.string.ticket_bearer, item.getChineseName()));
        } else {
            tvTicketBearer.setVisibility(View.GONE);
            tvReport.setVisibility(View.GONE);
        }

        // The serial number line is the label, then a full-width colon "：", then the number.
        if (StringUtils.isNotEmpty(item.getSerialNumber())) {
            tvMeetingNumber.setVisibility(View.VISIBLE);
            tvMeetingNumber.setText(getContext().getString(R.string.ticket_transfer_number) + "：" + item.getSerialNumber());
        } else {
            tvMeetingNumber.setVisibility(View.GONE);
        }
        // Both action views are forced hidden on every bind, so nothing in this method can show
        // them.
        tv_fill_list.setVisibility(View.GONE);
        tvTransfer.setVisibility(View.GONE);

    }
}
