/*
 * Runs two background requests for the menu screen: one asks the server for the latest app release
 * using fixed device and version fields, the other renews the login token. queryLatestVersion
 * makes a fresh LiveData for each call and fills it only when the server returns data.
 * refreshToken returns nothing and hands any new login data straight to DataUtil. Both requests go
 * through ServiceGenerager and CommonCallBack, with parameters built by IdaParams.
 */
package com.quarovan.ida.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.quarovan.ida.Model.LoginResponse;
import com.quarovan.ida.Model.UpdateData;
import com.quarovan.ida.base.BaseViewModel;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.clound.CommonCallBack;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.ida.util.DataUtil;

import java.util.HashMap;

import retrofit2.Response;

public class MenuViewModel extends BaseViewModel {
    public MenuViewModel(Application application) {
        super(application);
    }

    /**
     * Each call returns a new MutableLiveData, so the caller must observe this returned instance.
     * It stays empty when the reply carries no data or the request fails.
     */
    public MutableLiveData<UpdateData> queryLatestVersion() {
        MutableLiveData<UpdateData> liveDataModule = new MutableLiveData<>();
        HashMap<String, Object> map = IdaParams.commonParams();
        //版本
        double version = Double.parseDouble("4.40");
        map.put("deviceType", 1);
        map.put("mainlandFlag", true);
        map.put("version", version);
        ServiceGenerager.createService().latest(IdaParams.paramsToBase64Salt(map)).enqueue(new CommonCallBack<ApiResponse<UpdateData>>() {
            @Override
            public void onSuc(String code, String message, retrofit2.Response<ApiResponse<UpdateData>> response) {
                ApiResponse<UpdateData> body = response.body();
                UpdateData data = body.data;
                if (data != null) {
                    liveDataModule.setValue(data);
                }
            }

            @Override
            public void onFail(String code, String message, retrofit2.Response<ApiResponse<UpdateData>> response) {
                // Failure only runs the base CommonCallBack handling and sets nothing, so
                // observers of the returned LiveData never receive a value.
                super.onFail(code, message, response);
            }
        });
        return liveDataModule;


    }


    /**
     * Returns silently when PreferenceConfig reports no login, so no token request is sent without
     * a login.
     */
    public void refreshToken() {
        if(!PreferenceConfig.isLogin()){
            return;
        }
        // Only onSuc is overridden, so failures fall back to CommonCallBack's own handling and the
        // stored login data is left unchanged.
        ServiceGenerager.createService().refreshToken(IdaParams.commonParamsBase64()).enqueue(new CommonCallBack<ApiResponse<LoginResponse>>() {
            @Override
            public void onSuc(String code, String message, retrofit2.Response<ApiResponse<LoginResponse>> response) {
                LoginResponse data = response.body().data;
                if (data != null) {

                    DataUtil.updateLoginResponse(data);


                }
            }
        });

    }


}
