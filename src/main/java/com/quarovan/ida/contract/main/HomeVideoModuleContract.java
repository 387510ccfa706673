/*
 * Contract with a single request, taking no arguments, for the video modules. Its result reaches
 * the View as a list of VideoModule, and no failure callback is declared here.
 */
package com.quarovan.ida.contract.main;

import com.quarovan.ida.base.BasePresenter;
import com.quarovan.ida.base.BaseView;
import com.quarovan.ida.core.bean.main.home.VideoModule;

import java.util.List;

public interface HomeVideoModuleContract {
    interface View extends BaseView {
        void getHomeVideoModuleSuccess(List<VideoModule> model);
    }

    interface Presenter extends BasePresenter<HomeVideoModuleContract.View> {
        void getHomeVideoModule();
    }
}
