package com.quarovan.ida.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Base adapter that turns on the BaseQuickAdapter load more module for any subclass. Subclasses
 * only implement convert.
 */
public abstract class LoadMoreAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH>
        implements LoadMoreModule {

    /**
     * Constructor for normal layout.
     *
     * @param layoutResId The layout resource id of each item.
     */
    public LoadMoreAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Constructor with initializing data holder.
     *
     * @param layoutResId The layout resource id of each item.
     * @param data        The initial data
     */
    public LoadMoreAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

}
