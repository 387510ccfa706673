/*
 * BaseQuickAdapter inflates item_poster_theme for each entry in the list and calls convert to fill
 * each bound row.
 */
package com.quarovan.instory.demo.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.R;

import java.util.List;

/**
 * Each string becomes the description text of one item_poster_theme row.
 */
public class GalleryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public GalleryAdapter(List<String> data) {
        super(R.layout.item_poster_theme, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String t) {
        // Views are recycled, so the text is set on every bind rather than only once.
        baseViewHolder.setText(R.id.tv_poster_describe,t);
    }
}
