/*
 * Provides two bottom popups for picking a place. showWindow shows two linked WheelViews, where
 * the second wheel's options come from a map keyed by the first wheel's item; its confirm button
 * only logs the current selection and closes. showProvinceCityWindow runs a two-step pick through
 * a single RecyclerView adapter: tapping a province saves it and fetches that province's cities,
 * which replace the list contents, and a later tap reports province and city to the
 * SelectionListener. The mIsProvince flag and the mProvinceMoudle field carry this step state
 * between taps. Both popups get their anchor from anchorOf.
 */
package com.quarovan.ida.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quarovan.ida.Model.ProvinceCityMoudle;
import com.quarovan.ida.R;
import com.quarovan.ida.adapter.ProvinceAdapter;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.clound.CommonCallBack;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.wx.wheelview.adapter.ArrayWheelAdapter;
import com.wx.wheelview.widget.WheelView;

import java.util.HashMap;
import java.util.List;

import retrofit2.Response;

public class CityPopupView {

    private RecyclerView mProvinceRecyclerview;
    private RecyclerView mCityRecyclerview;
    /**
     * This is the same list object the caller passed to showProvinceCityWindow; it is cleared and
     * refilled with cities, so the caller's list changes too.
     */
    private List<ProvinceCityMoudle> mMoudleList;
    /**
     * Set only by showWindow; showProvinceCityWindow keeps its popup in a local variable.
     */
    public PopupWindow mPopupWindow;
    /**
     * The province chosen in the first step, kept until the city tap reports it.
     */
    private ProvinceCityMoudle mProvinceMoudle;

    public CityPopupView() {
    }

