/*
 * Turns view requests into queued service calls and hands each result back to the view. Apart from
 * getMalasiaPay, each method shows the loading indicator and builds request parameters through
 * IdaParams, using common parameters alone, common parameters plus a few fields, or a map from the
 * caller. It then enqueues the call, and most callbacks hide the indicator and pass the data to a
 * matching view method. The inherited view field is the only shared state. Every method
 * dereferences it at once, so a view must be attached before any call, while the callbacks check
 * it for null because they run later. getMalasiaPay alone uses a plain Retrofit callback and
 * delivers raw response text.
 */
package com.quarovan.ida.presenter.idaApply;

import com.quarovan.ida.Model.EncryptRequest;
import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.quarovan.ida.Model.IntroductionVoBean;
import com.quarovan.ida.Model.UserModle;
import com.quarovan.ida.base.RxBasePresenter;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.clound.CommonCallBack;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.Service;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.contract.idaApply.ApplyUserDataContract;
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
import com.quarovan.ida.util.DataUtil;
import com.quarovan.ida.util.JsonHelper;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Implements the presenter side of the contract. Each method fires one request and returns
 * nothing, so the outcome reaches the view only through a callback method on it.
 */
public class ApplyUserDataPresenter extends RxBasePresenter<ApplyUserDataContract.View> implements ApplyUserDataContract.Presenter {
    /**
     * Holds no state of its own; the view used by every method is the field inherited from
     * RxBasePresenter.
     */
    public ApplyUserDataPresenter() {

    }

    //获取ida第二阶段保存用户资料的数据
    @Override
    public void getUserData() {
        // showLoading runs on the calling thread before the request is queued. In this method the
        // success callback hides the indicator only when data is present, while the failure
        // callback hides it whenever a view is set.
        view.showLoading();
        // getUserDataType(1, 4) builds the request from two fixed integers. enqueue returns at
        // once, so the result arrives only through onSuc or onFail below.
        ServiceGenerager.createService().getUserData(IdaParams.getUserDataType(1, 4)).enqueue(new CommonCallBack<ApiResponse<UserData>>() {
            @Override
            public void onSuc(String code, String message, Response<ApiResponse<UserData>> response) {
                // onSuc receives the parsed ApiResponse, and its data field carries the UserData
                // payload that goes to getUserDataSuccess.
                UserData data = response.body().data;
                if (data != null && view != null) {
                    view.hideLoading();
                    view.getUserDataSuccess(data);
                }
            }

            @Override
            public void onFail(String code, String message, Response<ApiResponse<UserData>> response) {
                // super.onFail runs the shared CommonCallBack failure handling first. The early
                // return then skips hideLoading when the view is no longer set.
                super.onFail(code, message, response);
                if (view == null) {
                    return;
                }
                view.hideLoading();
            }
        });
    }

    //保存用户资料
    @Override
    public void saveUserData(HashMap<String, Object> map) {
        view.showLoading();
        // The caller's map goes to paramsToBase64Salt with no field added here, unlike
        // getSendData, which starts from commonParams() and adds its own identifiers.
        EncryptRequest params = IdaParams.paramsToBase64Salt(map);
        // This CommonCallBack is constructed with the view, whereas the one in getUserData uses
        // the no-argument constructor.
        ServiceGenerager.createService().saveUserData(params).enqueue(new CommonCallBack<ApiResponse<UserData>>(view) {
            @Override
            public void onSuc(String code, String message, Response<ApiResponse<UserData>> response) {
                UserData data = response.body().data;
                if (data != null && view != null) {
                    view.hideLoading();
                    view.saveUserDataSuccess(data);
                }
            }

            @Override
            public void onFail(String code, String message, Response<ApiResponse<UserData>> response) {
                super.onFail(code, message, response);
                // After the shared failure handling, the indicator is hidden and the server's code
                // is passed unchanged to saveUserDataFail, so the view can react to the specific
                // failure.
                if (view != null) {
                    view.hideLoading();
                }
                if (view != null) {
                    view.saveUserDataFail(code);
                }

            }
        });
    }

