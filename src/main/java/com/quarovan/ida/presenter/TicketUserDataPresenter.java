/*
 * Connects the ticket and application screens to their backend requests. Each public method first
 * shows the loading indicator on the inherited view. It then builds the request through an
 * IdaParams helper and enqueues an asynchronous call on a Service from ServiceGenerager. The
 * callback hides the indicator and forwards the result to the matching view method. The inherited
 * view field is the only state the methods share, and the callbacks check it for null because they
 * run after the method has returned. Failures are handled per method: a toast, a special response
 * code, or a null sent to the view's success method.
 */
package com.quarovan.ida.presenter;

import com.quarovan.ida.Model.EncryptRequest;
import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.quarovan.ida.Model.AreaCode;
import com.quarovan.ida.Model.IntroductionVoBean;
import com.quarovan.ida.Model.TicketUserModel;
import com.quarovan.ida.Model.UserModle;
import com.quarovan.ida.MyApplication;
import com.quarovan.ida.R;
import com.quarovan.ida.base.RxBasePresenter;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.clound.CommonCallBack;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.Service;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.contract.TicketContract;
import com.quarovan.ida.ui.idaApply.model.AliPayModel;
import com.quarovan.ida.ui.idaApply.model.HundredPersonTeam;
import com.quarovan.ida.ui.idaApply.model.IdaHonor;
import com.quarovan.ida.ui.idaApply.model.InvoiceModel;
import com.quarovan.ida.ui.idaApply.model.PictureModel;
import com.quarovan.ida.ui.idaApply.model.ProductData;
import com.quarovan.ida.ui.idaApply.model.ProvinceModel;
import com.quarovan.ida.ui.idaApply.model.SendFileData;
import com.quarovan.ida.ui.idaApply.model.TWPayData;
import com.quarovan.ida.ui.idaApply.model.UserData;
import com.quarovan.ida.ui.idaApply.model.WechatPayData;
import com.quarovan.ida.ui.idaApply.model.applyHome.ApplyHomeModel;
import com.quarovan.ida.ui.idaApply.model.applyStandard.UserAndPrizeInfo;
import com.quarovan.ida.ui.idaApply.model.orderIinfo.OrderInfoModel;
import com.quarovan.ida.ui.ticket.activity.TicketInformationActivity;
import com.quarovan.ida.ui.ticket.model.AddressModel;
import com.quarovan.ida.ui.ticket.model.DivisonBean;
import com.quarovan.ida.ui.ticket.model.OrderDetailModel;
import com.quarovan.ida.ui.ticket.model.PayDataModel;
import com.quarovan.ida.ui.ticket.model.PaymentModel;
import com.quarovan.ida.ui.ticket.model.RecordModel;
import com.quarovan.ida.ui.ticket.model.TicketDetailModel;
import com.quarovan.ida.ui.ticket.model.TicketModel;
import com.quarovan.ida.ui.ticket.model.TicketOrderModel;
import com.quarovan.ida.ui.ticket.model.TransferModel;
import com.quarovan.ida.util.DataUtil;
import com.quarovan.ida.util.IntentUtil;
import com.quarovan.ida.util.JsonHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Implements TicketContract.Presenter on top of RxBasePresenter and declares no fields of its own.
 * The request methods do not depend on one another: none reads another's result or needs another
 * to run first. Whatever a view needs from a response must therefore be kept by the view when its
 * success method is called.
 */
public class TicketUserDataPresenter extends RxBasePresenter<TicketContract.View> implements TicketContract.Presenter {

    /**
     * Loads the ticket home data for a meeting. The view receives it only when the body's data
     * is present. Otherwise the loading indicator is left showing.
     */
    @Override
    public void getUserData(int meetingId) {
        // view is used here without a null check, so every method in this class needs an attached
        // view when it is called. Only the callbacks, which run later, test view for null.
        view.showLoading();
        // Like most methods here, this one calls the no-argument ServiceGenerager.createService()
        // for each request. IdaParams.inputMeetingIdParams is the same builder getOrderQuery uses
        // for its meeting id.
        Call<ApiResponse<TicketUserModel>> call = ServiceGenerager.createService().getTicketHome(IdaParams.inputMeetingIdParams(meetingId));
        // enqueue returns at once, and the response is handled in the callback below after the
        // request completes. By then the view may no longer be set, which is why each callback
        // checks it.
        call.enqueue(new CommonCallBack<ApiResponse<TicketUserModel>>() {
            @Override
            public void onSuc(String code, String message, Response<ApiResponse<TicketUserModel>> response) {
                if (response.body() != null && response.body().data != null) {
                    // The view is checked only after the data is known to be present. When the
                    // view is gone, both hideLoading and the success call are skipped.
                    if (view == null) {
                        return;
                    }
                    view.hideLoading();
                    view.getUserDataSuccess(response.body().data);
                }
            }

            @Override
            public void onFail(String code, String message, Response<ApiResponse<TicketUserModel>> response) {
                // The toast is shown before the view check, so the message still appears when no
                // view is attached.
                ToastUtils.showShort(message);
                if (view == null) {
                    return;
                }
                view.hideLoading();
                // Only the "1200" code leads elsewhere: it opens TicketInformationActivity with
                // the argument 4, the same redirect getAllTicketet makes on this code. code must
                // not be null, since equals is called on it.
                if (code.equals("1200")) {
                    IntentUtil.startActivity(TicketInformationActivity.class, 4);
                }
            }

        });
    }

    /**
     * Fetches UserData for a user type.
     */
    @Override
    public void getUserDataByType(int userType) {
        view.showLoading();
        // IdaParams.getUserDataType is called with the type and a fixed 0. getInvoice calls the
        // same builder with 2 and 0 for a different endpoint.
        EncryptRequest params = IdaParams.getUserDataType(userType, 0);
        Call<ApiResponse<UserData>> call = ServiceGenerager.createService().getUserData(params);
        call.enqueue(new CommonCallBack<ApiResponse<UserData>>() {
            @Override
            public void onSuc(String code, String message, Response<ApiResponse<UserData>> response) {
                // The body is dereferenced without a null check; CommonCallBack sends an empty body
                // to onFail.
                UserData data = response.body().data;
                // When data is null the success branch does nothing at all. The loading indicator
                // then stays until another call hides it.
                if (data != null) {
                    if (view == null) {
                        return;
                    }
                    view.hideLoading();
                    view.getUserDataByTypeSuccess(data);
                }
            }

            @Override
            public void onFail(String code, String message, Response<ApiResponse<UserData>> response) {
                // super.onFail runs the base callback's failure handling before the view is
                // touched. Handlers that leave it out, such as getUserData's, handle the failure
                // entirely by themselves.
                super.onFail(code, message, response);
                if (view == null) {
                    return;
                }
                view.hideLoading();
            }
        });

    }

