/*
 * Contract for paged loading of an ambassador list. The Presenter takes a page number, a page size
 * and an id, and the View receives that page wrapped in a RefreshOrMoreBean.
 */
package com.quarovan.ida.contract.main;

import com.quarovan.ida.base.BasePresenter;
import com.quarovan.ida.base.BaseView;
import com.quarovan.ida.core.bean.main.home.publicWelfare.AmbassadorListBean;
import com.quarovan.ida.core.bean.main.home.publicWelfare.RefreshOrMoreBean;

public interface AmbassadorContract {

    interface Presenter extends BasePresenter<AmbassadorContract.View> {
        void getAmbassador(int pageNum,int pageSize,int id);
    }
    interface View extends BaseView {
        void getAmbassadorSuccess(RefreshOrMoreBean<AmbassadorListBean> result);
    }
}
