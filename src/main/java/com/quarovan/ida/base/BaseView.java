/*
 * Callbacks a view offers for showing and hiding progress, and for showing errors.
 */
package com.quarovan.ida.base;

public interface BaseView {
    //显示loading
    void showLoading();
    //取消loading
    void hideLoading();

    //错误提示
    void showErrorMsg(String msg);
}
