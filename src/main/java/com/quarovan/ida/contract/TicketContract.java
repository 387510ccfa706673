/*
 * Declares the presenter requests and view callbacks behind ticket purchase, transfer, application
 * forms, pictures, invoices and delivery addresses. Requests take ids, positional fields or
 * free-form maps. Callbacks mostly receive parsed models, but a few get a raw ApiResponse, plain
 * strings or untyped objects, and a view implementation must override every one of them.
 */
package com.quarovan.ida.contract;

import com.quarovan.ida.Model.AreaCode;
import com.quarovan.ida.Model.IntroductionVoBean;
import com.quarovan.ida.Model.TicketUserModel;
import com.quarovan.ida.Model.UserModle;
import com.quarovan.ida.base.BasePresenter;
import com.quarovan.ida.base.BaseView;
import com.quarovan.ida.clound.ApiResponse;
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
import com.quarovan.ida.ui.ticket.model.AddressModel;
import com.quarovan.ida.ui.ticket.model.DivisonBean;
import com.quarovan.ida.ui.ticket.model.OrderDetailModel;
import com.quarovan.ida.ui.ticket.model.PayDataModel;
import com.quarovan.ida.ui.ticket.model.PaymentModel;
import com.quarovan.ida.ui.ticket.model.TicketDetailModel;
import com.quarovan.ida.ui.ticket.model.TicketModel;
import com.quarovan.ida.ui.ticket.model.TicketOrderModel;
import com.quarovan.ida.ui.ticket.model.TransferModel;

import java.util.HashMap;
import java.util.List;

/**
 * Contract for the ticket screens: user data, orders and payment, transfers, invoices and
 * addresses. Each request reports back through the matching View callback.
 */
public interface TicketContract {

    interface Presenter extends BasePresenter<TicketContract.View> {
        /**
         * Loads user data for one meeting and answers with a TicketUserModel, unlike
         * getUserDataByType, which answers with UserData.
         */
        void getUserData(int meetingId);

        /**
         * Selects by userType instead of by meeting id.
         */
        void getUserDataByType(int userType);

        /**
         * Takes a free-form map of field names to values, so the keys are checked only at runtime;
         * the result comes back as UserData.
         */
        void saveUserData(HashMap<String, Object> params);

        void getOrderQuery(int meetingId);

        /**
         * Success arrives as a single TicketOrderModel, while getOrderQuery answers with a list of
         * them.
         */
        void createOrder(int meetingId, int ticketId, int ticketTypeId, int quantity, int upperLimitTotal);

        void OrderPay(int quantity, int ticketId, int paymentMethodId);

        void getAllPay(int id, int area_id);

        /**
         * Thirteen positional values, many of them adjacent ints and Strings, so swapping two of
         * the same type still compiles; keep the order exactly as declared.
         */
        void updateOrSave(String lastName, String firstName, String email, String mainName, int areaId,
                          int sex, String phone, int gender, int nationId, int idType, int voter, int age, int ticketId);

        void queryTransferTicket(int id);

        void queryCiTransferTicket(int id);

        void getCountry();

        /**
         * Looks up by a code string rather than a numeric id.
         */
        void queryToTransferred(String code);

        void queryTicket(int meetingId, int area_id);

        void queryTicketInfo(int meetingId);

        void updateTransferred(int id);

        void getApplyStandard();

        void saveApplyStandard(HashMap<String, Object> params);

        void getSendData(UserModle model);

        void getPrivinceCityList();

        void getHundredPersonTeams();

        void applyStandardUpdate(HashMap<String, Object> params);

        /**
         * Takes an image string and a userInfoId; savePictureSuccess receives a PictureModel.
         */
        void savePicture(String imgStr, int userInfoId);

        /**
         * Takes a base64 string and a path; base64ImageSuccess hands back a base64 string.
         */
        void base64Image(String base64, String path);

        void updateSubmitPicture(HashMap<String, Object> params);

        void getIdaHonorData(int userInfoId);

        void updateIdaHonor(HashMap<String, Object> params);

        void applyHomeData();

        /**
         * Each payment channel has its own request and its own result type: WechatPayData,
         * AliPayModel, TWPayData, a Stripe order number string, or an untyped Object for eGHL.
         */
        void wechatPay();

        void aliPay();

        void getOrderInfo();

        void uploadDocumentPic(HashMap<String, Object> params);

        void eghlPay();

        void zhiFuTongPay();

        void stripePay();

