/*
 * Shows each payment option from a ChoosePaymentModel as its remarks text and icon, with
 * icon_1_to_1 as the Glide fallback image. The chosen option is marked through the activated state
 * of its check image, read from the item's isChecked field.
 */
package com.quarovan.ida.ui.ticket.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.R;
import com.quarovan.ida.ui.ticket.model.ChoosePaymentModel;
import com.quarovan.ida.util.GlideUtil;

import java.util.List;

public class PayAdapter extends BaseQuickAdapter<ChoosePaymentModel, BaseViewHolder> {
    public PayAdapter(List<ChoosePaymentModel> data) {
        super(R.layout.item_ticket_choose_pay, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ChoosePaymentModel item) {
        holder.setText(R.id.tv_pay, item.getRemarks());
        GlideUtil.glide((ImageView) holder.getView(R.id.iv_pay), item.getIcon(), R.drawable.icon_1_to_1);
        ((ImageView)holder.getView(R.id.iv_choose_pay)).setActivated(item.isChecked);
    }

}
