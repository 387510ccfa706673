/*
 * Stage transitions of the province/city picker, implemented and called by SelectAreaDelegate.
 */
package com.quarovan.instory.mine.select;

import com.quarovan.instory.app.repository.model.ProvinceCityModel;

public interface ProvinceCityListener {
    void onProvinceSelected(ProvinceCityModel province);
    void onCitySelected(ProvinceCityModel city);
    /**
     * Returns the picker to the full province list with nothing selected.
     */
    void onReset();
}
