/*
 * Plain holder with one public TextView field, date_list_item_text, which outside code sets and
 * reads.
 */
package com.quarovan.ida.ui.meeting.viewHolder;

import android.widget.TextView;

public class MyViewHolder1 {
    public TextView date_list_item_text;
    public MyViewHolder1(){

    }
}