    //获取证明文件列表
    @Override
    public void getApplyStandard() {
        view.showLoading();
        // commonParamsBase64 supplies only the common fields, so fetching the list of required
        // proof files needs no input from the caller.
        EncryptRequest params = IdaParams.commonParamsBase64();
        ServiceGenerager.createService().getApplyStandard(params).enqueue(new CommonCallBack<ApiResponse<ProductData>>() {
            @Override
            public void onSuc(String code, String message, Response<ApiResponse<ProductData>> response) {
                if (view != null) {
                    view.hideLoading();
                    // Unlike getUserData, the data is forwarded without a null check, so
                    // getApplyStandardSuccess can receive null.
                    view.getApplyStandardSuccess(response.body().data);
                }
            }

            @Override
            public void onFail(String code, String message, Response<ApiResponse<ProductData>> response) {
                super.onFail(code, message, response);
                if (view != null) {
                    view.hideLoading();
                }
            }
        });
    }

    //保存证书附件-证明所需要的文件资料
    @Override
    public void saveApplyStandard(HashMap<String, Object> map) {
        view.showLoading();
        // The caller's map holding the attachment fields is encoded as given; nothing is merged
        // into it here.
        EncryptRequest params = IdaParams.paramsToBase64Salt(map);
        ServiceGenerager.createService().saveApplyStandard(params).enqueue(new CommonCallBack<ApiResponse<UserAndPrizeInfo>>(view) {
            @Override
            public void onSuc(String code, String message, Response<ApiResponse<UserAndPrizeInfo>> response) {
                UserAndPrizeInfo data = response.body().data;
                // The view is updated only when both the view and the returned UserAndPrizeInfo
                // exist; with a null payload, neither the indicator nor the view state changes on
                // success.
                if (view != null && data != null) {
                    view.hideLoading();
                    view.saveApplyStandardSuccess(data);
                }
            }

            @Override
            public void onFail(String code, String message, Response<ApiResponse<UserAndPrizeInfo>> response) {
                super.onFail(code, message, response);
                if (view != null) {
                    view.hideLoading();
                }
            }
        });
    }

    //获取寄送资料的数据
    @Override
    public void getSendData(UserModle userInfoModle) {
        view.showLoading();
        // Starts from the common parameter map and adds the two identifiers from the model before
        // encoding. For example, a model with userInfoId 7 and areaId 16 adds userInfoId=7 and
        // areaId=16 to the common fields. The model must be non-null because its fields are read
        // directly.
        HashMap<String, Object> params = IdaParams.commonParams();
        params.put("userInfoId", userInfoModle.userInfoId);
        params.put("areaId", userInfoModle.areaId);
        ServiceGenerager.createService().getSendData(IdaParams.paramsToBase64Salt(params)).enqueue(new CommonCallBack<ApiResponse<SendFileData>>(view) {
            @Override
            public void onSuc(String code, String message, Response<ApiResponse<SendFileData>> response) {
                // Logs the full response body as JSON at error level through Timber before the
                // data is read, so the entry is written even when the payload is null.
                Timber.e("成功寄送证明文件资料数据:"+JsonHelper.getGson().toJson(response.body()));
                SendFileData data = response.body().data;
                if (data != null && view != null) {
                    view.hideLoading();
                    view.getSendDataSuccess(data);
                }
            }

            @Override
            public void onFail(String code, String message, Response<ApiResponse<SendFileData>> response) {
                super.onFail(code, message, response);
                if (view != null) {
                    view.hideLoading();
                }
            }
        });
    }

    //获取省市区信息
    @Override
    public void getPrivinceCityList() {
        view.showLoading();
        // The province and city lookup needs only the common fields, and the list reaches the view
        // only when it is not null.
        ServiceGenerager.createService().privinceCityList(IdaParams.commonParamsBase64()).enqueue(new CommonCallBack<ApiResponse<List<ProvinceModel>>>() {
            @Override
            public void onSuc(String code, String message, Response<ApiResponse<List<ProvinceModel>>> response) {
                List<ProvinceModel> data = response.body().data;
                if (data != null && view != null) {
                    view.hideLoading();
                    view.getPrivinceCityListSuccess(data);
                }
            }

            @Override
            public void onFail(String code, String message, Response<ApiResponse<List<ProvinceModel>>> response) {
                super.onFail(code, message, response);
                if (view != null) {
                    view.hideLoading();
                }
            }
        });

    }