    /**
     * Saves a UserData form whose map is built entirely by the caller and passed to
     * IdaParams.paramsToBase64Salt as the request body.
     */
    @Override
    public void saveUserData(HashMap<String, Object> params) {
        view.showLoading();
        Call<ApiResponse<UserData>> call = ServiceGenerager.createService().saveUserData(IdaParams.paramsToBase64Salt(params));
        // This CommonCallBack is given the view through its constructor, as are the other
        // callbacks created with (view). Those built with the no-argument constructor, such as
        // getUserDataByType's, are not given it.
        call.enqueue(new CommonCallBack<ApiResponse<UserData>>(view) {
            @Override
            public void onSuc(String code, String message, Response<ApiResponse<UserData>> response) {
                UserData data = response.body().data;
                if (data != null) {
                    if (view == null) {
                        return;
                    }
                    view.hideLoading();
                    view.saveUserDataSuccess(data);
                }
            }

            @Override
            public void onFail(String code, String message, Response<ApiResponse<UserData>> response) {
                super.onFail(code, message, response);
                if (view == null) {
                    return;
                }
                view.hideLoading();
            }
        });

    }

    /**
     * Loads the orders of the given meeting.
     */
    @Override
    public void getOrderQuery(int meetingId) {
        // Neither callback below calls super.onFail. Failures are handled here only by hiding the
        // indicator and showing the message.
        view.showLoading();
        Call<ApiResponse<List<TicketOrderModel>>> call = ServiceGenerager.createService().OrderQuery(IdaParams.inputMeetingIdParams(meetingId));
        call.enqueue(new CommonCallBack<ApiResponse<List<TicketOrderModel>>>() {

            @Override
            public void onSuc(String code, String message, Response<ApiResponse<List<TicketOrderModel>>> response) {
                // hideLoading is guarded separately from the view null check below.
                if (view != null) {
                    view.hideLoading();
                }
                // A missing body or data after a successful call leaves the view without any
                // callback, although the indicator has already been hidden.
                if (response.body() != null && response.body().data != null) {
                    if (view == null) {
                        return;
                    }
                    view.getOrderQuerySuccess(response.body().data);
                }
            }

            @Override
            public void onFail(String code, String message, Response<ApiResponse<List<TicketOrderModel>>> response) {
                if (view != null) {
                    view.hideLoading();
                }
                // The view gets no failure callback, and the toast shows whether or not a view is
                // attached.
                ToastUtils.showShort(message);
            }

        });
    }

    /**
     * Creates an order for a ticket. upperLimitTotal is not sent in the request; only the failure
     * callback reads it, to fill in the hint text.
     */
    @Override
    public void createOrder(int meetingId, int ticketId, int ticketTypeId, int quantity, int upperLimitTotal) {
        view.showLoading();
        Call<ApiResponse<TicketOrderModel>> call = ServiceGenerager.createService().createOrder(IdaParams.createOrder(meetingId, ticketId, ticketTypeId, quantity));
        call.enqueue(new CommonCallBack<ApiResponse<TicketOrderModel>>() {

            @Override
            public void onSuc(String code, String message, Response<ApiResponse<TicketOrderModel>> response) {
                // The indicator is hidden before the data check. An empty response therefore still
                // clears it, which getUserData's callback does not do.
                if (view != null) {
                    view.hideLoading();
                }
                if (response.body() != null && response.body().data != null) {
                    if (view == null) {
                        return;
                    }
                    view.createOrderSuccess(response.body().data);
                }
            }

            @Override
            public void onFail(String code, String message, Response<ApiResponse<TicketOrderModel>> response) {
                if (view != null) {
                    view.hideLoading();
                }
                // Only code "913" shows a toast. Any other failure just hides the indicator, with
                // no message and no super.onFail.
                if (code.equals("913")) {
                    // Here showShort takes the create_order_hint resource as a format string and
                    // upperLimitTotal as its argument. A limit of 5 would have 5 substituted into
                    // that text. The string is read from the application context, so no activity
                    // reference is needed.
                    ToastUtils.showShort(MyApplication.getContext().getString(R.string.create_order_hint), upperLimitTotal);
                }
            }
        });
    }

    /**
     * Requests payment data for a quantity of a ticket with the chosen payment method. The result
     * is delivered through getOrderPlaySuccess.
     */
    @Override
    public void OrderPay(int quantity, int ticketId, int paymentMethodId) {
        view.showLoading();
        // All three arguments go to IdaParams.ticketPay, which builds the request body.
        Call<ApiResponse<PayDataModel>> call = ServiceGenerager.createService().Orderpay(IdaParams.ticketPay(quantity, ticketId, paymentMethodId));
        call.enqueue(new CommonCallBack<ApiResponse<PayDataModel>>() {

            @Override
            public void onSuc(String code, String message, Response<ApiResponse<PayDataModel>> response) {
                if (view != null) {
                    view.hideLoading();
                }
                if (response.body() != null && response.body().data != null) {
                    if (view == null) {
                        return;
                    }
                    view.getOrderPlaySuccess(response.body().data);
                }
            }

            @Override
            public void onFail(String code, String message, Response<ApiResponse<PayDataModel>> response) {
                if (view != null) {
                    view.hideLoading();
                }
                ToastUtils.showShort(message);
            }

        });
    }

    /**
     * Lists the payment methods for id and area_id, both passed to IdaParams.choosePayType.
     */
    @Override
    public void getAllPay(int id, int area_id) {
        view.showLoading();
        Call<ApiResponse<PaymentModel>> call = ServiceGenerager.createService().getAllPay(IdaParams.choosePayType(id, area_id));
        call.enqueue(new CommonCallBack<ApiResponse<PaymentModel>>() {
            @Override
            public void onSuc(String code, String message, Response<ApiResponse<PaymentModel>> response) {
                if (view == null) {
                    return;
                }
                view.hideLoading();
                // data is passed on without a null check, so getAllPaySuccess can receive null
                // when the body has no data.
                view.getAllPaySuccess(response.body().data);
            }

            @Override
            public void onFail(String code, String message, Response<ApiResponse<PaymentModel>> response) {
                super.onFail(code, message, response);
                if (view == null) {
                    return;
                }
                view.hideLoading();
            }
        });
    }

