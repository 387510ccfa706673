/*
 * Binds lecture PDF items to item_lecturer_pdf rows. Each row shows the item title and a line of
 * lecturer names joined with 、, each name taken from the lecturer's simplified or traditional i18n
 * block according to the current app language.
 */
package com.quarovan.instory.mine.member;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.R;
import com.quarovan.instory.app.network.api.LanguageHelper;
import com.quarovan.instory.app.repository.model.LectureI18Model;
import com.quarovan.instory.app.repository.model.LectureInfoModel;
import com.quarovan.instory.app.repository.model.LecturePdfModel;
import com.quarovan.instory.app.repository.model.LecturerModel;
import com.quarovan.library.util.StringUtils;

import java.util.List;

public class LecturePdfAdapter extends BaseQuickAdapter<LecturePdfModel, BaseViewHolder> {

    public LecturePdfAdapter(List<LecturePdfModel> data) {
        super(R.layout.item_lecturer_pdf, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LecturePdfModel item) {
        ImageView imageView = helper.getView(R.id.iv_pdf);

        helper.setText(R.id.tv_title, item.getTitle());
        List<LecturerModel> lecturerList = item.getLecturerList();
        // Names accumulate here. A lecturer with no i18n block, no block for the current language
        // or an empty name adds nothing. The separator is appended after a name whenever that
        // lecturer is not last in the list, so lecturers A and B give "A、B".
        String lectureName = "";
        if (lecturerList != null) {
            for (int i = 0; i < lecturerList.size(); i++) {
                LecturerModel lecturerModel = lecturerList.get(i);
                if (lecturerModel.getI18n() != null) {

                    LectureI18Model i18Model = lecturerModel.getI18n();
                    LectureInfoModel infoModel;
                    // 1 = simplified Chinese
                    if (LanguageHelper.getLanguage() == 1) {
                        infoModel = i18Model.getSim();
                    } else {
                        infoModel = i18Model.getTra();
                    }

                    if (infoModel != null) {
                        if (!StringUtils.isEmpty(infoModel.getLecturer_name())) {
                            lectureName = lectureName + infoModel.getLecturer_name();
                            if (i != lecturerList.size() - 1) {
                                lectureName = lectureName + "、";
                            }
                        }
                    }
                }
            }
        }

        // When no names were collected, including when the lecturer list is null, the title is
        // shown again in the lecturer line.
        helper.setText(R.id.tv_lecturer_name, StringUtils.isEmpty(lectureName) ? item.getTitle() : lectureName);

    }
}