    //获取百人团
    @Override
    public void getHundredPersonTeams() {
        view.showLoading();
        EncryptRequest params = IdaParams.commonParamsBase64();
        // The hundred-person team list is requested with the common fields only, and this callback
        // is built with the view.
        ServiceGenerager.createService().hundredPersonTeam(params).enqueue(new CommonCallBack<ApiResponse<List<HundredPersonTeam>>>(view) {
            @Override
            public void onSuc(String code, String message, Response<ApiResponse<List<HundredPersonTeam>>> response) {
                List<HundredPersonTeam> data = response.body().data;
                if (data != null && view != null) {
                    view.hideLoading();
                    view.getHundredPersonTeamsSuccess(data);
                }
            }

            @Override
            public void onFail(String code, String message, Response<ApiResponse<List<HundredPersonTeam>>> response) {
                super.onFail(code, message, response);
                if (view != null) {
                    view.hideLoading();
                }
            }
        });


    }

    /**
     * 上传json修改证明文件所需的资料字段
     *
     * @param map
     */
    @Override
    public void applyStandardUpdate(HashMap<String, Object> map) {
        view.showLoading();
        // The map is encoded as given. The reply carries no payload the view uses, so
        // applyStandardUpdateSuccess is only a completion signal.
        EncryptRequest params =IdaParams.paramsToBase64Salt(map);

        ServiceGenerager.createService().updateProofInfo(params).enqueue(new CommonCallBack<ApiResponse<Object>>() {
            @Override
            public void onSuc(String code, String message, Response<ApiResponse<Object>> response) {
                if (view != null) {
                    view.hideLoading();
                    view.applyStandardUpdateSuccess();
                }
            }

            // This override does not call super.onFail, so the shared CommonCallBack failure
            // handling is replaced by hiding the indicator.
            @Override
            public void onFail(String code, String message, Response<ApiResponse<Object>> response) {

                    if (view != null) {
                        view.hideLoading();
                    }
            }
        });


    }

    /**
     * 保存用户基本信息-头像
     *
     * @param profilePicture
     * @param userInfoId
     */
    @Override
    public void savePicture(String profilePicture, int userInfoId) {
        view.showLoading();
        // Adds the picture value and the numeric userInfoId to the common fields. For example,
        // profilePicture "a.png" with userInfoId 12 yields the common map plus those two entries.
        HashMap<String, Object> params =IdaParams.commonParams();
        params.put("profilePicture", profilePicture);
        params.put("userInfoId", userInfoId);
        ServiceGenerager.createService().savePicture(IdaParams.paramsToBase64Salt(params)).enqueue(new CommonCallBack<ApiResponse<PictureModel>>() {
            @Override
            public void onSuc(String code, String message, Response<ApiResponse<PictureModel>> response) {
                if (view != null) {
                    view.hideLoading();
                    // The returned PictureModel is forwarded without a null check.
                    view.savePictureSuccess(response.body().data);
                }

            }

            // As in applyStandardUpdate, no super call is made, so only the indicator is cleared
            // on failure.
            @Override
            public void onFail(String code, String message, Response<ApiResponse<PictureModel>> response) {
                if (view != null) {
                    view.hideLoading();
                }
            }
        });
    }


    /**
     * base64 转化
     *
     * @param base64
     * @param path
     */
    @Override
    public void base64Image(String base64, String path) {
        view.showLoading();
        // uploadImg builds the upload parameters from the Base64 data and the upload path. The server's
        // result is a string, which is passed to the view as is.
        EncryptRequest params =IdaParams.uploadImg(base64,path);
        ServiceGenerager.createService().base64Image(params).enqueue(new CommonCallBack<ApiResponse<String>>(view) {
            @Override
            public void onSuc(String code, String message, Response<ApiResponse<String>> response) {
                if (view != null) {
                    view.hideLoading();
                    // The string data from the reply is handed to base64ImageSuccess as it
                    // arrives, including null.
                    view.base64ImageSuccess(response.body().data);
                }
            }

            @Override
            public void onFail(String code, String message, Response<ApiResponse<String>> response) {
                if (view != null) {
                    view.hideLoading();
                } }
        });
    }

    @Override
    public void updateSubmitPicture(HashMap<String, Object> paramsToBase64Salt) {
        view.showLoading();
        ServiceGenerager.createService().updateSubmitPicture(IdaParams.paramsToBase64Salt(paramsToBase64Salt)).enqueue(new CommonCallBack<ApiResponse<Object>>(view) {
            @Override
            public void onSuc(String code, String message, Response<ApiResponse<Object>> response) {
                if (view != null) {
                    view.hideLoading();
                    // The reply is typed as Object and ignored; the view only learns that the
                    // update finished.
                    view.updateSubmitPictureSuccess();
                }
            }

            @Override
            public void onFail(String code, String message, Response<ApiResponse<Object>> response) {
                if (view != null) {
                    view.hideLoading();
                }
            }
        });
    }


