/*
 * Contract for paged audio detail lists. The Presenter requests one page of a column, and the View
 * receives either a list of VideoModule.RecordsBean entries or a failure message.
 */
package com.quarovan.ida.contract.main;

import com.quarovan.ida.base.BasePresenter;
import com.quarovan.ida.base.BaseView;
import com.quarovan.ida.core.bean.main.home.VideoModule;

import java.util.List;

public interface HomeAudioDetailModuleContract {
    interface View extends BaseView {
        void getHomeAudioDetailModuleSuccess(List<VideoModule.RecordsBean> model);
        void getHomeAudioDetailModuleFail(String message);
    }

    interface Presenter extends BasePresenter<HomeAudioDetailModuleContract.View> {
        /**
         * The column id, paging and sort order are passed together on each request.
         */
        void getHomeAudioDetailModule(int columnId, int pageNum, int pageSize, String sort);
    }
}
