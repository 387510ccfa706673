/*
 * Delivers a HomePageInfoModel to the code that asked for home page information.
 */
package com.quarovan.instory.mine.info;

import com.quarovan.instory.app.repository.model.HomePageInfoModel;

public interface HomePageInfoCallback {
    void onHomePageInfo(HomePageInfoModel newHomePageInfo);
}