    /**
     * 获取Ida荣誉列表
     *
     * @param userInfoId
     */
    @Override
    public void getIdaHonorData(int userInfoId) {
        view.showLoading();
        HashMap<String, Object> params =IdaParams.commonParams();
        // Only userInfoId is added to the common fields to select whose honour list is returned.
        params.put("userInfoId", userInfoId);
        ServiceGenerager.createService().getIdaHonorData(IdaParams.paramsToBase64Salt(params)).enqueue(new CommonCallBack<ApiResponse<IdaHonor>>(view) {
            @Override
            public void onSuc(String code, String message, Response<ApiResponse<IdaHonor>> response) {
                if (view != null) {
                    view.hideLoading();
                    // The indicator is hidden first, and the honour data is forwarded only when
                    // present. An empty reply therefore leaves the view unchanged apart from the
                    // indicator.
                    if (response.body().data != null) {
                        view.getIdaHonorDataSuccess(response.body().data);
                    }
                }

            }

            @Override
            public void onFail(String code, String message, Response<ApiResponse<IdaHonor>> response) {
                if (view != null) {
                    view.hideLoading();
                }
            }
        });
    }

    /**
     * 修改Ida荣誉
     *
     * @param map
     */
    @Override
    public void updateIdaHonor(HashMap<String, Object> map) {
            view.showLoading();

        // The caller's map carrying the edited honour fields is encoded as given.
        ServiceGenerager.createService().updateIdaHonor(IdaParams.paramsToBase64Salt(map)).enqueue(new CommonCallBack<ApiResponse<IdaHonor>>(view) {
            @Override
            public void onSuc(String code, String message, Response<ApiResponse<IdaHonor>> response) {
                if (view != null) {
                    view.hideLoading();
                    // updateIdaHonorSuccess receives the IdaHonor returned by the server, which
                    // may be null.
                    view.updateIdaHonorSuccess(response.body().data);
                }
            }

            @Override
            public void onFail(String code, String message, Response<ApiResponse<IdaHonor>> response) {
                if (view != null) {
                    view.hideLoading();
                }
            }
        });
    }


    @Override
    public void applyHomeData() {
        view.showLoading();
        EncryptRequest params = IdaParams.commonParamsBase64();
        // The home data for the application flow is requested with the common fields only.
        ServiceGenerager.createService().applyHomeData(params).enqueue(new CommonCallBack<ApiResponse<ApplyHomeModel>>(view) {
            @Override
            public void onSuc(String code, String message, Response<ApiResponse<ApplyHomeModel>> response) {
                ApplyHomeModel data = response.body().data;
                if (view != null) {
                    view.hideLoading();
                    // On success the view method is called only with non-null data.
                    if (data != null) {
                        view.applyHomeDadaSuccess(data);
                    }
                }
            }

            @Override
            public void onFail(String code, String message, Response<ApiResponse<ApplyHomeModel>> response) {

                if (view != null) {
                    view.hideLoading();
                    // On failure the success method is called with null, so applyHomeDadaSuccess
                    // must treat null as the failed case. This override also skips super.onFail.
                    view.applyHomeDadaSuccess(null);
                }
            }
        });
    }

    @Override
    public void getQuestionList() {
        view.showLoading();
        // The question list request is built from the area id held by DataUtil, so the list
        // returned depends on the current area.
        EncryptRequest params = IdaParams.getQuestionList(DataUtil.getareaId());
        ServiceGenerager.createService().getQuestionList(params).
                enqueue(new CommonCallBack<ApiResponse<List<QuestionnaireListModel2>>>() {
                    @Override
                    public void onSuc(String code, String message, Response<ApiResponse<List<QuestionnaireListModel2>>> response) {
                        if (view != null) {
                            view.hideLoading();
                            // Both the body and its data are checked before forwarding; if either
                            // is missing, only the indicator is cleared.
                            if (response.body() != null && response.body().data != null) {
                                view.getQuestionListSuccess(response.body().data);
                            }
                        }
                    }

                    @Override
                    public void onFail(String code, String message, Response<ApiResponse<List<QuestionnaireListModel2>>> response) {
                        if (view != null) {
                            view.hideLoading();
                        }
                        // The server message is shown as a short toast even when the view is gone,
                        // because ToastUtils does not go through the view.
                        ToastUtils.showShort(message);
                    }
                });
    }

