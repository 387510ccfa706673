/*
 * Requests the list of meeting configurations with type fixed at 1 and passes the whole list to
 * the view's getMeetingConfig. The type is added to the common parameters before they are encoded
 * with paramsToBase64Salt. No loading indicator is used, and only success replies are handled
 * here.
 */
package com.quarovan.ida.presenter.meeting;

import com.quarovan.ida.base.RxBasePresenter;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.clound.CommonCallBack;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.contract.meeting.MeetingConfigContract;
import com.quarovan.ida.core.bean.meeting.GetMeetingConfig;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Response;

/**
 * des:会议配置pre实现类
 */
public class MeetingConfigPresenter extends RxBasePresenter<MeetingConfigContract.View> implements MeetingConfigContract.Presenter {
    @Override
    public void getMeetingConfig() {
        HashMap<String, Object> params = IdaParams.commonParams();
        params.put("type", 1);
        ServiceGenerager.createService().getMeetingConfig(IdaParams.paramsToBase64Salt(params)).enqueue(new CommonCallBack<ApiResponse<ArrayList<GetMeetingConfig>>>(view) {
            @Override
            public void onSuc(String code, String msg, Response<ApiResponse<ArrayList<GetMeetingConfig>>> result) {
                // The list is forwarded exactly as received, including null or empty, since
                // nothing filters it.
                view.getMeetingConfig(result.body().data);
            }
        });

    }
}
