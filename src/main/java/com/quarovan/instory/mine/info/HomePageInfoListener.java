/*
 * Callbacks for a page that shows a Wx QR code from its content and image path, and that also
 * receives updated home page information.
 */
package com.quarovan.instory.mine.info;

import com.quarovan.instory.app.repository.model.HomePageInfoModel;

public interface HomePageInfoListener {

    void showWxQrCode(String qrContent, String imagePath);

    void onHomePageInfo(HomePageInfoModel newHomePageInfo);
}
