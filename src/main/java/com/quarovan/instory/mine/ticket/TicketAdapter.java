/*
 * Binds each TicketModel to an item_my_ticket row: topic, names, location, holding period, ticket
 * name and picture.
 */
package com.quarovan.instory.mine.ticket;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.R;
import com.quarovan.instory.app.repository.model.TicketModel;
import com.quarovan.library.util.DateUtils;
import com.quarovan.library.webp.ImageLoader;

import java.util.List;

public class TicketAdapter extends BaseQuickAdapter<TicketModel, BaseViewHolder> {
  public TicketAdapter(List<TicketModel> data) {
    super(R.layout.item_my_ticket, data);
  }

  @Override protected void convert(BaseViewHolder helper, TicketModel data) {
    helper.setText(R.id.tv_ticket_theme, data.getTopic())
        .setText(R.id.tv_ticket_person, data.getChineseName())
        .setText(R.id.tv_ticket_location, data.getLocation())
        .setText(R.id.tv_ticket_time,
            data == null ? "" : DateUtils.formatSlashDate(data.getStartHoldingTime())
                + "~" + DateUtils.formatDayChinese(data.getEndHoldingTime()))
        .setText(R.id.tv_ticket_title, data.getTicketName());

    // The picture is loaded only for a non-empty URL.
    if (!TextUtils.isEmpty(data.getPicture())) {
      ImageLoader.loadImage(getContext(), data.getPicture(), (ImageView) helper.getView(R.id.iv_ticket_pic));
    }
  }
}
