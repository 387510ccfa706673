/*
 * Share dialog whose targets depend on RegionUtil.isGreaterChinaRegion(). When it is true, the
 * dialog offers WeChat Moments, WeChat and Facebook in that order; otherwise it offers Facebook
 * alone. Each target has its own icon and a label from string resources, and the dialog is shown
 * in the pop_impress_share layout.
 */
package com.quarovan.instory.mine.user;

import androidx.appcompat.app.AppCompatActivity;

import com.quarovan.ida.R;
import com.quarovan.instory.app.view.ShareDialog;
import com.quarovan.instory.demo.model.ShareItemModel;
import com.quarovan.instory.common.RegionUtil;

import java.util.ArrayList;

public class ImpressSharePopup extends ShareDialog {

    public ImpressSharePopup(AppCompatActivity activity) {
        super(activity);
    }

    @Override
    protected void initShareItems() {
        // A fresh list is built on each call, so running this more than once cannot duplicate
        // entries.
        shareItems = new ArrayList<>();
        if (RegionUtil.isGreaterChinaRegion()) {
            shareItems.add(new ShareItemModel("WechatMoments", R.drawable.share_wechat_moments,
                    activity.getResources().getString(R.string.app_poster_text6)));
            shareItems.add(new ShareItemModel("Wechat", R.drawable.share_wechat,
                    activity.getResources().getString(R.string.app_poster_text7)));
            shareItems.add(new ShareItemModel("Facebook", R.drawable.share_facebook,
                    activity.getResources().getString(R.string.app_poster_text8)));
        } else {
            shareItems.add(new ShareItemModel("Facebook", R.drawable.share_facebook,
                    activity.getResources().getString(R.string.app_poster_text8)));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pop_impress_share;
    }

}
