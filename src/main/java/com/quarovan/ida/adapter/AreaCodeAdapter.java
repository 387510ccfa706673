/*
 * ListView adapter over a list of area codes. It inflates one row layout and reuses rows through a
 * tagged holder. Each row shows the entry's value `v`, prefixed with its code `k` when `hasCode`
 * is set.
 */
package com.quarovan.ida.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quarovan.ida.Model.AreaCode;
import com.quarovan.ida.R;

import java.util.List;

public class AreaCodeAdapter extends BaseAdapter {
    /**
     * True by default. The three-argument constructor copies its `hide` argument here unchanged,
     * so passing false is what omits the code.
     */
    boolean hasCode=true;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Held by reference, so changes made by the caller show after the list is notified; a null
     * list would fail in `getCount`.
     */
    private List<AreaCode> provinceList;

    public AreaCodeAdapter( List<AreaCode> provinceList,  Context context) {
        this.provinceList = provinceList;
        this.context = context;
        inflater=LayoutInflater.from(context);
    }

    public AreaCodeAdapter(List<AreaCode> provinceList, Context context, boolean hide){
        this.provinceList = provinceList;
        this.context = context;
        inflater=LayoutInflater.from(context);
        hasCode= hide;
    }


    @Override
    public int getCount() {
        return provinceList.size();
    }

    @Override
    public AreaCode getItem(int position) {
        return provinceList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyViewHolder holder;
        // A new row is inflated only when no recycled view is supplied. Otherwise the holder
        // stored in the view's tag is reused, which avoids repeated `findViewById`.
        if(convertView==null){
            convertView = inflater.inflate(R.layout.ida_apply_area_popupwindow_item,parent,false);
            holder=new MyViewHolder();
            holder.tv = convertView.findViewById(R.id.province_tv);
            convertView.setTag(holder);
        }else{
            holder=(MyViewHolder) convertView.getTag();
        }
        if(hasCode){
            // Builds "(+k)v"; for example, k "44" and v "Area" give "(+44)Area".
            holder.tv.setText("("+"+"+getItem(position).k+")"+getItem(position).v);
        }else {
            holder.tv.setText(getItem(position).v);
        }

        return convertView;
    }

    class MyViewHolder{
        private TextView tv;
    }
}