    /**
     * Saves or updates a ticket holder from thirteen separate fields.
     */
    @Override
    public void updateOrSave(String lastName, String firstName, String email, String mainName, int areaId,
                             int sex, String phone, int gender, int nationId, int idType, int voter, int age,
                             int ticketId) {
        view.showLoading();
        // The arguments must stay in the order IdaParams.updateOrSave declares. Most are ints or
        // Strings, so swapping two of the same type would still compile. sex and gender are
        // separate ints, and both are passed on.
        Call<ApiResponse<TransferModel>> call = ServiceGenerager.createService().updateOrSave(
                IdaParams.updateOrSave(lastName, firstName, email, mainName, areaId, sex, phone, gender, nationId, idType, voter, age, ticketId));
        call.enqueue(new CommonCallBack<ApiResponse<TransferModel>>() {

            @Override
            public void onSuc(String code, String message, Response<ApiResponse<TransferModel>> response) {
                if (view == null) {
                    return;
                }
                view.hideLoading();
                view.updateOrSaveSuccess(response.body().data);
            }

            @Override
            public void onFail(String code, String message, Response<ApiResponse<TransferModel>> response) {
                super.onFail(code, message, response);
                if (view == null) {
                    return;
                }
                view.hideLoading();
                // A "1002" failure is turned into updateOrSaveSuccess(null), after super.onFail
                // has already run. The view has to treat a null TransferModel as that case, and it
                // gets no toast. Every other failure code shows the message.
                if (code.equals("1002")) {
                    view.updateOrSaveSuccess(null);
                    return;
                }
                ToastUtils.showShort(message);
            }

        });
    }

    /**
     * Looks up a transfer by id. queryCiTransferTicket differs only in the endpoint. Both build
     * their params with IdaParams.queryTransferTicket and report to the same two view methods, so
     * the view cannot tell which request answered.
     */
    @Override
    public void queryTransferTicket(int id) {
        view.showLoading();
        Call<ApiResponse<TransferModel>> call = ServiceGenerager.createService().queryTransferTicket(IdaParams.queryTransferTicket(id));
        call.enqueue(new CommonCallBack<ApiResponse<TransferModel>>() {

            @Override
            public void onSuc(String code, String message, Response<ApiResponse<TransferModel>> response) {
                if (view == null) {
                    return;
                }
                view.hideLoading();
                if (response.body() != null && response.body().data != null) {
                    view.queryTransferTicketSuccess(response.body().data);
                }
            }

            @Override
            public void onFail(String code, String message, Response<ApiResponse<TransferModel>> response) {
                super.onFail(code, message, response);
                if (view == null) {
                    return;
                }
                view.hideLoading();
                // The failure code is passed to queryTransferTicketFail, leaving each code's
                // meaning to the view. This method shows no toast of its own.
                view.queryTransferTicketFail(code);
            }

        });
    }

    /**
     * Same flow as queryTransferTicket, on the queryCiTransferTicket endpoint.
     */
    @Override
    public void queryCiTransferTicket(int id) {
        view.showLoading();
        Call<ApiResponse<TransferModel>> call = ServiceGenerager.createService().queryCiTransferTicket(IdaParams.queryTransferTicket(id));
        call.enqueue(new CommonCallBack<ApiResponse<TransferModel>>() {

            @Override
            public void onSuc(String code, String message, Response<ApiResponse<TransferModel>> response) {
                if (view == null) {
                    return;
                }
                view.hideLoading();
                if (response.body() != null && response.body().data != null) {
                    view.queryTransferTicketSuccess(response.body().data);
                }
            }

            @Override
            public void onFail(String code, String message, Response<ApiResponse<TransferModel>> response) {
                super.onFail(code, message, response);
                if (view == null) {
                    return;
                }
                view.hideLoading();
                view.queryTransferTicketFail(code);
            }

        });
    }

    /**
     * Loads the area code list using only the common params from IdaParams.commonParamsBase64.
     */
    @Override
    public void getCountry() {
        view.showLoading();
        Call<ApiResponse<ArrayList<AreaCode>>> call = ServiceGenerager.createService().areaList(IdaParams.commonParamsBase64());
        call.enqueue(new CommonCallBack<ApiResponse<ArrayList<AreaCode>>>() {

            @Override
            public void onSuc(String code, String message, Response<ApiResponse<ArrayList<AreaCode>>> response) {
                if (view == null) {
                    return;
                }
                view.hideLoading();
                if (response.body() != null && response.body().data != null) {
                    view.getCountrySuccess(response.body().data);
                }
            }

            // This failure handler skips super.onFail and shows the message toast itself, once a
            // view is known to be attached.
            @Override
            public void onFail(String code, String message, Response<ApiResponse<ArrayList<AreaCode>>> response) {
                if (view == null) {
                    return;
                }
                view.hideLoading();
                ToastUtils.showShort(message);
            }

        });
    }

    /**
     * Claims a transfer by the given code. Its success reuses updateOrSaveSuccess, so that view
     * method serves both this request and updateOrSave.
     */
    @Override
    public void queryToTransferred(String code) {
        view.showLoading();
        Call<ApiResponse<TransferModel>> call = ServiceGenerager.createService().queryToTransferred(IdaParams.queryToTransferred(code));
        call.enqueue(new CommonCallBack<ApiResponse<TransferModel>>() {

            // Inside both callbacks, code is the response code parameter, which hides the method's
            // code argument. The argument is read only to build the request.
            @Override
            public void onSuc(String code, String message, Response<ApiResponse<TransferModel>> response) {
                if (view == null) {
                    return;
                }
                view.hideLoading();
                view.updateOrSaveSuccess(response.body().data);
            }

            @Override
            public void onFail(String code, String message, Response<ApiResponse<TransferModel>> response) {
                super.onFail(code, message, response);
                if (view == null) {
                    return;
                }
                view.hideLoading();
                // Code "1006" goes to getTranferFailed with null and skips the toast. Other codes
                // show the message after super.onFail.
                if (code.equals("1006")) {
                    view.getTranferFailed(null);
                    return;
                }
                ToastUtils.showShort(message);
            }

        });
    }

    /**
     * Loads the ticket detail for a meeting and area through IdaParams.queryTransferTicketDetail.
     * The data is passed to getTicketDetailSuccsess as received, null included.
     */
    @Override
    public void queryTicket(int meetingId, int area_id) {
        view.showLoading();
        Call<ApiResponse<TicketDetailModel>> call = ServiceGenerager.createService().queryTicket(IdaParams.queryTransferTicketDetail(meetingId, area_id));
        call.enqueue(new CommonCallBack<ApiResponse<TicketDetailModel>>() {

            @Override
            public void onSuc(String code, String message, Response<ApiResponse<TicketDetailModel>> response) {
                if (view == null) {
                    return;
                }
                view.hideLoading();
                view.getTicketDetailSuccsess(response.body().data);
            }

            @Override
            public void onFail(String code, String message, Response<ApiResponse<TicketDetailModel>> response) {
                super.onFail(code, message, response);
                if (view == null) {
                    return;
                }
                view.hideLoading();
                ToastUtils.showShort(message);
            }

        });
    }

