/*
 * ViewPager adapter that shows each string of an internal list as one plain TextView page. Pages
 * are created on demand in `instantiateItem` and removed in `destroyItem`.
 */
package com.quarovan.ida.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class CatalogueAdapter extends PagerAdapter {

    private final Context mContext;
    private final List<String> mList = new ArrayList<>();

    public CatalogueAdapter(Context context) {
        mContext = context;
    }

    /**
     * Appends to the existing pages rather than replacing them, then notifies the pager.
     */
    public void addAll(List<String> data) {
        mList.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page key returned by `instantiateItem` is the view itself, so identity comparison is
        // enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A new TextView is built for every page, with the context's default styling.
        TextView view = new TextView(mContext);
        view.setText(mList.get(position));
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
