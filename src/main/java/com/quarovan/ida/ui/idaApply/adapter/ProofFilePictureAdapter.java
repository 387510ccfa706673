/*
 * Renders a grid of proof pictures. Type 1 rows load the picture at the model's URL with a
 * placeholder, and a type 2 row shows a fixed add icon. Both kinds are made square, with a side of
 * one third of the screen width after 60dp is taken off.
 */
package com.quarovan.ida.ui.idaApply.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.MyApplication;
import com.quarovan.ida.R;
import com.quarovan.ida.ui.idaApply.model.IdaFormModel;

import java.util.List;

public class ProofFilePictureAdapter extends BaseMultiItemQuickAdapter<IdaFormModel, BaseViewHolder> {

    /**
     * Values that IdaFormModel.getItemType must return to choose between the picture layout and
     * the add layout.
     */
    public static final int PROOFPICTURE_TYPE1 = 1;
    public static final int PROOFPICTURE_TYPE2 = 2;


    public ProofFilePictureAdapter(List<IdaFormModel> data) {
        super(data);
        addItemType(PROOFPICTURE_TYPE1, R.layout.item_proof_picture1);
        addItemType(PROOFPICTURE_TYPE2, R.layout.item_proof_picture2);
    }

    @Override
    protected void convert(BaseViewHolder helper, IdaFormModel item) {
        switch (helper.getItemViewType()) {
            case PROOFPICTURE_TYPE1:
                ImageView iv_proof_picture = helper.getView(R.id.iv_proof_picture);
                ViewGroup.LayoutParams layoutParams = iv_proof_picture.getLayoutParams();
                // For example, a 1080px screen at density 3 makes 60dp equal 180px, so each side
                // is (1080 - 180) / 3 = 300px; integer division drops any remainder.
                int width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60)) / 3;
                layoutParams.height = width;
                layoutParams.width = width;
                // The layout params are changed in place and then set back, so the view measures
                // again at the new size.
                iv_proof_picture.setLayoutParams(layoutParams);

                // Glide is given the application context, so the load is not tied to an activity's
                // lifecycle.
                Glide.with(MyApplication.getContext()).load(item.getUrl())
                        .placeholder(R.drawable.icon_1_to_1)
                        .into(iv_proof_picture);

                break;
            case PROOFPICTURE_TYPE2:
                ImageView iv_add_picture = helper.getView(R.id.iv_add_picture);
                ViewGroup.LayoutParams layoutParams2 = iv_add_picture.getLayoutParams();
                int width2 = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60)) / 3;
                layoutParams2.height = width2;
                layoutParams2.width = width2;
                iv_add_picture.setLayoutParams(layoutParams2);

                // The add cell ignores the model's URL and always shows the same drawable.
                Glide.with(MyApplication.getContext()).load(R.drawable.add_file_picture)
                        .into(iv_add_picture);
                break;
            // Other item types get no binding.
            default:
                break;
        }

    }
}