    @Override
    public void wechatPay() {
        view.showLoading();
        EncryptRequest params = IdaParams.commonParamsBase64();
        // The payment request carries only the common fields. The indicator is hidden before the
        // data check, so it is cleared even when the reply has no payment data.
        ServiceGenerager.createService().wxPay2(params).enqueue(new CommonCallBack<ApiResponse<WechatPayData>>(view) {
            @Override
            public void onSuc(String code, String message, Response<ApiResponse<WechatPayData>> response) {
                WechatPayData data = response.body().data;
                if (view != null) {
                    view.hideLoading();
                }
                if (data != null && view != null) {
                    view.wechatPaySuccess(data);
                }
            }

            @Override
            public void onFail(String code, String message, Response<ApiResponse<WechatPayData>> response) {
                if (view != null) {
                    view.hideLoading();
                }
            }
        });
    }

    @Override
    public void aliPay() {
        view.showLoading();
        EncryptRequest params = IdaParams.commonParamsBase64();
        ServiceGenerager.createService().aliPay2(params).enqueue(new CommonCallBack<ApiResponse<AliPayModel>>(view) {
            @Override
            public void onSuc(String code, String message, Response<ApiResponse<AliPayModel>> response) {
                // Follows the same order as wechatPay: hide the indicator, then forward the
                // AliPayModel only when it is non-null.
                AliPayModel data = response.body().data;
                if (view != null) {
                    view.hideLoading();
                }
                if (data != null && view != null) {
                    view.aliPaySucces(data);
                }
            }

            @Override
            public void onFail(String code, String message, Response<ApiResponse<AliPayModel>> response) {
                if (view != null) {
                    view.hideLoading();
                }
            }
        });

    }

    @Override
    public void getOrderInfo() {
        view.showLoading();
        EncryptRequest params = IdaParams.commonParamsBase64();
        // The order information request uses only the common fields, and its callback is built
        // without the view.
        ServiceGenerager.createService().orderInfo(params).enqueue(new CommonCallBack<ApiResponse<OrderInfoModel>>() {
            @Override
            public void onSuc(String code, String message, Response<ApiResponse<OrderInfoModel>> response) {
                // The indicator is cleared as soon as the success callback runs, whatever the body
                // holds.
                if (view != null) {
                    view.hideLoading();
                }
                if (view != null && (response.body() != null || response.body().data != null)) {
                    OrderInfoModel data = response.body().data;
                    view.getOrderInfoSuccess(data);
                }
            }

            @Override
            public void onFail(String code, String message, Response<ApiResponse<OrderInfoModel>> response) {
                if (view != null) {
                    view.hideLoading();
                }
            }
        });

    }


    @Override
    public void uploadDocumentPic(HashMap<String, Object> map) {
        view.showLoading();
        // The caller's map describing the document picture is encoded as given. The reply has no
        // payload, so the view is only told the upload finished.
        ServiceGenerager.createService().uploadDocumentPic(IdaParams.paramsToBase64Salt(map)).enqueue(new CommonCallBack<ApiResponse<Object>>(view) {
            @Override
            public void onSuc(String code, String message, Response<ApiResponse<Object>> response) {
                if (view != null) {
                    view.hideLoading();
                    view.uploadDocumentPicSuccess();
                }
            }

            @Override
            public void onFail(String code, String message, Response<ApiResponse<Object>> response) {
                if (view != null) {
                    view.hideLoading();
                }
            }
        });
    }

    @Override
    public void idaOrderpay(HashMap<String, Object> map) {
        view.showLoading();

        // The caller's map is encoded as the order payment request.
        ServiceGenerager.createService().idaOrderpay(IdaParams.paramsToBase64Salt(map)).
                enqueue(new CommonCallBack<ApiResponse<PayDataModel>>(view) {
            @Override
            public void onSuc(String code, String message, Response<ApiResponse<PayDataModel>> response) {
                if (view != null) {
                    view.hideLoading();
                }
                // Only the body is checked here, so getIdaOrderPlaySuccess can receive null data.
                if (response.body() != null && view != null) {
                    view.getIdaOrderPlaySuccess(response.body().data);
                }
            }

            @Override
            public void onFail(String code, String message, Response<ApiResponse<PayDataModel>> response) {
                if (view != null) {
                    view.hideLoading();
                }
            }
        });
    }



