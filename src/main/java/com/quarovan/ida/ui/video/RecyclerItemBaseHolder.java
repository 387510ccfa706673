/*
 * Adds an adapter reference to a plain ViewHolder; the field is null until setRecyclerBaseAdapter
 * is called, so subclasses must not use it before then.
 */
package com.quarovan.ida.ui.video;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * List item holder that knows its adapter, so an item can refresh the rows it changes.
 */
public class RecyclerItemBaseHolder extends RecyclerView.ViewHolder {

    protected RecyclerView.Adapter recyclerBaseAdapter;

    public RecyclerItemBaseHolder(View itemView) {
        super(itemView);
    }

    public void setRecyclerBaseAdapter(RecyclerView.Adapter recyclerBaseAdapter) {
        this.recyclerBaseAdapter = recyclerBaseAdapter;
    }
}
