/*
 * Binds each PosterListModel to an item_poster_theme row, filling in the description, the picture,
 * the theme title and the content source.
 */
package com.quarovan.instory.poster;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.R;
import com.quarovan.instory.app.repository.model.PosterListModel;
import com.quarovan.library.util.StringUtils;
import com.quarovan.library.webp.ImageLoader;

import java.util.List;

public class PosterThemeAdapter extends BaseQuickAdapter<PosterListModel, BaseViewHolder> {
    public PosterThemeAdapter(List<PosterListModel> data) {
        super(R.layout.item_poster_theme, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PosterListModel item) {
        baseViewHolder.setText(R.id.tv_poster_describe, item.getContent());
        // Skipped when the URL is empty; the ImageView is not cleared here.
        if (!StringUtils.isEmpty(item.getImg())) {
            ImageLoader.loadImage(getContext(), item.getImg(), (ImageView) baseViewHolder.getView(R.id.iv_poster_pic));
        }
        TextView tvTheme = baseViewHolder.getView(R.id.tv_poster_theme_title);
        if (!StringUtils.isEmpty(item.getThemeName())) {
            tvTheme.setVisibility(View.VISIBLE);
            tvTheme.setText(item.getThemeName());
        } else {
            // INVISIBLE rather than GONE keeps the title's space, so the row layout does not shift
            // when a theme name is missing.
            tvTheme.setVisibility(View.INVISIBLE);
        }
        // The author text is set only when present and is not cleared otherwise.
        if (!StringUtils.isEmpty(item.getContentSource())) {
            baseViewHolder.setText(R.id.tv_poster_author, item.getContentSource());
        }
    }
}