    @Override
    public void queryFilePicture(HashMap<String, Object> map) {
        view.showLoading();
        // The caller's map selects which file pictures to query, and the reply is a list of
        // IdaFormModel entries.
        ServiceGenerager.createService().queryFilePicture(IdaParams.paramsToBase64Salt(map)).
                enqueue(new CommonCallBack<ApiResponse<List<IdaFormModel>>>() {
                    @Override
                    public void onSuc(String code, String message, Response<ApiResponse<List<IdaFormModel>>> response) {
                        if (view != null) {
                            view.hideLoading();
                        }
                        // The list is forwarded only when the body, its data and the view all
                        // exist.
                        if (response.body() != null && response.body().data != null && view != null) {
                            view.queryFilePictureSuccess(response.body().data);
                        }
                    }

                    @Override
                    public void onFail(String code, String message, Response<ApiResponse<List<IdaFormModel>>> response) {
                        if (view != null) {
                            view.hideLoading();
                        }
                    }
                });
    }

    @Override
    public void deleteFilePicture(HashMap<String, Object> map) {
        view.showLoading();
        // The caller's map identifies the picture to delete. The reply carries nothing the view
        // uses.
        ServiceGenerager.createService().deleteFilePicture(IdaParams.paramsToBase64Salt(map)).
                enqueue(new CommonCallBack<ApiResponse<Object>>() {
                    @Override
                    public void onSuc(String code, String message, Response<ApiResponse<Object>> response) {
                        if (view != null) {
                            view.hideLoading();
                            view.deleteFilePictureSuccess();
                        }

                    }

                    @Override
                    public void onFail(String code, String message, Response<ApiResponse<Object>> response) {
                        // The failure message is toasted before the indicator is hidden, and it
                        // appears even without a view.
                        ToastUtils.showShort(message);
                        if (view != null) {
                            view.hideLoading();
                        }
                    }
                });
    }

    @Override
    public void saveFilePicture(HashMap<String, Object> map) {
        view.showLoading();
        // The caller's map is encoded and sent to save the file picture. Success and failure
        // mirror deleteFilePicture.
        ServiceGenerager.createService().saveFilePicture(IdaParams.paramsToBase64Salt(map)).
                enqueue(new CommonCallBack<ApiResponse<Object>>() {
                    @Override
                    public void onSuc(String code, String message, Response<ApiResponse<Object>> response) {
                        if (view != null) {
                            view.hideLoading();
                            view.saveFilePictureSuccess();
                        }
                    }

                    @Override
                    public void onFail(String code, String message, Response<ApiResponse<Object>> response) {
                        ToastUtils.showShort(message);
                        if (view != null) {
                            view.hideLoading();
                        }
                    }
                });
    }


    @Override
    public void eghlPay() {
        view.showLoading();
        EncryptRequest params = IdaParams.commonParamsBase64();
        // The result is an untyped Object, handed to eghlPaySucces unchanged when it is non-null.
        ServiceGenerager.createService().eghlPay2(params).enqueue(new CommonCallBack<ApiResponse<Object>>(view) {
            @Override
            public void onSuc(String code, String message, Response<ApiResponse<Object>> response) {
                Object data = response.body().data;
                if (view != null) {
                    view.hideLoading();
                }
                if (data != null && view != null) {
                    view.eghlPaySucces(data);
                }
            }

            @Override
            public void onFail(String code, String message, Response<ApiResponse<Object>> response) {
                if (view != null) {
                    view.hideLoading();
                }
            }
        });
    }

    @Override
    public void zhiFuTongPay() {
        view.showLoading();
        EncryptRequest params = IdaParams.commonParamsBase64();
        ServiceGenerager.createService().zhiFuTongPay2(params).enqueue(new CommonCallBack<ApiResponse<TWPayData>>(view) {
            @Override
            public void onSuc(String code, String message, Response<ApiResponse<TWPayData>> response) {
                // The TWPayData payload is forwarded only when present, after the indicator has
                // already been hidden.
                TWPayData data = response.body().data;
                if (view != null) {
                    view.hideLoading();
                }
                if (data != null && view != null) {
                    view.zhiFuTongPaySucces(data);
                }
            }

            @Override
            public void onFail(String code, String message, Response<ApiResponse<TWPayData>> response) {
                if (view != null) {
                    view.hideLoading();
                }
            }
        });
    }