    /**
     * Loads the order detail for a meeting. It uses the same IdaParams.queryTransferTicket builder
     * that the transfer queries call with a transfer id.
     */
    @Override
    public void queryTicketInfo(int meetingId) {
        view.showLoading();
        Call<ApiResponse<OrderDetailModel>> call = ServiceGenerager.createService().queryTicketInfo(IdaParams.queryTransferTicket(meetingId));
        call.enqueue(new CommonCallBack<ApiResponse<OrderDetailModel>>() {

            @Override
            public void onSuc(String code, String message, Response<ApiResponse<OrderDetailModel>> response) {
                if (view == null) {
                    return;
                }
                view.hideLoading();
                view.queryTicketInfoSuccsess(response.body().data);
            }

            @Override
            public void onFail(String code, String message, Response<ApiResponse<OrderDetailModel>> response) {
                super.onFail(code, message, response);
                if (view == null) {
                    return;
                }
                view.hideLoading();
                ToastUtils.showShort(message);
            }

        });
    }

    /**
     * Updates a transfer by id and hands the returned OrderDetailModel to
     * updateTransferredSuccsess. A failure runs super.onFail and then shows the message.
     */
    @Override
    public void updateTransferred(int id) {
        view.showLoading();
        Call<ApiResponse<OrderDetailModel>> call = ServiceGenerager.createService().updateTransferred(IdaParams.queryTransferTicket(id));
        call.enqueue(new CommonCallBack<ApiResponse<OrderDetailModel>>() {

            @Override
            public void onSuc(String code, String message, Response<ApiResponse<OrderDetailModel>> response) {
                if (view == null) {
                    return;
                }
                view.hideLoading();
                view.updateTransferredSuccsess(response.body().data);
            }

            @Override
            public void onFail(String code, String message, Response<ApiResponse<OrderDetailModel>> response) {
                super.onFail(code, message, response);
                if (view == null) {
                    return;
                }
                view.hideLoading();
                ToastUtils.showShort(message);
            }
        });
    }

    /**
     * Loads the application standard ProductData with the common params. After super.onFail, a
     * failure only hides the indicator.
     */
    @Override
    public void getApplyStandard() {
        view.showLoading();
        Call<ApiResponse<ProductData>> call = ServiceGenerager.createService().getApplyStandard(IdaParams.commonParamsBase64());
        call.enqueue(new CommonCallBack<ApiResponse<ProductData>>() {

            @Override
            public void onSuc(String code, String message, Response<ApiResponse<ProductData>> response) {
                if (view == null) {
                    return;
                }
                view.hideLoading();
                view.getApplyStandardSuccess(response.body().data);
            }

            @Override
            public void onFail(String code, String message, Response<ApiResponse<ProductData>> response) {
                super.onFail(code, message, response);
                if (view == null) {
                    return;
                }
                view.hideLoading();
            }

        });
    }

    /**
     * Saves the application standard form from the caller's map and returns UserAndPrizeInfo.
     */
    @Override
    public void saveApplyStandard(HashMap<String, Object> params) {
        view.showLoading();
        Call<ApiResponse<UserAndPrizeInfo>> call = ServiceGenerager.createService().saveApplyStandard(IdaParams.paramsToBase64Salt(params));
        call.enqueue(new CommonCallBack<ApiResponse<UserAndPrizeInfo>>(view) {

            @Override
            public void onSuc(String code, String message, Response<ApiResponse<UserAndPrizeInfo>> response) {
                // The body is read before the view check.
                UserAndPrizeInfo data = response.body().data;
                if (view == null) {
                    return;
                }
                // hideLoading sits inside the data check, so a null result leaves the indicator
                // showing.
                if (data != null) {
                    view.hideLoading();
                    view.saveApplyStandardSuccess(data);
                }
            }

            @Override
            public void onFail(String code, String message, Response<ApiResponse<UserAndPrizeInfo>> response) {
                super.onFail(code, message, response);
                if (view == null) {
                    return;
                }
                view.hideLoading();
            }

        });
    }

    /**
     * Fetches the data for sending proof documents. model must not be null, since its fields are
     * read before any request is made.
     */
    @Override
    public void getSendData(UserModle model) {
        view.showLoading();
        HashMap<String, Object> params = IdaParams.commonParams();
        // The two ids are added to the common param map, and the whole map is then passed through
        // paramsToBase64Salt.
        params.put("userInfoId", model.userInfoId);
        params.put("areaId", model.areaId);
        Call<ApiResponse<SendFileData>> call = ServiceGenerager.createService().getSendData(IdaParams.paramsToBase64Salt(params));
        call.enqueue(new CommonCallBack<ApiResponse<SendFileData>>(view) {

            @Override
            public void onSuc(String code, String message, Response<ApiResponse<SendFileData>> response) {
                // The whole body is logged as JSON at Timber's error level before any check.
                // Responses whose data is null are logged too.
                Timber.e("成功寄送证明文件资料数据:" + JsonHelper.getGson().toJson(response.body()));
                SendFileData data = response.body().data;
                if (data != null) {
                    if (view == null) {
                        return;
                    }
                    view.hideLoading();
                    view.getSendDataSuccess(data);
                }
            }

            @Override
            public void onFail(String code, String message, Response<ApiResponse<SendFileData>> response) {
                super.onFail(code, message, response);
                if (view == null) {
                    return;
                }
                view.hideLoading();
            }


        });
    }

    /**
     * Loads the province and city list with the common params. Only a non-null list reaches the
     * view; a null list leaves the indicator showing.
     */
    @Override
    public void getPrivinceCityList() {
        view.showLoading();
        Call<ApiResponse<List<ProvinceModel>>> call = ServiceGenerager.createService().privinceCityList(IdaParams.commonParamsBase64());
        call.enqueue(new CommonCallBack<ApiResponse<List<ProvinceModel>>>() {

            @Override
            public void onSuc(String code, String message, Response<ApiResponse<List<ProvinceModel>>> response) {
                List<ProvinceModel> data = response.body().data;
                if (data != null) {
                    if (view == null) {
                        return;
                    }
                    view.hideLoading();
                    view.getPrivinceCityListSuccess(data);
                }
            }

            @Override
            public void onFail(String code, String message, Response<ApiResponse<List<ProvinceModel>>> response) {
                super.onFail(code, message, response);
                if (view == null) {
                    return;
                }
                view.hideLoading();
            }
        });
    }

