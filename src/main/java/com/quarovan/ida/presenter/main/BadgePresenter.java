/*
 * Loads the badges for one meeting, with the meeting id wrapped by IdaParams.inputMeetingIdParams,
 * and hands them to the view. The list is forwarded only when both the list and the view are
 * non-null, so a reply with null data leaves the view untouched.
 */
package com.quarovan.ida.presenter.main;

import com.quarovan.ida.base.RxBasePresenter;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.clound.CommonCallBack;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.contract.main.BadgeContract;
import com.quarovan.ida.core.bean.main.home.BadgeBean;

import java.util.List;

import retrofit2.Response;

public class BadgePresenter extends RxBasePresenter<BadgeContract.View> implements BadgeContract.Presenter {

    @Override
    public void badgeList(int meetingId) {
        ServiceGenerager.createService().badgeList(IdaParams.inputMeetingIdParams(meetingId)).enqueue(new CommonCallBack<ApiResponse<List<BadgeBean>>>(view) {
            @Override
            public void onSuc(String code, String msg, Response<ApiResponse<List<BadgeBean>>> response) {
                List<BadgeBean> badgeBeans = response.body().data;
                if (badgeBeans != null && view != null) {
                    view.badgeListSuccess(badgeBeans);
                }
            }
        });
    }
}