    @Override
    public void stripePay() {
        view.showLoading();
        EncryptRequest params = IdaParams.commonParamsBase64();
        // The reply is a single string, and this callback is built without the view.
        ServiceGenerager.createService().stripePay2(params).enqueue(new CommonCallBack<ApiResponse<String>>() {
            @Override
            public void onSuc(String code, String message, Response<ApiResponse<String>> response) {
                // The string result is forwarded only when both it and the view are present.
                String data = response.body().data;
                if (view != null&&data!=null) {
                    view.stripePaySucces(data);
                }
            }

            @Override
            public void onFail(String code, String message, Response<ApiResponse<String>> response) {
                // Failure runs the shared CommonCallBack handling before clearing the indicator.
                super.onFail(code, message, response);
                if (view != null) {
                    view.hideLoading();
                }
            }
        });
    }

    @Override
    public void getMalasiaPay(Object params) {
        view.showLoading();
        // Logs the base address used below under the tag "test".
        Log.d("test", "getMalasiaPay: "+"https://securepay.e-ghl.com/");
        // params must be a Map<String, Object>. The unchecked cast throws ClassCastException here
        // for any other type, after the indicator is already shown.
        Map<String ,Object> map= (Map<String, Object>) params;
        // createService is given the Service interface and a base address of its own instead of
        // the default. A plain Retrofit Callback replaces CommonCallBack, so none of its shared
        // handling applies and the body is read as raw text.
        ServiceGenerager.createService(Service.class, "https://securepay.e-ghl.com/").getMalasiaPay(map).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Retrofit also calls onResponse for HTTP error statuses. In that case body() is
                // null, and the view only has its indicator hidden.
                if (view != null) {
                    view.hideLoading();
                    ResponseBody data = response.body();
                    if (response.body()!=null){
                        try {
                            // ResponseBody.string() reads the whole body into memory and can be
                            // read only once. On IOException the stack trace is printed and the
                            // view receives no result.
                            String string = data.string();
                            view.getMalasiaPaySucces(string);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network or conversion failure is reported as getMalasiaPaySucces(null), so the
                // view must read null as the failed case.
                if (view != null) {
                    view.hideLoading();
                    view.getMalasiaPaySucces(null);
                }
            }
        });
    }

    @Override
    public void getInvoice() {
        view.showLoading();
        EncryptRequest params = IdaParams.commonParamsBase64();
        ServiceGenerager.createService().getInvoice(params).enqueue(new CommonCallBack<ApiResponse<InvoiceModel>>(view) {
            @Override
            public void onSuc(String code, String message, Response<ApiResponse<InvoiceModel>> response) {
                // The invoice data is forwarded without a null check, so getInvoiceSuccess can
                // receive null.
                InvoiceModel data = response.body().data;
                if (view != null) {
                    view.hideLoading();
                    view.getInvoiceSuccess(data);
                }
            }

            @Override
            public void onFail(String code, String message, Response<ApiResponse<InvoiceModel>> response) {
                if (view != null) {
                    view.hideLoading();
                }
            }
        });
    }

    @Override
    public void getIdaPay() {
        view.showLoading();
        // choosePayType(2, 0) builds the request from two fixed integers, and the reply is the
        // list of payment options.
        ServiceGenerager.createService().getIdaPay(IdaParams.choosePayType(2, 0)).
                enqueue(new CommonCallBack<ApiResponse<List<ChoosePaymentModel>>>() {
                    @Override
                    public void onSuc(String code, String message, Response<ApiResponse<List<ChoosePaymentModel>>> response) {
                        if (view != null) {
                            view.hideLoading();
                            List<ChoosePaymentModel> data = response.body().data;
                            // Only a non-empty list is forwarded. An empty or null list leaves the
                            // view with just the indicator hidden.
                            if (data != null && data.size() > 0) {
                                view.getIdaPaySuccess(data);
                            }
                        }
                    }

                    @Override
                    public void onFail(String code, String message, Response<ApiResponse<List<ChoosePaymentModel>>> response) {
                        super.onFail(code, message, response);
                        if (view != null) {
                            view.hideLoading();
                        }
                    }
                });

    }

