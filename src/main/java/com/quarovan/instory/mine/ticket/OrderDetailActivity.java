/*
 * Fills the order detail screen once its delegate delivers a TicketOrderDetailModel: an address
 * page in a web view, a ticket image, a QR code of the order number, and text fields. The scroll
 * view becomes visible only when showDetail runs, and onDestroy releases the web view.
 */
package com.quarovan.instory.mine.ticket;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import com.quarovan.ida.R;
import com.quarovan.instory.app.repository.model.TicketOrderDetailModel;
import com.quarovan.instory.databinding.ActivityOrderDetailBinding;
import com.quarovan.library.util.QrCodeUtils;
import com.quarovan.library.util.StringUtils;
import com.quarovan.library.util.WebViewUtils;
import com.quarovan.library.webp.ImageLoader;

public class OrderDetailActivity extends OrderDetailDelegate<ActivityOrderDetailBinding> {

  @Override public void showDetail(TicketOrderDetailModel data) {
    binding.scrollViewOrderDetail.setVisibility(View.VISIBLE);
    // Loaded only when a company exists and its address is non-empty; otherwise the web view is
    // left untouched.
    if (data.getImmCompany() != null && !StringUtils.isEmpty(
        data.getImmCompany().getAddress())) {
      String uri = data.getImmCompany().getAddress();
      WebViewUtils.initWebView(binding.tvOrderAddress, uri, this);
    }
    if (!TextUtils.isEmpty(data.getTickIcon())) {
      ImageLoader.loadImage(this, data.getTickPicture(), binding.ivTicketDetailPic);
    }
    // A 400 by 400 QR bitmap of the order number; on null the image view is left unchanged.
    Bitmap qrs = QrCodeUtils.createQrCode(data.getOrderNumber(), 400, 400, null);
    if (qrs != null) {
      binding.ivOrderCode.setImageBitmap(qrs);
    }
    binding.tvOrderTitle.setText(data.getTitle());
    binding.tvOrderNumber.setText(data.getOrderNumber());
    binding.tvOrderPayway.setText(data.getPayTypeName());
    // Quantity followed by a string resource, e.g. quantity 3 gives "3" plus that string.
    binding.tvOrderCount.setText((data.getQuantity() + getString(R.string.app_ticket26)));
    binding.tvOrderPaystate.setText(data.getPaidName());
    binding.tvOrderTips.setText(data.getTips());
    // Tips text is always set, but both tips views are made visible only when it is non-empty.
    if (!TextUtils.isEmpty(data.getTips())) {
      binding.tvOrderTips.setVisibility(View.VISIBLE);
      binding.tvOrderTipsTitle.setVisibility(View.VISIBLE);
    }
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    WebViewUtils.destroyWebView(binding.tvOrderAddress);
  }
}
