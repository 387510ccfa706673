/*
 * Banner pager for items of type T whose constructors only forward to BannerViewPager, so all
 * paging and display behaviour comes from that library class.
 */
package com.quarovan.library.imui.component.banner;

import android.content.Context;
import android.util.AttributeSet;

import com.zhpan.bannerview.BannerViewPager;

/**
 * 描述：IMUI 的 Banner，封装 BannerViewPager
 */
public class IMUIBanner<T> extends BannerViewPager<T> {
    public IMUIBanner(Context context) {
        super(context);
    }

    public IMUIBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IMUIBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