    @Override
    public void updateInvoice(HashMap<String, Object> params) {
        view.showLoading();

        // The caller's map is encoded as given, and the InvoiceModel from the reply goes to
        // updateInvoiceSuccess, possibly null.
        ServiceGenerager.createService().updateInvoice(IdaParams.paramsToBase64Salt(params)).enqueue(new CommonCallBack<ApiResponse<InvoiceModel>>(view) {
            @Override
            public void onSuc(String code, String message, Response<ApiResponse<InvoiceModel>> response) {
                InvoiceModel data = response.body().data;
                if (view != null) {
                    view.hideLoading();
                    view.updateInvoiceSuccess(data);
                }
            }

            @Override
            public void onFail(String code, String message, Response<ApiResponse<InvoiceModel>> response) {
                if (view != null) {
                    view.hideLoading();
                }
            }
        });
    }


    @Override
    public void getAgreement() {
        view.showLoading();
        // Area 16 selects agreement id 20, and every other area id selects 21. For example,
        // getareaId() returning 3 gives 21.
        int id= DataUtil.getareaId()==16?20:21;//按地区选择协议id
        ServiceGenerager.createService().getagreement(IdaParams.id(id)).enqueue(new CommonCallBack<ApiResponse<IntroductionVoBean>>() {
            @Override
            public void onSuc(String code, String message, Response<ApiResponse<IntroductionVoBean>> response) {
                IntroductionVoBean data = response.body().data;

                if (view != null) {
                    view.hideLoading();
                    // The agreement is forwarded only when the reply carries one; otherwise only
                    // the indicator is cleared.
                    if (data != null) {
                        view.getAgreementSuccess(data);
                    }
                }
            }

            @Override
            public void onFail(String code, String message, Response<ApiResponse<IntroductionVoBean>> response) {
                if (view != null) {
                    view.hideLoading();
                }
            }
        });
    }

    @Override
    public void getSuit() {
        view.showLoading();
        EncryptRequest params = IdaParams.commonParamsBase64();
        ServiceGenerager.createService().getSuit(params).enqueue(new CommonCallBack<ApiResponse<SuitModel>>(view) {
            @Override
            public void onSuc(String code, String message, Response<ApiResponse<SuitModel>> response) {
                // The SuitModel is handed to getSuitSuccess without a null check.
                SuitModel data = response.body().data;
                if (view != null) {
                    view.hideLoading();
                    view.getSuitSuccess(data);
                }
            }

            @Override
            public void onFail(String code, String message, Response<ApiResponse<SuitModel>> response) {
                if (view != null) {
                    view.hideLoading();
                }
            }
        });
    }

    @Override
    public void updateSuit(HashMap<String, Object> map) {
        view.showLoading();
        // The string returned by updateSuit is ignored; the view only learns that the call
        // succeeded.
        ServiceGenerager.createService().updateSuit(IdaParams.paramsToBase64Salt(map)).enqueue(new CommonCallBack<ApiResponse<String>>(view) {
            @Override
            public void onSuc(String code, String message, Response<ApiResponse<String>> response) {
                if (view != null) {
                    view.hideLoading();
                    view.updateSuitSuccess();
                }
            }

            @Override
            public void onFail(String code, String message, Response<ApiResponse<String>> response) {
                if (view != null) {
                    view.hideLoading();
                }
            }
        });
    }

    @Override
    public void getAreaInfo() {
        view.showLoading();
        // The area information is requested with the common fields only, and the callback is built
        // with the view.
        ServiceGenerager.createService().getAreaInfo(IdaParams.commonParamsBase64()).enqueue(new CommonCallBack<ApiResponse<ImmCompanyModel>>(view) {
            @Override
            public void onSuc(String code, String message, Response<ApiResponse<ImmCompanyModel>> response) {
                // The indicator is hidden before any data is handed to the view.
                if (view != null) {
                    view.hideLoading();
                    if (response.body() != null || response.body().data != null) {
                        view.getAreaInfoSuccess(response.body().data);
                    }
                }
            }

            @Override
            public void onFail(String code, String message, Response<ApiResponse<ImmCompanyModel>> response) {
                if (view != null) {
                    view.hideLoading();
                }
            }
        });
    }
}
