package com.quarovan.ida.contract.main;

import com.quarovan.ida.base.BasePresenter;
import com.quarovan.ida.base.BaseView;
import com.quarovan.ida.core.bean.main.home.VideoDetailMoudle;

/**
 * Contract for the video detail module, with a separate failure callback.
 */
public interface HomeVideoDetailModuleContract {
    interface View extends BaseView {
        void getHomeVideoDetailModuleSuccess(VideoDetailMoudle model);
        void getHomeVideoDetailModuleFail(String message);
    }

    interface Presenter extends BasePresenter<HomeVideoDetailModuleContract.View> {
        /**
         * Same parameter order as the audio detail request: column id, page, size, sort.
         */
        void getHomeVideoDetailModule(int columnId, int pageNum, int pageSize, String sort);
    }
}
