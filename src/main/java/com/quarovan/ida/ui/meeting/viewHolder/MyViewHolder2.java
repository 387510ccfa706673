/*
 * Plain holder of four public view references, one RelativeLayout and three TextViews, with an
 * empty constructor; outside code assigns each field.
 */
package com.quarovan.ida.ui.meeting.viewHolder;

import android.widget.RelativeLayout;
import android.widget.TextView;

public class MyViewHolder2 {


    public MyViewHolder2() {
    }

    public RelativeLayout rl_time;
    public TextView tv_date;
    public TextView tvDate;
    public TextView tv_remark;
}
