/*
 * Loads one page of timeline entries for an id and passes that page to the view. The fields start
 * from IdaParams.commonParams, gain the paging fields and the id, and are encoded by
 * paramsToBase64Salt before timeLineList is enqueued. Only a success reply is handled here, and no
 * loading indicator is shown or hidden.
 */
package com.quarovan.ida.presenter.main;

import com.quarovan.ida.base.RxBasePresenter;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.clound.CommonCallBack;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.contract.main.ProjectProgressContract;
import com.quarovan.ida.core.bean.main.home.publicWelfare.RefreshOrMoreBean;
import com.quarovan.ida.core.bean.main.home.publicWelfare.TimelineListBean;
import com.quarovan.ida.util.JsonHelper;

import java.util.HashMap;

import retrofit2.Response;

import timber.log.Timber;

/**
 * des:内容pre实现类
 */
public class ProjectProgressPresenter extends RxBasePresenter<ProjectProgressContract.View> implements ProjectProgressContract.Presenter {
    @Override
    public void getProjectProgress(int pageNum,int pageSize,int id) {
        // pageNum, pageSize and id are added to the common map before encoding, so they travel
        // inside the same encoded payload as the common fields.
        HashMap<String, Object> params = IdaParams.commonParams();
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        params.put("id", id);
        ServiceGenerager.createService().timeLineList(IdaParams.paramsToBase64Salt(params)).enqueue(new CommonCallBack<ApiResponse<RefreshOrMoreBean<TimelineListBean>>>(view) {
            @Override
            public void onSuc(final String code, final String msg, final Response<ApiResponse<RefreshOrMoreBean<TimelineListBean>>> result) {
                if(view==null){
                    return;
                }
                Timber.e("获取到的数据:"+ JsonHelper.getGson().toJson(result.body().data));
                // The whole RefreshOrMoreBean wrapper is forwarded, leaving page handling to the
                // view.
                view.getProjectProgressSuccess(result.body().data);
            }
        });
    }

}
