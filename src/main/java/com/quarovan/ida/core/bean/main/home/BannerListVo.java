/*
 * Stores the banner list passed to the constructor as the same reference.
 */
package com.quarovan.ida.core.bean.main.home;

import java.util.List;

public class BannerListVo{

    public List<BannerVo> data;

    public BannerListVo(List<BannerVo> data) {
        this.data = data;
    }
}
