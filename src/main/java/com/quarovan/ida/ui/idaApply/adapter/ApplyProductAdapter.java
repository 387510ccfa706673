/*
 * Binds the apply screen's product rows. Each ProductData row is either a manager group or a
 * salesman group, and each group holds a nested one-column RecyclerView whose own adapter draws
 * the prize options of that group. Tapping an option changes isSelect in that group's list so that
 * at most one option per list is selected, then rebinds the whole outer adapter, which rebuilds
 * the nested adapters from the same changed lists. Selection is blocked by a toast while a stored
 * submission status matches 1: manager rows read getSubmissionStatus2, salesman rows read
 * getSubmissionStatus.
 */
package com.quarovan.ida.ui.idaApply.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.MyApplication;
import com.quarovan.ida.R;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.ida.ui.idaApply.model.ProductData;
import com.quarovan.ida.ui.idaApply.model.applyStandard.ProductManagerData;
import com.quarovan.ida.ui.idaApply.model.applyStandard.ProductSaleManData;
import com.quarovan.ida.util.DataUtil;

import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

public class ApplyProductAdapter extends BaseMultiItemQuickAdapter<ProductData, BaseViewHolder> {

    /**
     * View-type keys that ProductData.getItemType must return; each one picks the row layout
     * registered in the constructor.
     */
    public static final int TYPE_PRODUCT_MANAGER = 1;
    public static final int TYPE_PRODUCT_SALEMAN = 2;