    /**
     * Same flow as getPrivinceCityList, except that the view is also given to the CommonCallBack
     * constructor.
     */
    @Override
    public void getHundredPersonTeams() {
        view.showLoading();
        Call<ApiResponse<List<HundredPersonTeam>>> call = ServiceGenerager.createService().hundredPersonTeam(IdaParams.commonParamsBase64());
        call.enqueue(new CommonCallBack<ApiResponse<List<HundredPersonTeam>>>(view) {

            @Override
            public void onSuc(String code, String message, Response<ApiResponse<List<HundredPersonTeam>>> response) {
                List<HundredPersonTeam> data = response.body().data;
                if (data != null) {
                    if (view == null) {
                        return;
                    }
                    view.hideLoading();
                    view.getHundredPersonTeamsSuccess(data);
                }
            }

            @Override
            public void onFail(String code, String message, Response<ApiResponse<List<HundredPersonTeam>>> response) {
                super.onFail(code, message, response);
                if (view == null) {
                    return;
                }
                view.hideLoading();
            }

        });
    }

    /**
     * Sends the proof info from the caller's map to the updateProofInfo endpoint.
     */
    @Override
    public void applyStandardUpdate(HashMap<String, Object> params) {
        view.showLoading();
        Call<ApiResponse<Object>> call = ServiceGenerager.createService().updateProofInfo(IdaParams.paramsToBase64Salt(params));
        call.enqueue(new CommonCallBack<ApiResponse<Object>>() {
            @Override
            public void onSuc(String code, String message, Response<ApiResponse<Object>> response) {
                if (view == null) {
                    return;
                }
                view.hideLoading();
                // The body is never read, so any call to onSuc notifies the view without data. The
                // failure handler does not call super.onFail.
                view.applyStandardUpdateSuccess();
            }

            @Override
            public void onFail(String code, String message, Response<ApiResponse<Object>> response) {
                if (view == null) {
                    return;
                }
                view.hideLoading();
            }

        });
    }

    /**
     * Uploads a profile picture for userInfoId.
     */
    @Override
    public void savePicture(String imgStr, int userInfoId) {
        view.showLoading();
        HashMap<String, Object> params = IdaParams.commonParams();
        // imgStr is put into the common param map as given, under the profilePicture key,
        // alongside the user id.
        params.put("profilePicture", imgStr);
        params.put("userInfoId", userInfoId);
        Call<ApiResponse<PictureModel>> call = ServiceGenerager.createService().savePicture(IdaParams.paramsToBase64Salt(params));
        call.enqueue(new CommonCallBack<ApiResponse<PictureModel>>() {
            @Override
            public void onSuc(String code, String message, Response<ApiResponse<PictureModel>> response) {
                if (view == null) {
                    return;
                }
                view.hideLoading();
                view.savePictureSuccess(response.body().data);

            }

            @Override
            public void onFail(String code, String message, Response<ApiResponse<PictureModel>> response) {
                if (view == null) {
                    return;
                }
                view.hideLoading();

            }

        });
    }

    /**
     * Uploads a base64 image under a path. The returned string is passed to the view as is.
     */
    @Override
    public void base64Image(String base64, String path) {
        view.showLoading();
        // IdaParams.uploadImg builds the body from both arguments, rather than going through
        // paramsToBase64Salt as the map-based methods do.
        Call<ApiResponse<String>> call = ServiceGenerager.createService().base64Image(IdaParams.uploadImg(base64, path));
        call.enqueue(new CommonCallBack<ApiResponse<String>>(view) {
            @Override
            public void onSuc(String code, String message, Response<ApiResponse<String>> response) {
                if (view == null) {
                    return;
                }
                view.hideLoading();
                view.base64ImageSuccess(response.body().data);

            }

            @Override
            public void onFail(String code, String message, Response<ApiResponse<String>> response) {
                if (view == null) {
                    return;
                }
                view.hideLoading();

            }

        });
    }

    /**
     * Submits the caller's picture map. Success carries no data, so the view is only told that the
     * update finished.
     */
    @Override
    public void updateSubmitPicture(HashMap<String, Object> params) {
        view.showLoading();
        Call<ApiResponse<Object>> call = ServiceGenerager.createService().updateSubmitPicture(IdaParams.paramsToBase64Salt(params));
        call.enqueue(new CommonCallBack<ApiResponse<Object>>(view) {
            @Override
            public void onSuc(String code, String message, Response<ApiResponse<Object>> response) {
                if (view == null) {
                    return;
                }
                view.hideLoading();
                view.updateSubmitPictureSuccess();

            }

            @Override
            public void onFail(String code, String message, Response<ApiResponse<Object>> response) {
                if (view == null) {
                    return;
                }
                view.hideLoading();

            }

        });
    }

    /**
     * Loads the honor data for userInfoId, sent in the common param map.
     */
    @Override
    public void getIdaHonorData(int userInfoId) {
        view.showLoading();
        HashMap<String, Object> params = IdaParams.commonParams();
        params.put("userInfoId", userInfoId);
        Call<ApiResponse<IdaHonor>> call = ServiceGenerager.createService().getIdaHonorData(IdaParams.paramsToBase64Salt(params));
        call.enqueue(new CommonCallBack<ApiResponse<IdaHonor>>(view) {
            @Override
            public void onSuc(String code, String message, Response<ApiResponse<IdaHonor>> response) {
                if (view == null) {
                    return;
                }
                // The indicator is hidden before the data check. A null IdaHonor therefore clears
                // it without calling the view.
                view.hideLoading();
                if (response.body().data != null) {
                    view.getIdaHonorDataSuccess(response.body().data);
                }

            }

            @Override
            public void onFail(String code, String message, Response<ApiResponse<IdaHonor>> response) {
                if (view == null) {
                    return;
                }
                view.hideLoading();

            }

        });
    }

    /**
     * Saves the honor data from the caller's map and passes the returned IdaHonor, which may be
     * null, to updateIdaHonorSuccess.
     */
    @Override
    public void updateIdaHonor(HashMap<String, Object> params) {
        view.showLoading();
        Call<ApiResponse<IdaHonor>> call = ServiceGenerager.createService().updateIdaHonor(IdaParams.paramsToBase64Salt(params));
        call.enqueue(new CommonCallBack<ApiResponse<IdaHonor>>(view) {
            @Override
            public void onSuc(String code, String message, Response<ApiResponse<IdaHonor>> response) {
                if (view == null) {
                    return;
                }
                view.hideLoading();
                view.updateIdaHonorSuccess(response.body().data);
            }

            @Override
            public void onFail(String code, String message, Response<ApiResponse<IdaHonor>> response) {
                if (view == null) {
                    return;
                }
                view.hideLoading();
            }

        });
    }