        /**
         * Untyped, so caller and presenter must agree on what the body is.
         */
        void getMalasiaPay(Object bodyParams);

        void getInvoice();

        void updateInvoice(HashMap<String, Object> params);

        /**
         * Six of these invoice fields are adjacent Strings passed positionally, so the compiler
         * does not catch a swapped pair.
         */
        void updateCiTicketInvoice(int id, int userInfoId, String company, String licenseNumber, String name, String address,
                            String unifiedCode, String bankAccount, int status, String remark);

        /**
         * Here area_id and the other location values are Strings, unlike the int area_id taken by
         * getAllPay and queryTicket; the result arrives as the raw ApiResponse.
         */
        void insertOrUpdateAddress(int id, String area_id, String division_id, String community_id,
                                   String address_line_1, String address_line_2, String delivery_tag,
                                   String address_tag, String recent_tag);

        void getAddress(int id);

        void getAgreement();

        /**
         * Paged: pageNum and pageSize pick which slice of the ticket list is requested.
         */
        void queryTicketAllList(int pageNum, int pageSize);

        void getAllTicketet();

        /**
         * Answers through getTicketetAgreementSuccess with a DivisonBean, while getAgreement
         * answers with an IntroductionVoBean.
         */
        void getTicketetAgreement(int externalParamId);
    }

    interface View extends BaseView {
        void getUserDataSuccess(TicketUserModel data);

        void saveUserDataSuccess(UserData userData);

        void getApplyStandardSuccess(ProductData productData);

        void getSendDataSuccess(SendFileData sendFileData);

        void getCountrySuccess(List<AreaCode> areaCodes);

        void applyStandardUpdateSuccess();

        void createOrderSuccess(TicketOrderModel ticketOrderModel);

        void stripePaySucces(String orderTrNo);

        void eghlPaySucces(Object object);

        void getMalasiaPaySucces(Object object);

        void wechatPaySuccess(WechatPayData wechatPayData);

        void aliPaySucces(AliPayModel object);

        void getOrderPlaySuccess(PayDataModel result);

        void getIdaHonorDataSuccess(IdaHonor idaHonor);

        void updateSubmitPictureSuccess();

        void updateIdaHonorSuccess(IdaHonor mIdaHonor);

        /**
         * Called with null when the invoice request fails.
         */
        void getInvoiceSuccess(InvoiceModel invoiceModel);

        void base64ImageSuccess(String base64);

        void getPrivinceCityListSuccess(List<ProvinceModel> storeDatas);

        void savePictureSuccess(PictureModel pictureModel);

        void zhiFuTongPaySucces(TWPayData twPayData);

        void getAgreementSuccess(IntroductionVoBean json);

        void saveApplyStandardSuccess(UserAndPrizeInfo data);

        void updateInvoiceSuccess(InvoiceModel invoiceModel);

        void getHundredPersonTeamsSuccess(List<HundredPersonTeam> hundredPersonTeam);

        void uploadDocumentPicSuccess();

        void applyHomeDadaSuccess(ApplyHomeModel applyHomeModel);

        void getOrderInfoSuccess(OrderInfoModel orderInfoModel);

        void getUserDataByTypeSuccess(UserData userData);

        void getTicketDetailSuccsess(TicketDetailModel model);

        void getAddressSuccess(AddressModel addressModel);

        void queryTicketInfoSuccsess(OrderDetailModel data);

        /**
         * Called with null when the list is empty or the request fails.
         */
        void queryTicketAllListSuccess(List<TransferModel> data);

        void insertOrUpdateAddressSuccess(ApiResponse apiResponse);

        /**
         * Shares its name with the presenter's argument-free request; this view method receives
         * the loaded List of TicketModel.
         */
        void getAllTicketet(List<TicketModel> ticketModels);

        void getOrderQuerySuccess(List<TicketOrderModel> ticketModels);

        void getTicketetAgreementSuccess(DivisonBean json);

        void getAllPaySuccess(PaymentModel paymentModel);

        /**
         * A transfer lookup can end here or in queryTransferTicketFail, which carries only a
         * message string.
         */
        void queryTransferTicketSuccess(TransferModel result);

        void queryTransferTicketFail(String s);

        void getTranferFailed(String errorSms);

        /**
         * The result is untyped, so the view must know the object's shape to use it.
         */
        void updateTransferredSuccsess(Object object);

        /**
         * Called with null for server code "1002".
         */
        void updateOrSaveSuccess(TransferModel result);
    }

}
