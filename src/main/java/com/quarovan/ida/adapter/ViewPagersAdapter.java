/*
 * Supplies pager pages, each an ImageView that loads one image URL from mList through Glide with a
 * placeholder. A passed-in view is reused when one is given. addAll appends URLs and notifies the
 * pager, and getCount follows the list size.
 */
package com.quarovan.ida.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.quarovan.ida.R;

import java.util.ArrayList;
import java.util.List;

public class ViewPagersAdapter extends MyPageradapter {

    private final Context mContext;
    private final List<String> mList = new ArrayList<>();

    public ViewPagersAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Appends to existing URLs rather than replacing them, then refreshes the pages.
     */
    public void addAll(List<String> imageUrls) {
        mList.addAll(imageUrls);
        notifyDataSetChanged();
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView;
        if (convertView == null) {
            imageView = new ImageView(mContext);
        } else {
            imageView = (ImageView) convertView;
        }
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // Tags the view with its page position under image_key.
        imageView.setTag(R.id.image_key, position);
        ((RequestBuilder) ((RequestBuilder) Glide.with(mContext)
                .load(mList.get(position))
                .centerCrop())
                .placeholder(R.drawable.icon_1_to_1))
                .into(imageView);

        imageView.setBackground(mContext.getResources().getDrawable(R.drawable.card_shape));

        return imageView;
    }


    @Override
    public int getCount() {
        return mList.size();
    }
}