    /**
     * Loads the application home model with the common params.
     */
    @Override
    public void applyHomeData() {
        view.showLoading();
        Call<ApiResponse<ApplyHomeModel>> call = ServiceGenerager.createService().applyHomeData(IdaParams.commonParamsBase64());
        call.enqueue(new CommonCallBack<ApiResponse<ApplyHomeModel>>(view) {
            @Override
            public void onSuc(String code, String message, Response<ApiResponse<ApplyHomeModel>> response) {
                // data is read before the view check, then the indicator is hidden, and only
                // non-null data is delivered to applyHomeDadaSuccess.
                ApplyHomeModel data = response.body().data;
                if (view == null) {
                    return;
                }
                view.hideLoading();
                if (data!=null) {
                    view.applyHomeDadaSuccess(data);
                }
            }

            @Override
            public void onFail(String code, String message, Response<ApiResponse<ApplyHomeModel>> response) {
                if (view == null) {
                    return;
                }
                view.hideLoading();
            }

        });
    }

    /**
     * Requests payment data using only the common params. aliPay, eghlPay and zhiFuTongPay follow
     * the same flow, each with its own result type and view method.
     */
    @Override
    public void wechatPay() {
        view.showLoading();
        Call<ApiResponse<WechatPayData>> call = ServiceGenerager.createService().wxPay(IdaParams.commonParamsBase64());
        call.enqueue(new CommonCallBack<ApiResponse<WechatPayData>>(view) {
            @Override
            public void onSuc(String code, String message, Response<ApiResponse<WechatPayData>> response) {
                WechatPayData data = response.body().data;
                if (view != null) {
                    view.hideLoading();
                }
                // The view is checked for null here as well, as just above.
                if (view != null && data!=null) {
                    view.wechatPaySuccess(data);
                }
            }

            @Override
            public void onFail(String code, String message, Response<ApiResponse<WechatPayData>> response) {
                if (view == null) {
                    return;
                }
                view.hideLoading();
            }
        });
    }

    /**
     * Same flow as wechatPay, delivering an AliPayModel to aliPaySucces.
     */
    @Override
    public void aliPay() {
        view.showLoading();
        Call<ApiResponse<AliPayModel>> call = ServiceGenerager.createService().aliPay(IdaParams.commonParamsBase64());
        call.enqueue(new CommonCallBack<ApiResponse<AliPayModel>>(view) {
            @Override
            public void onSuc(String code, String message, Response<ApiResponse<AliPayModel>> response) {
                AliPayModel data = response.body().data;
                if (view != null) {
                    view.hideLoading();
                }
                if (view != null && data!=null) {
                    view.aliPaySucces(data);
                }
            }

            @Override
            public void onFail(String code, String message, Response<ApiResponse<AliPayModel>> response) {
                if (view == null) {
                    return;
                }
                view.hideLoading();
            }

        });
    }

    /**
     * Same flow as wechatPay, but this CommonCallBack is built without the view.
     */
    @Override
    public void getOrderInfo() {
        view.showLoading();
        Call<ApiResponse<OrderInfoModel>> call = ServiceGenerager.createService().orderInfo(IdaParams.commonParamsBase64());
        call.enqueue(new CommonCallBack<ApiResponse<OrderInfoModel>>(){
            @Override
            public void onSuc(String code, String message, Response<ApiResponse<OrderInfoModel>> response) {
                OrderInfoModel data = response.body().data;
                if (view != null) {
                    view.hideLoading();
                }
                if (view != null && data!=null) {
                    view.getOrderInfoSuccess(data);
                }
            }

            @Override
            public void onFail(String code, String message, Response<ApiResponse<OrderInfoModel>> response) {
                if (view == null) {
                    return;
                }
                view.hideLoading();
            }

        });
    }

    /**
     * Uploads document pictures from the caller's map. Like updateSubmitPicture, the view only
     * learns that the upload succeeded.
     */
    @Override
    public void uploadDocumentPic(HashMap<String, Object> params) {
        view.showLoading();
        Call<ApiResponse<Object>> call = ServiceGenerager.createService().uploadDocumentPic(IdaParams.paramsToBase64Salt(params));
        call.enqueue(new CommonCallBack<ApiResponse<Object>>(view) {
            @Override
            public void onSuc(String code, String message, Response<ApiResponse<Object>> response) {
                if (view == null) {
                    return;
                }
                view.hideLoading();
                view.uploadDocumentPicSuccess();
            }

            @Override
            public void onFail(String code, String message, Response<ApiResponse<Object>> response) {
                if (view == null) {
                    return;
                }
                view.hideLoading();
            }

        });
    }

    /**
     * Same flow as wechatPay with an untyped Object result, which eghlPaySucces receives as it is.
     */
    @Override
    public void eghlPay() {
        view.showLoading();
        Call<ApiResponse<Object>> call = ServiceGenerager.createService().eghlPay(IdaParams.commonParamsBase64());
        call.enqueue(new CommonCallBack<ApiResponse<Object>>(view) {
            @Override
            public void onSuc(String code, String message, Response<ApiResponse<Object>> response) {
                Object data = response.body().data;
                if (view != null) {
                    view.hideLoading();
                }
                if (view != null && data!=null) {
                    view.eghlPaySucces(data);
                }
            }

            @Override
            public void onFail(String code, String message, Response<ApiResponse<Object>> response) {
                if (view == null) {
                    return;
                }
                view.hideLoading();
            }

        });
    }

    /**
     * Same flow as wechatPay with a TWPayData result.
     */
    @Override
    public void zhiFuTongPay() {
        view.showLoading();
        Call<ApiResponse<TWPayData>> call = ServiceGenerager.createService().zhiFuTongPay(IdaParams.commonParamsBase64());
        call.enqueue(new CommonCallBack<ApiResponse<TWPayData>>(view) {
            @Override
            public void onSuc(String code, String message, Response<ApiResponse<TWPayData>> response) {
                TWPayData data = response.body().data;
                if (view != null) {
                    view.hideLoading();
                }
                if (view != null && data!=null) {
                    view.zhiFuTongPaySucces(data);
                }
            }

            @Override
            public void onFail(String code, String message, Response<ApiResponse<TWPayData>> response) {
                if (view == null) {
                    return;
                }
                view.hideLoading();
            }

        });
    }

