/*
 * Contract for a presenter that binds to, then releases, a view.
 */
package com.quarovan.ida.base;

public interface BasePresenter<V extends BaseView> {
    //绑定view
    void attachView(V view);

    //取消view
    void detavh();

}
