/*
 * Plain holder of public view references for one row: two RelativeLayouts, four TextViews, two
 * LinearLayouts and an ImageView named cb_circle. It has no logic and no constructor of its own,
 * so outside code assigns every field.
 */
package com.quarovan.ida.ui.meeting.viewHolder;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class MyViewHolder3 {
    public RelativeLayout rl_three_list;
    public RelativeLayout rl_group;
    public TextView tv_title;
    public TextView tv_number;
    public TextView tv_share_man;
    public TextView tv_content;
    public LinearLayout ll_right, ll_unselect;
    public ImageView cb_circle;
}
