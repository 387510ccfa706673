/*
 * A RecyclerView holder that also keeps a reference to an adapter. The reference is null until
 * setAdapter is called.
 */
package com.quarovan.instory.demo.player;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseVideoHolder extends RecyclerView.ViewHolder {

    RecyclerView.Adapter adapter;

    public BaseVideoHolder(View itemView) {
        super(itemView);
    }

    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }
}
