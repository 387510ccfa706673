/*
 * Binds each book row with its title, subtitle, introduction, cover and a nested referrer list
 * that can be folded. The fold state lives on the model through isFold and setFold, so it survives
 * rebinding. A new ReferrerListAdapter is created on each bind and seeded from that state. The
 * check button reports an analytics event keyed by the row's position and then opens the item's
 * URL in a web view.
 */
package com.quarovan.instory.home.recommend;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.R;
import com.quarovan.instory.app.repository.model.BookReferrerModel;
import com.quarovan.instory.app.repository.model.IDABookMallModel;
import com.quarovan.instory.common.AnalyticsEvents;
import com.quarovan.instory.factory.ActivityNavigator;
import com.quarovan.library.webp.ImageLoader;

import java.util.List;

public class IdaBookMallAdapter extends BaseQuickAdapter<IDABookMallModel, BaseViewHolder> {

    private Context context;

    public IdaBookMallAdapter(Context context, List<IDABookMallModel> data) {
        super(R.layout.home_ida_book_mall_list_item_layout, data);
        this.context = context;
    }

    /**
     * Folded rows show the spread arrow, and unfolded rows show the fold arrow.
     */
    private void updateFoldArrow(ImageView imageView, boolean isFold) {
        if (isFold) {
            imageView.setImageResource(R.drawable.ic_home_spread_arrow);
        } else {
            imageView.setImageResource(R.drawable.ic_home_fold_arrow);
        }
    }

    @Override
    protected void convert( BaseViewHolder helper,  IDABookMallModel item) {
        helper.setText(R.id.tvTitle, item.getTitle());
        helper.setText(R.id.tvSubTitle, item.getSubhead());
        helper.setText(R.id.tvIntroduce, item.getIntroduce());
        ImageLoader.loadImage(context, item.getCoverImg(), R.drawable.bg_3_to_4, (ImageView) helper.getView(R.id.ivCover));
        ImageView ivFold = helper.getView(R.id.ivFold);
        List<BookReferrerModel> referrer = item.getReferrer();
        // The toggle appears only with two or more referrers. With null, an empty list or one
        // referrer it is hidden, but the nested list is still bound with the model's fold state.
        if (referrer != null && referrer.size() >= 2) {
            ivFold.setVisibility(View.VISIBLE);
            updateFoldArrow(ivFold, item.isFold());
        } else {
            ivFold.setVisibility(View.GONE);
        }
        RecyclerView rvList = helper.getView(R.id.rvReferrer);
        rvList.setLayoutManager(new LinearLayoutManager(context));
        ReferrerListAdapter referrerListAdapter = new ReferrerListAdapter(context, item.getReferrer());
        referrerListAdapter.setCollapsed(item.isFold());
        rvList.setAdapter(referrerListAdapter);
        helper.getView(R.id.tvCheck).setOnClickListener(v -> {
            // The position is read at click time, not at bind time. Positions 0 to 2 each get
            // their own event, and every other position, including -1 (no position), falls to the
            // default event.
            int adapterPosition = helper.getAdapterPosition();
            switch (adapterPosition) {
                case 0:
                    AnalyticsEvents.reportClickRaw("shouyexingwei", "书籍位置1");
                    break;
                case 1:
                    AnalyticsEvents.reportClickRaw("shouyexingwei", "书籍位置2");
                    break;
                case 2:
                    AnalyticsEvents.reportClickRaw("shouyexingwei", "书籍位置3");
                    break;
                default:
                    AnalyticsEvents.reportClickRaw("shouyexingwei", "其他位置");
                    break;
            }
            ActivityNavigator.openWebViewWithUrl(item.getUrl());
        });
        ivFold.setOnClickListener(v -> {
            // The nested adapter gets the new state first, and then the model is flipped so that
            // the arrow and the next bind match it.
            referrerListAdapter.setCollapsed(!item.isFold());
            item.setFold(!item.isFold());
            updateFoldArrow(ivFold, item.isFold());
        });
    }
}
