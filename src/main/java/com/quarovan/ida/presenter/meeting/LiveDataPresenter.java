/*
 * Fetches live data for a meeting id and passes it to the view, with an optional loading
 * indicator. The one-argument contract method delegates with hasDialog set to true. Passing false
 * skips both showLoading and hideLoading, so the indicator is hidden only when this call showed
 * it.
 */
package com.quarovan.ida.presenter.meeting;

import com.quarovan.ida.base.RxBasePresenter;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.clound.CommonCallBack;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.contract.meeting.LiveDataContract;
import com.quarovan.ida.core.bean.meeting.LiveData;

import retrofit2.Response;

/**
 * des:内容pre实现类
 */
public class LiveDataPresenter extends RxBasePresenter<LiveDataContract.View> implements LiveDataContract.Presenter {
    @Override
    public void getLiveDataModule(int id) {
        getLiveDataModule(id, true);
    }

    /**
     * hasDialog is final so the anonymous callback can read it. Both onSuc and onFail check it, so
     * showLoading and hideLoading always come in matching pairs.
     */
    public void getLiveDataModule(int id, final boolean hasDialog) {
        if (hasDialog) {
            view.showLoading();
        }
        ServiceGenerager.createService().liveData(IdaParams.inputMeetingIdParams(id)).enqueue(new CommonCallBack<ApiResponse<LiveData>>(view) {
            @Override
            public void onSuc(final String code, final String msg, final Response<ApiResponse<LiveData>> result) {
                // A reply that comes after the screen has gone (detached) is dropped.
                if (view == null) {
                    return;
                }
                if (hasDialog) {
                    view.hideLoading();
                }
                // The body data is forwarded unchecked, so the view may receive null.
                view.getLiveDataSuccess(result.body().data);
            }

            @Override
            public void onFail(String code, String msg, Response<ApiResponse<LiveData>> result) {
                // A failure only ends the loading state, and only when one was shown; nothing else
                // reaches the view.
                if (view == null) {
                    return;
                }
                if (hasDialog) {
                    view.hideLoading();
                }
            }
        });
    }

}
