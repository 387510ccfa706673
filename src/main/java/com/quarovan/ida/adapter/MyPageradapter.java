/*
 * Keeps a queue of removed page views and feeds them back into getView when new pages are created.
 */
package com.quarovan.ida.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.LinkedList;

/**
 * PagerAdapter with a list-adapter style getView: pages that leave the pager are kept and
 * handed back as convertView.
 */
public abstract class MyPageradapter extends PagerAdapter {

    private final LinkedList<View> recycled = new LinkedList<>();

    public abstract View getView(int position, View convertView, ViewGroup parent);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // poll returns null when nothing has been removed yet, so getView must create a view when
        // convertView is null and otherwise refill the given view for the new position.
        View view = getView(position, recycled.poll(), container);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
        // Queued at the tail, so views are reused in the order they left.
        recycled.add(view);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view itself, so identity is the match.
        return view == object;
    }
}
