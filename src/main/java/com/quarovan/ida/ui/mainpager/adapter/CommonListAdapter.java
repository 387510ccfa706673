/*
 * A generic RecyclerView adapter that inflates one layout for every row. It hands each row's
 * holder, model and position to the subclass's _onBindViewHolder. The data is copied into the
 * adapter's own list at construction, so later changes to the caller's collection are not seen.
 */
package com.quarovan.ida.ui.mainpager.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class CommonListAdapter<T> extends RecyclerView.Adapter<CommonListAdapter<T>.MyViewHolder> {

    private List<T> mList;
    private int mLayoutId;

    public CommonListAdapter(Collection<T> data, int layoutId) {
        // A null collection makes the ArrayList constructor throw.
        mList = new ArrayList<T>(data);
        mLayoutId = layoutId;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View itemView = layoutInflater.inflate(mLayoutId, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        T t = null;
        // Positions past the end of the list reach the subclass with a null model instead of
        // throwing.
        if (position < mList.size()) t = mList.get(position);
        _onBindViewHolder(holder, t, position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    protected abstract void _onBindViewHolder(MyViewHolder holder, T model, int position);

    protected class MyViewHolder extends RecyclerView.ViewHolder {
        public MyViewHolder(View itemView) {
            super(itemView);
        }

        public View findViewById(int id) {
            // An id of 0 returns the row's root view itself.
            if (id == 0) return itemView;
            return itemView.findViewById(id);
        }

        /**
         * Views that are not TextViews are left untouched. Returning this lets calls be chained.
         */
        public MyViewHolder text(int id, CharSequence text) {
            View v = findViewById(id);
            if (v instanceof TextView)
                ((TextView)v).setText(text);
            return this;
        }
    }
}
