package com.quarovan.instory.mine.info;

import com.quarovan.instory.app.repository.model.HomePageInfoModel;

public interface HomePageInfoListener {

    // 当用户选择地区后的回调
    void onRegionSelected(String selectedRegion, String selectedRegionValue);

    void onHomePageInfo(HomePageInfoModel newHomePageInfo);
}
