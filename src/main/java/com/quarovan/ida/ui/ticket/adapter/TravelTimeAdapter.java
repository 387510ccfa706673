/*
 * Shows a list of time strings as tabs. The tab whose text equals the value given to setPosition
 * is highlighted, and the divider after the last tab is hidden. The selection is held as a string
 * rather than an index, and each call to setPosition redraws every row.
 */
package com.quarovan.ida.ui.ticket.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.R;

import java.util.ArrayList;
import java.util.List;

public class TravelTimeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private  String mPosition;
    private List<String> mList = new ArrayList<>();

    public TravelTimeAdapter(List<String> data) {
        super(R.layout.item_tab, data);
        // mList refers to the same list the base adapter was given, so its size tracks the
        // displayed data.
        mList = data;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        TextView tvTime = holder.getView(R.id.txt_title);
        tvTime.setText(item);

        // The match is by string equality, so duplicate strings are all highlighted, and a null
        // selection highlights none.
        if(item.equals(mPosition)){
            tvTime.setBackgroundColor(getContext().getResources().getColor(R.color.main_blue));
            tvTime.setTextColor(getContext().getResources().getColor(R.color.white));
        }else {
            tvTime.setBackgroundColor(getContext().getResources().getColor(R.color.white));
            tvTime.setTextColor(getContext().getResources().getColor(R.color.black));
        }
        View view = holder.getView(R.id.view_line);
        // Only the last row drops its divider. With four tabs, position 3 has none and positions 0
        // to 2 keep theirs.
        if(mList.size()>0&& (mList.size()-1)==holder.getAdapterPosition()){
            view.setVisibility(View.GONE);
        }else {
            view.setVisibility(View.VISIBLE);
        }
    }
    public void setPosition(String position){
        mPosition=position;
        notifyDataSetChanged();
    }
}
