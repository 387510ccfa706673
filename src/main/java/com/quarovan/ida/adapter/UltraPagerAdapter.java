/*
 * Pages through division share entries in a ViewPager, each page showing a cover, the lecturer
 * name, an optional title and the content. Each position's page view is inflated once and kept in
 * a sparse array, so destroyItem only detaches it and a later instantiateItem rebinds the same
 * view. Tapping a page opens a big-image viewer over all entries, starting at that page, then
 * notifies the optional click listener with the tapped entry.
 */
package com.quarovan.ida.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.quarovan.ida.Model.BigImageModel;
import com.quarovan.ida.R;
import com.quarovan.ida.core.bean.main.home.WonderfulRecord;
import com.quarovan.ida.core.bean.meeting.MeetingModule;
import com.quarovan.ida.ui.meeting.activity.ViewBigImageActivity;
import com.quarovan.ida.util.GlideUtil;
import com.quarovan.ida.util.IntentUtil;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class UltraPagerAdapter extends PagerAdapter {

    private List<MeetingModule.DivisionSharePicVoEntity> divisionSharePicVoArr;

    /**
     * Page views keyed by position. Entries are never removed, so the array holds at most one view
     * per entry, and getViewSparseArray exposes it.
     */
    private SparseArray<View> mViewSparseArray;

    public UltraPagerAdapter(List<MeetingModule.DivisionSharePicVoEntity> divisionSharePicVo) {
        this.divisionSharePicVoArr = divisionSharePicVo;

        // The size is only an initial capacity, but reading it means the constructor needs a
        // non-null list even though getCount tolerates null.
        mViewSparseArray = new SparseArray<>(divisionSharePicVo.size());
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are keyed by their root view, which is exactly what instantiateItem returns.
        return view == object;
    }

    private OnClickListener mOnClickListener;

    public interface OnClickListener {
        void onClick(MeetingModule.DivisionSharePicVoEntity divisionSharePicVoEntity);
    }

    @Override
    public int getCount() {
        return divisionSharePicVoArr == null ? 0 : divisionSharePicVoArr.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        MeetingModule.DivisionSharePicVoEntity divisionSharePicVoEntity = divisionSharePicVoArr.get(position);

        // Reusing the cached view avoids inflating again when the pager revisits a position. Every
        // field below is rebound each time, so changes in the entry show up.
        View view = mViewSparseArray.get(position);
        if (view == null) {
            view = getView(container.getContext(), position);
            mViewSparseArray.put(position, view);
        }

        RelativeLayout flag_relativeLayout = view.findViewById(R.id.root_layout);
        TextView tv_wonderful_record = view.findViewById(R.id.tv_wonderful_record);
        ImageView iv_sub = view.findViewById(R.id.iv_sub);
        TextView tv_name = view.findViewById(R.id.tv_name);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_content = view.findViewById(R.id.tv_content);

        // The root and the record label both mirror the entry's activated flag.
        flag_relativeLayout.setActivated(divisionSharePicVoEntity.isActivated);
        tv_wonderful_record.setActivated(divisionSharePicVoEntity.isActivated);

        GlideUtil.glideCircleCrop(iv_sub, divisionSharePicVoEntity.coverPicture, R.drawable.icon_1_to_1);
        tv_name.setText(divisionSharePicVoEntity.lecturerName);
        tv_title.setText(divisionSharePicVoEntity.title);
        // A blank title (null, empty or whitespace only) hides the title view instead of showing
        // empty text.
        tv_title.setVisibility(StringUtils.isBlank(divisionSharePicVoEntity.title) ? View.GONE : View.VISIBLE);
        tv_content.setText(divisionSharePicVoEntity.content);

        flag_relativeLayout.setOnClickListener((v)-> {
            // The viewer model starts at this page's position with type 2 and gets one record per
            // entry, in list order. For example, tapping page 1 of 3 sends three records and index
            // 1.
            BigImageModel data = new BigImageModel(position);
            data.type = 2;
            for (int i = 0; i < divisionSharePicVoArr.size(); i++) {
                MeetingModule.DivisionSharePicVoEntity child = divisionSharePicVoArr.get(i);
                WonderfulRecord record  = new WonderfulRecord();
                record.footPicture = child.footPicture;
                record.headPicture = child.headPicture;
                record.contentPicture = child.contentPicture;
                record.picture = child.picture;
                record.content = child.content;
                record.lecturerName = child.lecturerName;
                data.addWonderfulRecord(record);

            }
            IntentUtil.startActivitySerialable(ViewBigImageActivity.class,data);
            if (mOnClickListener != null) mOnClickListener.onClick(divisionSharePicVoEntity);
        });

        // The view is added on each instantiate because destroyItem detached it when the page was
        // removed.
        container.addView(view);

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((RelativeLayout) object);
    }

    public View getView(Context context, int position) {
        RelativeLayout flag_relativeLayout = (RelativeLayout) LayoutInflater.from(context)
                .inflate(R.layout.fragment_record_page, null);
        return flag_relativeLayout;
    }

    public SparseArray<View> getViewSparseArray() {
        return mViewSparseArray;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }
}
