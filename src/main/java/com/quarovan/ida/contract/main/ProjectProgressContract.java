/*
 * Contract for paged project progress. The Presenter takes a page number, a page size and an id,
 * and the View receives that page of TimelineListBean entries wrapped in a RefreshOrMoreBean.
 */
package com.quarovan.ida.contract.main;

import com.quarovan.ida.base.BasePresenter;
import com.quarovan.ida.base.BaseView;
import com.quarovan.ida.core.bean.main.home.publicWelfare.RefreshOrMoreBean;
import com.quarovan.ida.core.bean.main.home.publicWelfare.TimelineListBean;

public interface ProjectProgressContract {
    interface Presenter extends BasePresenter<ProjectProgressContract.View>{
        void getProjectProgress(int pageNum,int pageSize,int id);
    }
    interface View extends BaseView{
        void getProjectProgressSuccess(RefreshOrMoreBean<TimelineListBean> result);
    }
}
