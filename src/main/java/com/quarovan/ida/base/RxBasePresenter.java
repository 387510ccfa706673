/*
 * Stores the view between attachView and detavh; subclasses read the protected field directly.
 */
package com.quarovan.ida.base;

/**
 * Base for presenters: holds the attached view, which is null again after detavh, so callbacks
 * that arrive late check it before use.
 */
public abstract class RxBasePresenter<T extends BaseView> implements BasePresenter<T> {
    protected T view;

    @Override
    public void attachView(T view) {
        this.view = view;
    }

    @Override
    public void detavh() {
        this.view = null;
    }
}
