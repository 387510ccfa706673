/*
 * Runs the challenge screen's four server calls: challenge data, prize standard, the province and
 * city list, and the challenge form save. Each call shows the view's loading state and enqueues an
 * asynchronous request built from encoded parameters. When a callback runs, it hides loading and
 * hands the body's data to the matching view method. The calls share only the view held by
 * RxBasePresenter. Each one uses the view before the request is sent, so the view must be attached
 * when the method is called. Failure handling differs per call: some show a toast, others only
 * hide loading.
 */
package com.quarovan.ida.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.quarovan.ida.Model.ChallengeModule;
import com.quarovan.ida.Model.PrizeMoudle2;
import com.quarovan.ida.Model.ProvinceCityMoudle;
import com.quarovan.ida.R;
import com.quarovan.ida.base.RxBasePresenter;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.clound.CommonCallBack;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.contract.ChallengeContract;
import com.quarovan.ida.util.JsonHelper;
import com.quarovan.ida.util.StringUtils;

import java.util.List;

import retrofit2.Response;

import timber.log.Timber;

public class ChallengePresenter extends RxBasePresenter<ChallengeContract.View> implements ChallengeContract.Presenter {

    @Override
    public void getChallengeMoudle() {
        view.showLoading();
        ServiceGenerager.createService().getChallenge(IdaParams.commonParamsBase64()).
                enqueue(new CommonCallBack<ApiResponse<ChallengeModule>>() {
                    @Override
                    public void onSuc(String code, String message, Response<ApiResponse<ChallengeModule>> response) {
                        view.hideLoading();
                        // A missing body or missing data counts as a server error. The call shows
                        // a toast and stops without calling the view, after loading has already
                        // been hidden.
                        if(response.body()==null||response.body().data==null){
                            ToastUtils.showShort(R.string.error_server);
                            return;
                        }
                        Timber.d("test数据",JsonHelper.getGson().toJson(response.body().data));
                        view.getChallengeMoudleSuccess(response.body().data);
                    }
                    @Override
                    public void onFail(String code, String message, Response<ApiResponse<ChallengeModule>> response) {
                        // Only the failure codes 400 and 4444 show the generic server-error toast.
                        // Any other code just hides loading.
                        if(code.equals("400")||code.equals("4444")){
                            ToastUtils.showShort(R.string.error_server);
                        }
                        view.hideLoading();
                    }
                });

    }

    @Override
    public void getPrizeMoudle() {

    }

    @Override
    public void getIdaPrizeStandardMoudle() {
        view.showLoading();
        ServiceGenerager.createService().getIdaPrizeStandard(IdaParams.commonParamsBase64()).
                enqueue(new CommonCallBack<ApiResponse<PrizeMoudle2>>() {
                    @Override
                    public void onSuc(String code, String message, Response<ApiResponse<PrizeMoudle2>> response) {
                        view.hideLoading();
                        // Unlike getChallengeMoudle, a missing body or missing data is dropped
                        // silently here, with no toast and no success call.
                        if (view != null && response.body() != null && response.body().data != null){
                            view.getIdaPrizeStandardMoudleSuccess(response.body().data);
                        }

                    }

                    @Override
                    public void onFail(String code, String message, Response<ApiResponse<PrizeMoudle2>> response) {
                        view.hideLoading();
                    }


                });

    }

    @Override
    public void getProvinceCityMoudle() {
        view.showLoading();
        ServiceGenerager.createService().getProvinceCity(IdaParams.commonParamsBase64()).
                enqueue(new CommonCallBack<ApiResponse<List<ProvinceCityMoudle>>>() {
                    @Override
                    public void onSuc(String code, String message, Response<ApiResponse<List<ProvinceCityMoudle>>> response) {
                        view.hideLoading();
                        // Unlike getChallengeMoudle, there is no null check here.
                        view.getProvinceCityMoudleSuccess(response.body().data);
                    }

                    @Override
                    public void onFail(String code, String message, Response<ApiResponse<List<ProvinceCityMoudle>>> response) {
                        view.hideLoading();
                    }


                });
    }

    @Override
    public void challengeSave(String address, int managerPrizeId, int salesmanPrizeId, int cityId, int provinceId, int companyId, int sex, String birthday, String username, String email, String mobile, String phone, String rankName, String signaturePicture, String telephoneCode, String branchCompany, String department) {
        view.showLoading();
        // idaSave packs all seventeen form values into the request. Many of them share the type
        // int or String, so swapping two arguments here would still compile but send wrong fields.
        // The order must match idaSave's parameter order.
        ServiceGenerager.createService().challengeSave(IdaParams.idaSave(address, managerPrizeId, salesmanPrizeId, cityId, provinceId, companyId, sex, birthday, username, email, mobile, phone, rankName, signaturePicture, telephoneCode, branchCompany, department)).
                enqueue(new CommonCallBack<ApiResponse<String>>() {
                    @Override
                    public void onSuc(String code, String message, Response<ApiResponse<String>> response) {
                        view.hideLoading();
                        view.challengeSaveSuccess(response.body().data);
                    }
                    @Override
                    public void onFail(String code, String message, Response<ApiResponse<String>> response) {
                        // On failure, the server's message is shown when it is non-empty;
                        // otherwise no toast appears.
                        if(StringUtils.isNotEmpty(message))
                            ToastUtils.showShort(message);
                        view.hideLoading();
                    }
                });
    }

}