    /**
     * Unwraps ContextWrapper layers, such as a themed wrapper around an activity, until it reaches
     * an Activity, and returns that activity's decor view; if the chain ends without one, the
     * fallback view is returned.
     */
    private static View anchorOf(Context context, View fallback) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return ((Activity) context).getWindow().getDecorView();
            }
            // getBaseContext moves one layer inward; once the context is not a ContextWrapper, the
            // loop ends.
            context = ((ContextWrapper) context).getBaseContext();
        }
        return fallback;
    }


    /**
     * yearList fills the first wheel and data maps each of its entries to the second wheel's
     * options; yearList must not be empty, because its selected entry is read by index.
     */
    public void showWindow(final Context context, List<String> yearList, HashMap<String, List<String>> data, SelectionListener selectionListener) {
        mSelectionListener = selectionListener;
        final View contentView = LayoutInflater.from(context).inflate(R.layout.city_popup_layout, null);
        mPopupWindow = new PopupWindow(context);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Fills the screen with outside touches disabled, so the layout's popup_out_view area
        // serves as the tap-to-close region.
        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setContentView(contentView);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0x9A0D0D0D));
        mPopupWindow.setOutsideTouchable(false);
        // Focusable, so the popup receives key events such as back.
        mPopupWindow.setFocusable(true);
        // Anchored to the host activity's window; showAtLocation only uses the anchor
        // for its window token.
        mPopupWindow.showAtLocation(anchorOf(context, contentView), Gravity.BOTTOM, 0, 0);

        contentView.findViewById(R.id.popup_out_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });
        contentView.findViewById(R.id.popup_select_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });

        final WheelView wheelView = contentView.findViewById(R.id.dialog_out_time_date);
        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.holoBorderColor = Color.parseColor("#D9D9D9");
        style.selectedTextColor = Color.BLACK;
        wheelView.setWheelAdapter(new ArrayWheelAdapter(context)); // 文本数据源
        wheelView.setSkin(WheelView.Skin.Holo); // Holo皮肤
        wheelView.setWheelData(yearList);  // 数据集合
        wheelView.setStyle(style);// 自定义样式
        final WheelView mCityView = contentView.findViewById(R.id.dialog_out_time_hour);
        mCityView.setWheelAdapter(new ArrayWheelAdapter(context)); // 文本数据源
        mCityView.setSkin(WheelView.Skin.Holo);
        // Seeds the second wheel with the options for the first wheel's current selection before
        // the two wheels are joined.
        mCityView.setWheelData(data.get(yearList.get(wheelView.getSelection())));
        mCityView.setStyle(style);
        // join and joinDatas link the wheels, so moving the first wheel swaps the second wheel's
        // data from the map.
        wheelView.join(mCityView);
        wheelView.joinDatas(data);
        ((TextView) contentView.findViewById(R.id.popup_select_yes)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logs both wheels' positions and selected items before closing.
                Log.e("选中的文字", "onClick: " + wheelView.getCurrentPosition() + (String) wheelView.getSelectionItem() + mCityView.getCurrentPosition() + (String) mCityView.getSelectionItem());
                mPopupWindow.dismiss();
            }
        });
    }


    private SelectionListener mSelectionListener;

    private boolean mIsProvince;

    /**
     * moudleList should hold provinces whose keys getCityList accepts; the list is mutated in
     * place once cities arrive.
     */
    public void showProvinceCityWindow(final Context context, List<ProvinceCityMoudle> moudleList, SelectionListener selectionListener) {
        mSelectionListener = selectionListener;
        final View contentView = LayoutInflater.from(context).inflate(R.layout.ida_apply_area_popupwindow, null);
        mProvinceRecyclerview = contentView.findViewById(R.id.province_lv);
        mCityRecyclerview = contentView.findViewById(R.id.city_lv);

        mMoudleList = moudleList;
        mProvinceRecyclerview.setLayoutManager(new LinearLayoutManager(context));
        mCityRecyclerview.setLayoutManager(new LinearLayoutManager(context));
        mProvinceRecyclerview.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        mCityRecyclerview.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        final ProvinceAdapter provinceAdapter = new ProvinceAdapter(mMoudleList);
        mProvinceRecyclerview.setAdapter(provinceAdapter);
        // Both RecyclerViews share one adapter and one list, so switching steps only swaps
        // visibility and list contents.
        mCityRecyclerview.setAdapter(provinceAdapter);
        // The height is 200dp converted to pixels.
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200, context.getResources().getDisplayMetrics()));
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(anchorOf(context, contentView), Gravity.BOTTOM, 0, 0);
        // Reset on each call so that every new popup starts at the province step.
        mIsProvince = false;
        provinceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull final BaseQuickAdapter adapter, @NonNull View view, int position) {
                final ProvinceCityMoudle provinceMoudle = (ProvinceCityMoudle) adapter.getData().get(position);
                // When mIsProvince is true the list is showing cities, so this tap is the city
                // choice.
                if (mIsProvince) {
                    mSelectionListener.setProvinceCity(mProvinceMoudle, provinceMoudle);
                    popupWindow.dismiss();
                } else {
                    // Saved before the request so that both the callback and the later city tap
                    // can report it.
                    mProvinceMoudle = provinceMoudle;
                    // Cities are fetched by the province's key, and the list does not change until
                    // the response arrives.
                    ServiceGenerager.createService().getCityList(IdaParams.id(provinceMoudle.getK())).enqueue(new CommonCallBack<ApiResponse<List<ProvinceCityMoudle>>>() {
                        @Override
                        public void onSuc(String code, String msg, Response<ApiResponse<List<ProvinceCityMoudle>>> response) {
                            // Set before the empty check, so the flag flips even when the popup
                            // closes right away.
                            mIsProvince = true;
                            // A province without cities is reported with a null city, which ends
                            // the pick.
                            if (response.body() == null || response.body().data.size() <= 0) {
                                mSelectionListener.setProvinceCity(mProvinceMoudle, null);
                                popupWindow.dismiss();
                                return;
                            }
                            mProvinceRecyclerview.setVisibility(View.GONE);
                            mCityRecyclerview.setVisibility(View.VISIBLE);
                            // The shared list is refilled with cities and then
                            // notifyDataSetChanged redraws the adapter.
                            mMoudleList.clear();
                            mMoudleList.addAll(response.body().data);
                            provinceAdapter.notifyDataSetChanged();
                        }
                    });
                }
            }
        });
    }

    /**
     * Receives the province and its city, or a null city when the province has no cities.
     */
    public interface SelectionListener {
        void setProvinceCity(ProvinceCityMoudle moudle, ProvinceCityMoudle cityMoudle);
    }
}
