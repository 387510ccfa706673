/*
 * Binds one card per subordinate: index, name, mobile, a line for the current year, company and
 * unit, plus the prize name and status picked from the subordinate's application list. Each card
 * has an arrow that opens and closes an extra section and is turned to match.
 */
package com.quarovan.ida.ui.idaApply.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.MyApplication;
import com.quarovan.ida.R;
import com.quarovan.ida.ui.idaApply.model.UserSubordinateModle;
import com.quarovan.ida.util.ConvertConstantsUtil;
import com.quarovan.ida.util.DataUtil;
import com.quarovan.ida.util.GlideUtil;

import java.util.List;

import timber.log.Timber;

public class ManagerProofAdapter extends BaseQuickAdapter<UserSubordinateModle, BaseViewHolder> {
    public ManagerProofAdapter( List<UserSubordinateModle> data) {
        super(R.layout.item_manager_proof, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, UserSubordinateModle item) {
        // Adding the int index to "" passes a String as the text.
        helper.setText(R.id.tv_number,item.index+"");
        helper.setText(R.id.tv_name2,item.chineseName);
        helper.setText(R.id.et_mobile,item.mobile);
        helper.setText(R.id.tv7,MyApplication.getContext().
                getString(R.string.alreadyapply, DataUtil.getCurrentYear()));

        List<UserSubordinateModle.ApplicationListBean> beanList = item.applicationList;
        // Both fields are cleared first so that a recycled view never keeps the previous
        // subordinate's prize when this one has no matching entry.
        helper.setText(R.id.tv_ida_apply,"");
        helper.setText(R.id.tv_status,"");
        // With a null list, the prize name and status views stay empty.
        if (beanList !=null){

            // A prizeType 1 entry wins and stops the scan. Type 2 entries overwrite each other, so
            // with no type 1 the last type 2 is shown, and other types are ignored. For example,
            // types [2, 2, 1] end on the third entry and [1, 2] on the first.
            for (int i =0;i<beanList.size();i++){
                UserSubordinateModle.ApplicationListBean bean =  beanList.get(i);
                if (bean.prizeType == 1){
                    helper.setText(R.id.tv_ida_apply,bean.prizeName);
                    helper.setText(R.id.tv_status, ConvertConstantsUtil.getStatusDescribe(bean.applicationStatus));
                    break;
                }else if (bean.prizeType == 2){
                    helper.setText(R.id.tv_ida_apply,bean.prizeName);
                    helper.setText(R.id.tv_status, ConvertConstantsUtil.getStatusDescribe(bean.applicationStatus));
                }
            }
        }
        helper.setText(R.id.tv_company,item.companyName);
        helper.setText(R.id.tv_zone,item.unitName);

        final ImageView ivExpend = helper.getView(R.id.iv_expend);
        final LinearLayout llOther = helper.getView(R.id.ll);

        // Visibility is read at tap time, so what the first tap does depends on the section's
        // initial state in the layout.
        ivExpend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // An open section is hidden with the arrow set to 270; a hidden or gone one is
                // shown with the arrow set to 90.
                if (llOther.getVisibility()==View.VISIBLE){
                    Timber.e("拿到点击1：可见");
                    GlideUtil.rotateImage(ivExpend,270);
                    llOther.setVisibility(View.GONE);
                }else {
                    Timber.e("拿到点击1：不可见");
                    GlideUtil.rotateImage(ivExpend,90);
                    llOther.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
