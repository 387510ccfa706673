/*
 * Binds each TicketOrderModel to an item_my_ticket_order row showing name, code, location,
 * quantity and unit price.
 */
package com.quarovan.instory.mine.ticket;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.R;
import com.quarovan.instory.app.repository.model.TicketOrderModel;

import java.util.List;

public class TicketOrderAdapter extends BaseQuickAdapter<TicketOrderModel, BaseViewHolder> {
  public TicketOrderAdapter(List<TicketOrderModel> data) {
    super(R.layout.item_my_ticket_order, data);
  }

  @Override protected void convert(BaseViewHolder helper, TicketOrderModel data) {
    helper.setText(R.id.tv_order_titles, data.getTicketName())
        .setText(R.id.tv_order_numbers, data.getTicketCode())
        .setText(R.id.tv_order_locatioins,
            data.getDivision() == null ? "" : data.getDivision().getLocation())
        .setText(R.id.tv_order_counts, data.getQuantity()
            + getContext().getString(R.string.app_ticket26));
    // Price, currency code, "/" and the count string, e.g. price 20 with code "USD" gives "20USD/"
    // plus that string; with no currency the code is left out.
    String price = (data.getPrice()) + (data.getCurrency() != null ?
        (data.getCurrency().getCurrencyCode()) : "") + "/"
        + getContext().getString(R.string.app_ticket26);
    TextView priceText = helper.getView(R.id.tv_order_prices);
    priceText.setText(price);
  }
}
