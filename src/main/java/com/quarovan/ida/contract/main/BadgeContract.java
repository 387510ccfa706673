/*
 * Pairs a presenter request for a meeting's badge list with a View callback that receives the
 * resulting BadgeBean list; the Presenter is bound to this contract's View.
 */
package com.quarovan.ida.contract.main;

import com.quarovan.ida.base.BasePresenter;
import com.quarovan.ida.base.BaseView;
import com.quarovan.ida.core.bean.main.home.BadgeBean;

import java.util.List;

/**
 * 首页勋章
 */
public interface BadgeContract {
    interface View extends BaseView {
        void badgeListSuccess(List<BadgeBean> list);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * meetingId selects which meeting's badge list the presenter requests.
         */
        void badgeList(int meetingId);
    }

}
