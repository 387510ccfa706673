/*
 * Contract for loading home modules. The Presenter's four requests take no arguments and load
 * modules, messages, audio lists and themes. The View has callbacks for the first three only;
 * getThemeList has no dedicated callback here.
 */
package com.quarovan.ida.contract.main;

import com.quarovan.ida.base.BasePresenter;
import com.quarovan.ida.base.BaseView;
import com.quarovan.ida.core.bean.main.home.HomeModule;
import com.quarovan.ida.core.bean.meeting.MessageModule;

import java.util.ArrayList;
import java.util.List;

public interface GetModuleContract {
    interface View extends BaseView {
        void getModuleSuccess(ArrayList<HomeModule> data);
        void getMessageSuccess(List<MessageModule> data);
        void audioListSuccess(List<HomeModule.DataListEntity> data);
    }

    interface Presenter extends BasePresenter<View> {
        void getModule();
        void getMessage();
        void audioList();
        void getThemeList();
    }
}
