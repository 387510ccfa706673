/*
 * Plain holder of one public View reference, view_four_list_item, which outside code assigns.
 */
package com.quarovan.ida.ui.meeting.viewHolder;

import android.view.View;

public class MyViewHolder4  {
    public View view_four_list_item;
}
