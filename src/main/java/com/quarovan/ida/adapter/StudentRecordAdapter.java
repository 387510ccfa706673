/*
 * Binds study records to rows that show the college, the name and a teacher or student label, with
 * load-more support mixed in. The identity module given at construction is passed along whenever a
 * row opens a detail screen. A report row appears only when the record has a report URL. Tapping
 * it opens a web screen built from the record and, for students, the logged-in user's avatar.
 */
package com.quarovan.ida.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.Model.IdentityMoudle;
import com.quarovan.ida.Model.LecturerListBean;
import com.quarovan.ida.Model.LoginResponse;
import com.quarovan.ida.Model.ShareModel;
import com.quarovan.ida.Model.StudentRecordBean;
import com.quarovan.ida.MyApplication;
import com.quarovan.ida.R;
import com.quarovan.ida.activity.Webview2Activity;
import com.quarovan.ida.activity.worldAcademy.Evpl2Activity;
import com.quarovan.ida.activity.worldAcademy.WordLeturerDetailActivity;
import com.quarovan.ida.constants.Constants;
import com.quarovan.ida.util.IntentUtil;
import com.quarovan.ida.util.StringUtils;
import com.orhanobut.hawk.Hawk;

import java.util.List;

public class StudentRecordAdapter extends BaseQuickAdapter<StudentRecordBean, BaseViewHolder> implements LoadMoreModule {

    private IdentityMoudle identityMoudle;

    public StudentRecordAdapter(List<StudentRecordBean> data, IdentityMoudle module) {
        super(R.layout.item_student_records, data);
        this.identityMoudle = module;
    }

    @Override
    protected void convert(BaseViewHolder holder, StudentRecordBean item) {



        holder.setText(R.id.tv_period, item.collegeName);
        holder.setText(R.id.tv_name, item.chineseName);

        // An identity type of 1 marks a teacher; every other value, including 0, is shown as a
        // student.
        if (item.collegeIdentityType == 1) {
            holder.setText(R.id.tv_identity, MyApplication.getContext().getString(R.string.teacher));
        } else {
            holder.setText(R.id.tv_identity, MyApplication.getContext().getString(R.string.student));
        }
        holder.getView(R.id.rl_top).setOnClickListener((v) -> {
            if (item.collegeIdentityType == 1) {
                // Teacher records are converted into a lecturer bean with type 3 before the
                // lecturer detail screen opens, while student records are passed through
                // unchanged.
                LecturerListBean data = new LecturerListBean();
                data.setDisvisionid(item.divisionId);
                data.setLecturerId(item.lecturerId);
                data.setType(3);

                IntentUtil.startActivitySerialable(WordLeturerDetailActivity.class, data, identityMoudle);
            } else {
                IntentUtil.startActivitySerialable(Evpl2Activity.class, item, identityMoudle);
            }


        });

        LinearLayout linearLayout = holder.getView(R.id.ll_word_result);

        // Visibility is set in both branches because rows are recycled; otherwise a VISIBLE left
        // over from an earlier record would show a report link for a record without one.
        if (StringUtils.isNotEmpty(item.reportUrl)) {
            linearLayout.setVisibility(View.VISIBLE);


        } else {
            linearLayout.setVisibility(View.GONE);

        }
        linearLayout.setOnClickListener((view) -> {
            // The share flag is set to false, and the title and introduction come from the
            // record's name and college.
            ShareModel data = new ShareModel();
            data.setShare(false);
            data.setUrl(item.reportUrl);
            data.setTitle(item.chineseName);
            data.setIntroduction(item.collegeName);
            if (item.collegeIdentityType==1){
                data.setPicture(item.lecturerPicture);

            }else {

                // For students, the picture is the header image from the login response cached in
                // Hawk, and it stays unset when there is no user or image.
                LoginResponse loginResponse = (LoginResponse) Hawk.get(Constants.LOGIN_RESPONSE);
                if (loginResponse.appUser != null && StringUtils.isNotEmpty(loginResponse.appUser.headerImage)) {
                    data.setPicture(loginResponse.appUser.headerImage);

                }
            }

            IntentUtil.startActivity(Webview2Activity.class,data);

        });

    }
}
