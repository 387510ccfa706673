/*
 * Binds each ticket home card from a TicketModel. It shows the commodity name as the title, the
 * division's holding period with both ends as year-month-day, and its location, and loads the
 * picture with Glide. The join button opens TicketHomeActivity with the ticket's meeting id.
 */
package com.quarovan.ida.ui.ticket.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.MyApplication;
import com.quarovan.ida.R;
import com.quarovan.ida.ui.ticket.activity.TicketHomeActivity;
import com.quarovan.ida.ui.ticket.model.TicketModel;
import com.quarovan.ida.util.IntentUtil;
import com.quarovan.ida.util.TimeUtil;

import java.util.List;

public class TicketHomeAdapter extends BaseQuickAdapter<TicketModel, BaseViewHolder> {
    public TicketHomeAdapter(List<TicketModel> data) {
        super(R.layout.item_ticket_home, data);
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, final TicketModel ticketModel) {
        // The title is blank without a commodity, and the time and address are blank without a
        // division.
        baseViewHolder.setText(R.id.tv_ticket_home_title, ticketModel.getCiCommodity() == null ? "" : ticketModel.getCiCommodity().getName())
                .setText(R.id.tv_ticket_home_time2, ticketModel.getDivision() == null ? "" : TimeUtil.YearMonDay(ticketModel.getDivision().getStartHoldingTime()) + "-" + TimeUtil.YearMonDay(ticketModel.getDivision().getEndHoldingTime()))
                .setText(R.id.tv_ticket_home_address2, ticketModel.getDivision() != null ? ticketModel.getDivision().getLocation() : "");
        // Glide is given the application context here, not the adapter's context.
        Glide.with(MyApplication.getContext()).load(ticketModel.getPicture()).into((ImageView) baseViewHolder.getView(R.id.iv_ticket_home_pic));
        // The listener is replaced on each bind and captures this card's model, so a recycled view
        // opens the meeting of the item it currently shows.
        baseViewHolder.getView(R.id.tv_ticket_home_join).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtil.startActivity(TicketHomeActivity.class, ticketModel.getMeetingId());
            }
        });
    }
}