    /**
     * Requests a String using the common params. The success path does not call hideLoading; only
     * the failure path does.
     */
    @Override
    public void stripePay() {
        view.showLoading();
        Call<ApiResponse<String>> call=ServiceGenerager.createService().stripePay(IdaParams.commonParamsBase64());
        call.enqueue(new CommonCallBack<ApiResponse<String>>() {
            @Override
            public void onSuc(String code, String message, Response<ApiResponse<String>> response) {
                String data=   response.body().data;
                if (view == null) {
                    return;
                }
                // Only a non-null String reaches stripePaySucces.
                if (data!=null) {
                    view.stripePaySucces(data);
                }
            }

            @Override
            public void onFail(String code, String message,Response<ApiResponse<String>> response) {
                super.onFail(code, message, response);
                if (view == null) {
                    return;
                }
                view.hideLoading();
            }

        });
    }

    /**
     * Posts bodyParams directly as a raw ResponseBody call, without ApiResponse or CommonCallBack,
     * so no response code is read here. bodyParams must be a Map, because the cast below throws
     * ClassCastException otherwise.
     */
    @Override
    public void getMalasiaPay(Object bodyParams) {
        view.showLoading();
        Log.d("test","getMalasiaPay: "+"https://securepay.e-ghl.com/");
        // The two-argument createService builds the Service for the given base URL, unlike the
        // no-argument createService() every other method here uses.
        Call<ResponseBody> call = ServiceGenerager.createService(Service.class,"https://securepay.e-ghl.com/").getMalasiaPay((Map) bodyParams);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Retrofit calls onResponse for any HTTP status and leaves body() null for
                // unsuccessful ones. Such a response only hides the indicator and calls no view
                // method.
                if (view == null) {
                    return;
                }
                view.hideLoading();
                ResponseBody body = response.body();
                if (response.body() != null) {
                    try {
                        // string() reads the whole body into memory and can be consumed only once,
                        // so the text is read a single time and passed straight on.
                        String sring = body.string();
                        view.getMalasiaPaySucces(sring);
                    } catch (IOException e) {
                        // On a read error the stack trace is printed and the view gets no
                        // callback, although the indicator has already been hidden.
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (view == null) {
                    return;
                }
                view.hideLoading();
                // A transport failure reaches the view as getMalasiaPaySucces(null), so this one
                // view method carries both outcomes, with null marking the failure.
                view.getMalasiaPaySucces(null);
            }
        });
    }

    /**
     * Loads the invoice.
     */
    @Override
    public void getInvoice() {
        view.showLoading();
        // Reuses IdaParams.getUserDataType with 2 and 0 as the request params, the same builder
        // getUserDataByType calls with the caller's type.
        Call<ApiResponse<InvoiceModel>> call=ServiceGenerager.createService().getCiTicketInvoice(IdaParams.getUserDataType(2,0));
        call.enqueue(new CommonCallBack<ApiResponse<InvoiceModel>>(view) {
            @Override
            public void onSuc(String code, String message, Response<ApiResponse<InvoiceModel>> response) {
                InvoiceModel data= response.body().data;
                if (view == null) {
                    return;
                }
                view.hideLoading();
                view.getInvoiceSuccess(data);
            }

            @Override
            public void onFail(String code, String message, Response<ApiResponse<InvoiceModel>> response) {
                // A failure hides the indicator and calls getInvoiceSuccess with null, so the view
                // sees it as an absent invoice. super.onFail is not called.
                if (view != null) {
                    view.hideLoading();
                }
                if (view != null) {
                    view.getInvoiceSuccess(null);
                }
            }

        });
    }

    /**
     * Sends the caller's invoice map. Both success and failure only hide the indicator; no view
     * success method is called.
     */
    @Override
    public void updateInvoice(HashMap<String, Object> params) {
        view.showLoading();
        Call<ApiResponse<InvoiceModel>> call=ServiceGenerager.createService().updateInvoice(IdaParams.paramsToBase64Salt(params));
        call.enqueue(new CommonCallBack<ApiResponse<InvoiceModel>> (view){
            @Override
            public void onSuc(String code, String message, Response<ApiResponse<InvoiceModel>> response) {
                InvoiceModel data = response.body().data;
                if (view == null) {
                    return;
                }
                view.hideLoading();
            }
            @Override
            public void onFail(String code, String message, Response<ApiResponse<InvoiceModel>> response) {
                if (view == null) {
                    return;
                }
                view.hideLoading();
            }
        });

    }

    /**
     * Updates an invoice from ten separate fields.
     */
    @Override
    public void updateCiTicketInvoice(int id, int userInfoId, String company, String licenseNumber, String name, String address, String unifiedCode, String bankAccount, int status, String remark) {
        view.showLoading();
        // The fields are passed to IdaParams.updateInvoice in the order they are declared. The
        // returned InvoiceModel, null included, then goes to updateInvoiceSuccess.
        Call<ApiResponse<InvoiceModel>> call=ServiceGenerager.createService().updateCiTicketInvoice(
                IdaParams.updateInvoice(id,userInfoId,company,licenseNumber,name,address,unifiedCode, bankAccount,status,remark));
        call.enqueue(new CommonCallBack<ApiResponse<InvoiceModel>> (view){
            @Override
            public void onSuc(String code, String message,Response<ApiResponse<InvoiceModel>> response) {
                InvoiceModel data = response.body().data;
                if (view == null) {
                    return;
                }
                view.hideLoading();
                view.updateInvoiceSuccess(data);

            }

            @Override
            public void onFail(String code, String message,Response<ApiResponse<InvoiceModel>> response) {
                if (view == null) {
                    return;
                }
                view.hideLoading();
            }

        });

    }

    /**
     * Inserts or updates an address from nine fields. All of them except id are Strings and are
     * passed on unchanged.
     */
    @Override
    public void insertOrUpdateAddress(int id, String area_id, String division_id, String community_id,
                                      String address_line_1, String address_line_2, String delivery_tag,
                                      String address_tag, String recent_tag) {
        view.showLoading();
        // The call uses the raw ApiResponse type, and the whole body, not its data, is given to
        // insertOrUpdateAddressSuccess.
        Call<ApiResponse> call=ServiceGenerager.createService().insertOrUpdateAddress(
                IdaParams.insertOrUpdateAddress(id,area_id,division_id,community_id,address_line_1,address_line_2,delivery_tag,address_tag,recent_tag));
        call.enqueue(new CommonCallBack<ApiResponse> (view){
            @Override
            public void onSuc(String code, String message,Response<ApiResponse> response) {
                if (view == null) {
                    return;
                }
                view.hideLoading();
                view.insertOrUpdateAddressSuccess(response.body());

            }

            @Override
            public void onFail(String code, String message,Response<ApiResponse> response) {
                if (view == null) {
                    return;
                }
                view.hideLoading();
                // A failure shows the response code rather than the message, as getAddress does.
                ToastUtils.showShort(code);
            }

        });
    }

    /**
     * Loads one address.
     */
    @Override
    public void getAddress(int id) {
        view.showLoading();
        // id is passed to the endpoint as its own argument, next to the common params.
        Call<ApiResponse<AddressModel>> call=ServiceGenerager.createService().getAddress(id,IdaParams.commonParamsBase64());
        call.enqueue(new CommonCallBack<ApiResponse<AddressModel>> (view){
            @Override
            public void onSuc(String code, String message,Response<ApiResponse<AddressModel>> response) {
                if (view == null) {
                    return;
                }
                // When the body's data is null, the method returns before hideLoading. The
                // loading indicator then stays until something else hides it.
                if (response.body()==null||response.body().data==null){
                    return;
                }
                view.hideLoading();
                AddressModel addressModel=response.body().data;
                view.getAddressSuccess(addressModel);

            }

            @Override
            public void onFail(String code, String message,Response<ApiResponse<AddressModel>> response) {
                if (view == null) {
                    return;
                }
                view.hideLoading();
                ToastUtils.showShort(code);
            }

        });
    }

    @Override
    public void getAgreement() {
        view.showLoading();
        // The agreement id depends on the user's area
        int id=DataUtil.getareaId()== 16?20:21;
        // IdaParams.id gets 20 when DataUtil.getareaId() returns 16, and 21 for any other value, 0
        // included.
        Call<ApiResponse<IntroductionVoBean>> call=ServiceGenerager.createService().getagreement(IdaParams.id(id));
        call.enqueue(new CommonCallBack<ApiResponse<IntroductionVoBean>> () {
            @Override
            public void onSuc(String code, String message,Response<ApiResponse<IntroductionVoBean>> response) {
                IntroductionVoBean data= response.body().data;
                if (view == null) {
                    return;
                }
                view.hideLoading();
                if (data!=null) {
                    view.getAgreementSuccess(data);
                }
            }

            @Override
            public void onFail(String code, String message,Response<ApiResponse<IntroductionVoBean>> response) {
                if (view == null) {
                    return;
                }
                view.hideLoading();
            }

        });
    }

    /**
     * Loads one page of transfer records, with pageNum and pageSize passed to
     * IdaParams.refreshParams. Only the records list of the RecordModel reaches the view.
     */
    @Override
    public void queryTicketAllList(int pageNum,int pageSize) {
        view.showLoading();
        Call<ApiResponse<RecordModel>> call = ServiceGenerager.createService().queryTicketAllList(
                IdaParams.refreshParams(pageNum,pageSize));
        call.enqueue(new CommonCallBack<ApiResponse<RecordModel>>() {

            @Override
            public void onSuc(String code, String message, Response<ApiResponse<RecordModel>> response) {
                if (view == null) {
                    return;
                }
                view.hideLoading();
                if (response.body() != null && response.body().data != null) {
                    RecordModel data=response.body().data;
                    // A null or empty records list reaches the view as null, while three records
                    // arrive as a list of three. The view therefore never receives an empty list.
                    if (data.getRecords()!=null&&data.getRecords().size()>0){
                        List<TransferModel> listData = response.body().data.getRecords();
                        view.queryTicketAllListSuccess(listData);
                    }else {
                        view.queryTicketAllListSuccess(null);
                    }

                }
            }

            @Override
            public void onFail(String code, String message, Response<ApiResponse<RecordModel>> response) {
                ToastUtils.showShort(message);
                if (view == null) {
                    return;
                }
                view.hideLoading();
                // Failures also send null, so the view gets null for an empty page and for a
                // failed request alike.
                view.queryTicketAllListSuccess(null);
            }

        });

    }

    /**
     * Loads every ticket with the common params.
     */
    @Override
    public void getAllTicketet() {
        view.showLoading();
        Call<ApiResponse<List<TicketModel>>> call = ServiceGenerager.createService().getAllTicketet(IdaParams.commonParamsBase64());

        call.enqueue(new CommonCallBack<ApiResponse<List<TicketModel>>>() {

            @Override
            public void onSuc(String code, String message, Response<ApiResponse<List<TicketModel>>> response) {
                if (view != null) {
                    view.hideLoading();
                }
                if (response.body() != null && response.body().data != null) {
                    List<TicketModel> data=response.body().data;
                    // data is already known to be non-null here. An empty list shows a fixed toast
                    // instead of calling the view, so the view's getAllTicketet only ever receives
                    // a non-empty list.
                    if (data!=null&&data.size()>0){
                        if (view != null) {
                            view.getAllTicketet(data);
                        }
                    }else {
                        ToastUtils.showShort("没有数据可展示");
                    }


                }
            }

            @Override
            public void onFail(String code, String message, Response<ApiResponse<List<TicketModel>>> response) {
                ToastUtils.showShort(message);
                if (view == null) {
                    return;
                }
                view.hideLoading();
                // Same "1200" redirect to TicketInformationActivity as in getUserData.
                if (code.equals("1200")) {
                    IntentUtil.startActivity(TicketInformationActivity.class,4);
                }
            }

        });

    }

    /**
     * Loads a ticket agreement for externalParamId. This is separate from getAgreement, which
     * takes its id from DataUtil.getareaId().
     */
    @Override
    public void getTicketetAgreement(int externalParamId) {
        view.showLoading();
        // externalParamId goes to IdaParams.getAgrreement, which builds the request body.
        Call<ApiResponse<DivisonBean>> call = ServiceGenerager.createService().getTicketetAgreement(IdaParams.getAgrreement(externalParamId));

        call.enqueue(new CommonCallBack<ApiResponse<DivisonBean>>() {

            @Override
            public void onSuc(String code, String message, Response<ApiResponse<DivisonBean>> response) {
                if (view != null) {
                    view.hideLoading();
                }
                if (response.body() != null && response.body().data != null) {

                    // This callback is guarded on its own, because the check above
                    // guards only hideLoading.
                    if (view != null) {
                        view.getTicketetAgreementSuccess(response.body().data);
                    }


                }
            }

            @Override
            public void onFail(String code, String message, Response<ApiResponse<DivisonBean>> response) {
                ToastUtils.showShort(message);
                if (view == null) {
                    return;
                }
                view.hideLoading();

            }

        });

    }
}
