/*
 * Contract for loading the list of area codes with one request that takes no arguments; the result
 * reaches the View as an ArrayList of AreaCode.
 */
package com.quarovan.ida.contract.main;

import com.quarovan.ida.Model.AreaCode;
import com.quarovan.ida.base.BasePresenter;
import com.quarovan.ida.base.BaseView;

import java.util.ArrayList;

public interface RegionCodeContract {
    interface View extends BaseView {
        void getAreaCodeSuccess(ArrayList<AreaCode> data);
    }

    interface Presenter extends BasePresenter<RegionCodeContract.View> {
        void getAreaCodeList();
    }
}
