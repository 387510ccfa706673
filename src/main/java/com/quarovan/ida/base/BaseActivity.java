/*
 * Base activity whose views are bound with ButterKnife: onCreate colors the status bar, sets the
 * subclass layout, binds views and finds the shared toolbar before the subclass hook runs, and
 * onDestroy releases the binding.
 */
package com.quarovan.ida.base;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseActivity extends BaseCommonActiviy implements BaseView {
    private Unbinder unBinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        beforeContentViewSet();
        setContentView(getContentViewID());

        // Binding has to follow setContentView, because the views it looks up exist only once the
        // layout is set.
        unBinder = ButterKnife.bind(this);
        initCommonView();

        afterContentViewSet();
    }

    public abstract int getContentViewID();

    protected abstract void afterContentViewSet();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unBinder != null && unBinder != Unbinder.EMPTY) {
            unBinder.unbind();
            unBinder = null;
        }
    }
}
