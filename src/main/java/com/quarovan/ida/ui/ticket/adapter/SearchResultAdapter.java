/*
 * Lists AMap PoiItem search results. Each row shows the title and a subtitle made of city,
 * district and snippet joined without separators.
 */
package com.quarovan.ida.ui.ticket.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.R;
import com.quarovan.ida.util.StringUtils;

import java.util.List;

public class SearchResultAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> implements LoadMoreModule {
    public SearchResultAdapter(List<PoiItem> data) {
        super(R.layout.view_holder_result, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiItem item) {

        // A null item returns early, leaving the recycled row's views as they were.
        if (item == null) {
            return;
        }


        helper.setText(R.id.text_title, StringUtils.isNotEmpty(item.getTitle()) ? item.getTitle() : "")
                .setText(R.id.text_title_sub, item.getCityName() + item.getAdName() + item.getSnippet());

        TextView textViewTitleSub = helper.getView(R.id.text_title_sub);
        ImageView imageViewCheck2 = helper.getView(R.id.image_check2);

        // A row counts as the map point only if it is first in the adapter and its POI id is
        // "regeo"; its subtitle is hidden. The same id at any other position keeps the subtitle.
        boolean status = helper.getAdapterPosition() == 0 && item.getPoiId().equals("regeo");  //判断是否为“地图上的点”
        textViewTitleSub.setVisibility(status ? View.GONE : View.VISIBLE);
        // The second check image is reset to inactive on every bind, so this method never draws a
        // selection.
        imageViewCheck2.setActivated(false);
    }
}
