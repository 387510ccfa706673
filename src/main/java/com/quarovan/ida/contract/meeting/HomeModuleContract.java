/*
 * Lets a presenter fetch the home configuration, with no arguments, and hands the resulting
 * GetConfig to the view's single success callback.
 */
package com.quarovan.ida.contract.meeting;

import com.quarovan.ida.base.BasePresenter;
import com.quarovan.ida.base.BaseView;
import com.quarovan.ida.core.bean.main.home.GetConfig;

public interface HomeModuleContract {
    interface Presenter extends BasePresenter<View> {
        void getConfig();
    }

    interface View extends BaseView {
        void getConfigSuccess(GetConfig getConfig);
    }
}
