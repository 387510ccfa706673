/*
 * Pages through a list of strings in a ViewPager, showing each string as text and reporting it to
 * an optional listener when tapped. Each position's view is cached in a sparse array and only
 * detached on destroy, so revisiting a position rebinds the same inflated view.
 */
package com.quarovan.ida.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.quarovan.ida.R;

import java.util.List;

public class UltraPagerCommonwealAdapter extends PagerAdapter {

    private List<String> divisionSharePicVoArr;

    private SparseArray<View> mViewSparseArray;

    public UltraPagerCommonwealAdapter(List<String> divisionSharePicVo) {
        this.divisionSharePicVoArr = divisionSharePicVo;

        // Reading the size here means the constructor needs a non-null list.
        mViewSparseArray = new SparseArray<>(divisionSharePicVo.size());
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    private OnClickListener mOnClickListener;

    public interface OnClickListener {
        void onClick(String url);
    }

    @Override
    public int getCount() {
        return divisionSharePicVoArr == null ? 0 : divisionSharePicVoArr.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        String url = divisionSharePicVoArr.get(position);

        // Cached views are reused, and the text and click listener are reset on every instantiate
        // so they match the current string.
        View view = mViewSparseArray.get(position);
        if (view == null) {
            view = getView(container.getContext(), position);
            mViewSparseArray.put(position, view);
        }

        TextView tv_name = view.findViewById(R.id.tv_name);
        tv_name.setText(url);

        // The listener field is read at click time, so a listener set after the pages were built
        // still receives clicks.
        view.setOnClickListener((v) -> {
            if (mOnClickListener != null) mOnClickListener.onClick(url);
        });

        container.addView(view);

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast matches the LinearLayout root that getView inflates.
        container.removeView((LinearLayout) object);
    }

    public View getView(Context context, int position) {
        LinearLayout flag_relativeLayout = (LinearLayout) LayoutInflater.from(context)
                .inflate(R.layout.item_auto_poll, null);
        return flag_relativeLayout;
    }

    public SparseArray<View> getViewSparseArray() {
        return mViewSparseArray;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }
}
