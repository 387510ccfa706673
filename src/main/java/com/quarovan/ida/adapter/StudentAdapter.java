/*
 * Binds student entries to one of two row layouts, chosen once by the type passed at construction.
 * Type 0 rows only get a fixed icon. Any other type shows the name, area and photo, and tapping
 * the photo opens a read-only record screen for that student under the division id last set
 * through setdivisonId.
 */
package com.quarovan.ida.adapter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.Model.StudentListBean;
import com.quarovan.ida.Model.StudentRecordBean;
import com.quarovan.ida.MyApplication;
import com.quarovan.ida.R;
import com.quarovan.ida.activity.worldAcademy.Evpl2Activity;
import com.quarovan.ida.util.IntentUtil;
import com.quarovan.ida.util.StringUtils;
import com.quarovan.ida.widget.ZQImageViewRoundOval;

import java.util.List;

public class StudentAdapter extends BaseQuickAdapter<StudentListBean, BaseViewHolder> {


    /**
     * Fixed for the adapter's life; it picks both the row layout and the branch taken in convert.
     */
    private int mType;

    /**
     * Stays 0 until setdivisonId is called. It is read when a photo is tapped, so a later set also
     * affects rows that are already bound.
     */
    private int disvisionid;

    public StudentAdapter(List<StudentListBean> data, int type) {
        super(type == 0 ? R.layout.item_student_detail_type1 : R.layout.item_student_detail_type2, data);
        mType = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, StudentListBean item) {
        ZQImageViewRoundOval zv_student = holder.getView(R.id.zv_student);

        if (mType > 0) {
            holder.setText(R.id.tv_student_name, item.getChineseName())
                    .setText(R.id.tv_student_area, item.getAreaName());


            if (StringUtils.isNotEmpty(item.getPicture())) {
                ((RequestBuilder) ((RequestBuilder) Glide.with(MyApplication.getContext()).load(item.getPicture())
                        .placeholder(R.drawable.icon_student_detail))
                        .error(R.drawable.icon_student_detail))
                        .into(zv_student);
            } else {
                // Clearing the pending Glide request and the drawable keeps a recycled row from
                // showing the previous student's photo.
                Glide.with(MyApplication.getContext()).clear(zv_student);
                zv_student.setImageDrawable(null);
            }
            // The listener is replaced on every bind, so it carries the user id of the item most
            // recently bound to this row.
            zv_student.setOnClickListener((v) -> {
                StudentRecordBean data=new StudentRecordBean();

                data.divisionId=disvisionid;
                data.canUpdate=false;
                data.appUserId=item.getAppUserId();
                IntentUtil.startActivitySerialable(Evpl2Activity.class,data);
            });

        } else {
            if (StringUtils.isNotEmpty(item.getPicture())) {
                Glide.with(MyApplication.getContext()).load(R.drawable.icon_student_detail)
                        .into(zv_student);
            }
        }

    }

    public void setdivisonId(Integer id) {

        this.disvisionid=id;
    }
}
