/*
 * Binds each MessageModel into a message-center row: a type icon and label, an unread marker, a
 * month-and-day date, the title and the description.
 */
package com.quarovan.instory.home.message;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.R;
import com.quarovan.instory.app.repository.model.MessageModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MessageAdapter extends BaseQuickAdapter<MessageModel, BaseViewHolder> {

    private Context context;

    public MessageAdapter(Context context, List<MessageModel> data) {
        super(R.layout.home_message_center_list_item_layout, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageModel item) {
        ImageView ivType = helper.getView(R.id.ivType);
        // Type 1 gets the bulletin icon and label; every other value, including unknown ones, gets
        // the system icon and label.
        if (item.getMessageType() == 1) {
            ivType.setImageResource(R.drawable.ic_bulletin_message);
            helper.setText(R.id.tvType, context.getString(R.string.app_home_message_type1));
        } else {
            ivType.setImageResource(R.drawable.ic_system_message);
            helper.setText(R.id.tvType, context.getString(R.string.app_home_message_type2));
        }

        // The marker shows only while readStatus is 0; MessageCenterActivity sets readStatus to 1
        // on click and redraws the row.
        helper.setVisible(R.id.statusView, item.getReadStatus() == 0);

        // beginTime is turned into a Date and printed as month and day. If this throws, the trace
        // is printed and tvDate keeps whatever text the recycled row already held.
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日");
            Date date = new Date(item.getBeginTime());
            helper.setText(R.id.tvDate, sdf.format(date));
        } catch (Exception e) {
            e.printStackTrace();
        }

        helper.setText(R.id.tvTitle, item.getTitle());
        helper.setText(R.id.tvDetail, item.getDescription());
    }
}