    public ApplyProductAdapter(List<ProductData> data) {
        super(data);
        addItemType(TYPE_PRODUCT_SALEMAN, R.layout.item_product_saleman);
        addItemType(TYPE_PRODUCT_MANAGER, R.layout.item_product_manager);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductData item) {

        // The row's own view type decides which nested list, managerList or salesmanList, is read
        // and bound.
        switch (helper.getItemViewType()) {
            case TYPE_PRODUCT_MANAGER:

                List<ProductManagerData> managerList = item.managerList;
                RecyclerView recyclerView1 = helper.getView(R.id.recycler_view);
                // A new nested adapter is built on every bind over item.managerList itself, so
                // flags changed by a click show up when the outer rebind builds the next one.
                BaseQuickAdapter managerAdapter = new BaseQuickAdapter<ProductManagerData, BaseViewHolder>(
                        R.layout.item_product_manager_sub, managerList) {
                    @Override
                    protected void convert(BaseViewHolder helper, ProductManagerData data) {

                        helper.setText(R.id.tv_prize_name, data.getPrizeName());

                        helper.setText(R.id.tv_fee, data.getApplicationSymbol() + " " + data.getFeeDescWithSeparators());
                        // The condition text is formatted from two values, the subordinate count
                        // and the current year.
                        helper.setText(R.id.tv_subordinateNumber,
                                MyApplication.getContext().getString(R.string.tonglong_conditions, data.subordinateNumber, DataUtil.getCurrentYear()));

                        ImageView ivPrizeName = helper.getView(R.id.iv_prize_name);
                        // The activated state follows isSelect, so the icon's drawable state shows
                        // whether this option is chosen.
                        ivPrizeName.setActivated(data.isSelect);

                        helper.getView(R.id.ll_prize_name).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Selection is locked while the second stored submission status
                                // matches the single value 1; the user gets a toast and no flag
                                // changes.
                                if (Arrays.asList(1).contains(PreferenceConfig.getSubmissionStatus2())) {
                                    ToastUtils.showShort(MyApplication.getContext().getString(R.string.current_state));
                                    return;
                                }
                                // The old flag must be read before the loop clears it, or a tapped
                                // option that was on could never be turned off.
                                boolean selectTemp = data.isSelect;

                                // Clearing every option keeps at most one selected. For example,
                                // with A on, tapping B leaves only B on, and tapping A again
                                // leaves none on.
                                for (int index = 0; index < managerList.size(); index++) {
                                    managerList.get(index).isSelect = false;
                                }
                                data.isSelect = !selectTemp;
                                // Rebinds the outer adapter, not the nested one, so this row's
                                // convert runs again and rebuilds its nested list from the updated
                                // flags.
                                ApplyProductAdapter.this.notifyDataSetChanged();
                            }
                        });
                    }
                };
                // A grid with one span lays the options out as a single vertical column.
                GridLayoutManager layoutManager = new GridLayoutManager(MyApplication.getContext(), 1);
                recyclerView1.setLayoutManager(layoutManager);
                recyclerView1.setItemAnimator(new DefaultItemAnimator());
                recyclerView1.setHasFixedSize(true);
                recyclerView1.setAdapter(managerAdapter);
                break;

            case TYPE_PRODUCT_SALEMAN:

                // Same flow as the manager case, over item.salesmanList, with its own status
                // preference and two extra text fields per option.
                List<ProductSaleManData> salesmanList = item.salesmanList;
                RecyclerView recyclerView = helper.getView(R.id.recycler_view);
                BaseQuickAdapter saleManAdapter = new BaseQuickAdapter<ProductSaleManData, BaseViewHolder>(
                        R.layout.item_product_saleman_sub, salesmanList) {
                    @Override
                    protected void convert(BaseViewHolder helper, ProductSaleManData data) {

                        helper.setText(R.id.tv_prize_name, data.getPrizeName());
                        helper.setText(R.id.tv_fyc, data.getSymbol() + " " + data.getFycDescWithSeparators());
                        // The case-number text gets a greater-or-equal sign in front, shown as a
                        // threshold.
                        helper.setText(R.id.tv_case_number, "≥" + data.getCaseNumberDesc());
                        helper.setText(R.id.tv_fee, data.getApplicationSymbol() + " " + data.getFeeDescWithSeparators());

                        ImageView ivPrizeName = helper.getView(R.id.iv_prize_name);
                        ivPrizeName.setActivated(data.isSelect);

                        helper.getView(R.id.ll_prize_name).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // Reads getSubmissionStatus, not getSubmissionStatus2, so salesman
                                // and manager selection are locked by separate stored values.
                                if (Arrays.asList(1).contains(PreferenceConfig.getSubmissionStatus())) {
                                    ToastUtils.showShort(MyApplication.getContext().getString(R.string.current_state));
                                    return;
                                }
                                boolean selectTemp = data.isSelect;
                                for (int index = 0; index < salesmanList.size(); index++) {
                                    salesmanList.get(index).isSelect = false;
                                }
                                data.isSelect = !selectTemp;
                                ApplyProductAdapter.this.notifyDataSetChanged();
                            }
                        });
                    }
                };

                GridLayoutManager gridLayoutManager =
                        new GridLayoutManager(MyApplication.getContext(), 1);
                recyclerView.setLayoutManager(gridLayoutManager);
                recyclerView.setItemAnimator(new DefaultItemAnimator());
                recyclerView.setHasFixedSize(true);
                recyclerView.setAdapter(saleManAdapter);

                // When getI18 returns 1, the remark shows only the previous year, so a current
                // year Y passes Y - 1. Otherwise it also shows the first option's case-number
                // text.
                if (DataUtil.getI18() == 1) {
                    helper.setText(R.id.tv_remark2, MyApplication.getContext().getString(R.string.remark2,
                            DataUtil.getCurrentYear() - 1));
                } else {
                    // With an empty salesman list there is no first option to read, so tv_remark2
                    // keeps whatever text it already had.
                    if (salesmanList.size() > 0) {

                        helper.setText(R.id.tv_remark2, MyApplication.getContext().getString(R.string.remark6,
                                DataUtil.getCurrentYear() - 1, salesmanList.get(0).getCaseNumberDesc() + ""));
                    }
                }
                break;
            // Any other view type only logs an error and binds nothing.
            default:
                Timber.e("出错了");
                break;
        }

    }
}
