/*
 * Defines the presenter/view contract for the apply flow. The Presenter declares requests for user
 * data, honor details, pictures, invoices, suits, areas, order info and several payment channels,
 * and the View declares the callbacks that deliver each result. Presenter is bound through
 * BasePresenter to this contract's View type, so an implementation is typed to a matching view.
 * Every request method returns void, so results reach the screen only through the View callbacks,
 * never as return values.
 */
package com.quarovan.ida.contract.idaApply;

import com.quarovan.ida.Model.IntroductionVoBean;
import com.quarovan.ida.Model.UserModle;
import com.quarovan.ida.base.BasePresenter;
import com.quarovan.ida.base.BaseView;
import com.quarovan.ida.ui.idaApply.model.AliPayModel;
import com.quarovan.ida.ui.idaApply.model.HundredPersonTeam;
import com.quarovan.ida.ui.idaApply.model.IdaFormModel;
import com.quarovan.ida.ui.idaApply.model.IdaHonor;
import com.quarovan.ida.ui.idaApply.model.InvoiceModel;
import com.quarovan.ida.ui.idaApply.model.PictureModel;
import com.quarovan.ida.ui.idaApply.model.ProductData;
import com.quarovan.ida.ui.idaApply.model.ProvinceModel;
import com.quarovan.ida.ui.idaApply.model.QuestionnaireListModel2;
import com.quarovan.ida.ui.idaApply.model.SendFileData;
import com.quarovan.ida.ui.idaApply.model.SuitModel;
import com.quarovan.ida.ui.idaApply.model.TWPayData;
import com.quarovan.ida.ui.idaApply.model.UserData;
import com.quarovan.ida.ui.idaApply.model.WechatPayData;
import com.quarovan.ida.ui.idaApply.model.applyHome.ApplyHomeModel;
import com.quarovan.ida.ui.idaApply.model.applyStandard.UserAndPrizeInfo;
import com.quarovan.ida.ui.idaApply.model.orderIinfo.OrderInfoModel;
import com.quarovan.ida.ui.ticket.model.ChoosePaymentModel;
import com.quarovan.ida.ui.ticket.model.ImmCompanyModel;
import com.quarovan.ida.ui.ticket.model.PayDataModel;

import java.util.HashMap;
import java.util.List;

public interface ApplyUserDataContract {

    /**
     * Many requests take a HashMap from String to Object, so the contract fixes neither the keys
     * nor the value types. The caller that builds the map and the presenter implementation must
     * agree on them.
     */
    interface Presenter extends BasePresenter<ApplyUserDataContract.View> {
        void getUserData();
        void saveUserData(HashMap<String, Object> param);
        void getSuit();
        void getAgreement();
        /**
         * Takes the honor record id as an int; updates to the same kind of data go through
         * updateIdaHonor with a map instead.
         */
        void getIdaHonorData(int id);
        void getQuestionList();
        void updateIdaHonor(HashMap<String, Object> param);
        /**
         * Unlike the map-based updates, the picture and the user info id are passed as two
         * separate arguments.
         */
        void savePicture(String profilePicture,int userInfoId);
        void getInvoice();
        void getSendData(UserModle userModle);
        void updateInvoice(HashMap<String, Object> param);
        void updateSuit(HashMap<String, Object> param);
        void getAreaInfo();
        void idaOrderpay(HashMap<String, Object> param);
        void getIdaPay();
        void zhiFuTongPay();
        void aliPay();
        void wechatPay();
        void stripePay();
        void eghlPay();
        void getPrivinceCityList();
        void updateSubmitPicture(HashMap<String, Object> param);
        void uploadDocumentPic(HashMap<String, Object> parm);
        void getHundredPersonTeams();
        void applyStandardUpdate(HashMap<String, Object> parm);
        void getApplyStandard();
        void saveApplyStandard(HashMap<String, Object> parm);
        void getOrderInfo();
        /**
         * Accepts an untyped Object, so the shape of the payment payload is left to the
         * implementation and its caller.
         */
        void getMalasiaPay(Object object);
        void applyHomeData();
        void queryFilePicture(HashMap<String, Object> parm);
        void saveFilePicture(HashMap<String, Object> parm);
        void deleteFilePicture(HashMap<String, Object> parm);
        /**
         * Takes the encoded image text and a path; the matching View callback hands a path String
         * back.
         */
        void base64Image(String base64,String path);
    }

    /**
     * Only saveUserData has a dedicated failure callback here. Several success callbacks, such as
     * updateSuitSuccess and saveFilePictureSuccess, carry no data and only signal completion.
     */
    interface View extends BaseView {
        void getUserDataSuccess(UserData model);
        void saveUserDataSuccess(UserData userData);
        void saveUserDataFail(String message);
        void updateIdaHonorSuccess(IdaHonor model);
        void getAgreementSuccess(IntroductionVoBean model);
        void getSuitSuccess(SuitModel suit);
        void savePictureSuccess(PictureModel picture);
        void getInvoiceSuccess(InvoiceModel invoice);
        void updateInvoiceSuccess(InvoiceModel invoice);
        void getSendDataSuccess(SendFileData mSendData);
        void updateSuitSuccess();
        void getIdaPaySuccess(List<ChoosePaymentModel> ottList);
        void getIdaOrderPlaySuccess(PayDataModel model);
        void zhiFuTongPaySucces(TWPayData data);
        void aliPaySucces(AliPayModel model);
        void wechatPaySuccess(WechatPayData wechatPayData);
        void stripePaySucces(String stripe);
        /**
         * Both this callback and getMalasiaPaySucces deliver an untyped Object, so receivers must
         * cast it to whatever type the presenter supplies.
         */
        void eghlPaySucces(Object o);
        void getPrivinceCityListSuccess(List<ProvinceModel> list);// 获取城市地址省市列表
        void updateSubmitPictureSuccess();
        void uploadDocumentPicSuccess();
        void getHundredPersonTeamsSuccess(List<HundredPersonTeam> list);
        void applyStandardUpdateSuccess();
        void getApplyStandardSuccess(ProductData model);
        void saveApplyStandardSuccess(UserAndPrizeInfo userData);
        void getOrderInfoSuccess(OrderInfoModel model);
        void getMalasiaPaySucces(Object object);
        void applyHomeDadaSuccess(ApplyHomeModel model);
        void getQuestionListSuccess(List<QuestionnaireListModel2> list);
        void getIdaHonorDataSuccess(IdaHonor idaHonor);
        void getAreaInfoSuccess(ImmCompanyModel model);
        void queryFilePictureSuccess(List<IdaFormModel> idaFormModels);
        void saveFilePictureSuccess();
        void deleteFilePictureSuccess();
        void base64ImageSuccess(String path);
    }

}
