/*
 * Looks up and binds event tickets for the ticket screen. ticketIdaQuery looks up by IDA number,
 * detailByPassword by password and status, and ticketBindByPassword by password, bind number,
 * status and event id; each hands a TicketDetail to the view. ticketIdaBind and ticketBind bind a
 * ticket and signal ticketBindSuccess. Each method enqueues one request on a fresh service, and
 * its callbacks hide the loading indicator and forward the body's data or, for the last two
 * methods, a failure tag plus any error data.
 */
package com.quarovan.ida.presenter.meeting;

import com.quarovan.ida.base.RxBasePresenter;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.clound.CommonCallBack;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.contract.meeting.TicketContract;
import com.quarovan.ida.core.bean.meeting.selectCourse.TicketDetail;
import com.quarovan.ida.util.JsonResolutionUtils;

import retrofit2.Response;

import timber.log.Timber;

public class TicketPresenter extends RxBasePresenter<TicketContract.View> implements TicketContract.Presenter {

    @Override
    public void ticketIdaQuery(String ida) {
        view.showLoading();
        // The IDA number goes as a separate argument alongside the Base64 common parameters.
        ServiceGenerager.createService().ticketIdaQuery(ida, IdaParams.commonParamsBase64())
                .enqueue(new CommonCallBack<ApiResponse<TicketDetail>>(view) {
                    @Override
                    public void onSuc(String tag, String msg, Response<ApiResponse<TicketDetail>> response) {
                        view.hideLoading();
                        // Data is forwarded as is; a null data field reaches detailSuccess as
                        // null.
                        TicketDetail detail = response.body().data;
                        view.detailSuccess(detail);
                    }

                    @Override
                    public void onFail(String tag, String msg, Response<ApiResponse<TicketDetail>> response) {
                        // Failure only hides the indicator; no failure handler in this class calls
                        // super.onFail.
                        view.hideLoading();
                    }
                });
    }

    @Override
    public void ticketIdaBind(String idaNumber) {
        view.hideLoading();
        ServiceGenerager.createService().ticketIdaBind(idaNumber, IdaParams.commonParamsBase64())
                .enqueue(new CommonCallBack<ApiResponse<Object>>(view) {
                    @Override
                    public void onSuc(String tag, String msg, Response<ApiResponse<Object>> response) {
                        // Logged at error level on success, as in ticketBind.
                        Timber.e("绑定门票成功");
                        view.hideLoading();
                        view.ticketBindSuccess();
                    }

                    @Override
                    public void onFail(String tag, String msg, Response<ApiResponse<Object>> response) {
                        view.hideLoading();
                    }
                });
    }

    @Override
    public void detailByPassword(String password, int status) {
        // Parameters come from bindOrGetUserInfoParamsNew, which takes only password and status,
        // unlike the four-argument builder used by the two methods below.
        ServiceGenerager.createService().detailByPassword(IdaParams.bindOrGetUserInfoParamsNew(password,status))
                .enqueue(new CommonCallBack<ApiResponse<TicketDetail>>(view) {
                    @Override
                    public void onSuc(String tag, String msg, Response<ApiResponse<TicketDetail>> response) {
                        view.hideLoading();
                        TicketDetail detail = response.body().data;
                        view.detailByPasswordSuccess(detail);
                    }

                    @Override
                    public void onFail(String tag, String msg, Response<ApiResponse<TicketDetail>> response) {
                        view.hideLoading();
                    }
                });
    }

    @Override
    public void ticketBindByPassword(String password, String bindNo,int status,String event_id) {
        view.showLoading();
        // Although named for binding, this method calls the getTicketDetail endpoint and on
        // success delivers ticket info through getTicketInfoSuccess.
        ServiceGenerager.createService().getTicketDetail(IdaParams.bindOrGetUserInfoParams(password,bindNo,status,event_id))
                .enqueue(new CommonCallBack<ApiResponse<Object>>(view) {
                    @Override
                    public void onSuc(String tag, String msg, Response<ApiResponse<Object>> response) {
                        Timber.e("查询门票成功");
                        if (view == null) {
                            return;
                        }
                        // The loading indicator is hidden in every case; when data is null the
                        // view is told through detailFail.
                        view.hideLoading();
                        if(response.body().data != null){
                            // The response is typed as Object, so
                            // JsonResolutionUtils.stringToArray converts the raw data into a
                            // TicketDetail before it reaches the view.
                            TicketDetail detail = JsonResolutionUtils.stringToArray(response.body().data,TicketDetail.class);
                            view.getTicketInfoSuccess(detail);
                        } else {
                            view.detailFail(tag, null);
                        }
                    }

                    @Override
                    public void onFail(String tag, String msg, Response<ApiResponse<Object>> response) {
                        if (view == null) {
                            return;
                        }
                        view.hideLoading();
                        // A failed response may have no body, so the body is checked before its
                        // data; either way detailFail gets the tag, plus the error data or null.
                        if (response.body() != null && response.body().data != null) {
                            view.detailFail(tag, response.body().data);
                        } else {
                            view.detailFail(tag, null);
                        }
                    }
                });
    }

    @Override
    public void ticketBind(String password, String bindNo,int status,String event_id) {
        view.showLoading();
        // Uses the same four-argument parameters as ticketBindByPassword, but sends them to the
        // bindTicket endpoint.
        ServiceGenerager.createService().bindTicket(IdaParams.bindOrGetUserInfoParams(password,bindNo,status,event_id))
                .enqueue(new CommonCallBack<ApiResponse<Object>>(view) {

                    @Override
                    public void onSuc(String tag, String msg, Response<ApiResponse<Object>> response) {
                        Timber.e("绑定门票成功");
                        if (view == null) {
                            return;
                        }
                        view.hideLoading();
                        view.ticketBindSuccess();
                    }

                    @Override
                    public void onFail(String tag, String msg, Response<ApiResponse<Object>> response) {
                        if (view == null) {
                            return;
                        }
                        view.hideLoading();
                        // Mirrors ticketBindByPassword's failure path: ticketBindFail gets the tag
                        // and the error data when the body has any, otherwise null.
                        if (response.body() != null && response.body().data != null) {
                            view.ticketBindFail(tag, response.body().data);
                        } else {
                            view.ticketBindFail(tag, null);
                        }
                    }
                });
    }

}
