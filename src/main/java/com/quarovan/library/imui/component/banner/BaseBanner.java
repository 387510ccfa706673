/*
 * Abstract page adapter for banner items of type T, adding nothing to its library base.
 */
package com.quarovan.library.imui.component.banner;

public abstract class BaseBanner<T> extends com.zhpan.bannerview.BaseBannerAdapter<T> {
}
