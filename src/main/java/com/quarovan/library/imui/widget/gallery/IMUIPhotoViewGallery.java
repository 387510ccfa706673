/*
 * Pages through a list of pictures, with GalleryAdapter making one full-size ImageView per page
 * from the shared items list. A PageCallback binds each image, handles long presses and hears page
 * changes. setup must run first, since it sets the callback and attaches the adapter; update then
 * replaces the list and redraws every page.
 */
package com.quarovan.library.imui.widget.gallery;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen photo pager: one ImageView a page; the callback binds the images and hears page
 * changes and long presses.
 */
public class IMUIPhotoViewGallery extends ViewPager {

    /**
     * Items of any type are held here, but the callback is only given positions, so it must index
     * its own list in the same order.
     */
    private final List<Object> items = new ArrayList<>();
    private PageCallback<?> callback;
    private final GalleryAdapter adapter = new GalleryAdapter();

    public IMUIPhotoViewGallery(Context context) {
        super(context);
    }

    public IMUIPhotoViewGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setup(List<?> pictures, PageCallback<?> pageCallback) {
        callback = pageCallback;
        items.clear();
        if (pictures != null) {
            items.addAll(pictures);
        }
        setAdapter(adapter);
        // The listener reads the callback field when a page is selected, so it follows the
        // callback from the latest setup.
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (callback != null) {
                    callback.onPageSelected(position);
                }
            }
        });
    }

    /** Shows a changed list; the current page is kept when it still exists. */
    public void update(List<?> pictures) {
        items.clear();
        if (pictures != null) {
            items.addAll(pictures);
        }
        adapter.notifyDataSetChanged();
    }

    /** Binds pages of items of type T. */
    public abstract static class PageCallback<T> {

        /**
         * Return true to consume the long press.
         */
        protected boolean onLongClick(View view, int position) {
            return false;
        }

        protected void onPageSelected(int position) {
        }

        /**
         * Called each time a page is created, including again after update() and when the pager
         * recreates pages it has scrolled away from.
         */
        protected abstract void onBindImage(ImageView view, int position);
    }

    private class GalleryAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            container.addView(imageView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Without a callback, the page stays an empty ImageView.
            if (callback != null) {
                callback.onBindImage(imageView, position);
                // The position is captured per page; because update() rebinds every page, no stale
                // position survives a list change.
                imageView.setOnLongClickListener(v -> callback.onLongClick(v, position));
            }
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Rebind every page after update(), so replaced pictures show.
            return POSITION_NONE;
        }
    }
}
