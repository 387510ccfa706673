/*
 * Base activity for a two- or three-level area picker. It keeps one shared list, areaList, whose
 * contents are swapped at each stage: provinces first, then the chosen province's cities, then, if
 * hasArea is set, the chosen city's districts. Which stage a tap belongs to is decided only by
 * whether selectedProvince and selectedCity are still null. The last tap builds a
 * ProvinceCityModel holding the ids and a joined name and returns it as the "param1" result, and
 * onReset goes back to the province stage.
 */
package com.quarovan.instory.mine.select;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.app.repository.model.ProvinceCityModel;
import com.quarovan.instory.common.data.store.UserDataStore;
import com.quarovan.instory.mine.ida.IdaFormValidator;

import java.util.ArrayList;
import java.util.List;

public abstract class SelectAreaDelegate<T extends androidx.viewbinding.ViewBinding> extends BaseActivity<T>
        implements AreaSelectView,
        ProvinceCityListener,
        OnItemClickListener {
    /**
     * A null selectedProvince means the list currently holds provinces; once it is set and
     * selectedCity is null, the list holds that province's cities.
     */
    public ProvinceCityModel selectedProvince;
    public ProvinceCityModel selectedCity;
    /**
     * Points at this activity, so the AreaSelectView callbacks are served by the concrete
     * subclass.
     */
    private AreaSelectView view;
    /**
     * Taken from UserDataStore once, at construction, and copied back into areaList by onReset.
     */
    private List<ProvinceCityModel> allProvinces;
    /**
     * The single list the subclass displays through getAreaList; it is cleared and refilled in
     * place, so the same reference stays valid.
     */
    private List<ProvinceCityModel> areaList;

    private boolean hasArea;

    public SelectAreaDelegate() {
        view = this;
        allProvinces = UserDataStore.getProvinces();
        areaList = new ArrayList<>();
    }

    @Override
    protected final void onInitCompleted() {
        SelectViewModel viewModel = obtainViewModel(this, SelectViewModel.class);
    }

    @Override
    protected void loadData() {
        // Labels are looked up in the stored province tree only for ids greater than zero; the
        // rest stay null.
        AreaBean dataBean = (AreaBean) getIntent().getSerializableExtra("param1");
        List<ProvinceCityModel> localTempAreaList = UserDataStore.getProvinces();
        if (localTempAreaList != null && localTempAreaList.size() > 0) {
            areaList.addAll(localTempAreaList);
            requestRefresh();
        }
        if (dataBean != null) {
            hasArea = dataBean.isHasArea();
            int provinceId = dataBean.getProvinceId();
            int cityId = dataBean.getCityId();
            int areaId = dataBean.getAreaId();
            String provinceName = null;
            if (provinceId > 0) {
                provinceName = IdaFormValidator.getProvinceLabel(localTempAreaList, provinceId);
            }
            String cityName = null;
            if (cityId > 0) {
                cityName = IdaFormValidator.getCityLabel(localTempAreaList, cityId);
            }
            String areaName = null;
            if (areaId > 0) {
                areaName = IdaFormValidator.getDistrictLabel(localTempAreaList, areaId);
            }
            timber.log.Timber.e(provinceName + cityName + areaName);
            // Only labels are restored; selectedProvince and selectedCity stay null, so the next
            // tap is still handled as a province choice.
            view.restoreSelection(provinceName, cityName, areaName, hasArea);
        }
    }

    /**
     * Requires selectedProvince and selectedCity to be non-null, which onItemClick ensures before
     * calling it.
     */
    private void finishWithSelection(ProvinceCityModel area) {
        ProvinceCityModel mResult = new ProvinceCityModel();
        mResult.setProviceId(selectedProvince.getValue());
        mResult.setCityId(selectedCity.getValue());
        mResult.setAreaId(area.getValue());
        String provinceCityName = selectedProvince.getLabel() + selectedCity.getLabel();
        // With labels "A", "B" and "C", the name is "ABC" when hasArea is true and "AB" when it is
        // false.
        mResult.setProviceCityName(hasArea ? (provinceCityName + area.getLabel()) : provinceCityName);
        Intent intent = new Intent();
        intent.putExtra("param1", mResult);
        setResult(RESULT_OK, intent);
        finish();
    }

    // Picks the province first, then the city, then (if enabled) the area
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // A null entry at the tapped position is ignored and leaves the stage unchanged.
        ProvinceCityModel selected = (ProvinceCityModel) adapter.getData().get(position);
        if (selected != null) {
            if (selectedProvince == null) {
                selectedProvince = selected;
                onProvinceSelected(selected);
            } else if (selectedCity == null) {
                selectedCity = selected;
                if (hasArea) {
                    onCitySelected(selected);
                }else {
                    finishWithSelection(selected);
                }
            } else {
                // Third tap, which happens only when hasArea is true: the tapped district
                // completes the selection.
                finishWithSelection(selected);
            }
        }
    }

    @Override
    public void onProvinceSelected(ProvinceCityModel province) {
        areaList.clear();
        // Clearing the city here makes the next tap choose a city in the newly chosen province.
        selectedCity = null;
        if (province != null) {
            // A null province still clears the list and refreshes, which leaves an empty list on
            // screen.
            areaList.addAll(IdaFormValidator.getCityList(province.getValue()));
            view.showProvinceSelected(true);
            timber.log.Timber.e(areaList + "");
        }
        requestRefresh();
    }

    @Override
    public void onCitySelected(ProvinceCityModel city) {
        areaList.clear();
        if (city != null) {
            // selectedProvince is kept, so the province label is still available for the joined
            // name in finishWithSelection.
            areaList.addAll(IdaFormValidator.getDistrictList(city.getValue()));
            view.showCitySelected(true);
            timber.log.Timber.e(areaList + "");
        }
        requestRefresh();
    }

    public List<ProvinceCityModel> getAreaList() {
        return areaList;
    }

    @Override
    public void onReset() {
        areaList.clear();
        selectedProvince = null;
        selectedCity = null;
        areaList.addAll(allProvinces);
        view.showProvinceSelected(false);
        view.showCitySelected(false);
        requestRefresh();
    }
}
